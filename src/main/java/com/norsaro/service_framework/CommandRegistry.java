/*
 * Static factories supply command-name lists and message type lookups for the service framework.
 * Each command getter binds one fixed command string and a new ArrayList with capacity 1, then
 * passes both, each twice, to CommandListHelper.addToReadOnlyList and returns that result. The
 * three getters ending in MessageType instead read a message type by index from the descriptor of
 * MediaSignaling, Push or ServiceDefine. No method here calls another or keeps a field, so calls
 * can come in any order.
 */
package com.norsaro.service_framework;

import androidx.appcompat.widget.CommandListHelper;

import java.util.ArrayList;
import java.util.List;

public final class CommandRegistry {
  /**
   * Returns the entry at position id among the MediaSignaling descriptor's message types, typed as
   * Object, so callers must cast it. Nothing in this method checks id, so it must lie within the
   * range of that list.
   */
  public static Object getMediaSignalingMessageType(int id) { 
    return MediaSignaling.getDescriptor().getMessageTypes().get(id); 
  }
  // each command list is built from the command name and a fresh list, both passed twice
  public static List getTenantOnlineUserCountCommand() {
    Object cmd = "cmd.misc.query-tenant-online-user-count";
    // A new list is made on every call, so this method keeps no state between calls.
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getSessionHeartbeatCommand() {
    Object cmd = "cmd.xlink.session-heartbeat";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getQueryAssetPermissionCommand() {
    Object cmd = "cmd.asset.query-asset-permission";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  /**
   * Same lookup as getMediaSignalingMessageType, but over the Push descriptor, so an index valid
   * for one descriptor need not be valid for the other.
   */
  public static Object getPushMessageType(int id) { 
    return Push.getDescriptor().getMessageTypes().get(id); 
  }
  public static List getClearOfflineNotificationByUserCommand() {
    Object cmd = "cmd.offline-notification.clear-by-user";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getCreateTenantCommand() {
    Object cmd = "cmd.billing.create-tenant";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getSendSmsCodeCommand() {
    // Command strings are used exactly as written, with no normalizing. This one separates words
    // with an underscore where most others here use hyphens, so any code matching it must copy the
    // text exactly.
    Object cmd = "cmd.sms_service.sendcode";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getSendHttpRequestCommand() {
    Object cmd = "cmd.http.send-request";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getQueryTenantBillingCommand() {
    Object cmd = "cmd.billing.query-tenant";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getPushRegistrationNotificationCommand() {
    Object cmd = "cmd.push.registration-notification";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getPingCommand() {
    Object cmd = "cmd.ping";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getReceivedHttpRequestCommand() {
    Object cmd = "cmd.http.received-http-request";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getAccessDisconnectedCommand() {
    // The command text is kept as spelled here and does not follow the method name, so code
    // matching this command must use this exact string.
    Object cmd = "cmd.access.disconnectted";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  /**
   * Third descriptor lookup, reading ServiceDefine's message types by the same index rule.
   */
  public static Object getServiceDefineMessageType(int id) { 
    return ServiceDefine.getDescriptor().getMessageTypes().get(id); 
  }
  public static List getAuthNeededRequestCommand() {
    // This is also a plain static getter, but its command name sits under the cmd.unittest prefix,
    // unlike every other command here.
    Object cmd = "cmd.unittest.auth_needed_req";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getHeartbeatCommand() {
    Object cmd = "cmd.heartbeat";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getFlexDataAddOrUpdateCommand() {
    // The four flexdata getters differ only in the last segment of the command name:
    // add-or-update, remove, query-multi and query.
    Object cmd = "cmd.flexdata.add-or-update";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getAckNotificationReceivedCommand() {
    Object cmd = "cmd.offline-notification.ack-notification-received";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getFlexDataRemoveCommand() {
    Object cmd = "cmd.flexdata.remove";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getFlexDataQueryMultiCommand() {
    Object cmd = "cmd.flexdata.query-multi";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getOnlineStatusChangeCommand() {
    Object cmd = "cmd.signaling.online_status_change";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getExitAppKickCommand() {
    Object cmd = "cmd.app.exit-app-kick";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getLeaveRoomKickCommand() {
    Object cmd = "cmd.room.leave-room-kick";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getSpeakerSetVolumeCommand() {
    // The speaker and microphone getters share the cmd.volume prefix and differ only in the device
    // segment of the string.
    Object cmd = "cmd.volume.speaker-set-volume";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getMicphoneSetVolumeCommand() {
    Object cmd = "cmd.volume.micphone-set-volume";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getScanQrcodeMessageCommand() {
    Object cmd = "cmd.app.scan-qrcode-message";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getToasterShowTipCommand() {
    Object cmd = "cmd.app.toaster-show-tip";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getMailVerifyCodeCommand() {
    Object cmd = "cmd.mail_service.verifycode";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
  public static List getFlexDataQueryCommand() {
    Object cmd = "cmd.flexdata.query";
    ArrayList cmdList = new ArrayList<>(1);
    return CommandListHelper.addToReadOnlyList(cmd, cmdList, cmd, cmdList);
  }
}
