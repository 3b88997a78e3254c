/*
 * Checks that each public constant in R's nested classes appears in aapt's resource dump of
 * target/resources.ap_ with the same id, type and name.
 */
package com.dorrefen.com;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;

public class RTest {
	@Test
	public void everyIdOpensItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").redirectErrorStream(true).start();
		String dump;
		try (InputStream out = aapt.getInputStream()) {
			dump = new String(out.readAllBytes());
		}
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// getInt(null) reads a static int, and %08x zero-pads it, so 0x7f010000 in class
				// string, field app_name, gives "0x7f010000 com.dorrefen.com:string/app_name:".
				String entry = String.format("0x%08x com.dorrefen.com:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
				assertTrue(entry, dump.contains(entry));
			}
		}
	}
}
