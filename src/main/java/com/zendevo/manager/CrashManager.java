/*
 * Installs a process-wide handler for uncaught exceptions that formats the stack trace and then,
 * in debug, opens ErrorActivity with it or, in release, appends a JSON line to a per-user daily
 * file; either way it ends the process. ErrorActivity reads the trace back through
 * getStackTraceFromIntent and getAllErrorDetailFromIntent, which add version, build date and
 * device lines. The extra keys written by install and read by those methods must stay identical.
 */
package com.zendevo.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zendevo.activity.ErrorActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.otherutils.L;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

/**
 * 捕获异常后 在ErrorActivity 界面进行展示，这个类进行单行json文本收集和文件保存
 * */
public final class CrashManager {
    private static final String EXTRA_SHOW_ERROR_DETAILS = "EXTRA_SHOW_ERROR_DETAILS";
    private static final String EXTRA_STACK_TRACE = "EXTRA_STACK_TRACE";
    /**
     * Upper bound on the trace length put into the intent extra; a longer trace is cut so that the
     * whole string, marker included, is exactly this many characters.
     */
    private static final int MAX_STACK_TRACE_SIZE = 131071;
    /**
     * 是否显示完整的崩溃信息
     */
    private static final boolean showErrorDetails = true;

    public void install(final Context context, boolean isDebug) {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            final StringWriter stackTraceString = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTraceString));
            String errString = stackTraceString.toString();
            L.e("uncaughtException stackTraceString:" + errString);
            // The marker is 24 characters long, so a 200000-character trace keeps its first 131047
            // characters and ends with the marker, 131071 in total.
            if (errString.length() > MAX_STACK_TRACE_SIZE) {
                int badEntryIndex = " [stack trace too large]".length();
                int firstRemovedCharIndex = MAX_STACK_TRACE_SIZE - badEntryIndex;
                errString = errString.substring(0, firstRemovedCharIndex) + " [stack trace too large]";
            }
            if (isDebug) {
                Intent intent = new Intent(context, ErrorActivity.class);
                intent.putExtra(EXTRA_STACK_TRACE, errString);
                intent.putExtra(EXTRA_SHOW_ERROR_DETAILS, showErrorDetails);
                // NEW_TASK lets the activity start from any context, and CLEAR_TASK drops the
                // crashed task's activities.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } else {
                writeErrorToFile(context, errString);
            }
            // Runs on both paths, so the app never continues after an uncaught exception; any
            // previous default handler is not called.
            killProcess();
        });
    }

    /**
     * 获取用户专属日志目录
     * 自动按用户隔离，不同用户的日志不会混杂
     */
    public static File getUserLogDir(Context context) {
        // An empty or null id files logs under a not_login folder, so logs from different accounts
        // stay in separate cache subfolders.
        String userId = EbnewApplication.getInstance().getUserId_2();

        String folderName = TextUtils.isEmpty(userId) ? "not_login" : userId;

        File baseDir = context.getCacheDir();
        File logDir = new File(baseDir, folderName);

        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

    private void writeErrorToFile(Context context, String stackTraceString) {
        try {
            File logDir = getUserLogDir(context);
            String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            // One file per day, named from the yyyyMMdd date; each crash on that day is appended
            // to it.
            File file = new File(logDir, "crash_" + date + ".jsonl");

            JSONObject errLog = new JSONObject();
            errLog.put("timestamp",System.currentTimeMillis());
            errLog.put("crashTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            errLog.put("userId",EbnewApplication.getInstance().getUserId_2());
            errLog.put("buildVersion",getVersionName(context));
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            errLog.put("buildDate",getBuildDateAsString(context, formatter));
            errLog.put("deviceModel", getDeviceModelName());
            errLog.put("androidVersion", Build.VERSION.RELEASE);
            errLog.put("apiLevel", Build.VERSION.SDK_INT);
            errLog.put("stackTrace", stackTraceString);

            try (FileWriter writer = new FileWriter(file, true)) {
                // The separator goes before a record only when the file already has content, so
                // the file holds one JSON object per line, with no blank first line and no
                // trailing newline.
                if (file.length() > 0) writer.write("\n");
                writer.write(errLog.toString());
            }
            L.d("崩溃日志已保存到: " + file.getAbsolutePath());
        } catch (Exception e) {
            L.e("Failed to write crash log: " + e.getMessage());
        }
    }

    public static String getAllErrorDetailFromIntent(Context context, Intent intent) {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        String buildDateAsString = getBuildDateAsString(context, formatter);
        String errorDetails = "";
        errorDetails += "Build version: " + getVersionName(context) + "\n";
        errorDetails += "Build date : " + buildDateAsString + "\n";
        errorDetails += "Current date :" + formatter.format(now) + "\n";
        errorDetails += "Device: " + getDeviceModelName() + "\n";
        errorDetails += "Stack trace: " + "\n";
        errorDetails += getStackTraceFromIntent(intent);
        return errorDetails;
    }

    /**
     * Uses the modification time stored for classes.dex inside the installed APK as the build
     * date; any failure, including a missing entry, yields "Unknow".
     */
    private static String getBuildDateAsString(Context context, DateFormat dateFormat) {
        String buildDate;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            ZipFile zf = new ZipFile(ai.sourceDir);
            ZipEntry ze = zf.getEntry("classes.dex");
            long time = ze.getTime();
            buildDate = dateFormat.format(new Date(time));
            zf.close();
        } catch (Exception e) {
            buildDate = "Unknow";
        }
        return buildDate;
    }

    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "UnKnow";
        }
    }

    private static String getDeviceModelName() {
        String deviceManufacturer = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        // The prefix test is case-sensitive: manufacturer "acme" with model "acme X1" gives "Acme
        // X1", while model "X1" reaches the other branch and also gives "Acme X1".
        if (deviceModel.startsWith(deviceManufacturer)) {
            return capitalize(deviceModel);
        } else {
            return capitalize(deviceManufacturer) + " " + deviceModel;
        }
    }

    private static String capitalize(String str) {
        // Null or empty gives an empty string; otherwise only the first character is upper-cased,
        // so "acme" becomes "Acme".
        if (str == null || str.isEmpty()) return "";
        char first = str.charAt(0);
        return Character.isUpperCase(first) ? str : Character.toUpperCase(first) + str.substring(1);
    }

    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static void killProcess() {
        // System.exit follows as a fallback in case the kill signal has not yet ended the process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
