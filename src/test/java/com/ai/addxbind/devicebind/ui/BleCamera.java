// Stand-in for a camera's BLE side (a device): it advertises its user SN and answers on its GATT service what the app writes.
package com.ai.addxbind.devicebind.ui;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import com.a4x.ble.A4xBluetoothManager;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.ble.info.ByteArrayCache;
import com.ixreno.utils.DeviceCodeGenerator;
import com.ixreno.utils.TlvUtils;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import kotlin.Pair;

/** A camera in pairing mode: found over BLE, it hands out a session token for its PIN and takes the Wi-Fi and cloud it is given. */
final class BleCamera {

    private static final UUID SERVICE = UUID.fromString("00006566-D102-E111-9B23-00025B00A5C7");
    private static final UUID TO_PHONE = UUID.fromString("00006666-D102-E111-9B23-00025B00A5C7");
    private static final UUID FROM_PHONE = UUID.fromString("00007777-D102-E111-9B23-00025B00A5C7");
    private static final String HANDSHAKE_KEY = "a4x";

    final String userSn;
    final String serialNumber;
    final String mac;
    /** What the app handed over in its updateInfo packages (ssid, pwd, opId, cAddr ...). */
    final JsonObject given = new JsonObject();
    /** The bind flows it advertises (supportBindFlow): 20 AP pairing + two-way BLE Wi-Fi, 65 Wi-Fi + AP direct. */
    int bindFlow = 20;
    /** A 4G camera's SIM card (its iccid): it reaches no 4G network until the app hands it the card's APN. */
    String sim;
    private final String token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    private boolean joined;
    private BluetoothGatt link;

    BleCamera(String userSn, String serialNumber, String mac) {
        this.userSn = userSn;
        this.serialNumber = serialNumber;
        this.mac = mac;
    }

    /** Powers on: advertises "XX", version 01, not reset, its supportBindFlow and its user SN. */
    void powerOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.writeBytes("XX010".getBytes(StandardCharsets.US_ASCII));
        data.writeBytes(new byte[]{0, (byte) bindFlow, 0, 0, 0, 0, 0});
        data.writeBytes(userSn.getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(data.size() + 1);
        record.write(0xFF);
        record.writeBytes(data.toByteArray());
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, record.toByteArray()));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, scanRecord, -50, SystemClock.elapsedRealtimeNanos()));
    }

    /** The phone connects: the camera offers its service and accepts the link (after a moment, on the radio's thread). */
    private void accept(BluetoothGatt gatt) {
        link = gatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic toPhone = new BluetoothGattCharacteristic(TO_PHONE,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic fromPhone = new BluetoothGattCharacteristic(FROM_PHONE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                boolean set = super.setValue(value);
                if (value != null) {
                    byte[] answer = answer(value);
                    if (answer != null) {
                        toPhone.setValue(answer);
                    }
                }
                return set;
            }
        };
        service.addCharacteristic(toPhone);
        service.addCharacteristic(fromPhone);
        shadowOf(gatt).addDiscoverableService(service);
        new Thread(() -> {
            SystemClock.sleep(100);
            shadowOf(gatt).notifyConnection(mac);
        }).start();
    }

    /** Whether the phone let go of its last BLE link to the camera. */
    boolean linkClosed() {
        return link != null && shadowOf(link).isClosed();
    }

    /** The encrypted reply to an encrypted request (TLV under XOR with the handshake key or the session token), or null. */
    private synchronized byte[] answer(byte[] request) {
        for (String key : new String[]{HANDSHAKE_KEY, token}) {
            ByteArrayCache tlv;
            try {
                tlv = TlvUtils.INSTANCE.decodeTLVData2(TlvUtils.INSTANCE.decryptXOR(request, key));
            } catch (RuntimeException notThisKey) {
                continue;
            }
            if (!key.equals(tlv.getString(A4xBluetoothManager.kTagBleToken))) {
                continue;
            }
            String command = tlv.getString(A4xBluetoothManager.kTagCommand);
            JsonObject data = JsonParser.parseString(tlv.getString(A4xBluetoothManager.kTagData)).getAsJsonObject();
            JsonObject reply = key.equals(HANDSHAKE_KEY) ? handshake(command, data) : session(command, data);
            ArrayList<Pair<Byte, byte[]>> fields = new ArrayList<>(Arrays.asList(
                    new Pair<>(A4xBluetoothManager.kTagBleToken, key.getBytes(StandardCharsets.UTF_8)),
                    new Pair<>(A4xBluetoothManager.kTagMsgType, "response".getBytes(StandardCharsets.UTF_8)),
                    new Pair<>(A4xBluetoothManager.kTagCommand, command.getBytes(StandardCharsets.UTF_8)),
                    new Pair<>(A4xBluetoothManager.kTagData, reply.toString().getBytes(StandardCharsets.UTF_8))));
            return TlvUtils.INSTANCE.encryptXOR(TlvUtils.INSTANCE.encodeTLVData2(fields), key);
        }
        return null;
    }

    /** Before a session: the token goes to whoever knows the camera's PIN (derived from its user SN). */
    private JsonObject handshake(String command, JsonObject data) {
        JsonObject reply = new JsonObject();
        boolean pinOk = "getBleToken".equals(command) && data.has("pinCode")
                && data.get("pinCode").getAsString().equals(String.valueOf(DeviceCodeGenerator.INSTANCE.generatePincode(userSn)));
        reply.addProperty("code", pinOk ? 0 : -1);
        if (pinOk) {
            reply.addProperty("bleToken", token);
            reply.addProperty("version", "2.0.1");
            reply.addProperty("curVersion", "1.8.0");
        }
        return reply;
    }

    /** In a session: bind info packages (refused for an SSID over 32 bytes; the last one, end 1, makes the camera join the Wi-Fi and report to the cloud given), network state. */
    private JsonObject session(String command, JsonObject data) {
        JsonObject reply = new JsonObject();
        switch (command) {
            case "updateInfo":
                if (data.has("ssid") && data.get("ssid").getAsString().getBytes(StandardCharsets.UTF_8).length > 32) {
                    reply.addProperty("code", -1); // no Wi-Fi name is longer than 32 bytes: the camera can't join it
                    break;
                }
                data.entrySet().forEach(e -> given.add(e.getKey(), e.getValue()));
                if (data.has("end") && data.get("end").getAsInt() == 1 && !joined && sim == null) {
                    joined = true;
                    if (given.has("cAddr") && given.has("opId")) {
                        TestMyApp.api.cameraJoins(given.get("opId").getAsString(), serialNumber, "Porch");
                    }
                }
                reply.addProperty("code", 0);
                break;
            case "getNetState":
                reply.addProperty("code", 0);
                reply.addProperty("netState", joined ? 0 : sim != null ? 14 : 1); // 14: no 4G network
                break;
            case "get4GInfo":
                reply.addProperty("code", 0);
                reply.addProperty("sim", sim);
                break;
            case "checkNet": // the APN it is given lets it onto the 4G network
                data.entrySet().forEach(e -> given.add(e.getKey(), e.getValue()));
                joined = true;
                reply.addProperty("code", 0);
                break;
            default:
                reply.addProperty("code", -1);
        }
        return reply;
    }
}
