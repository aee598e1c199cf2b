/*
 * Tests check that ResultMap decodes URL-encoded key=value text, converts values to numbers, dates
 * and bytes, and returns null for absent keys.
 */
package com.ixrenor.paynet.processing.client;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ResultMapTest {

    @Test
    public void readsUrlEncodedPairsSplitOnAmpersandsAndLineBreaks() {
        // Pairs here are split by "&", "\n" and "\r\n" alike, and values carry "+" and percent
        // escapes.
        final ResultMap map = new ResultMap("type=status-response&error-message=a+b%26c%3Dd\nsending-bank-name=%D0%91\r\nempty=");
        assertEquals("status-response", map.get("type"));
        assertEquals("a b&c=d", map.get("error-message"));
        // The lookup joins prefix and name with a hyphen, reaching "sending-bank-name"; its two
        // escaped bytes decode to one character.
        assertEquals("\u0411", map.getPrefixed("sending", "bank-name"));
        // A key with nothing after "=" yields an empty string, not null.
        assertEquals("", map.get("empty"));
        assertNull(map.get("absent"));
        assertFalse(map.containsKey("absent"));
    }

    @Test
    public void convertsTypedValuesAndGivesNullForAbsentKeys() {
        final ResultMap map = new ResultMap("id=42&amount=10.50&date=2026-03-07+10%3A11%3A12&aid=A0000000031010&pan=1f");
        assertEquals(Long.valueOf(42), map.getLong("id"));
        assertEquals(new BigDecimal("10.50"), map.getBigDecimal("amount"));
        // "+" and "%3A" decode to "2026-03-07 10:11:12", read in the default time zone.
        assertEquals(new GregorianCalendar(2026, Calendar.MARCH, 7, 10, 11, 12).getTime(), map.getDate("date"));
        // Fourteen hex digits give seven bytes, with uppercase digits accepted.
        assertArrayEquals(new byte[]{(byte) 0xa0, 0, 0, 0, 3, 0x10, 0x10}, map.getBytes("aid"));
        assertEquals(Byte.valueOf((byte) 0x1f), map.getByte("pan"));
        assertNull(map.getLong("x"));
        assertNull(map.getBigDecimal("x"));
        assertNull(map.getDate("x"));
        assertNull(map.getBytes("x"));
        assertNull(map.getByte("x"));
    }
}
