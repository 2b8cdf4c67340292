/*
 * Represents one ADR message (routing URIs, request and tasklet ids, command, payload, five
 * indexed extension slots and error status) and converts it to and from binary through ByteWriter
 * and IdlBufferReader. Factory methods build requests with fresh UUIDs, responses that mirror the
 * routing of the message they answer, and forwarding copies that share the original's payload and
 * extension arrays. toBytes and fromBytes write and read fields in the same fixed order, so a
 * field added to one must go at the same position in the other. Serialization failures are logged,
 * alarmed and rethrown; deserialization failures are logged, alarmed and reported as false.
 */
package com.norsaro;

import static org.minotec.AlarmDispatcher.alarm;
import static org.minotec.LogDispatcher.LogE;

import java.util.UUID;

import org.minotec.ByteWriter;
import org.minotec.IdlBufferReader;

/**
 * Handles serialization/deserialization of ADR messages to/from binary format
 */
public class ADRMessage {
    
    /**
     * Version 2 is the default for new messages; responses and forwarding copies take the
     * original's version instead.
     */
    private int version = 2;
    private String cmd = "";
    private String dstUri = "";
    private String srcUri = "";
    private String requestId = "";
    private String recvTaskletId = "";
    private String sendTaskletId = "";
    /**
     * Starts as an empty array rather than null, so toString can read its length on a fresh
     * message.
     */
    private byte[] payload = new byte[0];
    /**
     * Slots are indexed 0 to 4; a null or zero-length slot counts as absent and is not written by
     * toBytes.
     */
    private byte[][] extensions = new byte[5][];
    private int errorCode = 0;
    private String errorMessage = "";
    /**
     * Both constructors set this to false, so only newResponse sets it to true directly, while the
     * forwarding factories copy it from the original.
     */
    private boolean finalize = true;

    // Default constructor
    public ADRMessage() {
        this.extensions = new byte[5][];
        // Each default message gets three independent random UUIDs, so the request id and the two
        // tasklet ids differ until a factory or setter replaces them.
        this.requestId = newId();
        this.recvTaskletId = newId();
        this.sendTaskletId = newId();
        this.finalize = false;
    }
    
    /**
     * Create a new unique ID
     */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
    
    /**
     * Create a new request message
     */
    public static ADRMessage newRequest(String sendTaskletId) {
        ADRMessage msg = new ADRMessage();
        // Only the send tasklet id comes from the caller; the request id and receive tasklet id
        // stay the fresh UUIDs from the constructor.
        msg.sendTaskletId = sendTaskletId;
        return msg;
    }
    
    /**
     * Create a new response message
     */
    public static ADRMessage newResponse(ADRMessage originalMessage) {
        ADRMessage msg = new ADRMessage();
        // Responses are marked final by default, unlike requests.
        msg.finalize = true;
        msg.version = originalMessage.version;
        msg.requestId = originalMessage.requestId;
        // Routing is mirrored, so a request from A to B yields a response from B to A, and the
        // tasklet ids are swapped the same way, while the request id is kept so the two can be
        // matched.
        msg.dstUri = originalMessage.srcUri;
        msg.srcUri = originalMessage.dstUri;
        msg.recvTaskletId = originalMessage.sendTaskletId;
        msg.sendTaskletId = originalMessage.recvTaskletId;
        // The response command is derived from the request command by ProtoMessages.toResponseCmd.
        msg.cmd = ProtoMessages.toResponseCmd(originalMessage.cmd);
        return msg;
    }
    
