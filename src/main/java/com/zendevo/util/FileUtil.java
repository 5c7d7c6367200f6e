/*
 * Resolves MIME types from file suffixes and paths, widens an empty MIME to a wildcard for
 * viewers, and copies content behind a Uri into the app's cache folder. getMimeFromUri cuts off
 * the fragment and query, takes the suffix after the last slash and passes it to getMimeFromType.
 * That method tries the fixed table first and the system MimeTypeMap second. The static block
 * fills the table once, and afterwards it is only read.
 */
package com.zendevo.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.zendevo.manager.FileManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FileUtil {

    /**
     * Suffix (with its dot, lower case) to MIME type for the files the app opens itself.
     */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        // Keys are lower case with a leading dot, matching the suffix as getMimeFromType
        // normalises it.
        MIME_TYPES.put(".txt", "text/plain");
        MIME_TYPES.put(".doc", "application/msword");
        MIME_TYPES.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_TYPES.put(".xls", "application/vnd.ms-excel");
        MIME_TYPES.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_TYPES.put(".ppt", "application/vnd.ms-powerpoint");
        MIME_TYPES.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME_TYPES.put(".pdf", "application/pdf");
        MIME_TYPES.put(".jpg", "image/jpeg");
        MIME_TYPES.put(".jpeg", "image/jpeg");
        MIME_TYPES.put(".png", "image/png");
        MIME_TYPES.put(".gif", "image/gif");
        MIME_TYPES.put(".img", "image/*");
        MIME_TYPES.put(".zip", "application/zip");
        MIME_TYPES.put(".rar", "application/x-rar-compressed");
        MIME_TYPES.put(".apk", "application/vnd.android.package-archive");
    }

    private FileUtil() {
    }

    /**
     * MIME type for a suffix such as ".pdf" (case ignored). Suffixes outside the table are looked
     * up in the system MimeTypeMap; an unknown one gives "".
     */
    public static String getMimeFromType(String type) {
        if (TextUtils.isEmpty(type)) return "";
        // Locale.ROOT keeps lower-casing independent of the device language; a Turkish locale, for
        // example, would turn "I" into a dotless i.
        String suffix = type.toLowerCase(Locale.ROOT);
        // Both "pdf" and ".PDF" become ".pdf" here.
        if (!suffix.startsWith(".")) suffix = "." + suffix;
        String mime = MIME_TYPES.get(suffix);
        if (mime == null) {
            // MimeTypeMap takes the extension without its dot, e.g. "mp4".
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1));
        }
        return mime == null ? "" : mime;
    }

    /**
     * MIME type from the suffix of a url, uri or path; query and fragment are ignored, so
     * "https://a/b/file.PDF?x=1" gives "application/pdf". No suffix gives "".
     */
    public static String getMimeFromUri(String uri) {
        if (TextUtils.isEmpty(uri)) return "";
        String path = uri;
        int cut = path.indexOf('#');
        if (cut > -1) path = path.substring(0, cut);
        cut = path.indexOf('?');
        if (cut > -1) path = path.substring(0, cut);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash) return "";
        // The suffix keeps its dot and case, e.g. ".PDF"; getMimeFromType normalises it.
        return getMimeFromType(path.substring(dot));
    }

    /**
     * A file whose type is unknown (empty MIME) is offered to any viewer as "*&#47;*"; a known MIME
     * needs no change and gives "".
     */
    public static String mimeAdapt(String mime) {
        if (TextUtils.isEmpty(mime)) return "*/*";
        return "";
    }

    /**
     * Copies the content behind uri into the user's cache folder under fileName and returns the
     * copy's path, or null when there is no cache folder or no content.
     */
    public static String cacheFileFromUri(Context context, Uri uri, String fileName) throws IOException {
        String folder = FileManager.getInstance().getCacheFileFolder(context);
        if (TextUtils.isEmpty(folder)) return null;
        // fileName is appended straight onto the folder text, so that text must already end with a
        // separator.
        File target = new File(folder + fileName);
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) return null;
        // Opened only once the input exists, so a missing input leaves no empty target file
        // behind.
        OutputStream out = new FileOutputStream(target);
        try {
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return target.getAbsolutePath();
    }

    /**
     * Closes c, ignoring null and any IOException.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
