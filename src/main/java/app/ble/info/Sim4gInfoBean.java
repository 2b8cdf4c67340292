/*
 * Holds a sim string and an int singleValue as a JsonBean; sim starts empty and singleValue starts
 * at 0.
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;

public final class Sim4gInfoBean implements JsonBean {
   private String sim = "";
   private int singleValue;

   public final String getSim() {
      return this.sim;
   }

   public final int getSingleValue() {
      return this.singleValue;
   }

   public final void setSim(String sim) {
      this.sim = sim;
   }

   public final void setSingleValue(int singleValue) {
      this.singleValue = singleValue;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both values are wrapped in single quotes, the int included, e.g. Sim4gInfoBean(sim='x',
      // singleValue='3').
      builder.append("Sim4gInfoBean(sim='");
      builder.append(this.sim);
      builder.append("', singleValue='");
      builder.append(this.singleValue);
      builder.append("')");
      return builder.toString();
   }
}
