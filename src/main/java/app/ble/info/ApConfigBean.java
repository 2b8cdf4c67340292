/*
 * Carries five string values through plain getter and setter pairs and marks itself as a JsonBean.
 * Every field starts as an empty string, so a new instance reads back "" rather than null, but the
 * setters store whatever they receive, null included, with no checks.
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;

public final class ApConfigBean implements JsonBean {
   private String apssid = "";
   private String appwd = "";
   private String opreationId = "";
   private String env = "";
   private String language = "";

   public final String getAppwd() {
      return this.appwd;
   }

   public final String getApssid() {
      return this.apssid;
   }

   public final String getEnv() {
      return this.env;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final String getOpreationId() {
      return this.opreationId;
   }

   public final void setAppwd(String appwd) {
      this.appwd = appwd;
   }

   public final void setApssid(String apssid) {
      this.apssid = apssid;
   }

   public final void setEnv(String env) {
      this.env = env;
   }

   public final void setLanguage(String language) {
      this.language = language;
   }

   public final void setOpreationId(String opreationId) {
      this.opreationId = opreationId;
   }
}
