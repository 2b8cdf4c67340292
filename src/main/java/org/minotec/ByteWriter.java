/*
 * Builds a little-endian byte buffer from three kinds of value: 4- and 8-byte integers, booleans
 * stored as a 4-byte 0 or 1, and UTF-8 strings or byte arrays with a length prefix and zero
 * padding to a 4-byte boundary. data() puts the total byte count in front.
 */
package org.minotec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

public class ByteWriter {
	private ArrayList bytes = new ArrayList();

	public byte[] data() {
		// The result is a 4-byte count of the buffered bytes, then the bytes themselves. For
		// example, after writeUInt32(12) alone it is 04 00 00 00 0C 00 00 00.
		ByteBuffer bb = ByteBuffer.allocate(4 + bytes.size()).order(ByteOrder.LITTLE_ENDIAN);

		bb.putInt(bytes.size());
		Iterator it = bytes.iterator();
		while (it.hasNext()) {
			bb.put(((Byte) it.next()).byteValue());
		}
		return bb.array();
	}

	public void writeString(String str) {
		writeBytes(str.getBytes(StandardCharsets.UTF_8));
	}

	public void writeBool(boolean b) {
		writeUInt32(b ? 1 : 0);
	}

	public void writeUInt32(int i) {
		byte[] b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array();

		for (byte by : b) {
			bytes.add(by);
		}
	}

	public void writeUInt64(long i) {
		byte[] b = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(i).array();

		for (byte by : b) {
			bytes.add(by);
		}
	}

	public void writeBytes(byte[] src) {
		// The prefix counts only the source bytes, not the padding. "abc" gives 03 00 00 00, 61 62
		// 63, then one zero byte; "abcd" needs no padding.
		writeUInt32(src.length);

		// 补齐到 4 字节对齐
		int pad = (4 - (src.length % 4)) % 4;

		for (int i = 0; i < src.length; i++) {
			bytes.add(src[i]);
		}

		for (int i = 0; i < pad; i++) {
			bytes.add((byte) 0);
		}
	}

	public static void main(String[] args) throws Exception
	{
	    ByteWriter w1 = new ByteWriter();
		w1.writeUInt32(1024);

		w1.writeString("abc");
		w1.writeString("abcd");
		w1.writeBool(true);

		// Reads the values back in the same order and with the same types as they were written.
		IdlBufferReader r = new IdlBufferReader(w1.data());
		r.readUInt32();
		r.readString();
		r.readString();
		r.readBool();

		ByteWriter w2 = new ByteWriter();
		w2.writeUInt32(12);

		w2.writeString("abcd");
		w2.writeString("abcd");
		w2.writeString("abcd");

		byte[] res = w2.data();
		System.out.print("Data: ");
		for (byte temp : res) {
			System.out.printf("%02X ", temp & 0xFF); // 输出为十六进制
		}
		System.out.println();
	}
}
