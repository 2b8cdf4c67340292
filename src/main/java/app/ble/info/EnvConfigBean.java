/*
 * Holds three strings, opreationId, env and language, as a JsonBean; they are the same three that
 * ApConfigBean carries beside its two ap fields. Each starts as "" until a setter replaces it.
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;

public final class EnvConfigBean implements JsonBean {
   private String opreationId = "";
   private String env = "";
   private String language = "";

   public final String getEnv() {
      return this.env;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final String getOpreationId() {
      return this.opreationId;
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
