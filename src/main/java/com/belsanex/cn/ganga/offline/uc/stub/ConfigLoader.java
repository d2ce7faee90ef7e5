/*
 * Loads the channel's Config once and caches it in a static field. getConfig reads a resource
 * whose name comes from SFUtilsInterface.ba() and cc() plus "_uc.data" and collects all its bytes
 * in an IPW buffer. parseConfig then passes them through SFUtilsInterface.d and reads fields in a
 * fixed order with an IPR reader. A failed load leaves the cache null, so the next call tries
 * again. getConfig is static, so the getInstance() calls before it elsewhere create the singleton
 * but play no part in the result.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import com.belsanex.cn.ganga.offline.basic.IPR;
import com.belsanex.cn.ganga.offline.basic.IPW;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;

import java.io.InputStream;

public class ConfigLoader {

	private static ConfigLoader instance;
	private static Config config = null;

	private ConfigLoader() {
	}

	public static ConfigLoader getInstance() {
		if (instance == null) {
			instance = new ConfigLoader();
		}
		return instance;
	}

	/**
	 * Returns null when the resource is absent, reading fails or parsing fails. If the resource is
	 * absent, read is called on a null stream and the catch below returns null.
	 */
	public static Config getConfig() {
		if (config == null) {
			try (InputStream inputStream = ConfigLoader.class
						.getResourceAsStream(SFUtilsInterface.ba()
								+ SFUtilsInterface.cc() + "_uc.data")) {
				IPW iPW = SFUtilsInterface.iw();
				byte[] buffer = new byte[4096];
				while (true) {
					// read gives -1 at end of stream, which ends the loop. A read of 0 bytes
					// simply loops again, and a positive count is appended.
					int i = inputStream.read(buffer, 0, buffer.length);
					if (i >= 0) {
						if (i <= 0)
							continue;
						iPW.write(buffer, 0, i);
						continue;
					}
					// parseConfig assigns config before it reads anything, so a half-filled Config
					// would otherwise stay cached. Resetting it to null keeps it out of the cache.
					if (!parseConfig(iPW.toByteArray()))
						config = null;
					return config;
				}
			} catch (Throwable localThrowable) {
				return null;
			}

		}

		return config;
	}

	private static boolean parseConfig(byte[] byteArray) {
		try {
			config = new Config();
			// Fields are read from the bytes returned by SFUtilsInterface.d with argument 7, not
			// from the raw resource bytes.
			IPR iPR = SFUtilsInterface.ir(SFUtilsInterface.d(byteArray, 7));

			int tag = (int) iPR.readU32();
			// Any tag other than SFUtilsInterface.m() falls through to return false.
			if (tag == SFUtilsInterface.m()) {
				// Fields must be read in file order. The unassigned string reads only advance the
				// reader, so dropping one would shift every later field.
				config.appName = iPR.readUTF8AsStringWithLength(2);
				iPR.readUTF8AsStringWithLength(2);
				iPR.readUTF8AsStringWithLength(2);
				iPR.readUTF8AsStringWithLength(2);
				config.sdkEnabled = iPR.readBoolean();
				config.egameEnabled = iPR.readBoolean();
				config.wostoreEnabled = iPR.readBoolean();
				config.cmccEnabled = iPR.readBoolean();
				config.appId = iPR.readUTF8AsStringWithLength(2);
				config.appKey = iPR.readUTF8AsStringWithLength(2);
				iPR.readUTF8AsStringWithLength(2);
				iPR.readUTF8AsStringWithLength(2);
				iPR.readUTF8AsStringWithLength(2);

				// A 16-bit count of pay points, each stored as rate (i16), id (u16), three pay
				// codes, price (i32) and name.
				int size = iPR.readU16();
				for (int index = 0; index < size; ++index) {
					PayPoint payPoint = new PayPoint();
					payPoint.rate = iPR.readI16();
					payPoint.payPointId = iPR.readU16();
					payPoint.cmccPayCode = iPR.readUTF8AsStringWithLength(2);
					payPoint.egamePayCode = iPR.readUTF8AsStringWithLength(2);
					payPoint.wostorePayCode = iPR.readUTF8AsStringWithLength(2);
					payPoint.price = iPR.readI32();
					payPoint.productName = iPR.readUTF8AsStringWithLength(2);
					config.payPoints.add(payPoint);
				}

				return true;
			}
		} catch (Throwable localThrowable) {
		}
		// A truncated or malformed record throws inside the try and ends here as false.
		return false;
	}
}
