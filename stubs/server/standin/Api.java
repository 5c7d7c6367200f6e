package standin;

// STAND-IN, not product code: the JSON endpoints of EbNewApi, CustomErdosApi, MsgBizApi, RegApi,
// ResetApi and StatisticsApi, answered from and applied to Db. Answers use the app's envelopes and
// field names (EBApiResult, PageResult, the pojo/dto classes); see stubs/server/README.md.

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.StandInServer.Body;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

final class Api {
    private Api() {}

    static final String MAIN = "https://m.tenderhub.example/";
    static final String CORE_ADV = MAIN + "m-buyer-approve-front/#/advert/core-supplier-vip-menu";
    static final String SERVICE_TEL = "400-0000-000";

    static Db db() { return StandIn.db(); }
    static Fail fail(String msg) { return new Fail("bl-300", msg); }
    static long now() { return System.currentTimeMillis(); }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    // ---- paging ----------------------------------------------------------------------------------

    static int pageNum(Req r) { return Math.max(1, r.i(r.p.containsKey("pageNumber") ? "pageNumber" : r.p.containsKey("pageNo") ? "pageNo" : "pageNum", 1)); }
    static int pageSize(Req r) { return Math.max(1, r.i("pageSize", 10)); }
    static <T> List<T> slice(List<T> rows, int from, int size) { return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())); }

    /** PageResult: total, totalPage, tableData. */
    static JSONObject page(List<JSONObject> rows, Req r) {
        int size = pageSize(r);
        return obj("total", rows.size(), "totalPage", (rows.size() + size - 1) / size,
                "tableData", slice(rows, (pageNum(r) - 1) * size, size));
    }

    // ---- projects --------------------------------------------------------------------------------

    static boolean open(JSONObject p) { return Db.parseTime(p.getString("quoteStop")) > now(); }
    static List<JSONObject> items(JSONObject p) { return p.getJSONArray("items") == null ? new ArrayList<>() : p.getJSONArray("items").toJavaList(JSONObject.class); }
    static boolean has(JSONObject acc, String list, String id) { return Db.own(acc, list).contains(id); }

    static String text(JSONObject p) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"projectName", "projectCode", "industry", "projectInfo", "bidDescribe", "content"}) b.append(p.getString(k)).append(' ');
        b.append(db().companyName(p.getString("companyId")));
        for (JSONObject it : items(p)) b.append(' ').append(it.getString("itemName"));
        return b.toString().toLowerCase();
    }
    static boolean matches(JSONObject p, String keywords) {
        if (keywords == null || keywords.isBlank()) return true;
        String t = text(p);
        for (String k : keywords.trim().toLowerCase().split("\\s+")) if (!t.contains(k)) return false;
        return true;
    }
    /** Region codes: "330000" matches every "33xxxx", "330100" every "3301xx". */
    static boolean inRegion(JSONObject p, String code) {
        if (code == null || code.isEmpty()) return true;
        String prefix = code.replaceFirst("(00)+$", "");
        return p.getString("region") != null && p.getString("region").startsWith(prefix);
    }
    static boolean ofTypes(JSONObject p, String types) {
        if (types == null || types.replace(",", "").isEmpty()) return true;
        return Arrays.asList(types.split(",")).contains(p.getString("projectType"));
    }
    static boolean publishedWithin(JSONObject p, String days) {
        if (days == null || days.isEmpty()) return true;
        return now() - Db.parseTime(p.getString("publish")) <= Long.parseLong(days) * 86400_000L;
    }
    static String joinOf(JSONObject p, String companyId) { return db().root.getJSONObject("joins").getString(p.getString("realProjectId") + "|" + companyId); }
    static boolean invited(JSONObject p, String companyId) { return p.getJSONArray("invited") != null && p.getJSONArray("invited").contains(companyId); }
    static boolean uninterested(JSONObject acc, JSONObject p) {
        for (Object o : Db.own(acc, "uninterested")) if (p.getString("projectId").equals(((JSONObject) o).getString("projectId"))) return true;
        return false;
    }

    static List<JSONObject> projects(Predicate<JSONObject> keep) {
        return db().list("projects").stream().filter(keep)
                .sorted(Comparator.comparing((JSONObject p) -> p.getString("publish")).reversed()).collect(Collectors.toList());
    }

    /** One list row: the fields of BaseProjectDto and of its subclasses (ProjectDto, BizInfo, FavoriteData, ...). */
    static JSONObject projectRow(JSONObject p, JSONObject acc) {
        List<JSONObject> items = items(p);
        String cid = p.getString("companyId"), cname = db().companyName(cid), st = open(p) ? "1" : "-1";
        long bidders = db().root.getJSONObject("joins").keySet().stream().filter(k -> k.startsWith(p.getString("realProjectId") + "|")).count();
        boolean outer = p.getBooleanValue("outer");
        return obj("projectId", p.get("projectId"), "realProjectId", p.get("realProjectId"), "esProjectId", p.get("realProjectId"),
                "projectType", p.get("projectType"), "projectName", p.get("projectName"), "projectCode", p.get("projectCode"),
                "platformSource", p.get("platformSource"), "areaStr", p.get("areaStr"), "bidSourceType", outer ? 2 : 1, "endless", "0",
                "quoteStartTime", p.containsKey("quoteStart") ? p.get("quoteStart") : p.get("publish"),
                "quoteStopTime", p.get("quoteStop"), "createTime", p.get("publish"), "endTime", p.get("quoteStop"),
                "itemCount", items.size(), "directoryNameCount", items.size(), "firstItemName", items.isEmpty() ? "" : items.get(0).getString("itemName"),
                "firstDirectoryName", p.get("industry"), "firstDirectoryNameHighlight", p.get("industry"), "industryStr", p.get("industry"),
                "biddenSupplierCount", "" + bidders, "companyId", cid, "companyName", cname, "purchaseId", cid, "purchaseName", cname,
                "purchaseNameHighlight", cname, "status", st, "projectStatus", st, "bidType", p.containsKey("bidType") ? p.get("bidType") : p.get("projectType"),
                "bidProjectType", p.getString("projectType"), "noticeCount", "1", "node", "", "isOuterProject", outer,
                "url", MAIN + "m-buyer-approve-front/#/notice/" + p.getString("projectId"),
                "isCollection", acc != null && has(acc, outer ? "outerFavourites" : "favourites", p.getString("projectId")) ? 1 : 0);
    }
    static List<JSONObject> rows(List<JSONObject> ps, JSONObject acc) { return ps.stream().map(p -> projectRow(p, acc)).collect(Collectors.toList()); }

    static void sortRows(List<JSONObject> rows, Req r) {
        String asc = r.s("ascSortColumns"), desc = r.s("descSortColumns");
        String col = !desc.isEmpty() ? desc : asc;
        if (col.isEmpty()) return;
        Comparator<JSONObject> c = Comparator.comparing(o -> Objects.toString(o.get(col), ""));
        if (col.equals("biddenSupplierCount")) c = Comparator.comparingLong(o -> Long.parseLong(o.getString(col)));
        rows.sort(desc.isEmpty() ? c : c.reversed());
    }

    static JSONObject project(Req r, String... keys) {
        for (String k : keys) { JSONObject p = db().project(r.s(k)); if (p != null) return p; }
        throw fail("公告不存在或已删除");
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String fileUrl(JSONObject f) { return MAIN + "mobile/filter/file/downloadFile?md5=" + md5(f.getString("content")) + "&fileName=" + f.getString("fileName"); }
    static List<JSONObject> files(JSONObject p) { return p.getJSONArray("files") == null ? new ArrayList<>() : p.getJSONArray("files").toJavaList(JSONObject.class); }

    // ---- accounts --------------------------------------------------------------------------------

    static boolean onServer(JSONObject a, String realm) {
        return realm.equals("private") == db().privateDomain().equals(a.getString("server"));
    }

    static JSONObject loginData(JSONObject a) {
        return obj("token", null, "userId", a.get("userId"), "companyId", a.get("companyId"), "mobile", a.get("mobile"), "type", a.get("type"),
                "usercenterUserId", a.get("usercenterUserId"), "usercenterCompanyId", a.get("usercenterCompanyId"),
                "loginName", a.get("loginName"), "isSubUser", a.get("isSubUser"));
    }

    static JSONObject checkedAccount(String loginName, String password, String realm) {
        JSONObject a = db().account(loginName);
        if (a == null || !onServer(a, realm)) throw new Fail("bl-auth-5", "账号不存在");
        if (a.getBooleanValue("closed")) throw new Fail("bl-auth-404-1", "用户已注销");
        if (a.getBooleanValue("disabled")) throw new Fail("bl-auth-404", "用户被禁用");
        if (!a.getString("password").equals(password)) throw new Fail("bl-auth-200", "密码错误");
        return a;
    }

    static Object login(Req r) {
        JSONObject a = checkedAccount(r.s("username"), r.s("password"), r.realm);
        JSONObject d = loginData(a);
        if (a.getBooleanValue("mustResetPassword")) return Body.json(StandInServer.envelope("bl-auth-417", "密码需重置后才能登录", d));
        d.put("token", db().login(a.getString("loginName"), r.realm));
        return d;
    }

    static boolean taken(String field, String value) {
        return !value.isEmpty() && db().list("accounts").stream().anyMatch(a -> value.equalsIgnoreCase(a.getString(field)) && !a.getBooleanValue("closed"));
    }
    static void code(String target, String code) { if (!db().checkCode(target, code, true)) throw fail("验证码错误或已过期"); }
    static int role(String systemCode) { return "003".equals(systemCode) || "002".equals(systemCode) ? 12 : 13; }
    static long digits(String s) { String d = s == null ? "" : s.replaceAll("\\D", ""); return d.isEmpty() ? 0 : Long.parseLong(d); }

    // ---- apps, dialogs, messages, banners ---------------------------------------------------------

    static List<JSONObject> apps(JSONObject acc, String realm) {
        String key = realm.equals("private") ? "privateApps" : "apps";
        JSONObject order = acc.getJSONObject(key + "Order");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject app : db().list(key)) {
            JSONObject a = app.clone();
            a.put("userId", acc.get("userId"));
            if (order != null) {
                List<String> sel = order.getJSONArray("selected").toJavaList(String.class), hid = order.getJSONArray("hidden").toJavaList(String.class);
                String id = a.getString("resId");
                if (sel.contains(id)) { a.put("isShow", 1); a.put("sortIdx", sel.indexOf(id) + 1); }
                else if (hid.contains(id)) { a.put("isShow", 0); a.put("sortIdx", sel.size() + hid.indexOf(id) + 1); }
                else a.put("sortIdx", sel.size() + hid.size() + a.getIntValue("sortIdx"));
            }
            out.add(a);
        }
        out.sort(Comparator.comparingInt(a -> a.getIntValue("sortIdx")));
        return out;
    }

    static Object saveApps(Req r) {
        JSONObject acc = r.user();
        String key = r.realm.equals("private") ? "privateApps" : "apps";
        List<String> known = db().list(key).stream().map(a -> a.getString("resId")).collect(Collectors.toList());
        List<String> sel = ids(r.s("selectedResIds")), hid = ids(r.s("notSelectedResIds"));
        for (String id : union(sel, hid)) if (!known.contains(id)) throw fail("应用不存在: " + id);
        acc.put(key + "Order", obj("selected", sel, "hidden", hid));
        return "保存成功";
    }
    static List<String> ids(String s) { return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList()); }
    static List<String> union(List<String> a, List<String> b) { List<String> u = new ArrayList<>(a); u.addAll(b); return u; }

    /** A stored message as MessageRoom JSON (createTime with milliseconds, sendTs in ms). */
    static JSONObject messageRow(JSONObject m) {
        JSONObject o = m.clone();
        long ts = Db.parseTime(m.getString("createTime"));
        o.put("sendTs", ts);
        synchronized (Db.MSG_TIME) { o.put("createTime", Db.MSG_TIME.format(new java.util.Date(ts))); }
        return o;
    }
    static List<JSONObject> messagesOf(JSONObject acc, long dialogId) {
        return db().list("messages").stream()
                .filter(m -> acc.getString("userId").equals(m.getString("receiverId")) && (dialogId < 0 || m.getLongValue("processModel") == dialogId))
                .sorted(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed()).collect(Collectors.toList());
    }

    static List<JSONObject> banners(String modId, JSONObject acc) {
        JSONArray list = db().root.getJSONObject("banners").getJSONArray(modId);
        int role = acc == null ? 0 : acc.getIntValue("type");
        List<JSONObject> out = new ArrayList<>();
        if (list != null) for (Object o : list) {
            JSONObject p = ((JSONObject) o).getJSONObject("properties");
            if (p.getLongValue("endTs") * 1000 > now() && (p.getIntValue("role") == 0 || p.getIntValue("role") == role)) out.add((JSONObject) o);
        }
        return out;
    }
    static JSONObject bannerResult(String modId, JSONObject acc) { return obj("interfaceName", modId, "datas", banners(modId, acc)); }

    /** Advert messages of a conversation with dialogBizType 2: the live adverts of the user's role. */
    static List<JSONObject> advertMessages(String modId, JSONObject acc) {
        return banners(modId, acc).stream().map(b -> {
            JSONObject p = b.getJSONObject("properties");
            long ts = p.getLongValue("sendTs");
            String time;
            synchronized (Db.MSG_TIME) { time = Db.MSG_TIME.format(new java.util.Date(ts)); }
            return obj("id", b.get("dataId"), "title", p.get("title"), "content", p.get("title"), "imgUrl", p.get("imgUrl"),
                    "internalH5Url", p.get("href"), "messageType", 1, "unread", 1, "sendTs", ts, "createTime", time, "receiverId", acc.get("userId"));
        }).sorted(Comparator.comparingLong((JSONObject m) -> m.getLongValue("sendTs")).reversed()).collect(Collectors.toList());
    }
    static String advertModId(JSONObject acc) { int t = acc.getIntValue("type"); return t == 12 ? "mobile-advert-cgs" : t == 13 ? "mobile-advert-gys" : ""; }

    static JSONObject dialogRow(JSONObject d, JSONObject acc) {
        JSONObject o = d.clone();
        o.remove("roles");
        o.put("isDND", false);
        List<JSONObject> msgs = d.getIntValue("dialogBizType") == 2 ? advertMessages(advertModId(acc), acc) : messagesOf(acc, d.getLongValue("dialogId"));
        o.put("unreadCount", d.getIntValue("dialogBizType") == 2 ? 0 : msgs.stream().filter(m -> m.getIntValue("unread") == 0).count());
        if (!msgs.isEmpty()) {
            JSONObject last = d.getIntValue("dialogBizType") == 2 ? msgs.get(0) : messageRow(msgs.get(0));
            o.put("lastMsgId", last.get("id"));
            o.put("lastMsgTitle", last.get("title"));
            o.put("lastMsgType", last.getIntValue("messageType"));
            o.put("lastMsgContent", last.get("content"));
            o.put("lastMsgTs", last.get("sendTs"));
        }
        return o;
    }
    static List<JSONObject> dialogs(JSONObject acc) {
        return db().list("dialogs").stream().filter(d -> d.getJSONArray("roles").contains(acc.getIntValue("type")))
                .map(d -> dialogRow(d, acc)).collect(Collectors.toList());
    }

    // ---- bidding rights --------------------------------------------------------------------------

    /** Why a supplier may not take part, as the app's codes: null when it may. */
    static String[] quoteBlock(JSONObject acc, JSONObject p) {
        if (acc.getIntValue("type") == 12) return new String[]{"mobile-quoteLimit-4409", "采购商身份不能参与报价"};
        if (!acc.getBooleanValue("verified")) return new String[]{"mobile-quoteLimit-4404", "您的企业尚未通过认证，暂不能参与报价"};
        if (!open(p)) return new String[]{"mobile-quoteLimit-4403", "该项目已截止报价"};
        if (!acc.getBooleanValue("quoteRights") && acc.getIntValue("freeQuotes") <= 0)
            return new String[]{"mobile-quoteLimit-4407", "您的报价次数已用完，开通核心供应商可继续报价，咨询电话：" + SERVICE_TEL};
        return null;
    }

    // ---- routes ----------------------------------------------------------------------------------

    static void register(StandInServer s) {
        // login, private server, QR login
        s.on("main", "v1/login", Api::login);
        s.on("private", "mobile-auth/v1/login", Api::login);
        s.on("private", "mobile-auth/token/erdosToBriveVik", r -> {
            Db.Session ses = r.session();
            if (!ses.realm.equals("private")) throw new Fail(StandInServer.EXPIRED, "登录已过期，请重新登录");
            return db().login(ses.loginName, "main");
        });
        s.on("main", "qr/qrLogin", r -> {
            JSONObject a = checkedAccount(r.s("loginName"), r.s("password"), "main");
            Long exp = db().qrCodes.remove(r.s("qrCode"));
            if (exp == null || exp < now()) throw new Fail("bl-auth-405", "二维码已失效");
            db().qrLogins.put(r.s("qrCode"), a.getString("loginName"));
            return obj("code", StandInServer.OK, "message", "电脑端登录成功");
        });

        // registration
        StandInServer.Route regions = r -> db().arr("phoneRegions");
        s.on("main", "mobile/registerNew/findMobileRegionList", regions);
        s.on("main", "mobile/register/base/findMobileRegion", regions);
        s.on("main", "mobile/register/base/uniqueLoginName", r -> db().account(r.s("loginName")) == null);
        s.on("main", "mobile/register/base/uniqueMobile", r -> !taken("mobile", r.s("userMobile")));
        s.on("main", "mobile/register/base/uniqueEmail", r -> !taken("email", r.s("userEmail")));
        s.on("main", "mobile/register/sendMobileCode", r -> {
            String m = r.s("loginMobile");
            if (!m.matches("\\d{8,11}")) throw fail("手机号格式不正确");
            if (taken("mobile", m)) throw fail("该手机号已被注册");
            db().issueCode(m);
            return true;
        });
        s.on("main", "mobile/register/base/validateMobileVCode", r ->
                db().checkCode(r.any("loginMobile", "userMobile", "mobile"), r.any("vCode", "captcha", "code"), false));
        s.on("main", "mobile/register/register", Api::register);

        // password reset
        s.on("main", "mobile/retrievePassword/sendMessage", r -> {
            JSONObject a = db().account(r.s("loginName"));
            if (a == null || !r.s("mobile").equals(a.getString("mobile"))) throw fail("用户名与手机号不匹配");
            db().issueCode(r.s("mobile"));
            return true;
        });
        s.on("main", "mobile/retrievePassword/reset", r -> {
            JSONObject a = db().account(r.s("loginName"));
            if (a == null || !r.s("mobile").equals(a.getString("mobile"))) throw fail("用户名与手机号不匹配");
            if (r.s("password").length() < 6) throw fail("密码长度不能少于6位");
            code(r.s("mobile"), r.s("captcha"));
            a.put("password", r.s("password"));
            a.put("mustResetPassword", false);
            db().endSessions(a.getString("loginName"));
            return true;
        });

        // account data
        s.on("main", "mobile/filter/mobileSendMessage/sendUpdateEmailCaptcha", r -> {
            JSONObject a = r.user();
            if (taken("email", r.s("email")) && !r.s("email").equalsIgnoreCase(a.getString("email"))) throw fail("该邮箱已被其他账号使用");
            db().issueCode(r.s("email"));
            return true;
        });
        s.on("main", "mobile/filter/mobileSendMessage/sendUpdateMobileCaptcha", r -> { r.user(); db().issueCode(r.s("mobile")); return true; });
        s.on("main", "mobile/filter/mobileSendMessage/sendCancellationMobileCaptcha", r -> {
            if (!r.s("mobile").equals(r.user().getString("mobile"))) throw fail("请输入账号绑定的手机号");
            db().issueCode(r.s("mobile"));
            return true;
        });
        s.on("main", "mobile/filter/userInfo/updateEmailVerified", r -> {
            JSONObject a = r.user();
            code(r.s("email"), r.s("captcha"));
            a.put("email", r.s("email"));
            return true;
        });
        s.on("main", "mobile/filter/userInfo/updateMobileVerified", r -> {
            JSONObject a = r.user(), dto = r.json();
            code(dto.getString("mobile"), dto.getString("captcha"));
            a.put("mobile", dto.getString("mobile"));
            a.put("mobileRegionPrefix", dto.getString("mobileRegionPrefix"));
            return true;
        });
        s.on("main", "mobile/filter/userInfo/ifClosed", r -> r.user().getBooleanValue("canUnregister"));
        s.on("main", "mobile/filter/cancellation/closedCompany", r -> {
            JSONObject a = r.user();
            if (!a.getBooleanValue("canUnregister")) throw fail("当前账号不满足注销条件");
            if (!r.s("mobile").equals(a.getString("mobile"))) throw fail("请输入账号绑定的手机号");
            code(r.s("mobile"), r.s("captcha"));
            a.put("closed", true);
            db().endSessions(a.getString("loginName"));
            return true;
        });
        s.on("main", "mobile/filter/multiAccount/findAccountList", r -> {
            JSONObject me = r.user();
            return db().list("accounts").stream()
                    .filter(a -> Objects.equals(a.getString("mobile"), me.getString("mobile")) && !a.getBooleanValue("closed")
                            && Objects.equals(a.getString("server"), me.getString("server")))
                    .map(a -> obj("companyId", a.get("companyId"), "companyName", db().companyName(a.getString("companyId")), "userId", a.get("userId"),
                            "loginName", a.get("loginName"), "name", a.get("nickName"), "type", a.get("type"), "currentUser", a == me ? "1" : "0"))
                    .collect(Collectors.toList());
        });
        s.on("main", "mobile/filter/userInfo/getUserInfo", r -> {
            JSONObject a = r.user();
            return obj("imgUrl", a.get("imgUrl"), "nickName", a.get("nickName"), "gender", a.get("gender"), "address", a.get("address"), "area", a.get("area"),
                    "mobile", a.get("mobile"), "email", a.get("email"), "tel", a.get("tel"), "company", db().companyName(a.getString("companyId")),
                    "isBindMobile", a.getString("mobile") != null, "isBindEmail", a.getString("email") != null, "isSubUser", "1".equals(a.getString("isSubUser")));
        });
        s.on("main", "mobile/filter/userInfo/coreSupplierInfo", r -> {
            JSONObject core = r.user().getJSONObject("coreService");
            return core != null && r.user().getBooleanValue("quoteRights") ? core : new JSONObject();
        });
        s.on("main", "mobile/filter/userInfo/isCore", r -> r.user().getIntValue("type") == 13 && r.user().getBooleanValue("quoteRights"));
        s.on("main", "mobile/filter/userInfo/findCompanyAuthenByCompanyId", r -> {
            JSONObject c = db().company(r.user().getString("companyId"));
            return obj("id", "V" + c.getString("companyId"), "companyId", c.get("companyId"), "verifyAuthType", c.get("verifyAuthType"),
                    "verifyAuthStatus", c.get("verifyAuthStatus"), "verifyAuthFtime", c.get("verifyAuthTimeBegin"), "verifyAuthTimeBegin", c.get("verifyAuthTimeBegin"),
                    "verifyAuthTimeEnd", c.get("verifyAuthTimeEnd"), "businessLicenseName", "营业执照.pdf", "verifyAuthBusinessLicenseName", "营业执照.pdf");
        });
        s.on("main", "mobile/filter/userInfo/findExtensionType", r -> {
            JSONObject a = r.user();
            return Db.own(a, "roles").stream().filter(x -> !x.equals(a.get("type"))).map(x -> obj("extensionType", x)).collect(Collectors.toList());
        });
        s.on("main", "mobile/filter/userInfo/mobileGetEnterpriseInfoValidation", r -> {
            JSONObject c = db().company(r.user().getString("companyId"));
            return "13".equals(r.s("extensionType")) && (c.getString("mainProduct") == null || c.getString("mainProduct").isBlank());
        });
        s.on("main", "mobile/filter/userInfo/getEnterpriseInfo", r -> {
            JSONObject c = db().company(r.user().getString("companyId")).clone();
            for (String k : new String[]{"role", "deploy", "licenseFile"}) c.remove(k);
            return c;
        });
        s.on("main", "mobile/filter/userInfo/addMainProduct", r -> {
            String mp = r.json().getString("mainProduct");
            if (mp == null || mp.isBlank()) throw fail("请填写主营产品");
            db().company(r.user().getString("companyId")).put("mainProduct", mp);
            return "保存成功";
        });
        // "1": the account may switch the app language (it has more than one), as ApplicationManager.enableLanguageSelect reads it
        s.on("main", "mobile/filter/userInfo/queryLanguagePermissions", r -> r.user().getString("languages").contains(",") ? "1" : "0");
        s.on("main", "mobile/filter/userInfo/findIsAddCompanyType", r -> {
            JSONObject a = r.user();
            int role = role(r.s("systemCode"));
            return obj("isAddCompanyRole", "" + !Db.own(a, "roles").contains(role), "isReminded", "" + Db.own(a, "reminded").contains(r.s("systemCode")),
                    "isCreateCompanyRoleUser", Db.own(a, "roles").contains(role) ? "1" : "0");
        });
        s.on("main", "mobile/filter/userInfo/changeWorkbench", r -> {
            JSONObject a = r.user();
            int role = role(r.s("systemCode"));
            if (!Db.own(a, "roles").contains(role)) Db.own(a, "roles").add(role);
            JSONObject c = db().company(a.getString("companyId"));
            if (role == 12 && "supplier".equals(c.getString("role"))) c.put("role", "both");
            // the purchaser workbench comes with its service period (findRegPurchaserServiceDate), 30 days when it starts here
            if (role == 12 && a.getString("serviceExpireDate") == null) a.put("serviceExpireDate", Db.time(now() + 30 * 86400_000L));
            if (role == 13 && "buyer".equals(c.getString("role"))) c.put("role", "both");
            return null;
        });
        s.on("main", "mobile/filter/userInfo/saveSwitchingRolesRemind", r -> {
            JSONArray rem = Db.own(r.user(), "reminded");
            if (!rem.contains(r.s("systemCode"))) rem.add(r.s("systemCode"));
            return true;
        });
        s.on("main", "mobile/filter/userInfo/findRegPurchaserServiceDate", r -> {
            JSONObject a = r.user();
            return a.getString("serviceExpireDate") == null ? new JSONObject() : obj("currentTime", Db.time(now()), "serviceExpireDate", a.get("serviceExpireDate"));
        });
        s.on("main", "mobile/filter/userInfo/findVerificationAndLogout", r ->
                obj("verifyAuthStatus", db().company(r.user().getString("companyId")).getString("verifyAuthStatus")));
        s.on("main", "mobile/filter/userInfo/findAccountManagerInfo", r -> r.user().getJSONObject("manager"));
        s.on("main", "mobile/filter/permission/userHasPermission", r -> Db.own(r.user(), "permissions").stream().anyMatch(p -> p.toString().startsWith("longdaogpt_gptUse")));
        s.on("main", "mobile/filter/permission/userHasPermissionByAlias", r -> Db.own(r.user(), "permissions").contains(r.s("alias")));
        s.on("main", "mobile/filter/SupplierPoints/getLevelInfo", r -> {
            JSONObject a = r.user(), c = a.getJSONObject("credit") == null ? obj("level", 0) : a.getJSONObject("credit").clone();
            c.put("supplierId", digits(a.getString("companyId")));
            c.put("usercenterCompanyId", digits(a.getString("usercenterCompanyId")));
            c.put("supplierName", db().companyName(a.getString("companyId")));
            c.put("loginName", a.get("loginName"));
            return obj("creditLevel", c);
        });

        // version, adverts, apps
        s.on("main", "mobile/version/getAppVersion", r -> {
            String mode = db().root.getString("upgrade");
            List<JSONObject> newer = db().list("releases").stream()
                    .filter(x -> !mode.equals("none") && (mode.equals("forced") || "optional".equals(x.getString("mode"))))
                    .filter(x -> x.getString("resource").equals(r.s("resource")) && x.getIntValue("versionCode") > r.i("version", 0))
                    .sorted(Comparator.comparingInt((JSONObject x) -> x.getIntValue("versionCode")).reversed()).collect(Collectors.toList());
            if (newer.isEmpty()) return obj("upgradeType", 0, "upgradeDesc", "当前已是最新版本", "upgradeUrl", "");
            boolean forced = newer.stream().anyMatch(x -> "forced".equals(x.getString("mode")));
            return obj("upgradeType", forced ? 1 : 2, "upgradeDesc", newer.get(0).get("upgradeDesc"), "upgradeUrl", MAIN + "download/" + newer.get(0).getString("apk"));
        });
        s.on("main", "mobile/mallPicture/getPictures", r -> bannerResult(r.s("modId"), r.userOrNull()));
        s.on("main", "mobile/filter/homePage/getPictures", r -> bannerResult(r.s("modId"), r.user()));
        s.on("main", "mobile/filter/homePage/getAdvertMessages", r -> {
            List<JSONObject> msgs = advertMessages(r.s("modId"), r.user());
            return slice(msgs, (pageNum(r) - 1) * pageSize(r), pageSize(r));
        });
        for (String realm : new String[]{"main", "private"}) {
            s.on(realm, "mobile/filter/app/getAppList", r -> apps(r.user(), r.realm));
            s.on(realm, "mobile/filter/app/saveAppList", Api::saveApps);
            s.on(realm, "mobile/filter/platformMessage/batchMarkAsRead", r -> {
                messagesOf(r.user(), -1).forEach(m -> m.put("unread", 1));
                return true;
            });
        }

        // conversations and messages
        s.on("main", "mobile/filter/dialog/getDialogList", r -> dialogs(r.user()));
        s.on("main", "mobile/filter/dialog/getDialog", r -> dialogs(r.user()).stream()
                .filter(d -> r.s("dialogId").equals(d.getString("dialogId"))).findFirst().orElseThrow(() -> fail("会话不存在")));
        s.on("main", "mobile/filter/platformMessage/getMobileBusinessMsg", r -> {
            JSONObject a = r.user();
            if (!r.s("receiverId").isEmpty() && !r.s("receiverId").equals(a.getString("userId"))) throw fail("无权查看其他用户的消息");
            List<JSONObject> msgs = messagesOf(a, r.i("processModel", -1)).stream()
                    .filter(m -> !r.p.containsKey("unread") || r.s("unread").equals(m.getString("unread")))
                    .map(Api::messageRow).collect(Collectors.toList());
            return obj("total", msgs.size(), "tableData", slice(msgs, r.i("start", 0), r.i("limit", 20)));
        });
        s.on("main", "mobile/filter/platformMessage/updatePcBusinessMsg", r -> {
            messagesOf(r.user(), -1).stream().filter(m -> r.s("id").equals(m.getString("id"))).forEach(m -> m.put("unread", r.i("unread", 1)));
            return null;
        });
        s.on("main", "mobile/filter/platformMessage/updateBatchMobileBusinessMsg", r -> {
            List<JSONObject> mine = messagesOf(r.user(), -1);
            JSONArray upd = r.json().getJSONArray("updateResults");
            if (upd != null) for (Object o : upd) {
                JSONObject u = (JSONObject) o;
                String id = u.getString("id") != null ? u.getString("id") : u.getString("messageId");
                mine.stream().filter(m -> m.getString("id").equals(id)).forEach(m -> {
                    m.put("unread", u.getIntValue("unread"));
                    // an answered enrolment keeps its new supplierStatus in the message's data
                    if (u.getString("operationMessageData") != null) m.put("operationMessageData", u.getString("operationMessageData"));
                });
            }
            return true;
        });
        for (String tool : new String[]{"noticeTool", "statutePre", "statute"}) {
            s.on("main", "mobile-evaluation/filter/" + tool + "/enrollConfirm/updateSupplierStatus", r -> {
                JSONObject a = r.user(), p = project(r, "projectId");
                if (!p.getString("companyId").equals(a.getString("companyId"))) throw fail("只能确认本单位项目的报名");
                if (db().company(r.s("supplierId")) == null) throw fail("供应商不存在");
                db().root.getJSONObject("joins").put(p.getString("realProjectId") + "|" + r.s("supplierId"), r.s("supplierStatus"));
                return true;
            });
        }

        // project details
        s.on("main", "mobile/filter/notice/getNoticeType", r -> project(r, "projectId").getIntValue("noticeType"));
        s.on("main", "mobile/filter/notice/getNewBidDetail", r -> {
            JSONObject a = r.user(), p = project(r, "subProjectId", "projectId", "purchaseId");
            String cname = db().companyName(p.getString("companyId"));
            List<JSONObject> annex = files(p).stream().map(f -> obj("mode", "file", "id", md5(f.getString("content")),
                    "md5", md5(f.getString("content")), "fileName", f.get("fileName"))).collect(Collectors.toList());
            return obj("subProjectId", p.get("projectId"), "realSubProjectId", p.get("realProjectId"), "projectName", p.get("projectName"),
                    "projectCode", p.get("projectCode"), "noticePublishTime", p.get("publish"), "bidEndTime", p.get("quoteStop"), "quoteStopTime", p.get("quoteStop"),
                    "bidOpenTime", p.get("bidOpen"), "resultType", open(p) ? 1 : -1, "title", p.get("projectName"), "companyName", cname, "tenderName", cname,
                    "companyId", p.get("companyId"), "zoneStr", p.get("areaStr"), "areaStr", p.get("areaStr"), "industry", p.get("industry"),
                    "bidDescribe", p.get("bidDescribe"), "platformSource", p.get("platformSource"), "content", p.get("bidDescribe"), "contentText", p.get("contentText"),
                    "bidType", p.getString("bidType"), "isDocFree", p.get("isDocFree"), "bidDocStartTime", p.get("publish"), "bidDocOverTime", p.get("quoteStop"),
                    "gainFileType", p.get("gainFileType"), "fileGainAddress", p.get("fileGainAddress"), "bidOpenAddress", p.get("bidOpenAddress"),
                    "putFileAddress", p.get("putFileAddress"), "putFileType", p.get("putFileType"),
                    "bidBail", p.get("bidBail"), "unit", "元", "qualification", p.get("qualification"), "openType", p.get("openType"), "isBailFree", p.get("bidBail") == null ? "1" : "0",
                    "annexFileList", annex, "linkMan", p.get("linkMan"), "linkMail", p.get("linkMail"), "linkTel", p.get("linkTel"), "linkPhone", p.get("linkPhone"),
                    "isCore", a.getBooleanValue("quoteRights"), "linkPhoneIsShow", 1, "linkTelIsShow", 1, "remarks", p.get("remarks"),
                    "budgetPriceIsShow", p.get("budgetMoney") == null ? "0" : "1", "budgetMoney", p.get("budgetMoney"));
        });
        s.on("main", "mobile/filter/notice/getNewPurchaseDetail", r -> {
            JSONObject a = r.user(), p = project(r, "projectId", "subProjectId", "purchaseId", "realProjectId");
            String join = joinOf(p, a.getString("companyId"));
            List<JSONObject> items = new ArrayList<>();
            int n = 0;
            for (JSONObject it : items(p)) { JSONObject x = it.clone(); x.put("projectItemId", digits(p.getString("projectId")) * 100 + (++n)); x.put("projectId", p.get("projectId")); items.add(x); }
            return obj("projectId", p.get("projectId"), "realProjectId", p.get("realProjectId"), "projectName", p.get("projectName"), "projectCode", p.get("projectCode"),
                    "publishNoticeTime", p.get("publish"), "quoteStopTime", p.get("quoteStop"), "resultType", open(p) ? 1 : -1, "title", p.get("projectName"),
                    "companyName", db().companyName(p.getString("companyId")), "companyId", p.get("companyId"), "zoneStr", p.get("areaStr"), "industry", p.get("industry"),
                    "projectInfo", p.get("projectInfo"), "projectItems", items, "havePrequa", p.getBooleanValue("havePrequa"), "platformSource", p.get("platformSource"),
                    "prequalificationExecuteType", p.get("prequalificationExecuteType"), "preqEndTime", p.get("preqEnd"),
                    "isInvite", invited(p, a.getString("companyId")) || "5".equals(join), "preqProjectJoinStatus", "4".equals(join) ? 1 : "6".equals(join) ? 4 : 0);
        });
        s.on("main", "mobile/filter/notice/getAuctionDetail", r -> {
            JSONObject p = project(r, "projectId");
            r.user();
            List<JSONObject> items = new ArrayList<>();
            int n = 0;
            for (JSONObject it : items(p)) items.add(obj("itemName", it.get("itemName"), "itemSpec", it.get("itemSpec"), "itemUnitName", it.get("itemUnitName"),
                    "projectItemId", p.getString("projectId") + "-" + (++n), "projectId", p.get("projectId")));
            return obj("companyId", p.get("companyId"), "realProjectId", p.get("realProjectId"), "projectCode", p.get("projectCode"), "projectName", p.get("projectName"),
                    "projectInfo", p.get("projectInfo"), "publishNoticeTime", p.get("publish"), "quoteStartTime", p.get("quoteStart"), "quoteStopTime", p.get("quoteStop"),
                    "status", open(p) ? "1" : "-1", "projectItems", items);
        });
        s.on("main", "mobile/filter/notice/getRecruitDetail", r -> {
            JSONObject p = project(r, "projectId");
            r.user();
            JSONObject f = files(p).isEmpty() ? new JSONObject() : files(p).get(0);
            return obj("projectId", p.get("projectId"), "realProjectId", p.get("realProjectId"), "projectName", p.get("projectName"), "purchaseId", p.get("companyId"),
                    "content", p.get("content"), "startDate", p.get("publish"), "endDate", p.get("quoteStop"), "endless", p.get("endless"), "areaLimit", p.get("areaLimit"),
                    "areaName", p.get("areaStr"), "ifRestriction", p.get("ifRestriction"), "ifApprove", p.get("ifApprove"), "qualificationName", p.get("qualificationName"),
                    "partCategoryName", p.get("partCategoryName"), "platformSource", p.get("platformSource"),
                    // recruitment status as RecruitDetailFragment reads it: 1 not started, 2 recruiting, 4 ended
                    "status", now() < Db.parseTime(p.getString("publish")) ? "1" : open(p) ? "2" : "4",
                    "fileName", f.get("fileName"), "md5", f.getString("content") == null ? null : md5(f.getString("content")));
        });
        s.on("main", "mobile/filter/notice/getNoticeToolDetail", r -> {
            JSONObject t = db().find("tools", "id", r.s("id"));
            if (t == null) throw fail("公告不存在或已删除");
            return obj("projectName", t.get("projectName"), "projectCode", t.get("projectCode"), "noticePublishTime", t.get("publish"), "quoteStopTime", t.get("quoteStop"),
                    "status", t.get("status"), "contentText", t.get("contentText"), "noticeFileList", files(t).stream()
                            .map(f -> obj("md5", md5(f.getString("content")), "fileName", f.get("fileName"), "url", fileUrl(f))).collect(Collectors.toList()));
        });
        s.on("main", "mobile/filter/notice/getMoreNoticeDetail", r -> {
            JSONObject p = project(r, "projectId");
            return obj("projectName", p.get("projectName"), "projectCode", p.get("projectCode"), "createTime", p.get("publish"), "bidEndTime", p.get("quoteStop"),
                    "status", open(p) ? "1" : "-1", "contentText", p.get("contentText"));
        });
        s.on("main", "mobile/filter/privateCloud/getMobileDeployInfo", r -> {
            r.user();
            JSONObject c = db().company(r.s("companyId"));
            if (c == null) throw fail("企业不存在");
            return c.getJSONObject("deploy") == null ? obj("deployType", "1") : c.getJSONObject("deploy");
        });

        // quoting and bidding rights
        s.on("main", "mobile/filter/notice/checkedIsQuotedPrice", r -> {
            JSONObject a = r.user(), p = project(r, "projectId", "realProjectId");
            String[] block = quoteBlock(a, p);
            if (block != null) return obj("code", block[0], "message", block[1]);
            return a.getBooleanValue("quoteRights") ? obj("code", "mobile-quoteLimit-4401", "message", "您是核心供应商，可参与报价")
                    : obj("code", "mobile-quoteLimit-4411", "message", "您还有 " + a.getIntValue("freeQuotes") + " 次免费报价机会");
        });
        s.on("main", "mobile/filter/notice/findIsUsedQuoted", r -> {
            JSONObject a = r.user();
            if (a.getIntValue("type") != 13 || a.getBooleanValue("quoteRights")) return new JSONObject();
            int left = a.getIntValue("freeQuotes");
            return obj("describe", left > 0 ? "您还有 " + left + " 次免费报价机会" : "您的免费报价次数已用完", "linkStr", "开通核心供应商", "link", CORE_ADV);
        });
        s.on("main", "mobile/filter/bidSupplier/joinBidCheck", r -> {
            JSONObject a = r.user(), p = project(r, "subProjectId");
            String[] block = !a.getBooleanValue("verified") && a.getIntValue("type") == 13 ? new String[]{"102", "您的企业尚未通过认证"} : quoteBlock(a, p);
            if (block != null) return obj("code", block[0], "msg", block[1], "realProjectId", p.get("realProjectId"));
            boolean inv = invited(p, a.getString("companyId"));
            String st = joinOf(p, a.getString("companyId"));
            return obj("code", "100", "msg", "成功", "supplierSource", inv ? "2" : "1", "supplierStatus", st, "realProjectId", p.get("realProjectId"));
        });
        s.on("main", "mobile/filter/bidSupplier/saveAttendSupplier", r -> {
            JSONObject a = r.user(), p = project(r, "subProjectId");
            String[] block = quoteBlock(a, p);
            if (block != null) throw new Fail(block[0], block[1]);
            if (invited(p, a.getString("companyId"))) throw fail("邀请项目请在邀请中确认参与");
            if (joinOf(p, a.getString("companyId")) != null) throw fail("您已报名该项目");
            db().root.getJSONObject("joins").put(p.getString("realProjectId") + "|" + a.getString("companyId"), "4");
            return true;
        });
        s.on("main", "mobile/filter/bidSupplier/confirmInvite", r -> {
            JSONObject a = r.user(), p = project(r, "subProjectId");
            if (!invited(p, a.getString("companyId")) || !"1".equals(joinOf(p, a.getString("companyId")))) throw fail("当前状态不能处理该邀请");
            if (!List.of("2", "3").contains(r.s("supplierStatus"))) throw fail("无效的操作");
            if (r.s("supplierStatus").equals("3") && r.s("reason").isBlank()) throw fail("请填写拒绝原因");
            db().root.getJSONObject("joins").put(p.getString("realProjectId") + "|" + a.getString("companyId"), r.s("supplierStatus"));
            return true;
        });
        s.on("main", "mobile-supplier-auction/filter/supplierAuctionQuote/getSupplierLimit4Mobile", r -> {
            JSONObject a = r.user(), p = project(r, "projectId");
            return obj("isCore", a.getBooleanValue("quoteRights"), "isAuthen", a.getBooleanValue("verified"), "isBlack", Db.own(p, "blacklist").contains(a.getString("companyId")),
                    "isStart", Db.parseTime(p.getString("quoteStart")) <= now(), "isEnd", !open(p));
        });
        s.on("main", "mobile-supplier-auction/filter/supplierAuctionQuote/getSupplierSignUpStatus", r -> {
            JSONObject a = r.user(), p = project(r, "projectId");
            String join = joinOf(p, a.getString("companyId"));
            boolean core = a.getBooleanValue("quoteRights");
            return obj("code", core ? "100" : "mobile-quoteLimit-4418", "message", core ? "成功" : "竞价项目仅限核心供应商参与，咨询电话：" + SERVICE_TEL,
                    "apply", join != null && !"6".equals(join), "isCore", core, "invite", invited(p, a.getString("companyId")), "isChoose", "5".equals(join));
        });

        // search, favourites, follows, subscriptions
        s.on("main", "mobile/filter/notice/getNewSupplierOpportunity", r -> {
            JSONObject a = r.user();
            List<JSONObject> rows = rows(projects(p -> !p.getBooleanValue("outer") && matches(p, r.s("keywords")) && inRegion(p, r.s("region"))
                    && ofTypes(p, r.p.containsKey("projectTypeListStr") ? r.s("projectTypeListStr") : r.s("projectType"))
                    && publishedWithin(p, r.s("pubDate")) && !uninterested(a, p)), a);
            sortRows(rows, r);
            // the search screen counts pageNumber from 0 (first page 0, load-more 1, 2 ...)
            return slice(rows, Math.max(0, r.i("pageNumber", 0)) * pageSize(r), pageSize(r));
        });
        s.on("main", "mobile-business/filter/collectionProject/addOrCancel", r -> {
            JSONObject a = r.user();
            int last = 0;
            for (JSONObject x : items(r.s("jsonStr"))) {
                JSONObject p = db().project(x.getString("projectId"));
                if (p == null) p = db().project(x.getString("realProjectId"));
                if (p == null) throw fail("项目不存在");
                JSONArray fav = Db.own(a, "favourites");
                fav.remove(p.getString("projectId"));
                last = x.getIntValue("status");
                if (last == 1) fav.add(0, p.getString("projectId"));
            }
            return last;
        });
        s.on("main", "mobile-business/filter/collectionProject/collectOrCancelMoreBusinessCollect", r -> {
            JSONObject a = r.user(), p = project(r, "projectId");
            if (!p.getBooleanValue("outer")) throw fail("该项目不是外部平台项目");
            JSONArray fav = Db.own(a, "outerFavourites");
            fav.remove(p.getString("projectId"));
            if ("1".equals(r.s("collectionStatus"))) fav.add(0, p.getString("projectId"));
            return r.s("collectionStatus");
        });
        s.on("main", "mobile-business/filter/collectionProject/findList", r -> favourites(r, "favourites"));
        s.on("main", "mobile-business/filter/collectionProject/findMoreCollectionList", r -> favourites(r, "outerFavourites"));
        s.on("main", "mobile-business/filter/carePurchaser/addOrCancel", r -> {
            JSONObject a = r.user();
            int last = 0;
            for (JSONObject x : items(r.s("jsonStr"))) {
                JSONObject c = db().company(x.getString("companyId"));
                if (c == null || "supplier".equals(c.getString("role"))) throw fail("采购商不存在");
                JSONArray f = Db.own(a, "follows");
                f.remove(c.getString("companyId"));
                last = x.getIntValue("status");
                if (last == 1) f.add(0, c.getString("companyId"));
            }
            return last;
        });
        s.on("main", "mobile-business/filter/carePurchaser/findList", r -> {
            JSONObject a = r.user();
            return page(Db.own(a, "follows").stream().map(id -> followRow(db().company(id.toString()), a)).collect(Collectors.toList()), r);
        });
        s.on("main", "mobile-business/filter/carePurchaser/findPurchaser", r -> {
            JSONObject a = r.user();
            return page(db().list("companies").stream().filter(c -> !"supplier".equals(c.getString("role")) && c.getString("name").contains(r.s("companyName")))
                    .map(c -> followRow(c, a)).collect(Collectors.toList()), r);
        });
        s.on("main", "mobile-business/filter/carePurchaser/findStatus", r -> {
            JSONObject a = r.user(), p = db().project(r.s("projectId"));
            return obj("careStatus", has(a, "follows", r.s("companyId")) ? 1 : 0,
                    "collectionStatus", p != null && has(a, p.getBooleanValue("outer") ? "outerFavourites" : "favourites", p.getString("projectId")) ? 1 : 0);
        });
        s.on("main", "mobile-business/filter/carePurchaser/findProjectList", r -> {
            JSONObject a = r.user();
            String company = r.s("companyId");
            boolean careless = "true".equals(r.s("containCareless"));
            return page(rows(projects(p -> !p.getBooleanValue("outer") && (company.isEmpty() ? has(a, "follows", p.getString("companyId")) : company.equals(p.getString("companyId")))
                    && matches(p, r.s("keyWord")) && (careless || !uninterested(a, p))), a), r);
        });
        s.on("main", "mobile-business/filter/subscribe/save", r -> {
            JSONObject a = r.user();
            List<String> kws = items(r.s("keyWordsJsonStr")).stream().map(x -> x.getString("keyWord")).filter(x -> x != null && !x.isBlank()).collect(Collectors.toList());
            List<String> areas = items(r.s("areaJsonStr")).stream().map(x -> x.getString("area")).filter(Objects::nonNull).collect(Collectors.toList());
            if (kws.isEmpty()) throw fail("请至少添加一个订阅关键字");
            a.put("subscription", obj("keyWordsList", kws, "areaList", areas));
            return "订阅成功";
        });
        s.on("main", "mobile-business/filter/subscribe/findByUserId", r -> r.user().getJSONObject("subscription"));
        s.on("main", "mobile-business/filter/subscribe/findProjectList", r -> subscribed(r, false));
        s.on("main", "mobile-business/filter/subscribe/findMoreBusinessCollectList", r -> subscribed(r, true));
        s.on("main", "mobile-business/filter/uninterestedProject/save", r -> {
            JSONObject a = r.user(), p = project(r, "projectId", "realProjectId");
            if (!uninterested(a, p)) Db.own(a, "uninterested").add(obj("projectId", p.get("projectId"), "realProjectId", p.get("realProjectId"),
                    "projectType", r.i("projectType", 0), "reason", r.s("reason"), "feedBackType", r.s("feedBackType"), "time", Db.time(now())));
            return "操作成功";
        });
        s.on("main", "mobile-business/filter/supplierProjectScore/findList", r -> {
            JSONObject a = r.user();
            List<String> terms = new ArrayList<>();
            JSONObject sub = a.getJSONObject("subscription");
            if (sub != null) terms.addAll(sub.getJSONArray("keyWordsList").toJavaList(String.class));
            String mp = db().company(a.getString("companyId")).getString("mainProduct");
            if (mp != null) terms.addAll(Arrays.asList(mp.split("[、，,\\s]+")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : projects(p -> !p.getBooleanValue("outer") && open(p) && !uninterested(a, p))) {
                String t = text(p);
                long hits = terms.stream().filter(x -> !x.isBlank() && t.contains(x.toLowerCase())).count();
                if (hits == 0) continue;
                JSONObject row = projectRow(p, a);
                row.putAll(obj("id", "S" + p.getString("projectId"), "supplierId", a.get("companyId"), "supplierName", db().companyName(a.getString("companyId")),
                        "score", "" + Math.min(99, 60 + 10 * hits), "quoteEndTime", p.get("quoteStop")));
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt((JSONObject x) -> x.getIntValue("score")).reversed());
            return page(rows, r);
        });

        // reports of the AI assistant
        s.on("main", "mobile/filter/talleRio/findNotRemindRecordList", r -> {
            JSONObject a = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rep : db().list("reports"))
                if (a.getString("loginName").equals(rep.getString("loginName")) && "0".equals(rep.getString("remindStatus"))) {
                    out.add(rep.clone());
                    rep.put("remindStatus", "1");
                }
            return out;
        });

        // statistics
        s.on("stats", "statistics/upload", r -> {
            JSONObject a = r.user();
            JSONArray rows = JSON.parseArray(r.s("jsonStr"));
            if (rows == null) throw fail("jsonStr 不能为空");
            for (Object o : rows) { JSONObject row = (JSONObject) o; row.put("_user", a.getString("loginName")); db().statistics.add(row); }
            return "" + rows.size();
        });
    }

    static List<JSONObject> items(String json) {
        if (json == null || json.isBlank()) return new ArrayList<>();
        Object v = JSON.parse(json);
        return v instanceof JSONArray ? ((JSONArray) v).toJavaList(JSONObject.class) : new ArrayList<>(List.of((JSONObject) v));
    }

    static Object favourites(Req r, String list) {
        JSONObject a = r.user();
        List<JSONObject> rows = Db.own(a, list).stream().map(id -> db().project(id.toString())).filter(Objects::nonNull)
                .map(p -> { JSONObject row = projectRow(p, a); row.put("status", "1"); return row; }).collect(Collectors.toList());
        JSONObject pg = page(rows, r);
        return obj("tableData", pg.get("tableData"), "totalPage", "" + pg.get("totalPage"), "total", rows.size());
    }

    static JSONObject followRow(JSONObject c, JSONObject a) {
        return obj("id", "F" + c.getString("companyId"), "supplierId", a.get("companyId"), "supplierUserId", a.get("userId"), "companyId", c.get("companyId"),
                "companyName", c.get("name"), "companyLogo", c.get("companyLogo"), "mainProduct", c.get("mainProduct"),
                "status", has(a, "follows", c.getString("companyId")) ? 1 : 0, "updateTime", Db.time(now()));
    }

    static Object subscribed(Req r, boolean outer) {
        JSONObject a = r.user(), sub = a.getJSONObject("subscription");
        if (outer && !r.s("userId").isEmpty() && !r.s("userId").equals(a.getString("userId"))) throw fail("无权查看其他用户的订阅");
        List<String> kws = sub == null ? List.of() : sub.getJSONArray("keyWordsList").toJavaList(String.class);
        List<String> areas = sub == null ? List.of() : sub.getJSONArray("areaList").toJavaList(String.class);
        String status = r.s("status"), stopDays = r.s("quoteStopTime");
        List<JSONObject> ps = projects(p -> p.getBooleanValue("outer") == outer && kws.stream().anyMatch(k -> matches(p, k))
                && (areas.isEmpty() || areas.stream().anyMatch(x -> inRegion(p, x))) && ofTypes(p, r.s("projectType"))
                && (status.isEmpty() || status.equals(open(p) ? "1" : "-1")) && matches(p, r.s("searchKeyWords")) && !uninterested(a, p)
                && (!stopDays.matches("\\d+") || open(p) && Db.parseTime(p.getString("quoteStop")) - now() <= Long.parseLong(stopDays) * 86400_000L));
        JSONObject pg = page(rows(ps, a), r);
        pg.put("ifSubscribe", sub != null);
        return pg;
    }

    static Object register(Req r) {
        String name = r.s("loginName").trim(), mobile = r.s("loginMobile"), email = r.s("loginEmail");
        if (!name.matches("[A-Za-z][A-Za-z0-9_]{3,19}")) throw fail("用户名须以字母开头，4-20位字母、数字或下划线");
        if (db().account(name) != null) throw fail("该用户名已被注册");
        if (taken("mobile", mobile)) throw fail("该手机号已被注册");
        if (taken("email", email)) throw fail("该邮箱已被注册");
        if (r.s("password").length() < 6 || !r.s("password").equals(r.s("confirmPassword"))) throw fail("密码不符合要求或两次输入不一致");
        if (r.s("companyName").isBlank()) throw fail("请填写企业名称");
        List<Integer> roles = new ArrayList<>();
        if (r.s("registerIdentity").contains("GY")) roles.add(13);
        if (r.s("registerIdentity").contains("CG")) roles.add(12);
        if (roles.isEmpty()) throw fail("请选择注册身份");
        code(mobile, r.s("vCode"));
        String uid = db().nextId("U"), cid = db().nextId("C");
        db().arr("companies").add(obj("companyId", cid, "name", r.s("companyName").trim(), "nameAbbreviate", r.s("companyNameAbbreviate"),
                "role", roles.size() > 1 ? "both" : roles.get(0) == 13 ? "supplier" : "buyer", "mainProduct", "", "verifyAuthStatus", "0"));
        db().arr("accounts").add(obj("loginName", name, "password", r.s("password"), "userId", uid, "usercenterUserId", "UC" + uid.substring(1),
                "companyId", cid, "usercenterCompanyId", "UC" + cid, "type", roles.get(0), "roles", roles, "nickName", r.s("contactMan"), "mobile", mobile,
                "mobileRegionPrefix", r.s("mobileRegionPrefix"), "email", email.isEmpty() ? null : email, "isSubUser", "0", "verified", false,
                "quoteRights", false, "freeQuotes", 3, "permissions", new JSONArray(), "languages", "zh", "canUnregister", true,
                "follows", new JSONArray(), "favourites", new JSONArray(), "outerFavourites", new JSONArray(), "uninterested", new JSONArray()));
        return obj("userId", uid);
    }
}
