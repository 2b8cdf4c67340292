/*
 * Reads little-endian values in sequence from a byte array whose first four bytes hold the length
 * of the rest. The constructor checks that header and moves the shared position past it. Each read
 * method then consumes bytes from that position and advances it, so calls must follow the order in
 * which the data was written.
 */
package org.minotec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class IdlBufferReader {
    private int position;

    public IdlBufferReader(byte[] buffer) throws Exception {
        this.buffer = buffer;
        this.position = 0;
        if (buffer.length < 4) {
            throw new Exception("Invalid data.");
        }
        ByteBuffer lenBuffer = ByteBuffer.wrap(buffer, 0, 4);
        lenBuffer.order(ByteOrder.LITTLE_ENDIAN);
        int bufferLen = lenBuffer.getInt();
        this.position += 4;
        // For example, a 12-byte array must start with the value 8.
        if (bufferLen + 4 != buffer.length) {
            throw new AssertionError("Buffer length mismatch");
        }
    }

    public boolean readBool() {
        long value = readUInt32();
        // Only exactly 1 yields true; 0, 2 or any other value yields false.
        return value == 1;
    }

    public byte[] readBytes() {
        long len = readUInt32();
        if (len < 0 || len > this.buffer.length - this.position) {
            throw new IndexOutOfBoundsException("Invalid byte array length: " + len);
        }
        // content is padded to a multiple of 4 bytes
        long offLen = (4 - (len % 4)) % 4;
        byte[] content = new byte[(int) len];
        System.arraycopy(this.buffer, this.position, content, 0, (int) len);
        // Also skips the padding: a 5-byte field advances the position by 5 + 3 = 8.
        this.position += len + offLen;
        return content;
    }

    public String readString() {
        byte[] bytes = readBytes();
        // 指定字符集为 UTF-8
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public int readUInt32() {
        int u;
        ByteBuffer intBuffer = ByteBuffer.wrap(buffer, this.position, 4);
        intBuffer.order(ByteOrder.LITTLE_ENDIAN);
        u = intBuffer.getInt();
        this.position += 4;
        return u;
    }

    public long readUInt64() {
        long u;
        ByteBuffer longBuffer = ByteBuffer.wrap(buffer, this.position, 8);
        longBuffer.order(ByteOrder.LITTLE_ENDIAN);
        u = longBuffer.getLong();
        this.position += 8;
        return u;
    }

    private byte[] buffer;
}
