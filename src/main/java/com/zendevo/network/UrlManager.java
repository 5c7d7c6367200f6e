/*
 * Builds the web, API and MQTT addresses the app uses, from fixed host strings plus path segments.
 * Many page builders join getBriveVikRestUrl or getLDH5BaseUrl with a front path and a hash route,
 * so those base methods decide the derived addresses. getQuoteLink is asynchronous: it loads
 * deploy info for a company, turns it into a front-end prefix with frontDeployInfo, and passes the
 * finished link to a callback. The AI builders pick a domain by checking whether the REST base
 * contains "dev" or "test". They then place the target as the service parameter of a fixed filter
 * address, together with a token.
 */
package com.zendevo.network;

import android.net.Uri;
import android.text.TextUtils;

import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.dao.entity.PurchaseDetail;
import com.zendevo.dto.PlatformDeployInfo;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.otherutils.L;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:获取系统内的各种地址
 */
public enum UrlManager {
    /**
     * The single enum constant acts as the one shared instance; the methods refer back to it
     * through INSTANCE.
     */
    INSTANCE;

    /** 核心供应商广告页路径 */
    private static final String
    CoreSupplierAdv = "m-buyer-approve-front/#/advert/core-supplier-vip-menu";
    /** 核心供应商vip订单路径 */
    private static final String
    CoreSupplierOrders = "m-buyer-approve-front/#/vip/orders";

    /**
     * Returned by getHttpsPrefix and, through it, used as the protocol fallback in
     * frontDeployInfo.
     */
    private final String HTTPS_PREFIX = "https://";
    /**
     * Returned by getDefaultMqttPort as the port, whichever scheme makeMqttUri later picks.
     */
    private final static int DEBUG_RELEASE_PORT = 443;

    /** 默认前端路径 */
    private final String DEFAULT_FRONT_PATH = "m-buyer-approve-front";
    /**
     * Already ends in the hash, so getOpenPath callers pass only the route after it.
     */
    private final String OPEN_FRONT_PATH = "open/#/";

    /** 获取登录地址 */
    public String getLoginBaseUrl() {
        return "https://auth.tenderhub.example/";
    }

    /** 服务器地址，调用各类业务接口使用 */
    public String getBriveVikRestUrl() {
        return "https://m.tenderhub.example/";
    }

    /** H5 页面的基础地址 */
    public String getLDH5BaseUrl() {
        return "https://m.tenderhub.example/";
    }

    /** Whether url is a page on the H5 host, where the app's own pages are; host case is ignored. */
    public boolean isH5Page(String url) {
        // Only the hosts are compared, so scheme, port and path make no difference. A url without
        // a host gives a null host, which equalsIgnoreCase treats as no match.
        return Uri.parse(getLDH5BaseUrl()).getHost().equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /** 注册地址 */
    public String getRegisterUrl() {
        return "https://mobile-plus.tenderhub.example/";
    }

    /**
     * 获取默认的mqtt服务端地址
     */
    public String getDefaultMqttServer() {
        return "mq.tenderhub.example";
    }

    /** 生成mqtt的服务地址 用于设置mqtt的connectOpt */
    public String makeMqttUri(boolean needSSL, String server, int port) {
        // With SSL the result is a secure websocket address with an /mqtt path; without it, a
        // plain TCP address with no path. Both join server and port with a colon.
        if (needSSL) {
            L.i("mqttSSL" , "需要ssl");
            return "wss://" + server + ":" + port + "/mqtt";
        }
        return "tcp://" + server + ":" + port;
    }

    /**
     * 生成默认的mqtt服务地址
     */
    public String makeMqttServer() {
        // Returns the same host as getDefaultMqttServer.
        return "mq.tenderhub.example";
    }

    /** The Login web url. */
    public String getLoginWebUrl() {
        return "https://passport-plus.tenderhub.example/";
    }

    public Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        // Every ? becomes ;, so an existing ; in the URL also counts as the query start. Only the
        // text between the first and second separator is parsed.
        url = url.replace("?", ";");
        if (!url.contains(";")) {
            return params;
        }
        // A URL ending right after ? splits into one piece, because split drops trailing empty
        // strings, so it also yields an empty map.
        if (url.split(";").length > 1) {
            String[] arr = url.split(";")[1].split("&");
            for (String s : arr) {
                String key = s.split("=")[0];
                // Example: x=1&y gives x as 1 and y as an empty string, and x=a=b keeps only a. A
                // repeated key keeps its last value.
                String value = s.split("=").length > 1 ? s.split("=")[1] : "";
                params.put(key, value);
            }
            return params;
        } else {
            return params;
        }
    }

    /** 生成核心供应商广告地址 */
    public String urlCoreSupplierAdvPage() {
        // Both core supplier paths are appended directly to the REST base, which already ends in a
        // slash.
        return getBriveVikRestUrl() + CoreSupplierAdv;
    }

    /** 生成核心供应商订单地址 */
    public String urlCoreSupplierOrders() {
        return getBriveVikRestUrl() + CoreSupplierOrders;
    }

