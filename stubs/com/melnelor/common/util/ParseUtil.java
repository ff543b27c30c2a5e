package com.melnelor.common.util;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 */
public class ParseUtil {

    /**
     * A Boolean is returned as is, and the text "true" or "false" (any case) is read as that value.
     * Anything else, null included, gives defaultValue.
     */
    public static boolean getBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value != null) {
            String text = value.toString().trim();
            if ("true".equalsIgnoreCase(text)) {
                return true;
            }
            if ("false".equalsIgnoreCase(text)) {
                return false;
            }
        }
        return defaultValue;
    }
}
