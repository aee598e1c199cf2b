package com.ixrenor.paynet.processing.client.dynamic;

import com.ixrenor.paynet.processing.client.ResultMap;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
 * Converts the text of a reply key to the type of the response getter it fills. Dates use
 * ResultMap.DATE_FORMAT, byte[] and Byte are hexadecimal, enums are read by constant name.
 */
public class DynamicClientResponseFieldConverters {

    /**
     * Throws IllegalStateException for a type it cannot convert to.
     */
    public Object convertValue(Class<?> aType, String aText, String aName, Method aSetter) {
        if (aType == String.class) {
            return aText;
        } else if (aType == Long.class || aType == long.class) {
            return Long.valueOf(aText);
        } else if (aType == Integer.class || aType == int.class) {
            return Integer.valueOf(aText);
        } else if (aType == Boolean.class || aType == boolean.class) {
            return Boolean.valueOf(aText);
        } else if (aType == BigDecimal.class) {
            return new BigDecimal(aText);
        } else if (aType == Date.class) {
            return ResultMap.parseDate(aText);
        } else if (aType == UUID.class) {
            return UUID.fromString(aText);
        } else if (aType == byte[].class) {
            return ResultMap.parseHex(aText);
        } else if (aType == Byte.class) {
            return ResultMap.parseHexByte(aText);
        } else if (aType.isEnum()) {
            return toEnum(aType, aText);
        }
        throw new IllegalStateException("Cannot convert parameter '" + aName + "' to " + aType.getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toEnum(Class<?> aType, String aText) {
        return Enum.valueOf((Class<? extends Enum>) aType, aText);
    }
}
