/*
 * Holds what is kept for one device seen in a Bluetooth LE scan: the platform ScanResult, a userSn
 * string and several int flags and values, each behind a getter and setter. Unlike the other
 * classes in this package it does not implement JsonBean. getCableNetValue folds supportBindFlow,
 * networkConnectivity and singleValue into a 4-bit summary, and toString prints every field.
 */
package app.ble.info;

import android.bluetooth.le.ScanResult;

public final class ScanedBean {
   private int advertiseType;
   private int reseted;
   private ScanResult scanedResult;
   private int supportBindFlow;
   private int version;
   private String userSn;
   private int networkConnectivity;
   private int singleValue;
   /**
    * Starts at -1 rather than 0, so a status that was never set differs from one set to 0. Every
    * other int field defaults to 0, and userSn and scanedResult default to null.
    */
   private int bindConnectionStatus = -1;

   public final int getAdvertiseType() {
      return this.advertiseType;
   }

   public final int getBindConnectionStatus() {
      return this.bindConnectionStatus;
   }

   // Packs bind-flow bits, network connectivity and signal presence into one bitmask
   public final int getCableNetValue() {
      // Bit mapping: supportBindFlow bit value 4 becomes result bit 1, supportBindFlow bit value 1
      // becomes 2, networkConnectivity bit value 1 becomes 4, and a singleValue above 0 becomes 8.
      // Other input bits are ignored, so the result always lies in 0..15.
      byte signalBit = 0;
      boolean flowBit4Set;
      if ((this.supportBindFlow & 4) != 0) {
         flowBit4Set = true;
      } else {
         flowBit4Set = false;
      }

      boolean flowBit1Set;
      if ((this.supportBindFlow & 1) != 0) {
         flowBit1Set = true;
      } else {
         flowBit1Set = false;
      }

      boolean connected;
      if ((this.networkConnectivity & 1) != 0) {
         connected = true;
      } else {
         connected = false;
      }

      boolean hasSignal;
      // Only strictly positive values count; 0 or a negative singleValue leaves bit 8 clear.
      if (this.singleValue > 0) {
         hasSignal = true;
      } else {
         hasSignal = false;
      }

      int flowBit4Value;
      if (flowBit4Set) {
         flowBit4Value = 1;
      } else {
         flowBit4Value = 0;
      }

      byte flowBit1Value;
      if (flowBit1Set) {
         flowBit1Value = 2;
      } else {
         flowBit1Value = 0;
      }

      byte connectedBit;
      if (connected) {
         connectedBit = 4;
      } else {
         connectedBit = 0;
      }

      if (hasSignal) {
         signalBit = 8;
      }

      // Worked example: supportBindFlow = 5 (bits 4 and 1), networkConnectivity = 0 and
      // singleValue = 3 give 1 | 2 | 0 | 8 = 11. With supportBindFlow = 2, the flow part adds
      // nothing, because bit value 2 is never tested.
      return flowBit4Value | flowBit1Value | connectedBit | signalBit;
   }

   public final int getNetworkConnectivity() {
      return this.networkConnectivity;
   }

   public final ScanResult getScanedResult() {
      return this.scanedResult;
   }

   public final int getSingleValue() {
      return this.singleValue;
   }

   public final int getSupportBindFlow() {
      return this.supportBindFlow;
   }

   public final String getUserSn() {
      return this.userSn;
   }

   public final int getVersion() {
      return this.version;
   }

   public final int isReseted() {
      return this.reseted;
   }

   public final void setAdvertiseType(int advertiseType) {
      this.advertiseType = advertiseType;
   }

   public final void setBindConnectionStatus(int bindConnectionStatus) {
      this.bindConnectionStatus = bindConnectionStatus;
   }

   public final void setNetworkConnectivity(int networkConnectivity) {
      this.networkConnectivity = networkConnectivity;
   }

   public final void setReseted(int reseted) {
      this.reseted = reseted;
   }

   public final void setScanedResult(ScanResult scanedResult) {
      this.scanedResult = scanedResult;
   }

   public final void setSingleValue(int singleValue) {
      this.singleValue = singleValue;
   }

   public final void setSupportBindFlow(int supportBindFlow) {
      this.supportBindFlow = supportBindFlow;
   }

   public final void setUserSn(String userSn) {
      this.userSn = userSn;
   }

   public final void setVersion(int version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ScanedBean(userSn=");
      builder.append(this.userSn);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", advertiseType=");
      builder.append(this.advertiseType);
      builder.append(", isReseted=");
      builder.append(this.reseted);
      builder.append(", scanedResult=");
      // A null ScanResult is appended as the text "null"; otherwise its own toString is used.
      builder.append(this.scanedResult);
      builder.append(", supportBindFlow=");
      builder.append(this.supportBindFlow);
      builder.append(", networkConnectivity=");
      builder.append(this.networkConnectivity);
      builder.append(", singleValue=");
      builder.append(this.singleValue);
      builder.append(" bindConnectionStatus=");
      builder.append(this.bindConnectionStatus);
      builder.append(')');
      return builder.toString();
   }
}
