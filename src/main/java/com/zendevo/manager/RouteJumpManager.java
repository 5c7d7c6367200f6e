package com.zendevo.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.zendevo.activity.MainActivity;
import com.zendevo.activity.SplashActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class RouteJumpManager {
    private static final RouteJumpManager instance = new RouteJumpManager();
    public static final int REQ_CODE_OPEN_WEB = 1;

    public static RouteJumpManager getInstance() {
        return instance;
    }

    private RouteJumpManager() {
    }

    /**
     * Null when nothing is pending; each successful parse in fromExport overwrites it, and each
     * dispatch that acts on it sets it back to null.
     */
    ExportIntent jumpIntent;

    public void fromExport(Uri uri) {
        if (uri != null) {
            L.i("被第三方启动：", uri.toString());
            try {
                int startPos;
                String httpsUrl = uri.toString().replace("brivevik://", "https://");
                URI href = URI.create(httpsUrl);
                String frag = href.getFragment();

                startPos = frag.indexOf("?");
                // With no ? in the fragment, or on any exception such as a missing fragment,
                // jumpIntent keeps its previous value.
                if (startPos != -1) {
                    String paramGroup = frag.substring(startPos + 1);
                    jumpIntent = parse(uri.toString(), paramGroup);
                }

            } catch (Exception e) {
                L.e(e.toString());
            }
        }
    }

    public void dispatchRemainExportIntent(MainActivity mainActivity) {
        if (jumpIntent == null) {
            return;
        }

        if ("bizInfo".equals(jumpIntent.type)) {
            String projectId = jumpIntent.params.get("projectId");
            String purchaseId = jumpIntent.params.get("purchaseId");
            String projectType = jumpIntent.params.get("projectType");
            String from = jumpIntent.params.get("from");
            String projectSource = jumpIntent.params.get("bidSourceType");
            // Stays 0 when the link carries no bidSourceType.
            int bidSourceType = 0;
            if (!TextUtils.isEmpty(projectSource)) {
                bidSourceType = Integer.parseInt(projectSource);
            }
            // The detail screen opens only with both ids non-empty and projectType present; from
            // falls back to "4".
            if (!TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(purchaseId) && projectType != null) {
                BizDetailActivity.launch(mainActivity, Integer.parseInt(projectType), projectId, purchaseId, bidSourceType, TextUtils.isEmpty(from) ? "4" : from);
            }
        } else if ("shareLink".equals(jumpIntent.type)) {
            EbnewWebActivity.launch4Result(mainActivity, jumpIntent.params.get("shareLink"), REQ_CODE_OPEN_WEB);
        }
        // A link with no type parameter is treated as an ad page whose pid is turned into a URL by
        // prodAdvPath.
        if (jumpIntent.type == null) {
            String pid = jumpIntent.params.get("pid");
            EbnewWebActivity.launch(mainActivity, UrlManager.INSTANCE.prodAdvPath(pid));
        }

        jumpIntent = null;

    }

    public int dispatchRemainExportIntent(SplashActivity splashActivity) {
        // Returns 0 when nothing was handled here: no request, or a bizInfo request kept for
        // MainActivity. Any other type returns 1 and is cleared, even an unknown type that
        // launches nothing.
        if (jumpIntent == null || "bizInfo".equals(jumpIntent.type)) {
            return 0;
        }

        if ("shareLink".equals(jumpIntent.type)) {
            EbnewWebActivity.launch4Result(splashActivity, jumpIntent.params.get("shareLink"), REQ_CODE_OPEN_WEB);
        }
        if (jumpIntent.type == null) {
            String pid = jumpIntent.params.get("pid");
            EbnewWebActivity.launch4Result(splashActivity, UrlManager.INSTANCE.prodAdvPath(pid), REQ_CODE_OPEN_WEB);
        }

        jumpIntent = null;
        return 1;
    }

    private ExportIntent parse(String uri, String paramsGroup) {
        if (TextUtils.isEmpty(paramsGroup)) {
            return null;
        }
        // Each &-separated pair is split on =; a pair without = maps to "", only the text between
        // the first and second = is kept (a=b=c stores b), and a repeated key keeps its last
        // value.
        String[] params = paramsGroup.split("&");
        Map<String, String> t = new HashMap<>();

        for (String param : params) {
            String[] s = param.split("=");
            t.put(s[0], s.length > 1 ? s[1] : "");
        }
        String type = t.get("type");
        if ("shareLink".equals(type)) {
            // The share link is the whole incoming URL with its scheme turned to https, not a
            // parameter value.
            String link = uri.replace("brivevik://", "https://");
            // Only the app's own pages are opened; a link to another host is dropped.
            if (!UrlManager.INSTANCE.isH5Page(link)) {
                return null;
            }
            t.put("shareLink", link);
        }
        return new ExportIntent(type, t);
    }

    /**
     * Holds a request's type, which is null when the link had none, and its full parameter map.
     */
    private static class ExportIntent {
        String type;
        Map<String, String> params;

        public ExportIntent(String type, Map<String, String> params) {
            this.type = type;
            this.params = params;
        }
    }
}