    /**
     * Create a new forward request
     */
    public static ADRMessage newForwardRequest(ADRMessage original) {
        // Copies every field, including version. The payload and
        // extension arrays are shared with the original, so changing their contents affects both
        // messages.
        ADRMessage newMsg = new ADRMessage();
        newMsg.finalize = original.finalize;
        newMsg.version = original.version;
        newMsg.requestId = original.requestId;
        newMsg.dstUri = original.dstUri;
        newMsg.srcUri = original.srcUri;
        newMsg.sendTaskletId = original.sendTaskletId;
        newMsg.recvTaskletId = original.recvTaskletId;
        newMsg.cmd = original.cmd;
        newMsg.payload = original.payload;

        // Copies slot references, not bytes, into the new message's own five-slot array.
        for (int i = 0; i < 5; i++) {
            newMsg.extensions[i] = original.extensions[i];
        }
        newMsg.errorCode = original.errorCode;
        newMsg.errorMessage = original.errorMessage;
        newMsg.finalize = original.finalize;
        return newMsg;
    }
    
    /**
     * Create a new forward response
     */
    public static ADRMessage newForwardResponse(ADRMessage original, ADRMessage forwardResponse) {
        // Of the fields newResponse takes from forwardResponse, every one except version is
        // overwritten below with the original's values, so the result carries forwardResponse's
        // version and otherwise repeats original, sharing its payload and extension arrays.
        ADRMessage newMsg = newResponse(forwardResponse);
        newMsg.cmd = original.cmd;
        newMsg.payload = original.payload;
        for (int i = 0; i < 5; i++) {
            newMsg.extensions[i] = original.extensions[i];
        }
        newMsg.sendTaskletId = original.sendTaskletId;
        newMsg.recvTaskletId = original.recvTaskletId;
        newMsg.requestId = original.requestId;
        newMsg.dstUri = original.dstUri;
        newMsg.srcUri = original.srcUri;
        newMsg.errorCode = original.errorCode;
        newMsg.errorMessage = original.errorMessage;
        newMsg.finalize = original.finalize;
        return newMsg;
    }
    
    /**
     * Serialize the message to byte array
     */
    public byte[] toBytes() {
        try {
            ByteWriter writer = new ByteWriter();
            
            // Wire order is version, six strings, payload, extension count, index and data pairs,
            // error code, error message, final flag; fromBytes must read in exactly this order.
            writer.writeUInt32(version);
            writer.writeString(cmd);
            writer.writeString(dstUri);
            writer.writeString(srcUri);
            writer.writeString(requestId);
            writer.writeString(recvTaskletId);
            writer.writeString(sendTaskletId);
            writer.writeBytes(payload);
            
            // Count non-empty extensions
            int extCount = 0;
            // Example: slots 1 and 3 hold data and slot 2 holds an empty array, so the count
            // written is 2, followed by index 1 with its data and index 3 with its data; slot 2 is
            // dropped and reads back as null.
            for (int i = 0; i < 5; i++) {
                if (extensions[i] != null && extensions[i].length > 0) {
                    extCount++;
                }
            }
            writer.writeUInt32(extCount);
            
            // Write extensions
            for (int i = 0; i < 5; i++) {
                if (extensions[i] != null && extensions[i].length > 0) {
                    writer.writeUInt32(i);
                    writer.writeBytes(extensions[i]);
                }
            }
            
            writer.writeUInt32(errorCode);
            writer.writeString(errorMessage);
            writer.writeBool(finalize);
            
            return writer.data();
            
        } catch (Exception e) {
            LogE("java:Failed to serialize ADRMessage: " + e.getMessage());
            alarm("java:Failed to serialize ADRMessage: " + e.getMessage() + "@/Users/devuser/work/MediaSignaling/adr/java/src/com/norsaro/ADRMessage.java:154");
            // The failure is logged and alarmed here and then rethrown unchecked, so callers never
            // receive a partial byte array.
            throw new RuntimeException("Serialization failed", e);
        }
    }
    