    /** 返回https的前缀 */
    public String getHttpsPrefix() {
        return HTTPS_PREFIX;
    }

    /**
     * 平台报价的正常申领报价
     *
     * @param purchaseDetail
     * @param bizReferrer
     * @param hostCallback
     */
    public void getQuoteLink(PurchaseDetail purchaseDetail, String bizReferrer, Consumer<String> hostCallback) {
        // The platform source is trimmed up front, and becomes empty when it is missing.
        String platformSource = TextUtils.isEmpty(purchaseDetail.getPlatformSource()) ? "" : purchaseDetail.getPlatformSource().trim();
        // Nothing is returned; the link reaches the caller only through hostCallback after the
        // deploy info loads. On error only a log is written and the callback is not called.
        ApplicationManager.getInstance().getDeployInfo(purchaseDetail.getCompanyId()).subscribe(new EbnewApiSubscriber<PlatformDeployInfo>() {
            @Override
            protected void handleError(Throwable e, String msg) {
                L.e(e.toString(), msg);
            }

            @Override
            public void onNext(PlatformDeployInfo deployInfo) {
                L.d("私有化部署项目地址：", deployInfo.toString());
                // An unknown deploy type yields an empty prefix, so the link then starts with the
                // hash route itself.
                String prefixUrl = INSTANCE.frontDeployInfo(deployInfo);
                String pId = "";
                String companyId = "";
                String referrer = "";
                if (!TextUtils.isEmpty(purchaseDetail.getRealProjectId())) {
                    pId = purchaseDetail.getRealProjectId().trim();
                }
                if (!TextUtils.isEmpty(purchaseDetail.getCompanyId())) {
                    companyId = purchaseDetail.getCompanyId().trim();
                }
                if (!TextUtils.isEmpty(bizReferrer)) {
                    referrer = bizReferrer.trim();
                }
                // Empty inputs leave their key with an empty value. Example: project P1, source S,
                // company C and referrer R give the prefix plus
                // /#/trade/detail?projectId=P1&platformSource=S&companyId=C&bizReferrer=R.
                String quoteLink = prefixUrl + String.format("/#/trade/detail?projectId=%s&platformSource=%s&companyId=%s&bizReferrer=%s", pId, platformSource, companyId, referrer);
                L.i("报价地址:", quoteLink);
                // Consumer.accept declares Exception, so a failure in the callback is caught and
                // logged inside onNext.
                try {
                    hostCallback.accept(quoteLink);
                } catch (Exception e) {
                    L.e(e.toString());
                }
            }
        });
    }

    /**
     * 根据部署信息生成前端项目地址
     */
    private String frontDeployInfo(PlatformDeployInfo deployInfo){
        // Type 1 uses the shared front path on the REST base, and type 2 builds the address from
        // the record's own protocol, host and optional path. Any other type gives an empty string.
        if ("1".equals(deployInfo.getDeployType())) {
            return INSTANCE.getBriveVikRestUrl() + INSTANCE.DEFAULT_FRONT_PATH;
        } else if ("2".equals(deployInfo.getDeployType())) {
            String protocol = TextUtils.isEmpty(deployInfo.getProtocol()) ? INSTANCE.getHttpsPrefix() : deployInfo.getProtocol();
            String url = (protocol.contains("://") ? protocol : protocol + "://") + deployInfo.getHost() + (TextUtils.isEmpty(deployInfo.getPath()) ? "" : deployInfo.getPath());
            return url;
        }
        return "";
    }
    /**
     * 获取开放平台的地址
     */
    public String getOpenPath(String url) {
        // Example: getOpenPath("share") gives the REST base followed by open/#/share, which is
        // what getBizShareLink returns.
        String prefix = INSTANCE.getBriveVikRestUrl() + OPEN_FRONT_PATH;
        return prefix + url;
    }

    public String getLdAdvPath(String url) {
        String prefix = INSTANCE.getBriveVikRestUrl() + DEFAULT_FRONT_PATH + "/#/";
        return prefix + url;
    }

    public String getLdWebPath(String url) {
        return INSTANCE.getLDH5BaseUrl() + DEFAULT_FRONT_PATH + "/#/" + url;
    }

    public String getMWebPath(String url, String tempUrlPrefix) {
        // An empty or null prefix falls back to the REST base; otherwise the url is appended to
        // the caller's prefix as given.
        if (TextUtils.isEmpty(tempUrlPrefix)) {
            return INSTANCE.getBriveVikRestUrl() + url;
        }
        return tempUrlPrefix + url;
    }

    public String getMallPath(String url, String userName) {
        // The user name goes after the hash route, so the whole query sits in the fragment part of
        // the address.
        return "https://h5.shopfront.example/#/" + url + "?userName=" + userName;
    }

    /** 开放平台分享地址 */
    public String getBizShareLink() {
        return getOpenPath("share");
    }

    /** 营销邀请页面地址 */
    public String getMarketingUrl() {
        return getLdWebPath("marketing/invite");
    }

