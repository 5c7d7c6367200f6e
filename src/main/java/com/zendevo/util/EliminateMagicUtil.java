/*
 * Small string and number helpers that replace bare literals. They test parity, supply a
 * placeholder for empty text, and cut "yyyy-MM-dd HH:mm:ss"-style timestamps to day, minute or
 * second precision.
 */
package com.zendevo.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 消除一些什么样 2啊 4啊 8 啊 等类似的魔法参数
 */
public class EliminateMagicUtil {

    private static final int EVEN_NUMBER_2 = 2;
    /**
     * Each length is the prefix length plus one: "2019-03-01" is 10 characters, so input of up to
     * 11 characters is returned unchanged and longer input is cut to 10.
     */
    private static final int TO_DAT_LENGTH = 10 + 1;
    private static final int TO_MINUTE_LENGTH = 16 + 1;
    private static final int TO_SECOND_LENGTH = 19 + 1;


    public static boolean isEvenNumber(int number) {
        // For negative odd numbers the remainder is -1 rather than 1, which still correctly gives
        // false.
        return number % 2 == 0;
    }

    /**
     * 空 或者 null 时返回 "无"
     */
    public static String formatNullOrEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return "无";
        } else {
            return str;
        }
    }

    /**
     * 截取出年月日
     *
     * @param timer 2019-03-01 xx：xx：xx
     * @return 2019-03-01
     */
    public static String cutTime2Day(String timer) {
        if (isNull(timer)) {
            return "";
        }
        if (timer.length() <= TO_DAT_LENGTH) {
            return timer;
        }
        // For example, "2019-03-01 10:20:30" has 19 characters, which exceeds 11, so substring(0,
        // 10) gives "2019-03-01".
        return timer.substring(0, TO_DAT_LENGTH - 1);
    }

    /**
     * 截取到分钟
     *
     * @param timer 2019-03-01 xx：xx：xx
     * @return 2019-03-01 xx:xx
     */
    public static String cutTime2Minute(String timer) {
        if (isNull(timer)) {
            return "";
        }
        if (timer.length() <= TO_MINUTE_LENGTH) {
            return timer;
        }
        // For the same 19-character input, 19 exceeds 17, so substring(0, 16) gives "2019-03-01
        // 10:20".
        return timer.substring(0, TO_MINUTE_LENGTH - 1);
    }

    /**
     * 截取到秒钟
     *
     * @param timer 2019-03-01 xx：xx：xx
     * @return 2019-03-01 xx:xx:xx
     */
    public static String cutTime2Second(String timer) {
        if (isNull(timer)) {
            return "";
        }
        // Input of 19 or 20 characters is returned as is; longer input, such as one with
        // milliseconds, is cut to 19 characters.
        if (timer.length() <= TO_SECOND_LENGTH) {
            return timer;
        }
        return timer.substring(0, TO_SECOND_LENGTH - 1);
    }


    public static void e(String msg) {
        // Prefixing "" turns a null msg into the text "null".
        Log.e("QWERFGDSWER", "" + msg);
    }


    public static boolean isNull(Object object) {
        return null == object;
    }

}
