package com.melnelor.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the common library's class of the same name; see README.md.
 *
 * Date helpers in the system's default time zone. A new format is made per call, as
 * SimpleDateFormat is not thread-safe.
 */
public class DateUtil {

    public static Date getSysTime() {
        return new Date();
    }

    /**
     * Formats the day of date as "yyyy-MM-dd".
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss"; any other text throws IllegalArgumentException.
     */
    public static Date parse(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a yyyy-MM-dd HH:mm:ss date: " + dateTime, e);
        }
    }
}
