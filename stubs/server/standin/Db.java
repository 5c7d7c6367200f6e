package standin;

// STAND-IN, not product code: the stand-in server's state, loaded from stubs/server/seed.json and
// changed by the calls (sessions, verification codes, favourites, follows, read marks, ...).

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Db {
    /** A login: token, account, realm ("main" or "private") and expiry (epoch ms). */
    static final class Session {
        final String token, loginName, realm; long expires;
        Session(String token, String loginName, String realm, long expires) { this.token = token; this.loginName = loginName; this.realm = realm; this.expires = expires; }
    }

    static final SimpleDateFormat DAY_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    static final SimpleDateFormat MSG_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
    private static final Pattern REL = Pattern.compile("@([+-]\\d+)([hm]?)");
    private static final SecureRandom RANDOM = new SecureRandom();

    final JSONObject root;
    final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();   // target -> {code, expiry ms}
    final Map<String, Long> qrCodes = new HashMap<>();              // PC login QR code -> expiry ms
    final Map<String, String> qrLogins = new HashMap<>();           // QR code -> loginName that confirmed it
    final List<JSONObject> statistics = new ArrayList<>();
    private int seq = 5000;

    Db(Path seedFile) throws Exception {
        root = JSON.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8), Feature.OrderedField);
        resolve(root, System.currentTimeMillis());
    }

    /** Turns "@+N" (days, or hours/minutes with h/m) into times relative to now. */
    private static void resolve(Object node, long now) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (String k : new ArrayList<>(o.keySet())) {
                Object v = o.get(k);
                Matcher m = v instanceof String ? REL.matcher((String) v) : null;
                if (m != null && m.matches()) {
                    long unit = "h".equals(m.group(2)) ? 3600_000L : "m".equals(m.group(2)) ? 60_000L : 86400_000L;
                    long t = now + Long.parseLong(m.group(1)) * unit;
                    o.put(k, k.equals("endTs") ? (Object) (t / 1000) : k.equals("sendTs") ? (Object) t : time(t));
                } else resolve(v, now);
            }
        } else if (node instanceof JSONArray) {
            for (Object v : (JSONArray) node) resolve(v, now);
        }
    }

    static synchronized String time(long t) { return DAY_TIME.format(new Date(t)); }
    static synchronized long parseTime(String s) {
        try { return DAY_TIME.parse(s).getTime(); } catch (Exception e) { return 0; }
    }

    // ---- lookups ---------------------------------------------------------------------------------

    JSONArray arr(String k) { JSONArray a = root.getJSONArray(k); if (a == null) root.put(k, a = new JSONArray()); return a; }
    List<JSONObject> list(String k) { List<JSONObject> l = new ArrayList<>(); for (Object o : arr(k)) l.add((JSONObject) o); return l; }
    String privateDomain() { return root.getString("privateDomain"); }

    JSONObject find(String k, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JSONObject o : list(k)) if (value.equals(o.getString(field))) return o;
        return null;
    }
    JSONObject account(String loginName) { return find("accounts", "loginName", loginName); }
    JSONObject accountById(String userId) { return find("accounts", "userId", userId); }
    JSONObject company(String id) { return find("companies", "companyId", id); }
    String companyName(String id) { JSONObject c = company(id); return c == null ? "" : c.getString("name"); }
    /** A project by any of its ids (projectId or realProjectId). */
    JSONObject project(String id) { JSONObject p = find("projects", "projectId", id); return p != null ? p : find("projects", "realProjectId", id); }

    /** A list kept inside an account (favourites, follows, ...). */
    static JSONArray own(JSONObject acc, String k) { JSONArray a = acc.getJSONArray(k); if (a == null) acc.put(k, a = new JSONArray()); return a; }

    String nextId(String prefix) { return prefix + (++seq); }

    // ---- sessions --------------------------------------------------------------------------------

    /** Issues a token; an earlier session of the same account and realm ends (login on another client). */
    String login(String loginName, String realm) {
        sessions.values().removeIf(s -> s.loginName.equals(loginName) && s.realm.equals(realm));
        String token = realm.substring(0, 1) + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(token, loginName, realm, System.currentTimeMillis() + root.getLongValue("tokenTtlMinutes") * 60_000L));
        return token;
    }

    Session live(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (s.expires < System.currentTimeMillis()) { sessions.remove(token); return null; }
        return s;
    }

    /** Ends every session of an account (password reset, unregister, or a test simulating expiry). */
    void endSessions(String loginName) { sessions.values().removeIf(s -> s.loginName.equals(loginName)); }

    // ---- verification codes ----------------------------------------------------------------------

    /** Issues a 6-digit code for a mobile number or e-mail address, as if sent by SMS or mail. */
    String issueCode(String target) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(target, new String[]{code, "" + (System.currentTimeMillis() + root.getLongValue("codeTtlMinutes") * 60_000L)});
        return code;
    }

    /** Checks a code; a matching one is used up when consume is true. */
    boolean checkCode(String target, String code, boolean consume) {
        String[] c = codes.get(target);
        boolean ok = c != null && c[0].equals(code) && Long.parseLong(c[1]) >= System.currentTimeMillis();
        if (ok && consume) codes.remove(target);
        return ok;
    }

    /** The last code sent to a mobile number or e-mail address (what the user would read in the SMS), or null. */
    String lastCode(String target) { String[] c = codes.get(target); return c == null ? null : c[0]; }

    /** A fresh QR code as the PC login page would show it; the app confirms it through qr/qrLogin. */
    String issueQrCode() {
        String code = "QR" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        qrCodes.put(code, System.currentTimeMillis() + 5 * 60_000L);
        return code;
    }

    /** The account that confirmed a PC login QR code, or null. */
    String qrLoginOf(String code) { return qrLogins.get(code); }

    // ---- test controls ---------------------------------------------------------------------------

    /** Which releases are published: "none", "optional" (answer type 2) or "forced" (answer type 1). */
    void setUpgrade(String mode) {
        if (!List.of("none", "optional", "forced").contains(mode)) throw new IllegalArgumentException(mode);
        root.put("upgrade", mode);
    }

    /** Adds a message to a user's conversation (as the backend does before pushing it); returns it as MessageRoom JSON. */
    JSONObject addMessage(String userId, long dialogId, String title, String content) {
        JSONObject m = new JSONObject(true);
        long now = System.currentTimeMillis();
        m.put("id", nextId("M"));
        m.put("receiverId", userId);
        m.put("processModel", dialogId);
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", time(now));
        m.put("unread", 0);
        m.put("messageType", 0);
        arr("messages").add(m);
        return Api.messageRow(m);
    }
}
