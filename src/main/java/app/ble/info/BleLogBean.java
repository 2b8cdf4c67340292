/*
 * Holds one int flag that starts at 1 and is read through isSplit() and written through
 * setSplit().
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;
import com.alibaba.fastjson.annotation.JSONField;

public final class BleLogBean implements JsonBean {
   /**
    * The JSONField name fixes the JSON key as "isSplit", whatever names the accessors have.
    */
   @JSONField(
      name = "isSplit"
   )
   private int isSplit = 1;

   public final int isSplit() {
      return this.isSplit;
   }

   public final void setSplit(int isSplit) {
      this.isSplit = isSplit;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("A4xBleLogBean(isSplit='");
      builder.append(this.isSplit);
      builder.append("')");
      return builder.toString();
   }
}
