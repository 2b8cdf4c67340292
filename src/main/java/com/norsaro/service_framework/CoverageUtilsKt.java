/*
 * Builds a registry that ties each ServiceDefine message class to its descriptive settings and
 * hands the result back to the caller. The one static method starts from an empty outer HashMap
 * and runs one block per message class. Each block is a chain of TypeMapNodeBuilder calls:
 * addTypeEntry goes first, and each addFieldEntry or addFlagEntry call takes the Map returned by
 * the call before it. A final put then lands on the Map returned by the last call. Every builder
 * call also receives the class literal and the outer map, so all blocks share that single outer
 * map. The blocks have no data dependence on one another beyond that shared map.
 */
package com.norsaro.service_framework;

import com.google.android.gms.internal.ads.TypeMapNodeBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the static builder below, with no fields and no state between calls, so each call
 * starts from scratch.
 */
public class CoverageUtilsKt {
    /**
     * Every call creates a new outer map, so callers never share one instance through this method.
     * The string keys used across the blocks are "type", "request", "response", "isNotification",
     * "need_auth", "session", "create_tasklet" and "cmd". A block that passes isNotification as
     * true never adds a "response" key, and every request block that passes false does add one.
     * need_auth, session and create_tasklet are passed as the strings "true" or "false", not as
     * booleans. isNotification is always a Boolean. Blocks with no command end with a plain put of
     * isNotification as false instead of passing it through addFlagEntry.
     */
    static public Map<String, Map<String, Object>> GetTypeNameToTypeMap() {
        // This outer map is passed to every builder call in the method and is the value returned
        // at the end. Every "type" and "request" string below equals what Class.getName() gives
        // for that nested class, for example
        // "com.norsaro.service_framework.ServiceDefine$LoginReq". So a new block must spell its
        // strings with the $ separator to match the key given to addTypeEntry. The "response"
        // string names the paired Rsp class only as text, with no class literal, so a renamed Rsp
        // class would not cause a compile error here.
        HashMap<String, Map<String, Object>> map = new HashMap<String, Map<String, Object>>();
        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.UserCountInfoReq.class.getName(), ServiceDefine.UserCountInfoReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$UserCountInfoReq", ServiceDefine.UserCountInfoReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$UserCountInfoReq", ServiceDefine.UserCountInfoReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$UserCountInfoRsp", ServiceDefine.UserCountInfoReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.S2SPacketReq.class.getName(), ServiceDefine.S2SPacketReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$S2SPacketReq", ServiceDefine.S2SPacketReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$S2SPacketReq", ServiceDefine.S2SPacketReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$S2SPacketRsp", ServiceDefine.S2SPacketReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryUserCountByGroupIdReq.class.getName(), ServiceDefine.QueryUserCountByGroupIdReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryUserCountByGroupIdReq", ServiceDefine.QueryUserCountByGroupIdReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryUserCountByGroupIdReq", ServiceDefine.QueryUserCountByGroupIdReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryUserCountByGroupIdRsp", ServiceDefine.QueryUserCountByGroupIdReq.class, map),
                "isNotification", false, ServiceDefine.QueryUserCountByGroupIdReq.class, map))
                .put("cmd", CommandRegistry.getTenantOnlineUserCountCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.HeartBeatReq.class.getName(), ServiceDefine.HeartBeatReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$HeartBeatReq", ServiceDefine.HeartBeatReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$HeartBeatReq", ServiceDefine.HeartBeatReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$HeartBeatRsp", ServiceDefine.HeartBeatReq.class, map),
                "isNotification", false, ServiceDefine.HeartBeatReq.class, map))
                .put("cmd", CommandRegistry.getHeartbeatCommand());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.XLinkGetConfigReq.class.getName(), ServiceDefine.XLinkGetConfigReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$XLinkGetConfigReq", ServiceDefine.XLinkGetConfigReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$XLinkGetConfigReq", ServiceDefine.XLinkGetConfigReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$XLinkGetConfigRsp", ServiceDefine.XLinkGetConfigReq.class, map))
                .put("isNotification", false);

        // This block is the same kind of chain as the others, but it keeps the partial result in a
        // local before the flag step. It registers a notification with type and request only,
        // marks isNotification as true, and then puts a "cmd" value on the Map that addFlagEntry
        // returns. The casts to the raw Map type make these puts unchecked, so any value type is
        // accepted without a compile error.
        Map registrationEntry = (Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                map, ServiceDefine.RegistrationNotification.class.getName(), ServiceDefine.RegistrationNotification.class),
                        "type", "com.norsaro.service_framework.ServiceDefine$RegistrationNotification", ServiceDefine.RegistrationNotification.class, map),
                "request", "com.norsaro.service_framework.ServiceDefine$RegistrationNotification", ServiceDefine.RegistrationNotification.class, map);
        ((Map) TypeMapNodeBuilder.addFlagEntry(registrationEntry,
                "isNotification", true, ServiceDefine.RegistrationNotification.class, map))
                .put("cmd", CommandRegistry.getPushRegistrationNotificationCommand());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.PushRegisterReq.class.getName(), ServiceDefine.PushRegisterReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$PushRegisterReq", ServiceDefine.PushRegisterReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$PushRegisterReq", ServiceDefine.PushRegisterReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$PushRegisterRsp", ServiceDefine.PushRegisterReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.PushUnregisterReq.class.getName(), ServiceDefine.PushUnregisterReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$PushUnregisterReq", ServiceDefine.PushUnregisterReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$PushUnregisterReq", ServiceDefine.PushUnregisterReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$PushUnregisterRsp", ServiceDefine.PushUnregisterReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.OnlineStatusChangedReq.class.getName(), ServiceDefine.OnlineStatusChangedReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$OnlineStatusChangedReq", ServiceDefine.OnlineStatusChangedReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$OnlineStatusChangedReq", ServiceDefine.OnlineStatusChangedReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$OnlineStatusChangedRsp", ServiceDefine.OnlineStatusChangedReq.class, map),
                "isNotification", false, ServiceDefine.OnlineStatusChangedReq.class, map))
                .put("cmd", CommandRegistry.getOnlineStatusChangeCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.HeartbeatReceivedReq.class.getName(), ServiceDefine.HeartbeatReceivedReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$HeartbeatReceivedReq", ServiceDefine.HeartbeatReceivedReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$HeartbeatReceivedReq", ServiceDefine.HeartbeatReceivedReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$HeartbeatReceivedRsp", ServiceDefine.HeartbeatReceivedReq.class, map),
                "isNotification", false, ServiceDefine.HeartbeatReceivedReq.class, map))
                .put("cmd", CommandNames.heartbeatReceivedCmd());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.HandShakeReq.class.getName(), ServiceDefine.HandShakeReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$HandShakeReq", ServiceDefine.HandShakeReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$HandShakeReq", ServiceDefine.HandShakeReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$HandShakeRsp", ServiceDefine.HandShakeReq.class, map),
                        "isNotification", false, ServiceDefine.HandShakeReq.class, map),
                "need_auth", "false", ServiceDefine.HandShakeReq.class, map))
                .put("cmd", CommandNames.sessionInitCmd());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.LogoffReq.class.getName(), ServiceDefine.LogoffReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$LogoffReq", ServiceDefine.LogoffReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$LogoffReq", ServiceDefine.LogoffReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$LogoffRsp", ServiceDefine.LogoffReq.class, map),
                        "isNotification", false, ServiceDefine.LogoffReq.class, map),
                "need_auth", "false", ServiceDefine.LogoffReq.class, map))
                .put("cmd", MutableCommandLists.logoff());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.LoginReq.class.getName(), ServiceDefine.LoginReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$LoginReq", ServiceDefine.LoginReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$LoginReq", ServiceDefine.LoginReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$LoginRsp", ServiceDefine.LoginReq.class, map),
                        "isNotification", false, ServiceDefine.LoginReq.class, map),
                "need_auth", "false", ServiceDefine.LoginReq.class, map))
                .put("cmd", MutableCommandLists.login());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.BindReq.class.getName(), ServiceDefine.BindReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$BindReq", ServiceDefine.BindReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$BindReq", ServiceDefine.BindReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$BindRsp", ServiceDefine.BindReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.PassagewayReq.class.getName(), ServiceDefine.PassagewayReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$PassagewayReq", ServiceDefine.PassagewayReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$PassagewayReq", ServiceDefine.PassagewayReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$PassagewayRsp", ServiceDefine.PassagewayReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.UnblockSMSReq.class.getName(), ServiceDefine.UnblockSMSReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$UnblockSMSReq", ServiceDefine.UnblockSMSReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$UnblockSMSReq", ServiceDefine.UnblockSMSReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$UnblockSMSRsp", ServiceDefine.UnblockSMSReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SendTextSMSReq.class.getName(), ServiceDefine.SendTextSMSReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SendTextSMSReq", ServiceDefine.SendTextSMSReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SendTextSMSReq", ServiceDefine.SendTextSMSReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SendTextSMSRsp", ServiceDefine.SendTextSMSReq.class, map),
                "isNotification", false, ServiceDefine.SendTextSMSReq.class, map))
                .put("cmd", MutableCommandLists.sendText());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SendEmailLoginCodeReq.class.getName(), ServiceDefine.SendEmailLoginCodeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SendEmailLoginCodeReq", ServiceDefine.SendEmailLoginCodeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SendEmailLoginCodeReq", ServiceDefine.SendEmailLoginCodeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SendEmailLoginCodeRsp", ServiceDefine.SendEmailLoginCodeReq.class, map),
                "isNotification", false, ServiceDefine.SendEmailLoginCodeReq.class, map))
                .put("cmd", SentryScopeCallback.sendCodeCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.VerifyEmailLoginCodeReq.class.getName(), ServiceDefine.VerifyEmailLoginCodeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$VerifyEmailLoginCodeReq", ServiceDefine.VerifyEmailLoginCodeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$VerifyEmailLoginCodeReq", ServiceDefine.VerifyEmailLoginCodeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$VerifyEmailLoginCodeRsp", ServiceDefine.VerifyEmailLoginCodeReq.class, map),
                "isNotification", false, ServiceDefine.VerifyEmailLoginCodeReq.class, map))
                .put("cmd", CommandRegistry.getMailVerifyCodeCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SendLoginSMSReq.class.getName(), ServiceDefine.SendLoginSMSReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SendLoginSMSReq", ServiceDefine.SendLoginSMSReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SendLoginSMSReq", ServiceDefine.SendLoginSMSReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SendLoginSMSRsp", ServiceDefine.SendLoginSMSReq.class, map),
                "isNotification", false, ServiceDefine.SendLoginSMSReq.class, map))
                .put("cmd", CommandRegistry.getSendSmsCodeCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.HasLoginPasswordReq.class.getName(), ServiceDefine.HasLoginPasswordReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$HasLoginPasswordReq", ServiceDefine.HasLoginPasswordReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$HasLoginPasswordReq", ServiceDefine.HasLoginPasswordReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$HasLoginPasswordRsp", ServiceDefine.HasLoginPasswordReq.class, map),
                "isNotification", false, ServiceDefine.HasLoginPasswordReq.class, map))
                .put("cmd", CommandNames.hasPasswordSetCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.UpdateLoginPasswordReq.class.getName(), ServiceDefine.UpdateLoginPasswordReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$UpdateLoginPasswordReq", ServiceDefine.UpdateLoginPasswordReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$UpdateLoginPasswordReq", ServiceDefine.UpdateLoginPasswordReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$UpdateLoginPasswordRsp", ServiceDefine.UpdateLoginPasswordReq.class, map),
                "isNotification", false, ServiceDefine.UpdateLoginPasswordReq.class, map))
                .put("cmd", CommandNames.updatePasswordCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.VerifyLoginPasswordReq.class.getName(), ServiceDefine.VerifyLoginPasswordReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$VerifyLoginPasswordReq", ServiceDefine.VerifyLoginPasswordReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$VerifyLoginPasswordReq", ServiceDefine.VerifyLoginPasswordReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$VerifyLoginPasswordRsp", ServiceDefine.VerifyLoginPasswordReq.class, map),
                "isNotification", false, ServiceDefine.VerifyLoginPasswordReq.class, map))
                .put("cmd", CommandNames.verifyPasswordCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.VerifyLoginSMSReq.class.getName(), ServiceDefine.VerifyLoginSMSReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$VerifyLoginSMSReq", ServiceDefine.VerifyLoginSMSReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$VerifyLoginSMSReq", ServiceDefine.VerifyLoginSMSReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$VerifyLoginSMSRsp", ServiceDefine.VerifyLoginSMSReq.class, map),
                "isNotification", false, ServiceDefine.VerifyLoginSMSReq.class, map))
                .put("cmd", MutableCommandLists.verifySms());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.AddWorkerItemReq.class.getName(), ServiceDefine.AddWorkerItemReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$AddWorkerItemReq", ServiceDefine.AddWorkerItemReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$AddWorkerItemReq", ServiceDefine.AddWorkerItemReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$AddWorkerItemRsp", ServiceDefine.AddWorkerItemReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.QueryWorkProcessReq.class.getName(), ServiceDefine.QueryWorkProcessReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$QueryWorkProcessReq", ServiceDefine.QueryWorkProcessReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$QueryWorkProcessReq", ServiceDefine.QueryWorkProcessReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$QueryWorkProcessRsp", ServiceDefine.QueryWorkProcessReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryCurrentTimeReq.class.getName(), ServiceDefine.QueryCurrentTimeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryCurrentTimeReq", ServiceDefine.QueryCurrentTimeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryCurrentTimeReq", ServiceDefine.QueryCurrentTimeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryCurrentTimeRsp", ServiceDefine.QueryCurrentTimeReq.class, map),
                "isNotification", false, ServiceDefine.QueryCurrentTimeReq.class, map))
                .put("cmd", MutableCommandLists.getCurrentTime());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.ClientConfirmOfflineNotificationReceivedReq.class.getName(), ServiceDefine.ClientConfirmOfflineNotificationReceivedReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$ClientConfirmOfflineNotificationReceivedReq", ServiceDefine.ClientConfirmOfflineNotificationReceivedReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$ClientConfirmOfflineNotificationReceivedReq", ServiceDefine.ClientConfirmOfflineNotificationReceivedReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$ClientConfirmOfflineNotificationReceivedRsp", ServiceDefine.ClientConfirmOfflineNotificationReceivedReq.class, map),
                "isNotification", false, ServiceDefine.ClientConfirmOfflineNotificationReceivedReq.class, map))
                .put("cmd", SentryScopeCallback.clientConfirmReceivedCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SendOfflineNotificationReq.class.getName(), ServiceDefine.SendOfflineNotificationReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SendOfflineNotificationReq", ServiceDefine.SendOfflineNotificationReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SendOfflineNotificationReq", ServiceDefine.SendOfflineNotificationReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SendOfflineNotificationRsp", ServiceDefine.SendOfflineNotificationReq.class, map),
                "isNotification", false, ServiceDefine.SendOfflineNotificationReq.class, map))
                .put("cmd", SentryScopeCallback.sendNotificationCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.ClearOfflineNotificationByUserReq.class.getName(), ServiceDefine.ClearOfflineNotificationByUserReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$ClearOfflineNotificationByUserReq", ServiceDefine.ClearOfflineNotificationByUserReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$ClearOfflineNotificationByUserReq", ServiceDefine.ClearOfflineNotificationByUserReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$ClearOfflineNotificationByUserRsp", ServiceDefine.ClearOfflineNotificationByUserReq.class, map),
                "isNotification", false, ServiceDefine.ClearOfflineNotificationByUserReq.class, map))
                .put("cmd", CommandRegistry.getClearOfflineNotificationByUserCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AckNotificationReq.class.getName(), ServiceDefine.AckNotificationReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AckNotificationReq", ServiceDefine.AckNotificationReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AckNotificationReq", ServiceDefine.AckNotificationReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AckNotificationRsp", ServiceDefine.AckNotificationReq.class, map),
                "isNotification", false, ServiceDefine.AckNotificationReq.class, map))
                .put("cmd", CommandRegistry.getAckNotificationReceivedCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.ExitRoomNotification.class.getName(), ServiceDefine.ExitRoomNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$ExitRoomNotification", ServiceDefine.ExitRoomNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$ExitRoomNotification", ServiceDefine.ExitRoomNotification.class, map),
                "isNotification", true, ServiceDefine.ExitRoomNotification.class, map))
                .put("cmd", CommandRegistry.getLeaveRoomKickCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.ExitAppNotification.class.getName(), ServiceDefine.ExitAppNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$ExitAppNotification", ServiceDefine.ExitAppNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$ExitAppNotification", ServiceDefine.ExitAppNotification.class, map),
                "isNotification", true, ServiceDefine.ExitAppNotification.class, map))
                .put("cmd", CommandRegistry.getExitAppKickCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.SetSpeakerVolumeNotification.class.getName(), ServiceDefine.SetSpeakerVolumeNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$SetSpeakerVolumeNotification", ServiceDefine.SetSpeakerVolumeNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$SetSpeakerVolumeNotification", ServiceDefine.SetSpeakerVolumeNotification.class, map),
                "isNotification", true, ServiceDefine.SetSpeakerVolumeNotification.class, map))
                .put("cmd", CommandRegistry.getSpeakerSetVolumeCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.SetMicVolumeNotification.class.getName(), ServiceDefine.SetMicVolumeNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$SetMicVolumeNotification", ServiceDefine.SetMicVolumeNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$SetMicVolumeNotification", ServiceDefine.SetMicVolumeNotification.class, map),
                "isNotification", true, ServiceDefine.SetMicVolumeNotification.class, map))
                .put("cmd", CommandRegistry.getMicphoneSetVolumeCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.ShowToastNotification.class.getName(), ServiceDefine.ShowToastNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$ShowToastNotification", ServiceDefine.ShowToastNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$ShowToastNotification", ServiceDefine.ShowToastNotification.class, map),
                "isNotification", true, ServiceDefine.ShowToastNotification.class, map))
                .put("cmd", CommandRegistry.getToasterShowTipCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.WeChatQRCodeNotification.class.getName(), ServiceDefine.WeChatQRCodeNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$WeChatQRCodeNotification", ServiceDefine.WeChatQRCodeNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$WeChatQRCodeNotification", ServiceDefine.WeChatQRCodeNotification.class, map),
                "isNotification", true, ServiceDefine.WeChatQRCodeNotification.class, map))
                .put("cmd", CommandRegistry.getScanQrcodeMessageCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.CreateTenantReq.class.getName(), ServiceDefine.CreateTenantReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$CreateTenantReq", ServiceDefine.CreateTenantReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$CreateTenantReq", ServiceDefine.CreateTenantReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$CreateTenantRsp", ServiceDefine.CreateTenantReq.class, map),
                "isNotification", false, ServiceDefine.CreateTenantReq.class, map))
                .put("cmd", CommandRegistry.getCreateTenantCommand());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.CreateAppReq.class.getName(), ServiceDefine.CreateAppReq.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$CreateAppReq", ServiceDefine.CreateAppReq.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$CreateAppReq", ServiceDefine.CreateAppReq.class, map),
                "response", "com.norsaro.service_framework.ServiceDefine$CreateAppRsp", ServiceDefine.CreateAppReq.class, map))
                .put("isNotification", false);

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryTenantReq.class.getName(), ServiceDefine.QueryTenantReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryTenantReq", ServiceDefine.QueryTenantReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryTenantReq", ServiceDefine.QueryTenantReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryTenantRsp", ServiceDefine.QueryTenantReq.class, map),
                "isNotification", false, ServiceDefine.QueryTenantReq.class, map))
                .put("cmd", CommandRegistry.getQueryTenantBillingCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SendHttpReq.class.getName(), ServiceDefine.SendHttpReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SendHttpReq", ServiceDefine.SendHttpReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SendHttpReq", ServiceDefine.SendHttpReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SendHttpRsp", ServiceDefine.SendHttpReq.class, map),
                "isNotification", false, ServiceDefine.SendHttpReq.class, map))
                .put("cmd", CommandRegistry.getSendHttpRequestCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.ReceivedHttpReq.class.getName(), ServiceDefine.ReceivedHttpReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$ReceivedHttpReq", ServiceDefine.ReceivedHttpReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$ReceivedHttpReq", ServiceDefine.ReceivedHttpReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$ReceivedHttpRsp", ServiceDefine.ReceivedHttpReq.class, map),
                "isNotification", false, ServiceDefine.ReceivedHttpReq.class, map))
                .put("cmd", CommandRegistry.getReceivedHttpRequestCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.ConnectionPingReq.class.getName(), ServiceDefine.ConnectionPingReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$ConnectionPingReq", ServiceDefine.ConnectionPingReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$ConnectionPingReq", ServiceDefine.ConnectionPingReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$ConnectionPingRsp", ServiceDefine.ConnectionPingReq.class, map),
                "isNotification", false, ServiceDefine.ConnectionPingReq.class, map))
                .put("cmd", CommandRegistry.getPingCommand());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFlagEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                                map, ServiceDefine.SessionHeartbeatReq.class.getName(), ServiceDefine.SessionHeartbeatReq.class),
                                                        "type", "com.norsaro.service_framework.ServiceDefine$SessionHeartbeatReq", ServiceDefine.SessionHeartbeatReq.class, map),
                                                "request", "com.norsaro.service_framework.ServiceDefine$SessionHeartbeatReq", ServiceDefine.SessionHeartbeatReq.class, map),
                                        "response", "com.norsaro.service_framework.ServiceDefine$SessionHeartbeatRsp", ServiceDefine.SessionHeartbeatReq.class, map),
                                "isNotification", false, ServiceDefine.SessionHeartbeatReq.class, map),
                        "session", "true", ServiceDefine.SessionHeartbeatReq.class, map),
                "create_tasklet", "false", ServiceDefine.SessionHeartbeatReq.class, map))
                .put("cmd", CommandRegistry.getSessionHeartbeatCommand());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.ClientConnectionDisconnectNotification.class.getName(), ServiceDefine.ClientConnectionDisconnectNotification.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$ClientConnectionDisconnectNotification", ServiceDefine.ClientConnectionDisconnectNotification.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$ClientConnectionDisconnectNotification", ServiceDefine.ClientConnectionDisconnectNotification.class, map),
                        "isNotification", true, ServiceDefine.ClientConnectionDisconnectNotification.class, map),
                "create_tasklet", "false", ServiceDefine.ClientConnectionDisconnectNotification.class, map))
                .put("cmd", CommandRegistry.getAccessDisconnectedCommand());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.UnitTestAuthNeededReq.class.getName(), ServiceDefine.UnitTestAuthNeededReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$UnitTestAuthNeededReq", ServiceDefine.UnitTestAuthNeededReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$UnitTestAuthNeededReq", ServiceDefine.UnitTestAuthNeededReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$UnitTestAuthNeededRsp", ServiceDefine.UnitTestAuthNeededReq.class, map),
                        "isNotification", false, ServiceDefine.UnitTestAuthNeededReq.class, map),
                "need_auth", "true", ServiceDefine.UnitTestAuthNeededReq.class, map))
                .put("cmd", CommandRegistry.getAuthNeededRequestCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AddOrUpdateFlexDataReq.class.getName(), ServiceDefine.AddOrUpdateFlexDataReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AddOrUpdateFlexDataReq", ServiceDefine.AddOrUpdateFlexDataReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AddOrUpdateFlexDataReq", ServiceDefine.AddOrUpdateFlexDataReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AddOrUpdateFlexDataRsp", ServiceDefine.AddOrUpdateFlexDataReq.class, map),
                "isNotification", false, ServiceDefine.AddOrUpdateFlexDataReq.class, map))
                .put("cmd", CommandRegistry.getFlexDataAddOrUpdateCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryFlexDataReq.class.getName(), ServiceDefine.QueryFlexDataReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryFlexDataReq", ServiceDefine.QueryFlexDataReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryFlexDataReq", ServiceDefine.QueryFlexDataReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryFlexDataRsp", ServiceDefine.QueryFlexDataReq.class, map),
                "isNotification", false, ServiceDefine.QueryFlexDataReq.class, map))
                .put("cmd", CommandRegistry.getFlexDataQueryCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryMultiFlexDataReq.class.getName(), ServiceDefine.QueryMultiFlexDataReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryMultiFlexDataReq", ServiceDefine.QueryMultiFlexDataReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryMultiFlexDataReq", ServiceDefine.QueryMultiFlexDataReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryMultiFlexDataRsp", ServiceDefine.QueryMultiFlexDataReq.class, map),
                "isNotification", false, ServiceDefine.QueryMultiFlexDataReq.class, map))
                .put("cmd", CommandRegistry.getFlexDataQueryMultiCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.RemoveFlexDataReq.class.getName(), ServiceDefine.RemoveFlexDataReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$RemoveFlexDataReq", ServiceDefine.RemoveFlexDataReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$RemoveFlexDataReq", ServiceDefine.RemoveFlexDataReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$RemoveFlexDataRsp", ServiceDefine.RemoveFlexDataReq.class, map),
                "isNotification", false, ServiceDefine.RemoveFlexDataReq.class, map))
                .put("cmd", CommandRegistry.getFlexDataRemoveCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryAssetAccessPermissionReq.class.getName(), ServiceDefine.QueryAssetAccessPermissionReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryAssetAccessPermissionReq", ServiceDefine.QueryAssetAccessPermissionReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryAssetAccessPermissionReq", ServiceDefine.QueryAssetAccessPermissionReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryAssetAccessPermissionRsp", ServiceDefine.QueryAssetAccessPermissionReq.class, map),
                "isNotification", false, ServiceDefine.QueryAssetAccessPermissionReq.class, map))
                .put("cmd", CommandRegistry.getQueryAssetPermissionCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AddAssetAccessPermissionReq.class.getName(), ServiceDefine.AddAssetAccessPermissionReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AddAssetAccessPermissionReq", ServiceDefine.AddAssetAccessPermissionReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AddAssetAccessPermissionReq", ServiceDefine.AddAssetAccessPermissionReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AddAssetAccessPermissionRsp", ServiceDefine.AddAssetAccessPermissionReq.class, map),
                "isNotification", false, ServiceDefine.AddAssetAccessPermissionReq.class, map))
                .put("cmd", CommandNames.addAssetPermissionCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.EdgeChangedNotification.class.getName(), ServiceDefine.EdgeChangedNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$EdgeChangedNotification", ServiceDefine.EdgeChangedNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$EdgeChangedNotification", ServiceDefine.EdgeChangedNotification.class, map),
                "isNotification", true, ServiceDefine.EdgeChangedNotification.class, map))
                .put("cmd", CommandNames.edgeChangedNotificationCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.NodeChangedNotification.class.getName(), ServiceDefine.NodeChangedNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$NodeChangedNotification", ServiceDefine.NodeChangedNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$NodeChangedNotification", ServiceDefine.NodeChangedNotification.class, map),
                "isNotification", true, ServiceDefine.NodeChangedNotification.class, map))
                .put("cmd", CommandNames.nodeChangedNotificationCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.ResetAssetAccessPermissionReq.class.getName(), ServiceDefine.ResetAssetAccessPermissionReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$ResetAssetAccessPermissionReq", ServiceDefine.ResetAssetAccessPermissionReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$ResetAssetAccessPermissionReq", ServiceDefine.ResetAssetAccessPermissionReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$ResetAssetAccessPermissionRsp", ServiceDefine.ResetAssetAccessPermissionReq.class, map),
                "isNotification", false, ServiceDefine.ResetAssetAccessPermissionReq.class, map))
                .put("cmd", CommandNames.resetAssetPermissionCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.RemoveAssetAccessPermissionReq.class.getName(), ServiceDefine.RemoveAssetAccessPermissionReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$RemoveAssetAccessPermissionReq", ServiceDefine.RemoveAssetAccessPermissionReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$RemoveAssetAccessPermissionReq", ServiceDefine.RemoveAssetAccessPermissionReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$RemoveAssetAccessPermissionRsp", ServiceDefine.RemoveAssetAccessPermissionReq.class, map),
                "isNotification", false, ServiceDefine.RemoveAssetAccessPermissionReq.class, map))
                .put("cmd", CommandNames.removeAssetPermissionCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.FindAssetByUserRecursivelyReq.class.getName(), ServiceDefine.FindAssetByUserRecursivelyReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$FindAssetByUserRecursivelyReq", ServiceDefine.FindAssetByUserRecursivelyReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$FindAssetByUserRecursivelyReq", ServiceDefine.FindAssetByUserRecursivelyReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$FindAssetByUserRecursivelyRsp", ServiceDefine.FindAssetByUserRecursivelyReq.class, map),
                "isNotification", false, ServiceDefine.FindAssetByUserRecursivelyReq.class, map))
                .put("cmd", CommandNames.findAssetByObjectRecursivelyCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.FindAssetByObjectReq.class.getName(), ServiceDefine.FindAssetByObjectReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$FindAssetByObjectReq", ServiceDefine.FindAssetByObjectReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$FindAssetByObjectReq", ServiceDefine.FindAssetByObjectReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$FindAssetByObjectRsp", ServiceDefine.FindAssetByObjectReq.class, map),
                "isNotification", false, ServiceDefine.FindAssetByObjectReq.class, map))
                .put("cmd", CommandNames.findAssetByObjectCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.FindPermissionObjectIdByAssetIdReq.class.getName(), ServiceDefine.FindPermissionObjectIdByAssetIdReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$FindPermissionObjectIdByAssetIdReq", ServiceDefine.FindPermissionObjectIdByAssetIdReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$FindPermissionObjectIdByAssetIdReq", ServiceDefine.FindPermissionObjectIdByAssetIdReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$FindPermissionObjectIdByAssetIdRsp", ServiceDefine.FindPermissionObjectIdByAssetIdReq.class, map),
                "isNotification", false, ServiceDefine.FindPermissionObjectIdByAssetIdReq.class, map))
                .put("cmd", CommandNames.findPermissionObjectByAssetCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.AssetDeletedNotification.class.getName(), ServiceDefine.AssetDeletedNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$AssetDeletedNotification", ServiceDefine.AssetDeletedNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$AssetDeletedNotification", ServiceDefine.AssetDeletedNotification.class, map),
                "isNotification", true, ServiceDefine.AssetDeletedNotification.class, map))
                .put("cmd", CommandNames.assetDeletedCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SetSnippetReq.class.getName(), ServiceDefine.SetSnippetReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SetSnippetReq", ServiceDefine.SetSnippetReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SetSnippetReq", ServiceDefine.SetSnippetReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SetSnippetRsp", ServiceDefine.SetSnippetReq.class, map),
                "isNotification", false, ServiceDefine.SetSnippetReq.class, map))
                .put("cmd", CommandNames.setSnippetCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.DeleteSnippetReq.class.getName(), ServiceDefine.DeleteSnippetReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$DeleteSnippetReq", ServiceDefine.DeleteSnippetReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$DeleteSnippetReq", ServiceDefine.DeleteSnippetReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$DeleteSnippetRsp", ServiceDefine.DeleteSnippetReq.class, map),
                "isNotification", false, ServiceDefine.DeleteSnippetReq.class, map))
                .put("cmd", CommandNames.deleteSnippetCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.GetSnippetReq.class.getName(), ServiceDefine.GetSnippetReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$GetSnippetReq", ServiceDefine.GetSnippetReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$GetSnippetReq", ServiceDefine.GetSnippetReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$GetSnippetRsp", ServiceDefine.GetSnippetReq.class, map),
                "isNotification", false, ServiceDefine.GetSnippetReq.class, map))
                .put("cmd", CommandNames.getSnippetCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryServerAssetsReq.class.getName(), ServiceDefine.QueryServerAssetsReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryServerAssetsReq", ServiceDefine.QueryServerAssetsReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryServerAssetsReq", ServiceDefine.QueryServerAssetsReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryServerAssetsRsp", ServiceDefine.QueryServerAssetsReq.class, map),
                "isNotification", false, ServiceDefine.QueryServerAssetsReq.class, map))
                .put("cmd", CommandNames.queryAssetsCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryServerSettingFileReq.class.getName(), ServiceDefine.QueryServerSettingFileReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryServerSettingFileReq", ServiceDefine.QueryServerSettingFileReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryServerSettingFileReq", ServiceDefine.QueryServerSettingFileReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryServerSettingFileRsp", ServiceDefine.QueryServerSettingFileReq.class, map),
                "isNotification", false, ServiceDefine.QueryServerSettingFileReq.class, map))
                .put("cmd", CommandNames.serverSettingQueryCmds());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryMergedSettingItemReq.class.getName(), ServiceDefine.QueryMergedSettingItemReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryMergedSettingItemReq", ServiceDefine.QueryMergedSettingItemReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryMergedSettingItemReq", ServiceDefine.QueryMergedSettingItemReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryMergedSettingItemRsp", ServiceDefine.QueryMergedSettingItemReq.class, map),
                "isNotification", false, ServiceDefine.QueryMergedSettingItemReq.class, map))
                .put("cmd", CommandNames.queryMergedSettingItemCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.UpdateSettingItemReq.class.getName(), ServiceDefine.UpdateSettingItemReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$UpdateSettingItemReq", ServiceDefine.UpdateSettingItemReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$UpdateSettingItemReq", ServiceDefine.UpdateSettingItemReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$UpdateSettingItemRsp", ServiceDefine.UpdateSettingItemReq.class, map),
                "isNotification", false, ServiceDefine.UpdateSettingItemReq.class, map))
                .put("cmd", CommandNames.updateSettingCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AddSettingItemReq.class.getName(), ServiceDefine.AddSettingItemReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AddSettingItemReq", ServiceDefine.AddSettingItemReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AddSettingItemReq", ServiceDefine.AddSettingItemReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AddSettingItemRsp", ServiceDefine.AddSettingItemReq.class, map),
                "isNotification", false, ServiceDefine.AddSettingItemReq.class, map))
                .put("cmd", CommandNames.addServerSettingCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.RemoveSettingItemReq.class.getName(), ServiceDefine.RemoveSettingItemReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$RemoveSettingItemReq", ServiceDefine.RemoveSettingItemReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$RemoveSettingItemReq", ServiceDefine.RemoveSettingItemReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$RemoveSettingItemRsp", ServiceDefine.RemoveSettingItemReq.class, map),
                "isNotification", false, ServiceDefine.RemoveSettingItemReq.class, map))
                .put("cmd", CommandNames.removeSettingCmd());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.GenerateWechatLoginURLReq.class.getName(), ServiceDefine.GenerateWechatLoginURLReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$GenerateWechatLoginURLReq", ServiceDefine.GenerateWechatLoginURLReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$GenerateWechatLoginURLReq", ServiceDefine.GenerateWechatLoginURLReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$GenerateWechatLoginURLRsp", ServiceDefine.GenerateWechatLoginURLReq.class, map),
                        "isNotification", false, ServiceDefine.GenerateWechatLoginURLReq.class, map),
                "need_auth", "false", ServiceDefine.GenerateWechatLoginURLReq.class, map))
                .put("cmd", CommandNames.generatedWechatLoginUrlCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.DeleteQRCodeIDReq.class.getName(), ServiceDefine.DeleteQRCodeIDReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$DeleteQRCodeIDReq", ServiceDefine.DeleteQRCodeIDReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$DeleteQRCodeIDReq", ServiceDefine.DeleteQRCodeIDReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$DeleteQRCodeIDRsp", ServiceDefine.DeleteQRCodeIDReq.class, map),
                "isNotification", false, ServiceDefine.DeleteQRCodeIDReq.class, map))
                .put("cmd", CommandNames.deleteQrCodeIdCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QuerySessionIdByQRCodeIdReq.class.getName(), ServiceDefine.QuerySessionIdByQRCodeIdReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QuerySessionIdByQRCodeIdReq", ServiceDefine.QuerySessionIdByQRCodeIdReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QuerySessionIdByQRCodeIdReq", ServiceDefine.QuerySessionIdByQRCodeIdReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QuerySessionIdByQRCodeIdRsp", ServiceDefine.QuerySessionIdByQRCodeIdReq.class, map),
                "isNotification", false, ServiceDefine.QuerySessionIdByQRCodeIdReq.class, map))
                .put("cmd", CommandNames.querySessionIdByQrCodeIdCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.GetWeChatTokenReq.class.getName(), ServiceDefine.GetWeChatTokenReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$GetWeChatTokenReq", ServiceDefine.GetWeChatTokenReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$GetWeChatTokenReq", ServiceDefine.GetWeChatTokenReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$GetWeChatTokenRsp", ServiceDefine.GetWeChatTokenReq.class, map),
                "isNotification", false, ServiceDefine.GetWeChatTokenReq.class, map))
                .put("cmd", CommandNames.getWechatTokenCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.GetWeChatUserInfoReq.class.getName(), ServiceDefine.GetWeChatUserInfoReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$GetWeChatUserInfoReq", ServiceDefine.GetWeChatUserInfoReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$GetWeChatUserInfoReq", ServiceDefine.GetWeChatUserInfoReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$GetWeChatUserInfoRsp", ServiceDefine.GetWeChatUserInfoReq.class, map),
                "isNotification", false, ServiceDefine.GetWeChatUserInfoReq.class, map))
                .put("cmd", CommandNames.getWechatUserInfoCmd());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.GetWeChatScanQrCodeInfoReq.class.getName(), ServiceDefine.GetWeChatScanQrCodeInfoReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$GetWeChatScanQrCodeInfoReq", ServiceDefine.GetWeChatScanQrCodeInfoReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$GetWeChatScanQrCodeInfoReq", ServiceDefine.GetWeChatScanQrCodeInfoReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$GetWeChatScanQrCodeInfoRsp", ServiceDefine.GetWeChatScanQrCodeInfoReq.class, map),
                        "isNotification", false, ServiceDefine.GetWeChatScanQrCodeInfoReq.class, map),
                "need_auth", "false", ServiceDefine.GetWeChatScanQrCodeInfoReq.class, map))
                .put("cmd", CommandNames.getWechatQrcodeInfoCmd());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.GeneratedAccountByWechatIdReq.class.getName(), ServiceDefine.GeneratedAccountByWechatIdReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByWechatIdReq", ServiceDefine.GeneratedAccountByWechatIdReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByWechatIdReq", ServiceDefine.GeneratedAccountByWechatIdReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByWechatIdRsp", ServiceDefine.GeneratedAccountByWechatIdReq.class, map),
                        "isNotification", false, ServiceDefine.GeneratedAccountByWechatIdReq.class, map),
                "need_auth", "false", ServiceDefine.GeneratedAccountByWechatIdReq.class, map))
                .put("cmd", CommandNames.generatedAccountByWechatdIdCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryAccountByThridpartyIdReq.class.getName(), ServiceDefine.QueryAccountByThridpartyIdReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryAccountByThridpartyIdReq", ServiceDefine.QueryAccountByThridpartyIdReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryAccountByThridpartyIdReq", ServiceDefine.QueryAccountByThridpartyIdReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryAccountByThridpartyIdRsp", ServiceDefine.QueryAccountByThridpartyIdReq.class, map),
                "isNotification", false, ServiceDefine.QueryAccountByThridpartyIdReq.class, map))
                .put("cmd", MutableCommandLists.queryAccountByThirdpartyId());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.GeneratedAccountByEmailReq.class.getName(), ServiceDefine.GeneratedAccountByEmailReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByEmailReq", ServiceDefine.GeneratedAccountByEmailReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByEmailReq", ServiceDefine.GeneratedAccountByEmailReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByEmailRsp", ServiceDefine.GeneratedAccountByEmailReq.class, map),
                        "isNotification", false, ServiceDefine.GeneratedAccountByEmailReq.class, map),
                "need_auth", "false", ServiceDefine.GeneratedAccountByEmailReq.class, map))
                .put("cmd", MutableCommandLists.generateAccountByEmail());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.GeneratedAccountByTelReq.class.getName(), ServiceDefine.GeneratedAccountByTelReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByTelReq", ServiceDefine.GeneratedAccountByTelReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByTelReq", ServiceDefine.GeneratedAccountByTelReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByTelRsp", ServiceDefine.GeneratedAccountByTelReq.class, map),
                        "isNotification", false, ServiceDefine.GeneratedAccountByTelReq.class, map),
                "need_auth", "false", ServiceDefine.GeneratedAccountByTelReq.class, map))
                .put("cmd", MutableCommandLists.generateAccountByTel());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.QueryAccountInfoByAccountIdReq.class.getName(), ServiceDefine.QueryAccountInfoByAccountIdReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$QueryAccountInfoByAccountIdReq", ServiceDefine.QueryAccountInfoByAccountIdReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$QueryAccountInfoByAccountIdReq", ServiceDefine.QueryAccountInfoByAccountIdReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$QueryAccountInfoByAccountIdRsp", ServiceDefine.QueryAccountInfoByAccountIdReq.class, map),
                        "isNotification", false, ServiceDefine.QueryAccountInfoByAccountIdReq.class, map),
                "need_auth", "false", ServiceDefine.QueryAccountInfoByAccountIdReq.class, map))
                .put("cmd", MutableCommandLists.queryAccountInfoByAccountId());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryAccountsByIdsReq.class.getName(), ServiceDefine.QueryAccountsByIdsReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryAccountsByIdsReq", ServiceDefine.QueryAccountsByIdsReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryAccountsByIdsReq", ServiceDefine.QueryAccountsByIdsReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryAccountsByIdsRsp", ServiceDefine.QueryAccountsByIdsReq.class, map),
                "isNotification", false, ServiceDefine.QueryAccountsByIdsReq.class, map))
                .put("cmd", MutableCommandLists.queryAccountsInfoByAccountIds());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                        map, ServiceDefine.DebugDumpNotification.class.getName(), ServiceDefine.DebugDumpNotification.class),
                                "type", "com.norsaro.service_framework.ServiceDefine$DebugDumpNotification", ServiceDefine.DebugDumpNotification.class, map),
                        "request", "com.norsaro.service_framework.ServiceDefine$DebugDumpNotification", ServiceDefine.DebugDumpNotification.class, map),
                "isNotification", true, ServiceDefine.DebugDumpNotification.class, map))
                .put("cmd", MutableCommandLists.debugDump());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.GeneratedAccountByAppleIdReq.class.getName(), ServiceDefine.GeneratedAccountByAppleIdReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByAppleIdReq", ServiceDefine.GeneratedAccountByAppleIdReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByAppleIdReq", ServiceDefine.GeneratedAccountByAppleIdReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$GeneratedAccountByAppleIdRsp", ServiceDefine.GeneratedAccountByAppleIdReq.class, map),
                        "isNotification", false, ServiceDefine.GeneratedAccountByAppleIdReq.class, map),
                "need_auth", "false", ServiceDefine.GeneratedAccountByAppleIdReq.class, map))
                .put("cmd", MutableCommandLists.generateAccountByAppleId());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AddEdgeReq.class.getName(), ServiceDefine.AddEdgeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AddEdgeReq", ServiceDefine.AddEdgeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AddEdgeReq", ServiceDefine.AddEdgeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AddEdgeRsp", ServiceDefine.AddEdgeReq.class, map),
                "isNotification", false, ServiceDefine.AddEdgeReq.class, map))
                .put("cmd", MutableCommandLists.addTenantGraphEdge());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.UpdateEdgeReq.class.getName(), ServiceDefine.UpdateEdgeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$UpdateEdgeReq", ServiceDefine.UpdateEdgeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$UpdateEdgeReq", ServiceDefine.UpdateEdgeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$UpdateEdgeRsp", ServiceDefine.UpdateEdgeReq.class, map),
                "isNotification", false, ServiceDefine.UpdateEdgeReq.class, map))
                .put("cmd", MutableCommandLists.updateTenantGraphEdge());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.RemoveEdgeReq.class.getName(), ServiceDefine.RemoveEdgeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$RemoveEdgeReq", ServiceDefine.RemoveEdgeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$RemoveEdgeReq", ServiceDefine.RemoveEdgeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$RemoveEdgeRsp", ServiceDefine.RemoveEdgeReq.class, map),
                "isNotification", false, ServiceDefine.RemoveEdgeReq.class, map))
                .put("cmd", MutableCommandLists.removeTenantGraphEdge());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.CheckEdgeReq.class.getName(), ServiceDefine.CheckEdgeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$CheckEdgeReq", ServiceDefine.CheckEdgeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$CheckEdgeReq", ServiceDefine.CheckEdgeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$CheckEdgeRsp", ServiceDefine.CheckEdgeReq.class, map),
                "isNotification", false, ServiceDefine.CheckEdgeReq.class, map))
                .put("cmd", MutableCommandLists.checkTenantGraphEdge());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AddNodeReq.class.getName(), ServiceDefine.AddNodeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AddNodeReq", ServiceDefine.AddNodeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AddNodeReq", ServiceDefine.AddNodeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AddNodeRsp", ServiceDefine.AddNodeReq.class, map),
                "isNotification", false, ServiceDefine.AddNodeReq.class, map))
                .put("cmd", MutableCommandLists.addTenantGraphNode());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.RemoveNodeReq.class.getName(), ServiceDefine.RemoveNodeReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$RemoveNodeReq", ServiceDefine.RemoveNodeReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$RemoveNodeReq", ServiceDefine.RemoveNodeReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$RemoveNodeRsp", ServiceDefine.RemoveNodeReq.class, map),
                "isNotification", false, ServiceDefine.RemoveNodeReq.class, map))
                .put("cmd", MutableCommandLists.removeTenantGraphNode());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.GraphStreamTransactionReq.class.getName(), ServiceDefine.GraphStreamTransactionReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$GraphStreamTransactionReq", ServiceDefine.GraphStreamTransactionReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$GraphStreamTransactionReq", ServiceDefine.GraphStreamTransactionReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$GraphStreamTransactionRsp", ServiceDefine.GraphStreamTransactionReq.class, map),
                "isNotification", false, ServiceDefine.GraphStreamTransactionReq.class, map))
                .put("cmd", MutableCommandLists.doGraphStreamTransaction());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.RegisterWorkerReq.class.getName(), ServiceDefine.RegisterWorkerReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$RegisterWorkerReq", ServiceDefine.RegisterWorkerReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$RegisterWorkerReq", ServiceDefine.RegisterWorkerReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$RegisterWorkerRsp", ServiceDefine.RegisterWorkerReq.class, map),
                "isNotification", false, ServiceDefine.RegisterWorkerReq.class, map))
                .put("cmd", MutableCommandLists.registerWorker());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.HeartbeatWorkerReq.class.getName(), ServiceDefine.HeartbeatWorkerReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$HeartbeatWorkerReq", ServiceDefine.HeartbeatWorkerReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$HeartbeatWorkerReq", ServiceDefine.HeartbeatWorkerReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$HeartbeatWorkerRsp", ServiceDefine.HeartbeatWorkerReq.class, map),
                "isNotification", false, ServiceDefine.HeartbeatWorkerReq.class, map))
                .put("cmd", MutableCommandLists.heartbeatWorker());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.UnRegisterWorkerReq.class.getName(), ServiceDefine.UnRegisterWorkerReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$UnRegisterWorkerReq", ServiceDefine.UnRegisterWorkerReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$UnRegisterWorkerReq", ServiceDefine.UnRegisterWorkerReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$UnRegisterWorkerRsp", ServiceDefine.UnRegisterWorkerReq.class, map),
                "isNotification", false, ServiceDefine.UnRegisterWorkerReq.class, map))
                .put("cmd", MutableCommandLists.unregisterWorker());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryWorkerAssignedTaskReq.class.getName(), ServiceDefine.QueryWorkerAssignedTaskReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryWorkerAssignedTaskReq", ServiceDefine.QueryWorkerAssignedTaskReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryWorkerAssignedTaskReq", ServiceDefine.QueryWorkerAssignedTaskReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryWorkerAssignedTaskRsp", ServiceDefine.QueryWorkerAssignedTaskReq.class, map),
                "isNotification", false, ServiceDefine.QueryWorkerAssignedTaskReq.class, map))
                .put("cmd", MutableCommandLists.queryWorkerAssignedTask());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.WorkerAssignedTaskChangedReq.class.getName(), ServiceDefine.WorkerAssignedTaskChangedReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$WorkerAssignedTaskChangedReq", ServiceDefine.WorkerAssignedTaskChangedReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$WorkerAssignedTaskChangedReq", ServiceDefine.WorkerAssignedTaskChangedReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$WorkerAssignedTaskChangedRsp", ServiceDefine.WorkerAssignedTaskChangedReq.class, map),
                "isNotification", false, ServiceDefine.WorkerAssignedTaskChangedReq.class, map))
                .put("cmd", MutableCommandLists.workerAssignedUpdated());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.UpdateWorkerTaskStatusReq.class.getName(), ServiceDefine.UpdateWorkerTaskStatusReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$UpdateWorkerTaskStatusReq", ServiceDefine.UpdateWorkerTaskStatusReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$UpdateWorkerTaskStatusReq", ServiceDefine.UpdateWorkerTaskStatusReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$UpdateWorkerTaskStatusRsp", ServiceDefine.UpdateWorkerTaskStatusReq.class, map),
                "isNotification", false, ServiceDefine.UpdateWorkerTaskStatusReq.class, map))
                .put("cmd", MutableCommandLists.updateWorkerTaskStatus());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SendThirdpartyPushReq.class.getName(), ServiceDefine.SendThirdpartyPushReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SendThirdpartyPushReq", ServiceDefine.SendThirdpartyPushReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SendThirdpartyPushReq", ServiceDefine.SendThirdpartyPushReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SendThirdpartyPushRsp", ServiceDefine.SendThirdpartyPushReq.class, map),
                "isNotification", false, ServiceDefine.SendThirdpartyPushReq.class, map))
                .put("cmd", MutableCommandLists.sendPush());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SendPushByTokenReq.class.getName(), ServiceDefine.SendPushByTokenReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SendPushByTokenReq", ServiceDefine.SendPushByTokenReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SendPushByTokenReq", ServiceDefine.SendPushByTokenReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SendPushByTokenRsp", ServiceDefine.SendPushByTokenReq.class, map),
                "isNotification", false, ServiceDefine.SendPushByTokenReq.class, map))
                .put("cmd", MutableCommandLists.sendByToken());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AddThirdpartyPushDataReq.class.getName(), ServiceDefine.AddThirdpartyPushDataReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AddThirdpartyPushDataReq", ServiceDefine.AddThirdpartyPushDataReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AddThirdpartyPushDataReq", ServiceDefine.AddThirdpartyPushDataReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AddThirdpartyPushDataRsp", ServiceDefine.AddThirdpartyPushDataReq.class, map),
                "isNotification", false, ServiceDefine.AddThirdpartyPushDataReq.class, map))
                .put("cmd", MutableCommandLists.addPushData());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.QueryThirdpartyPushDataReq.class.getName(), ServiceDefine.QueryThirdpartyPushDataReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$QueryThirdpartyPushDataReq", ServiceDefine.QueryThirdpartyPushDataReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$QueryThirdpartyPushDataReq", ServiceDefine.QueryThirdpartyPushDataReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$QueryThirdpartyPushDataRsp", ServiceDefine.QueryThirdpartyPushDataReq.class, map),
                "isNotification", false, ServiceDefine.QueryThirdpartyPushDataReq.class, map))
                .put("cmd", MutableCommandLists.queryPushData());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.SubmitTaskReq.class.getName(), ServiceDefine.SubmitTaskReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$SubmitTaskReq", ServiceDefine.SubmitTaskReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$SubmitTaskReq", ServiceDefine.SubmitTaskReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$SubmitTaskRsp", ServiceDefine.SubmitTaskReq.class, map),
                "isNotification", false, ServiceDefine.SubmitTaskReq.class, map))
                .put("cmd", MutableCommandLists.submitTask());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.RemoveTaskReq.class.getName(), ServiceDefine.RemoveTaskReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$RemoveTaskReq", ServiceDefine.RemoveTaskReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$RemoveTaskReq", ServiceDefine.RemoveTaskReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$RemoveTaskRsp", ServiceDefine.RemoveTaskReq.class, map),
                "isNotification", false, ServiceDefine.RemoveTaskReq.class, map))
                .put("cmd", SentryScopeCallback.removeTaskCommand());

        ((Map) TypeMapNodeBuilder.addFieldEntry(
                (Map) TypeMapNodeBuilder.addFlagEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                                (Map) TypeMapNodeBuilder.addTypeEntry(
                                                        map, ServiceDefine.CheckAppVersionReq.class.getName(), ServiceDefine.CheckAppVersionReq.class),
                                                "type", "com.norsaro.service_framework.ServiceDefine$CheckAppVersionReq", ServiceDefine.CheckAppVersionReq.class, map),
                                        "request", "com.norsaro.service_framework.ServiceDefine$CheckAppVersionReq", ServiceDefine.CheckAppVersionReq.class, map),
                                "response", "com.norsaro.service_framework.ServiceDefine$CheckAppVersionRsp", ServiceDefine.CheckAppVersionReq.class, map),
                        "isNotification", false, ServiceDefine.CheckAppVersionReq.class, map),
                "need_auth", "false", ServiceDefine.CheckAppVersionReq.class, map))
                .put("cmd", SentryScopeCallback.checkVersionCommand());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.ReplayOnlineStatusReq.class.getName(), ServiceDefine.ReplayOnlineStatusReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$ReplayOnlineStatusReq", ServiceDefine.ReplayOnlineStatusReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$ReplayOnlineStatusReq", ServiceDefine.ReplayOnlineStatusReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$ReplayOnlineStatusRsp", ServiceDefine.ReplayOnlineStatusReq.class, map),
                "isNotification", false, ServiceDefine.ReplayOnlineStatusReq.class, map))
                .put("cmd", SentryScopeCallback.replayOnlineStatusCmd());

        ((Map) TypeMapNodeBuilder.addFlagEntry(
                (Map) TypeMapNodeBuilder.addFieldEntry(
                        (Map) TypeMapNodeBuilder.addFieldEntry(
                                (Map) TypeMapNodeBuilder.addFieldEntry(
                                        (Map) TypeMapNodeBuilder.addTypeEntry(
                                                map, ServiceDefine.AccessInfoReq.class.getName(), ServiceDefine.AccessInfoReq.class),
                                        "type", "com.norsaro.service_framework.ServiceDefine$AccessInfoReq", ServiceDefine.AccessInfoReq.class, map),
                                "request", "com.norsaro.service_framework.ServiceDefine$AccessInfoReq", ServiceDefine.AccessInfoReq.class, map),
                        "response", "com.norsaro.service_framework.ServiceDefine$AccessInfoRsp", ServiceDefine.AccessInfoReq.class, map),
                "isNotification", false, ServiceDefine.AccessInfoReq.class, map))
                .put("cmd", SentryScopeCallback.accessInfoCommand());
        // Returns the outer HashMap. It is mutable and unsynchronized, so a caller that shares it
        // between threads or changes it must handle that itself.
        return map;
    }

}
