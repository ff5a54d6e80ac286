/*
 * Wraps GZIP compression and decompression of in-memory byte arrays, with helpers that turn a
 * string into bytes and back. Every public method delegates to the private gzip, ungzip or
 * ungzipToBytes routine.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Класс для архивации строк.
 * 
 * 
 */
public class Archiver {

	/**
	 * Метод получает компрессированную строку.
	 * 
	 * @param str
	 *            строка, которую нужно сжать.
	 * @return gzipped данные строки
	 */
	public static byte[] compressString(String str) {
		// The string is encoded with the platform default charset, which ungzip also uses when
		// decoding, so a round trip matches only under the same charset; a null argument throws
		// NullPointerException here.
		return gzip(str.getBytes());
	}

	public static byte[] compress(byte[] data) {
		return gzip(data);
	}
	
	/**
	 * Метод возвращает декомпрессированную строку.
	 * 
	 * @param data
	 *            gzipped данные.
	 * @return uncompressed String
	 */
	public static String decompress(byte[] data) throws IOException {
		// Null or empty input returns an empty string at once instead of reaching GZIPInputStream,
		// which cannot read a header from zero bytes.
		if (data == null || data.length == 0) {
	        return new String();
	    }
	    return ungzip(data);
	}
	
	public static byte[] decompressToBytes(byte[] data) throws IOException {
		if (data == null || data.length == 0) {
	        return new byte[0];
	    }
	    return ungzipToBytes(data);
	}

	private static byte[] gzip(final byte[] data) {
		byte[] gzippedData;
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();

			GZIPOutputStream gos = new GZIPOutputStream(baos);
			gos.write(data, 0, data.length);
			// Closing the GZIP stream flushes the remaining compressed data and trailer into baos,
			// so the array must be taken only after this call.
			gos.close();
			gzippedData = baos.toByteArray();
		} catch (IOException e) {
			// An I/O failure is logged and yields an empty array rather than an exception, so
			// callers get zero bytes back.
			gzippedData = new byte[0];
			Utils.logError(e);
		}

		return gzippedData;
	}

	/**
     * Decompress a GZipped string
     * @param data byte[]
     * @return uncompressed String
     * @throws IOException
     */
    private static String ungzip(final byte[] data) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        GZIPInputStream gis = new GZIPInputStream(bais);
        AIHelper.copyStream(gis, baos);
        return baos.toString();
    }
    
    private static byte[] ungzipToBytes(final byte[] data) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        GZIPInputStream gis = new GZIPInputStream(bais);
        AIHelper.copyStream(gis, baos);
        gis.close();
        bais.close();
        return baos.toByteArray();
    }
}
