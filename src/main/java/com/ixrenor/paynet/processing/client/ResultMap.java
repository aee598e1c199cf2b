package com.ixrenor.paynet.processing.client;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The gateway's key-value reply, read as application/x-www-form-urlencoded: pairs are split on
 * "&amp;" and on line breaks, keys and values are URL-decoded as UTF-8, and their order is kept.
 * An absent key gives null from every getter.
 */
public class ResultMap {

    /**
     * The pattern of every date in a reply.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final Map<String, String> theValues = new LinkedHashMap<>();

    public ResultMap(String aBody) {
        if (aBody == null) {
            return;
        }
        for (String pair : aBody.split("[&\r\n]+")) {
            if (pair.isEmpty()) {
                continue;
            }
            final int eq = pair.indexOf('=');
            final String key = eq < 0 ? pair : pair.substring(0, eq);
            final String value = eq < 0 ? "" : pair.substring(eq + 1);
            theValues.put(decode(key), decode(value));
        }
    }

    private static String decode(String aText) {
        try {
            return URLDecoder.decode(aText, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("We don't have utf-8", e);
        }
    }

    public String get(String aKey) {
        return theValues.get(aKey);
    }

    public boolean containsKey(String aKey) {
        return theValues.containsKey(aKey);
    }

    /**
     * The value of "prefix-key", as status replies name the sending and receiving card's fields.
     */
    public String getPrefixed(String aPrefix, String aKey) {
        return get(aPrefix + "-" + aKey);
    }

    public Long getLong(String aKey) {
        final String value = get(aKey);
        return value == null ? null : Long.valueOf(value);
    }

    public BigDecimal getBigDecimal(String aKey) {
        final String value = get(aKey);
        return value == null ? null : new BigDecimal(value);
    }

    public Date getDate(String aKey) {
        final String value = get(aKey);
        return value == null ? null : parseDate(value);
    }

    public static Date parseDate(String aText) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(aText);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Cannot parse date '" + aText + "' as " + DATE_FORMAT, e);
        }
    }

    /**
     * The value read as hexadecimal text, two digits a byte.
     */
    public byte[] getBytes(String aKey) {
        final String value = get(aKey);
        return value == null ? null : parseHex(value);
    }

    public Byte getByte(String aKey) {
        final String value = get(aKey);
        return value == null ? null : parseHexByte(value);
    }

    public static byte[] parseHex(String aHex) {
        if (aHex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd length of hex text '" + aHex + "'");
        }
        final byte[] bytes = new byte[aHex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(aHex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static Byte parseHexByte(String aHex) {
        return (byte) Integer.parseInt(aHex, 16);
    }

    public String toDebugString() {
        return "ResultMap" + theValues;
    }
}
