/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable big-endian byte writer.
 */
public final class IPW {

	private byte[] buffer = new byte[64];

	private int length;

	public void write(byte[] bytes, int offset, int count) {
		if (length + count > buffer.length) {
			buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, length + count));
		}
		System.arraycopy(bytes, offset, buffer, length, count);
		length += count;
	}

	private void writeBigEndian(long value, int count) {
		byte[] bytes = new byte[count];
		for (int i = count - 1; i >= 0; i--, value >>= 8) {
			bytes[i] = (byte) value;
		}
		write(bytes, 0, count);
	}

	public void writeI16(int value) {
		writeBigEndian(value, 2);
	}

	public void writeI32(int value) {
		writeBigEndian(value, 4);
	}

	public void writeU32(long value) {
		writeBigEndian(value, 4);
	}

	public void writeI64(long value) {
		writeBigEndian(value, 8);
	}

	/** An n-byte length, then the UTF-8 bytes. */
	public void writeUTF8WithLength(String text, int n) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeBigEndian(bytes.length, n);
		write(bytes, 0, bytes.length);
	}

	/** Overwrites the 4 bytes at offset. */
	public void writeI32At(int value, int offset) {
		int end = length;
		length = offset;
		writeI32(value);
		length = end;
	}

	public int getLength() {
		return length;
	}

	public byte[] toByteArray() {
		return Arrays.copyOf(buffer, length);
	}
}