    /**
     * 获取产品的广告地址
     * @param code 产品code
     */
    public String prodAdvPath(String code) {
        // Empty codes and unmatched codes both lead to the bare ad route; only one code maps to a
        // specific page.
        if (TextUtils.isEmpty(code)) {
            return INSTANCE.getLdAdvPath("");
        }
        String path = "";
        if ("CJJGCK".equals(code)) {
            path = "advert/price";
        }
        return INSTANCE.getLdAdvPath(path);
    }

    /** 获取文件下载链接 */
    public String downloadPath(String name, String md5) {
        String webToken = LoginSPInterface.INSTANCE.getWebToken();
        // The web token is read from LoginSPInterface on each call and placed in the query with
        // the md5 and file name.
        return INSTANCE.getBriveVikRestUrl() + "mobile/filter/file/downloadFile?token=" + webToken + "&md5=" + md5 + "&fileName=" + name;
    }

    /** AI 入口地址 */
    public String getAiEntrance(String token, String loginName) {
        String domain;
        // The checks run in order, so a REST base containing both dev and test picks the dev
        // domain, and one with neither gets the third domain.
        if (INSTANCE.getBriveVikRestUrl().contains("dev")) {
            domain = "devecg.tenderhub.example";
        } else if (INSTANCE.getBriveVikRestUrl().contains("test")) {
            domain = "testecg.tenderhub.example";
        } else {
            domain = "ecg.tenderhub.example";
        }
        // The positional specifiers put the token in the outer query, the chosen domain in the
        // service target, and the login name at the end of the route.
        return String.format("https://m.tenderhub.example/mobile/filter/pcSso?token=%1$s&service=https://%2$s/longdaoai/#/longdaojgChat/marketMobileChartList/%3$s", token, domain, loginName);
    }

    /**
     * Chooses the domain the same way as getAiEntrance; only the route inside the service target
     * differs.
     */
    public String getLawAiEntrance(String token, String loginName) {
        String domain;
        if (INSTANCE.getBriveVikRestUrl().contains("dev")) {
            domain = "devecg.tenderhub.example";
        } else if (INSTANCE.getBriveVikRestUrl().contains("test")) {
            domain = "testecg.tenderhub.example";
        } else {
            domain = "ecg.tenderhub.example";
        }
        return String.format("https://m.tenderhub.example/mobile/filter/pcSso?token=%1$s&service=https://%2$s/longdaoai/#/longdaojgChat/regulationsMobileChartList/%3$s", token, domain, loginName);
    }

    /** 个人资料页面 */
    public String profilePage() {
        return getLdAdvPath("profile/info");
    }

    /** 注册与认证页面 */
    public String regAndVerifyPage() {
        return getLdAdvPath("verify/dispatch");
    }

    /** 前端指定路径的页面 */
    public String getPage(String path) {
        return getLdAdvPath(path);
    }

    /** 获取AI的会话地址,其中extra为拼接到地址末尾的额外信息 */
    public String getTalleRioAiDetail(String extra) {
        String domain;
        if (INSTANCE.getBriveVikRestUrl().contains("dev")) {
            domain = "yl-devecg.tenderhub.example";
        } else if (INSTANCE.getBriveVikRestUrl().contains("test")) {
            domain = "yl-testecg.tenderhub.example";
        } else {
            domain = "ecg-plus.tenderhub.example";
        }
        String token = LoginSPInterface.INSTANCE.getWebToken();
        // The route carries the stored user id and company id, plus extra as a further segment
        // when it is not empty.
        String url = String.format("https://%1$s/longdaoai/#/brivevikChat/mobileAgents/%2$s/%3$s/0", domain, LoginSPInterface.INSTANCE.getUserId(), LoginSPInterface.INSTANCE.getCompanyId());
        url += TextUtils.isEmpty(extra) ? "" : "/" + extra;
        String encode = "";
        try {
            // The whole target is percent-encoded so its own characters don't break the outer
            // query. If encoding fails, the service value stays empty.
            encode = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            L.e(e.toString());
        }
        // The format skips %2$s, so domain appears only inside the encoded target.
        return String.format("https://m.tenderhub.example/mobile/filter/pcSso?token=%1$s&service=%3$s", token, domain, encode);
    }

    /** AI的入口目录列表地址 */
    public String getTalleRioAiMenu(String token) {
        // Chooses the domain the same way as getTalleRioAiDetail.
        String domain;
        if (INSTANCE.getBriveVikRestUrl().contains("dev")) {
            domain = "yl-devecg.tenderhub.example";
        } else if (INSTANCE.getBriveVikRestUrl().contains("test")) {
            domain = "yl-testecg.tenderhub.example";
        } else {
            domain = "ecg-plus.tenderhub.example";
        }
        return String.format("https://m.tenderhub.example/mobile/filter/pcSso?token=%1$s&service=https://%2$s/longdaoai/#/brivevikChat/mobileAgents/%3$s/%4$s/0/%5$s", token, domain);
    }
    /** 获取默认的mqtt服务的通信端口 */
    public int getDefaultMqttPort() {
        // The same port is returned whether or not the connection uses SSL.
        return DEBUG_RELEASE_PORT;
    }
}
