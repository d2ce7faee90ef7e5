/** Stand-in for the host framework that loads this plug-in: only what the plug-in calls. */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's utilities. up stands in for the report server: it appends the queued records to
 * REPORT_FILE in the app's files folder.
 */
public final class SFUtilsInterface {

	public static final String REPORT_FILE = "report.dat";

	private static final long loadedAt = System.currentTimeMillis();

	private static final List<byte[]> records = new ArrayList<byte[]>();

	/** The host's paying flag, as sp last set it. */
	public static boolean paying;

	public static IPW iw() {
		return new IPW();
	}

	public static IPR ir(byte[] bytes) {
		return new IPR(bytes);
	}

	/** The shipped config is not encoded, so the bytes come back as they are. */
	public static byte[] d(byte[] bytes, int key) {
		return bytes;
	}

	/** The tag that the config starts with. */
	public static int m() {
		return 0x55430001;
	}

	/** The class-path folder of the config. */
	public static String ba() {
		return "/";
	}

	/** The config's name. */
	public static String cc() {
		return "channel";
	}

	/** The time in ms at which these utilities were first loaded. */
	public static long gi() {
		return loadedAt;
	}

	public static int gv(String name) {
		return name.hashCode();
	}

	/** The part of a class name after its last dot. */
	public static String gc(String name) {
		return name.substring(name.lastIndexOf('.') + 1);
	}

	/** A 64-bit hash of the id. */
	public static long pl(String id) {
		long hash = 1125899906842597L;
		for (int i = 0; i < id.length(); i++) {
			hash = 31 * hash + id.charAt(i);
		}
		return hash;
	}

	/** Queues the first length bytes of a record. */
	public static synchronized void a(byte[] record, int length) {
		records.add(Arrays.copyOf(record, length));
	}

	public static synchronized void up(Context context) throws IOException {
		FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), REPORT_FILE), true);
		try {
			for (byte[] record : records) {
				out.write(record);
			}
			records.clear();
		} finally {
			out.close();
		}
	}

	public static void sp(boolean flag) {
		paying = flag;
	}
}
