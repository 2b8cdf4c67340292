/*
 * Wraps one message as four strings, a token, a message type, a command and a data payload,
 * through plain accessors, as a JsonBean.
 */
package app.ble.info;

import com.ai.addx.model.JsonBean;

public final class BleDataBean implements JsonBean {
   /**
    * Only this field and data have non-empty defaults: data starts as the empty JSON object text
    * "{}", and msgType and command start as "".
    */
   private String bleToken = "a4x";
   private String msgType = "";
   private String command = "";
   private String data = "{}";

   public final String getBleToken() {
      return this.bleToken;
   }

   public final String getCommand() {
      return this.command;
   }

   public final String getData() {
      return this.data;
   }

   public final String getMsgType() {
      return this.msgType;
   }

   public final void setBleToken(String bleToken) {
      this.bleToken = bleToken;
   }

   public final void setCommand(String command) {
      this.command = command;
   }

   public final void setData(String data) {
      this.data = data;
   }

   public final void setMsgType(String msgType) {
      this.msgType = msgType;
   }

   @Override
   public String toString() {
      // The printed label is A4xBleDataBean rather than the class name, and values appear
      // unquoted.
      return "A4xBleDataBean(bleToken=" + this.bleToken + ", msgType=" + this.msgType + ", command=" + this.command + ", data=" + this.data + ')';
   }
}
