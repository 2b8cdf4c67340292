/*
 * Base for event listeners: every hook has an empty body, so a subclass overrides only the events
 * it handles and the rest do nothing.
 */
package com.norsaro;

public abstract class XLinkEventAdapter {
  public void OnXLinkStatusChanged(XLinkStatus newStatus, XLinkStatus oldStatus) {
  }

  public void OnXLinkError(ErrorCode errorCode) {
  }

  public void OnReceiveInvalidPacket() {
  }

  public void OnKicked(String deviceSn0, int reason, String msg) {
  }

  public void OnMessageSent(String receiverId, byte[] data) {
  }

  public void OnReceivePOD(int serviceId, String senderId, String buffId, byte[] data) {
  }

  public void OnNeedReAuth(ErrorCode reason, String serverAddress) {
  }
}