    /**
     * Deserialize message from byte array
     */
    public boolean fromBytes(byte[] bytes)  {
        try {
            IdlBufferReader reader = new IdlBufferReader(bytes);

            // Fields are assigned as they are read, so a failure partway leaves earlier fields
            // overwritten and later ones at their previous values even though false is returned.
            version = reader.readUInt32();
            cmd = reader.readString();
            dstUri = reader.readString();
            srcUri = reader.readString();
            requestId = reader.readString();
            recvTaskletId = reader.readString();
            sendTaskletId = reader.readString();
            payload = reader.readBytes();
            
            // Reset extensions
            extensions = new byte[5][];
            
            // Read extensions
            int extCount = reader.readUInt32();
            for (int i = 0; i < extCount; i++) {
                int pos = reader.readUInt32();
                if (pos >= 0 && pos < 5) {
                    byte[] extData = reader.readBytes();
                    extensions[pos] = extData;
                } else {
                    throw new IllegalArgumentException("Invalid extension index: " + pos);
                }
            }
            
            errorCode = reader.readUInt32();
            errorMessage = reader.readString();
            finalize = reader.readBool();
            return true;
            
        } catch (Exception e) {
            LogE("java:Failed to deserialize ADRMessage: " + e.getMessage());
            alarm("java:Failed to deserialize ADRMessage: " + e.getMessage() + "@/Users/devuser/work/MediaSignaling/adr/java/src/com/norsaro/ADRMessage.java:192");
            return false;
        } 
    }
    
    /**
     * Set extension data at specific index
     */
    public void setExtension(int index, byte[] data) {
        // Stores the caller's array by reference; passing null or an empty array makes the slot
        // absent when serialized.
        if (index >= 0 && index < 5) {
            extensions[index] = data;
        } else {
            throw new IllegalArgumentException("Extension index out of range: " + index);
        }
    }
    
    /**
     * Get extension data at specific index
     */
    public byte[] getExtension(int index) {
        if (index >= 0 && index < 5) {
            // Returns the stored array itself, or null for a slot never set or not present in the
            // last decoded input.
            return extensions[index];
        } else {
            throw new IllegalArgumentException("Extension index out of range: " + index);
        }
    }
    
    /**
     * Creates a message whose receive and send tasklet ids are both the given id
     */
    public ADRMessage(String taskletId) {
        // The extension slots come from the field initializer, and the URIs, command and error
        // message keep their empty-string defaults; only the request id is freshly generated.
        requestId = newId();
        recvTaskletId = taskletId;
        sendTaskletId = taskletId;
        finalize = false;
        errorCode = 0;
        version = 2;
    }

    /**
     * Override toString for debugging
     */
    @Override
    public String toString() {
        // Shows the payload's length rather than its bytes.
        return String.format(
            "CMD:%s CODE:%d MSG:%s dstUri:%s srcUri:%s reqid:%s recvtid:%s sendtid:%s payloadlen:%d fin:%b v:%d",
            cmd, errorCode, errorMessage, dstUri, srcUri, 
            requestId, recvTaskletId, sendTaskletId, payload.length, finalize, version
        );
    }
    
    /**
     * Same as toString
     */
    public String toStringEx() {
        return toString();
    }

    // Getters and setters
    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }
    
    public String getCmd() { return cmd; }
    public void setCmd(String cmd) { this.cmd = cmd; }
    
    public String getDstUri() { return dstUri; }
    public void setDstUri(String dstUri) { this.dstUri = dstUri; }
    
    public String getSrcUri() { return srcUri; }
    public void setSrcUri(String srcUri) { this.srcUri = srcUri; }
    
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    
    public String getRecvTaskletId() { return recvTaskletId; }
    public void setRecvTaskletId(String recvTaskletId) { this.recvTaskletId = recvTaskletId; }
    
    public String getSendTaskletId() { return sendTaskletId; }
    public void setSendTaskletId(String sendTaskletId) { this.sendTaskletId = sendTaskletId; }
    
    public byte[] getPayload() { return payload; }
    /**
     * The array is kept by reference, and getPayload hands back that same array.
     */
    public void setPayload(byte[] payload) { this.payload = payload; }
    
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    
    public boolean isFinalize() { return finalize; }
    public void setFinalize(boolean finalize) { this.finalize = finalize; }
}
