/*
 * Two class names are held as arrays of character codes, and a caller turns each into a string
 * with new String(bytes).
 */
package com.belsanex.cn.ganga.offline.uc.names;

public final class ClassNames {
	/**
	 * This is a public, mutable array, so a write through any reference changes the name for every
	 * later reader.
	 */
	public static final byte[] channelAdapterClassName = {99, 111,
		109, 46, 98, 101, 108, 115, 97, 110, 101, 120, 46, 99, 110, 46,
		103, 97, 110, 103, 97, 46, 111, 102, 102, 108, 105, 110, 101, 46,
		117, 99, 46, 115, 116, 117, 98, 46, 83, 70, 67, 104, 97, 110, 110,
		101, 108, 65, 100, 97, 112, 116, 101, 114};

	public static final byte[] listenerFactoryClassName = {99, 111,
		109, 46, 98, 101, 108, 115, 97, 110, 101, 120, 46, 99, 110, 46,
		103, 97, 110, 103, 97, 46, 111, 102, 102, 108, 105, 110, 101, 46,
		117, 99, 46, 115, 116, 117, 98, 46, 83, 70, 73,
		110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114,
		70, 97, 99, 116, 111, 114, 121};
}
