/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads the big-endian layout that IPW writes.
 */
public final class IPR {

	private final ByteBuffer buffer;

	public IPR(byte[] bytes) {
		buffer = ByteBuffer.wrap(bytes);
	}

	public long readU32() {
		return buffer.getInt() & 0xffffffffL;
	}

	public int readI32() {
		return buffer.getInt();
	}

	public int readU16() {
		return buffer.getShort() & 0xffff;
	}

	public short readI16() {
		return buffer.getShort();
	}

	public boolean readBoolean() {
		return buffer.get() != 0;
	}

	/** An n-byte length, then that many UTF-8 bytes. */
	public String readUTF8AsStringWithLength(int n) {
		int count = 0;
		for (int i = 0; i < n; i++) {
			count = count << 8 | buffer.get() & 0xff;
		}
		byte[] bytes = new byte[count];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
