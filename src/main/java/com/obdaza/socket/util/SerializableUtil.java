/*
 * Converts an object to Java serialization bytes and back, wrapping checked I/O and class-loading
 * errors in RuntimeException so callers need no try blocks.
 */
package com.obdaza.socket.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableUtil {
	public static byte[] toBytes(Object obj) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		byte[] bytes;
		try {
			oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			bytes = bos.toByteArray();
		} catch (IOException e) {
			// The original message and cause are kept, so the real failure stays visible to the
			// caller.
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			try {
				// If the stream constructor threw, oos is null and the resulting exception is
				// swallowed here as well; the bytes were already copied out, so a close failure
				// cannot change them.
				oos.close();
			} catch (Exception ignoredException) {
			}
		}
		return bytes;
	}

	public static Object toObject(byte[] bytes) {
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInputStream ois = null;
		Object obj = null;
		try {
			ois = new ObjectInputStream(bis);
			// The object graph comes back as a plain Object, and the caller casts it to the type
			// that was serialized.
			obj = ois.readObject();
		} catch (IOException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			try {
				ois.close();
			} catch (Exception ignoredException) {
			}
		}
		return obj;
	}
}
