/*
 * Holds ssid, em, rssi and vendor values behind plain accessors as a JsonBean. The three strings
 * start as empty strings.
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;

public final class WifiInfoBean implements JsonBean {
   private String ssid = "";
   private String em = "";
   /**
    * Boxed Integer starting at 0. Unlike an int, it can be set to null, and unboxing a null from
    * getRssi() into an int throws NullPointerException.
    */
   private Integer rssi = 0;
   private String vendor = "";

   public final String getEm() {
      return this.em;
   }

   public final Integer getRssi() {
      return this.rssi;
   }

   public final String getSsid() {
      return this.ssid;
   }

   public final String getVendor() {
      return this.vendor;
   }

   public final void setEm(String em) {
      this.em = em;
   }

   public final void setRssi(Integer rssi) {
      this.rssi = rssi;
   }

   public final void setSsid(String ssid) {
      this.ssid = ssid;
   }

   public final void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // ssid and em are single-quoted, while rssi and vendor are printed bare; a null rssi shows
      // as "null".
      builder.append("WifiInfoBean(ssid='");
      builder.append(this.ssid);
      builder.append("', em='");
      builder.append(this.em);
      builder.append("', rssi=");
      builder.append(this.rssi);
      builder.append(", vendor=");
      builder.append(this.vendor);
      builder.append(')');
      return builder.toString();
   }
}
