/*
 * Holds an int apnv and three strings, mcc, mnc and apn, behind plain accessors, as a JsonBean.
 * The strings start empty and apnv starts at the int default of 0, so values never set read back
 * as "" and 0.
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;

public final class ApnInfoBean implements JsonBean {
   private int apnv;
   private String mcc = "";
   private String mnc = "";
   private String apn = "";

   public final String getApn() {
      return this.apn;
   }

   public final int getApnv() {
      return this.apnv;
   }

   public final String getMcc() {
      return this.mcc;
   }

   public final String getMnc() {
      return this.mnc;
   }

   public final void setApn(String apn) {
      this.apn = apn;
   }

   public final void setApnv(int apnv) {
      this.apnv = apnv;
   }

   public final void setMcc(String mcc) {
      this.mcc = mcc;
   }

   public final void setMnc(String mnc) {
      this.mnc = mnc;
   }
}
