/*
 * Checks the command table that ties command names to generated protobuf request and response
 * classes. It also checks parsing by command name with a "request." or "response." prefix, the
 * reverse lookup from a message to its command, and JSON round trips of three IDL types.
 */
package com.norsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.GeneratedMessageV3;
import com.norsaro.idl.IDLSerializer;
import com.norsaro.service_framework.MediaSignaling;
import com.norsaro.service_framework.Push;
import com.norsaro.service_framework.ServiceTypeRegistry;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void commandTableNamesTheSignalingTypes() {
        // Each command's entry is a map holding the request and response class binary names
        // (nested classes after '$'), an isNotification flag and the list of command names.
        Map<String, Object> transmit = ServiceTypeRegistry.GetCmdToTypeMap().get("cmd.signaling.transmit");
        assertEquals("com.norsaro.service_framework.MediaSignaling$TransmitReq", transmit.get("request"));
        assertEquals("com.norsaro.service_framework.MediaSignaling$TransmitRsp", transmit.get("response"));
        assertEquals(Boolean.FALSE, transmit.get("isNotification"));
        assertEquals(Collections.singletonList("cmd.signaling.transmit"), transmit.get("cmd"));
        Map<String, Object> heartbeat = ServiceTypeRegistry.GetCmdToTypeMap().get("cmd.xlink.session-heartbeat");
        assertEquals("com.norsaro.service_framework.ServiceDefine$SessionHeartbeatReq", heartbeat.get("request"));
    }

    @Test
    public void requestBytesParseIntoTheRegisteredType() {
        // The ICE payload's sdpMlineIndex is set to 0, a default value, so the has-check below
        // shows that the field's presence survives the byte round trip.
        MediaSignaling.TransmitReq sent = MediaSignaling.TransmitReq.newBuilder()
                .setCtx(MediaSignaling.SignalingContext.newBuilder().setSessionId("s1").setSenderClientId("cam"))
                .setMessageType(MediaSignaling.SignalingMessageType.MSG_TYPE_ICE_CANDIDATE)
                .setIceCandidate(MediaSignaling.IceCandidatePayload.newBuilder()
                        .setSdpMid("0").setSdpMlineIndex(0).setCandidate("candidate:1"))
                .build();
        // The "request." prefix selects the command's request class, and the bytes are parsed into
        // it.
        GeneratedMessageV3 got = ProtoMessages.ProtoMessageFromCmd("request.cmd.signaling.transmit", sent.toByteArray());
        assertTrue(got instanceof MediaSignaling.TransmitReq);
        // Generated protobuf messages compare by field values, so equality means no field was
        // lost.
        assertEquals(sent, got);
        assertTrue(((MediaSignaling.TransmitReq) got).getIceCandidate().hasSdpMlineIndex());
    }

    @Test
    public void responseCommandsParseAsTheResponseType() {
        // A default instance serializes to no bytes, which still parse into the registered
        // response type.
        GeneratedMessageV3 got = ProtoMessages.ProtoMessageFromCmd("response.cmd.signaling.join_live",
                MediaSignaling.JoinLiveRsp.getDefaultInstance().toByteArray());
        assertTrue(got instanceof MediaSignaling.JoinLiveRsp);
        // An unregistered command gives null instead of throwing, even with empty bytes.
        assertNull(ProtoMessages.ProtoMessageFromCmd("response.cmd.no_such_command", new byte[0]));
    }

    @Test
    public void messageTypeGivesItsCommand() {
        // Not every command starts with "cmd.": the push request maps to a gateway-prefixed name.
        assertEquals("pushgateway.cmd.send_push", ProtoMessages.CmdFromMessage(Push.PushReq.getDefaultInstance()));
        assertEquals("cmd.signaling.wake_up",
                ProtoMessages.CmdFromMessage(MediaSignaling.WakeUpReq.getDefaultInstance()));
    }

    @Test
    public void accountReadsBackFromItsJson() {
        AccountInfo sent = new AccountInfo();
        sent.userId = "u-7";
        sent.serviceToken = "token-7";
        sent.deviceType = 2;
        AccountInfo got = AccountInfo.IDLDeserialize_AccountInfo(AccountInfo.IDLSerialize_AccountInfo(sent));
        assertEquals("u-7", got.userId);
        assertEquals("token-7", got.serviceToken);
        assertEquals(2, got.deviceType);
    }

    @Test
    public void fromJsonResultReadsBackFromItsJson() {
        String json = "{\"successed\":true,\"data\":\"AQI=\"}";
        FromJsonResult got = FromJsonResult.IDLDeserialize_FromJsonResult(json);
        // Compares parsed JSON values rather than strings, so key order and spacing in the
        // re-serialized text do not matter.
        assertEquals(IDLSerializer.IDLDeserialize_json(json),
                IDLSerializer.IDLDeserialize_json(FromJsonResult.IDLSerialize_FromJsonResult(got)));
    }

    @Test
    public void folderInfoReadsBackFromItsJson() {
        String json = "{\"zip_file_pattern\":\"*.log\",\"src_folder\":\"logs\",\"max_file_size\":1048576}";
        ZipFolderInfo got = ZipFolderInfo.IDLDeserialize_ZipFolderInfo(json);
        // The snake_case keys must read into the object and be written back under the same names
        // for the parsed values to match.
        assertEquals(IDLSerializer.IDLDeserialize_json(json),
                IDLSerializer.IDLDeserialize_json(ZipFolderInfo.IDLSerialize_ZipFolderInfo(got)));
    }
}
