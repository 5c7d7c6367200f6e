/*
 * Converts between millisecond timestamps and display text. serverTime2long parses server text as
 * GMT into epoch milliseconds. getTime, getData and getHourAndMin format a timestamp in the
 * device's default zone. getChatTime chooses one of these, or a weekday name from getDayInWeek, by
 * how many days back the timestamp lies. Each method builds its own SimpleDateFormat, so no
 * formatter is shared between calls.
 */
package com.zendevo.otherutils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * 服务器返回时间转unix时间戳
     * @param serverTime 服务器时间字符串
     */
    public static long serverTime2long(String serverTime) {
        // Null or empty input returns the current time, while text that fails to parse returns 0.
        if(!TextUtils.isEmpty(serverTime)) {
            // The pattern needs a literal T and three millisecond digits. parse reads from the
            // start of the string, so text after the milliseconds, such as a zone suffix, is
            // ignored and the value is read as GMT.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date toParse = null;
            try {
                toParse = sdf.parse(serverTime);

                return toParse.getTime();

            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }

        }else {
            return System.currentTimeMillis();
        }

    }

    public static String getTime(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(time));
    }
    public static String getData(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        return sdf.format(new Date(time));
    }
    public static String getHourAndMin(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(time));
    }
    public static String getChatTime(long timeStamp,boolean isChat){
        // Formats only the day of the month, so the difference below compares day numbers and
        // ignores month and year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(timeStamp);
        // Example: today the 15th and a timestamp on the 12th give 3, which selects a weekday
        // name. A timestamp later in the month than today gives a negative number and falls to the
        // default branch.
        int temp = Integer.parseInt(sdf.format(today)) - Integer.parseInt(sdf.format(otherDay));
        // With isChat the hour and minute follow the label, for example a weekday name plus 14:05.
        // Without it, only same-day entries show a time and older ones show a day label or the
        // plain date.
        if (isChat) {
            switch (temp) {
                case 0:
                    return getHourAndMin(timeStamp);
                case 1:
                    return "昨天 " + getHourAndMin(timeStamp);
                case 2:
                    // Date.getDay gives 0 for Sunday through 6 for Saturday in the default zone,
                    // matching getDayInWeek's cases.
                    return getDayInWeek(otherDay.getDay()) + getHourAndMin(timeStamp);
                case 3:
                    return getDayInWeek(otherDay.getDay()) + getHourAndMin(timeStamp);
                case 4:
                    return getDayInWeek(otherDay.getDay()) + getHourAndMin(timeStamp);
                case 5:
                    return getDayInWeek(otherDay.getDay()) + getHourAndMin(timeStamp);
                case 6:
                    return getDayInWeek(otherDay.getDay()) + getHourAndMin(timeStamp);
                default:
                    return getTime(timeStamp);
            }
        } else {
            switch (temp) {
                case 0:
                    return getHourAndMin(timeStamp);
                case 1:
                    return "昨天 ";
                case 2:
                    return getDayInWeek(otherDay.getDay());
                case 3:
                    return getDayInWeek(otherDay.getDay());
                case 4:
                    return getDayInWeek(otherDay.getDay());
                case 5:
                    return getDayInWeek(otherDay.getDay());
                case 6:
                    return getDayInWeek(otherDay.getDay());
                default:
                    return getData(timeStamp);
            }
        }
    }
    /**
     * Maps 0 through 6 to Chinese weekday names from Sunday to Saturday; any other number also
     * yields the Saturday name.
     */
    public static String getDayInWeek(int num) {
        switch (num) {
            case 0:
                return "星期日";
            case 1:
                return "星期一";
            case 2:
                return "星期二";
            case 3:
                return "星期三";
            case 4:
                return "星期四";
            case 5:
                return "星期五";
            case 6:
                return "星期六";
        }
        return "星期六";
    }

}
