/*
 * Wraps a native client object and bridges calls in both directions. The constructor serializes
 * the app and device info to strings and passes them, plus this instance, to the native Create
 * call; the returned handle is kept in nativeHandle. Each public wrapper serializes its arguments
 * with IDLSerializer or the types' own serializers, turns callbacks into functor strings, calls
 * the matching native method with the handle and a task runner of 0, then deserializes any result.
 * Native code calls back through OnRecievedCppRequests with a request name and JSON arguments,
 * which callbackRegistry routes either to a stored one-shot callback or to the observers via
 * notify.
 */
package com.norsaro;

import com.norsaro.idl.FunctorRegistry;
import com.norsaro.idl.IDLSerializer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class XLinkClient extends org.minotec.ObserverSet<XLinkEventAdapter>
{
    /**
     * Static initializer, so the native library is loaded when the class is initialized, before
     * any native method on it can run.
     */
    private static final Object nativeLibrary = org.minotec.ModuleLibraryLoader.loadLibrary("XLinkClient");

    /**
     * Handle of the native peer; each wrapper passes it unchanged as the first native argument,
     * and Delete resets it to 0.
     */
    long nativeHandle = 0;

    public XLinkClient(XLinkAppInfo appInfo, DeviceInfo deviceInfo)
    {
        // Passing this lets native code hold the Java object and later call OnRecievedCppRequests
        // on it; the trailing 0 is the task runner, as in every other native call here.
        nativeHandle = Create_IDLJNIInternal(
        XLinkAppInfo.IDLSerialize_XLinkAppInfo(appInfo),
        DeviceInfo.IDLSerialize_DeviceInfo(deviceInfo)
        , this, 0);
    }


    // Handlers for requests coming from native code, keyed by request name.
    static Map<String, BiConsumer<XLinkClient, Map<String, Object>>> callbackRegistry = new HashMap<String, BiConsumer<XLinkClient, Map<String, Object>>>() {{
        // UnrefFunctor_ is an instance method taking only the map, so the method reference uses
        // the XLinkClient argument as its receiver and fits the BiConsumer shape.
        put("UnrefFunctor_", XLinkClient::UnrefFunctor_);
        put("OnResponsePOD_", XLinkClient::dispatchResponsePOD);
        put("OnErrorPOD_", XLinkClient::dispatchErrorPOD);
        put("OnSessionErrorPOD_", XLinkClient::dispatchSessionErrorPOD);
        put("OnVoidWithUserIdResult_", XLinkClient::dispatchVoidWithUserIdResult);
        put("OnVoidResult_", XLinkClient::dispatchVoidResult);
        put("OnAuthInfoRequest_", XLinkClient::dispatchAuthInfoRequest);
        put("OnMessageSent", XLinkClient::dispatchMessageSent);
        put("OnXLinkStatusChanged", XLinkClient::dispatchXLinkStatusChanged);
        put("OnReceivePOD", XLinkClient::dispatchReceivePOD);
        put("OnKicked", XLinkClient::dispatchKicked);
        put("OnNeedReAuth", XLinkClient::dispatchNeedReAuth);
        // This request carries no arguments, so its handler ignores args and only notifies
        // observers.
        put("OnReceiveInvalidPacket", XLinkClient::dispatchSimpleNotification);
        put("OnXLinkError", XLinkClient::dispatchXLinkError);
    }};

    /**
     * Drops the callback stored under functorId from FunctorRegistry, so that id no longer
     * resolves in the handlers below.
     */
    void UnrefFunctor_(Map<String, Object> args) {
        FunctorRegistry.Remove((String) args.get("functorId"));
    }
    /**
     * Looks up the callback by the functorId string native code sends back; a null lookup drops
     * the response without error, while a stored object that is not a ByteArrayConsumer makes the
     * cast throw ClassCastException.
     */
    public static void OnResponsePOD_(Map<String, Object> args) {
        ByteArrayConsumer functor = (ByteArrayConsumer)FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (functor == null) {
            return;
        }
        // The payload arrives as a JSON value and is converted back to raw bytes before the
        // callback sees it.
        byte[] responseData = IDLSerializer.FromJsonToValue_bytes(args.get("responseData"));
        functor.accept(responseData);
    }
    /**
     * Same lookup pattern with a two-argument ResultCallback, the type SendPacket and
     * SendPacketWithSession accept as ackCallback; errorCode and errorMessage are read from the
     * map by those key names.
     */
    public static void OnErrorPOD_(Map<String, Object> args) {
        ResultCallback functor = (ResultCallback)FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (functor == null) {
            return;
        }
        int errorCode = IDLSerializer.FromJsonToValue_int(args.get("errorCode"));
        String errorMessage = IDLSerializer.FromJsonToValue_stdstring(args.get("errorMessage"));
        functor.accept(errorCode, errorMessage);
    }
    /**
     * Resolves a TriConsumer, the type CreateSession takes, and hands it the session id together
     * with the error code and message.
     */
    public static void OnSessionErrorPOD_(Map<String, Object> args) {
        TriConsumer functor = (TriConsumer)FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (functor == null) {
            return;
        }
        String sessionId = IDLSerializer.FromJsonToValue_stdstring(args.get("sessionId"));
        int errorCode = IDLSerializer.FromJsonToValue_int(args.get("errorCode"));
        String errorMessage = IDLSerializer.FromJsonToValue_stdstring(args.get("errorMessage"));
        functor.accept(sessionId, errorCode, errorMessage);
    }
    /**
     * Resolves the TripleConsumer passed to SwitchUser.
     */
    public static void OnVoidWithUserIdResult_(Map<String, Object> args) {
        TripleConsumer functor = (TripleConsumer)FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (functor == null) {
            return;
        }
        String userId = IDLSerializer.FromJsonToValue_stdstring(args.get("userId"));
        int errorCode = IDLSerializer.FromJsonToValue_int(args.get("errorCode"));
        String errorMessage = IDLSerializer.FromJsonToValue_stdstring(args.get("errorMessage"));
        functor.accept(userId, errorCode, errorMessage);
    }
    /**
     * Resolves a BiCallback, the type LoadServerSettingFile and Logout accept, with an error code
     * and message.
     */
    public static void OnVoidResult_(Map<String, Object> args) {
        BiCallback functor = (BiCallback)FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (functor == null) {
            return;
        }
        int errorCode = IDLSerializer.FromJsonToValue_int(args.get("errorCode"));
        String errorMessage = IDLSerializer.FromJsonToValue_stdstring(args.get("errorMessage"));
        functor.accept(errorCode, errorMessage);
    }
    /**
     * Resolves the TripleConsumer registered through SetAuthInfoRequestHandler and passes it
     * requestId, reason and the current AccountInfo; CompleteAuthInfoRequest takes a requestId
     * with an AuthRefreshResult.
     */
    public static void OnAuthInfoRequest_(Map<String, Object> args) {
        TripleConsumer functor = (TripleConsumer)FunctorRegistry.Deserialize((String) args.get("functorId"));
        if (functor == null) {
            return;
        }
        int requestId = IDLSerializer.FromJsonToValue_int(args.get("requestId"));
        int reason = IDLSerializer.FromJsonToValue_int(args.get("reason"));
        AccountInfo current = AccountInfo.FromJsonToValue_AccountInfo(args.get("current"));
        functor.accept(requestId, reason, current);
    }
    /**
     * Parses argsStr from JSON into a map before the lookup, and passes this as the client so
     * event handlers notify this instance's observers; a request name with no registry entry is
     * ignored.
     */
    void OnRecievedCppRequests(String requestName, String argsStr) {
        Map<String, Object> args = IDLSerializer.IDLDeserialize_json(argsStr);
        BiConsumer<XLinkClient, Map<String, Object>> handler = callbackRegistry.get(requestName);
        if (handler != null) {
            handler.accept(this, args);
        } 
    }

    /**
     * Decodes the four fields in order and notifies observers via the OnReceivePOD method
     * reference, so every field must decode before any observer is called.
     */
    private static void dispatchReceivePOD(XLinkClient client, Map<String, Object> args) {
        int errorCode = IDLSerializer.FromJsonToValue_int(args.get("errorCode"));
        String errorMessage = IDLSerializer.FromJsonToValue_stdstring(args.get("errorMessage"));
        String cmd = IDLSerializer.FromJsonToValue_stdstring(args.get("cmd"));
        byte[] payload = IDLSerializer.FromJsonToValue_bytes(args.get("payload"));
        client.notify(XLinkEventAdapter::OnReceivePOD, errorCode, errorMessage, cmd, payload);
    }

    /**
     * Thin adapter: the client argument is unused because the target is the functor found by
     * functorId, not an observer.
     */
    private static void dispatchAuthInfoRequest(XLinkClient client, Map<String, Object> args) {
        XLinkClient.OnAuthInfoRequest_(args);
    }


    /**
     * XLinkStatus.fromJson throws for an unknown code, so an unexpected status aborts this
     * dispatch before any observer is notified.
     */
    private static void dispatchXLinkStatusChanged(XLinkClient client, Map<String, Object> args) {
        XLinkStatus oldStatus = XLinkStatus.fromJson(args.get("oldStatus"));
        XLinkStatus newStatus = XLinkStatus.fromJson(args.get("newStatus"));
        client.notify(XLinkEventAdapter::OnXLinkStatusChanged, oldStatus, newStatus);
    }

    /**
     * Carries the command name and the bytes sent.
     */
    private static void dispatchMessageSent(XLinkClient client, Map<String, Object> args) {
        String cmd = IDLSerializer.FromJsonToValue_stdstring(args.get("cmd"));
        byte[] requestData = IDLSerializer.FromJsonToValue_bytes(args.get("requestData"));
        client.notify(XLinkEventAdapter::OnMessageSent, cmd, requestData);
    }

    /**
     * Adapters down to dispatchVoidWithUserIdResult only forward args to the static handler and
     * ignore the client, matching the BiConsumer signature the registry needs.
     */
    private static void dispatchResponsePOD(XLinkClient client, Map<String, Object> args) {
        XLinkClient.OnResponsePOD_(args);
    }

    private static void dispatchErrorPOD(XLinkClient client, Map<String, Object> args) {
        XLinkClient.OnErrorPOD_(args);
    }

    private static void dispatchSessionErrorPOD(XLinkClient client, Map<String, Object> args) {
        XLinkClient.OnSessionErrorPOD_(args);
    }

    private static void dispatchVoidResult(XLinkClient client, Map<String, Object> args) {
        XLinkClient.OnVoidResult_(args);
    }

    private static void dispatchVoidWithUserIdResult(XLinkClient client, Map<String, Object> args) {
        XLinkClient.OnVoidWithUserIdResult_(args);
    }

    private static void dispatchSimpleNotification(XLinkClient client, Map<String, Object> args) {
        client.notify(XLinkEventAdapter::OnReceiveInvalidPacket);
    }

    /**
     * Reads the remote session id, kick type and remote device id, then notifies observers with
     * them in that order.
     */
    private static void dispatchKicked(XLinkClient client, Map<String, Object> args) {
        String remoteSessionId = IDLSerializer.FromJsonToValue_stdstring(args.get("remoteSessionId"));
        int type = IDLSerializer.FromJsonToValue_int(args.get("type"));
        String remoteDeviceId = IDLSerializer.FromJsonToValue_stdstring(args.get("remoteDeviceId"));
        client.notify(XLinkEventAdapter::OnKicked, remoteSessionId, type, remoteDeviceId);
    }

    private static void dispatchXLinkError(XLinkClient client, Map<String, Object> args) {
        // ErrorCode.fromJson decodes the error value; observers get the decoded ErrorCode.
        ErrorCode error = ErrorCode.fromJson(args.get("error"));
        client.notify(XLinkEventAdapter::OnXLinkError, error);
    }

    private static void dispatchNeedReAuth(XLinkClient client, Map<String, Object> args) {
        // The reason is decoded as an ErrorCode and sent to observers with the message text.
        ErrorCode reason = ErrorCode.fromJson(args.get("reason"));
        String errorMessage = IDLSerializer.FromJsonToValue_stdstring(args.get("errorMessage"));
        client.notify(XLinkEventAdapter::OnNeedReAuth, reason, errorMessage);
    }

    /**
     * Static because no handle exists yet; the returned long becomes nativeHandle.
     */
    public static native long Create_IDLJNIInternal(
    String appInfo
    ,
    String deviceInfo
    , XLinkClient nativeObject, int nativeTaskRunner);

    public native long RawNative_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    /**
     * Returns the long reported by native code for the current handle, with no decoding.
     */
    public long RawNative() {
        return this.RawNative_IDLJNIInternal(nativeHandle, 0);
    }
    public native String SendPacketWithSession_IDLJNIInternal(long nativeHandle
        ,
    String message, String responseCallback, String ackCallback, String sessionId, int nativeTaskRunner);

    /**
     * Both callbacks become functor strings; by type, the responseCallback matches OnResponsePOD_
     * and the ackCallback matches OnErrorPOD_. The returned string is decoded with
     * IDLDeserialize_stdstring.
     */
    public String SendPacketWithSession(MessageItem message, ByteArrayConsumer responseCallback, ResultCallback ackCallback, String sessionId) {
        return IDLSerializer.IDLDeserialize_stdstring(SendPacketWithSession_IDLJNIInternal(
            nativeHandle,
        MessageItem.IDLSerialize_MessageItemPOD(message), IDLSerializer.IDLSerialize_functor(responseCallback), IDLSerializer.IDLSerialize_functor(ackCallback), IDLSerializer.IDLSerialize_stdstring(sessionId), 0));
    }
    public native String SendPacket_IDLJNIInternal(long nativeHandle
        ,
    String message, String responseCallback, String ackCallback, int nativeTaskRunner);

    /**
     * Same as SendPacketWithSession without a session id argument.
     */
    public String SendPacket(MessageItem message, ByteArrayConsumer responseCallback, ResultCallback ackCallback) {
        return IDLSerializer.IDLDeserialize_stdstring(SendPacket_IDLJNIInternal(
            nativeHandle,
        MessageItem.IDLSerialize_MessageItemPOD(message), IDLSerializer.IDLSerialize_functor(responseCallback), IDLSerializer.IDLSerialize_functor(ackCallback), 0));
    }
    public native void SwitchUser_IDLJNIInternal(long nativeHandle
        ,
    String account, String callback, int nativeTaskRunner);

    /**
     * callback is a TripleConsumer, so its result arrives through OnVoidWithUserIdResult_ with a
     * userId.
     */
    public void SwitchUser(AccountInfo account, TripleConsumer callback) {
        // The account is serialized with AccountInfo.IDLSerialize_AccountInfo before the native
        // call.
        SwitchUser_IDLJNIInternal(
            nativeHandle,
        AccountInfo.IDLSerialize_AccountInfo(account), IDLSerializer.IDLSerialize_functor(callback), 0);
    }
    public native void StopSimulatePacketLoss_IDLJNIInternal(long nativeHandle
        ,
    int nativeTaskRunner);

    public void StopSimulatePacketLoss() {
        StopSimulatePacketLoss_IDLJNIInternal(nativeHandle, 0);
    }
    public native void StartSimulatePacketLoss_IDLJNIInternal(long nativeHandle
        ,
    int rate, int nativeTaskRunner);

    /**
     * rate is passed to native code as given, with no range check on this side.
     */
    public void StartSimulatePacketLoss(int rate) {
        StartSimulatePacketLoss_IDLJNIInternal(
            nativeHandle,
        rate, 0);
    }
    public native void Startup_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    public void Startup() {
        Startup_IDLJNIInternal(nativeHandle, 0);
    }
    public native void Shutdown_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    public void Shutdown() {
        Shutdown_IDLJNIInternal(nativeHandle, 0);
    }
    public native void SetDeviceInfo_IDLJNIInternal(long nativeHandle
        ,
    String deviceInfo, int nativeTaskRunner);

    public void SetDeviceInfo(DeviceInfo deviceInfo) {
        SetDeviceInfo_IDLJNIInternal(
            nativeHandle,
        DeviceInfo.IDLSerialize_DeviceInfo(deviceInfo), 0);
    }
    public native void SetAuthInfoRequestHandler_IDLJNIInternal(long nativeHandle
        ,
    String handler, int nativeTaskRunner);

    /**
     * The handler is serialized as a functor, and native code calls it back through
     * OnAuthInfoRequest_.
     */
    public void SetAuthInfoRequestHandler(TripleConsumer handler) {
        SetAuthInfoRequestHandler_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_functor(handler), 0);
    }
    public native void SetAppInfo_IDLJNIInternal(long nativeHandle
        ,
    String appInfo, int nativeTaskRunner);

    public void SetAppInfo(XLinkAppInfo appInfo) {
        SetAppInfo_IDLJNIInternal(
            nativeHandle,
        XLinkAppInfo.IDLSerialize_XLinkAppInfo(appInfo), 0);
    }
    public native void ClearAccountInfo_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    public void ClearAccountInfo() {
        ClearAccountInfo_IDLJNIInternal(nativeHandle, 0);
    }
    public native void CancelPacket_IDLJNIInternal(long nativeHandle
        ,
    String packetId, int nativeTaskRunner);

    public void CancelPacket(String packetId) {
        CancelPacket_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_stdstring(packetId), 0);
    }
    public native void Delete_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    /**
     * The handle is cleared only after the native delete returns, so wrappers called later pass 0
     * instead of the old handle.
     */
    public void Delete() {
        Delete_IDLJNIInternal(nativeHandle, 0);
        this.nativeHandle = 0;
    }
    public native String PatchJsonPOD_IDLJNIInternal(long nativeHandle
        ,
    String pointer, byte[] patch, String json, int nativeTaskRunner);

    /**
     * patch is passed as a raw byte array, while pointer and json go through string serialization
     * and the result is decoded back to a String.
     */
    public String PatchJsonPOD(String pointer, byte[] patch, String json) {
        return IDLSerializer.IDLDeserialize_stdstring(PatchJsonPOD_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_stdstring(pointer), patch, IDLSerializer.IDLSerialize_stdstring(json), 0));
    }
    public native String FromJsonPOD_IDLJNIInternal(long nativeHandle
        ,
    String pointer, String json, int nativeTaskRunner);

    /**
     * The native result string is decoded into a FromJsonResult by its own deserializer.
     */
    public FromJsonResult FromJsonPOD(String pointer, String json) {
        return FromJsonResult.IDLDeserialize_FromJsonResult(FromJsonPOD_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_stdstring(pointer), IDLSerializer.IDLSerialize_stdstring(json), 0));
    }
    public native String ToJsonPOD_IDLJNIInternal(long nativeHandle
        ,
    byte[] data, String pointer, int nativeTaskRunner);

    /**
     * data goes to native code unchanged; the returned JSON text is decoded as a string.
     */
    public String ToJsonPOD(byte[] data, String pointer) {
        return IDLSerializer.IDLDeserialize_stdstring(ToJsonPOD_IDLJNIInternal(
            nativeHandle,
        data, IDLSerializer.IDLSerialize_stdstring(pointer), 0));
    }
    public native void Reconnect_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    public void Reconnect() {
        Reconnect_IDLJNIInternal(nativeHandle, 0);
    }
    public native void LoadServerSettingFile_IDLJNIInternal(long nativeHandle
        ,
    String callback, int nativeTaskRunner);

    /**
     * Callback arrives through OnVoidResult_ because its type is BiCallback.
     */
    public void LoadServerSettingFile(BiCallback callback) {
        LoadServerSettingFile_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_functor(callback), 0);
    }
    public native void Logout_IDLJNIInternal(long nativeHandle
        ,
    String callback, int nativeTaskRunner);

    public void Logout(BiCallback callback) {
        Logout_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_functor(callback), 0);
    }
    public native void UpdateServerAddress_IDLJNIInternal(long nativeHandle
        ,
    String address, int nativeTaskRunner);

    public void UpdateServerAddress(String address) {
        UpdateServerAddress_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_stdstring(address), 0);
    }
    public native String CreateSession_IDLJNIInternal(long nativeHandle
        ,
    String sessionId, String callback, int nativeTaskRunner);

    /**
     * Returns the decoded string from native code; the TriConsumer callback is matched by type
     * with OnSessionErrorPOD_.
     */
    public String CreateSession(String sessionId, TriConsumer callback) {
        return IDLSerializer.IDLDeserialize_stdstring(CreateSession_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_stdstring(sessionId), IDLSerializer.IDLSerialize_functor(callback), 0));
    }
    public native void DeleteSession_IDLJNIInternal(long nativeHandle
        ,
    String sessionId, int nativeTaskRunner);

    public void DeleteSession(String sessionId) {
        DeleteSession_IDLJNIInternal(
            nativeHandle,
        IDLSerializer.IDLSerialize_stdstring(sessionId), 0);
    }
    public native String LoadCachedAccount_IDLJNIInternal(long nativeHandle
        ,
    int nativeTaskRunner);

    /**
     * The native string is decoded into an AccountInfo by its own deserializer.
     */
    public AccountInfo LoadCachedAccount() {
        return AccountInfo.IDLDeserialize_AccountInfo(LoadCachedAccount_IDLJNIInternal(
            nativeHandle,
        0));
    }
    public native String ConnectionId_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    public String ConnectionId() {
        return IDLSerializer.IDLDeserialize_stdstring(ConnectionId_IDLJNIInternal(nativeHandle, 0));
    }
    public native String InstallationId_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    public String InstallationId() {
        return IDLSerializer.IDLDeserialize_stdstring(InstallationId_IDLJNIInternal(nativeHandle, 0));
    }
    public native void CompleteAuthInfoRequest_IDLJNIInternal(long nativeHandle
        ,
    int requestId, String result, int nativeTaskRunner);

    /**
     * requestId is passed as a plain int, while result is serialized with its own serializer.
     */
    public void CompleteAuthInfoRequest(int requestId, AuthRefreshResult result) {
        CompleteAuthInfoRequest_IDLJNIInternal(
            nativeHandle,
        requestId, AuthRefreshResult.IDLSerialize_AuthRefreshResult(result), 0);
    }
    public native int State_IDLJNIInternal(long nativeHandle, int nativeTaskRunner);

    /**
     * The native int is mapped with XLinkStatus.fromInt, which throws IllegalArgumentException for
     * a code outside 0 to 4.
     */
    public XLinkStatus State() {
        return XLinkStatus.fromInt(State_IDLJNIInternal(nativeHandle, 0));
    }
    public native void EnableNotifySentMessages_IDLJNIInternal(long nativeHandle
        ,
    boolean enabled, int nativeTaskRunner);

    public void EnableNotifySentMessages(boolean enabled) {
        EnableNotifySentMessages_IDLJNIInternal(
            nativeHandle,
        enabled, 0);
    }
}
