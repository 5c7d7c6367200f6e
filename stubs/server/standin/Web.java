/*
 * Registers the library handlers for save, loan and return, and a catch-all "web" handler, all on
 * the given server. The library handlers share the db's "books" and "loans" lists. Loans are only
 * ever appended, and the latest record for a reader and ISBN decides whether that reader still
 * holds the book. A loan is refused when the reader holds the book already, or when the stock
 * minus the readers holding it is zero or less. The catch-all routes by path to several outputs: a
 * file found by the MD5 of its content, a 302 redirect to the "service" parameter, a small zip
 * named as an APK, a one-colour PNG, a JSON not-found envelope for API-like paths, a 405 for other
 * methods, or an HTML page that can carry a freshly issued QR code.
 */
package standin;

// STAND-IN, not product code: what is not a JSON call of the app's APIs: the library screens' server
// (reached through the proxy endpoint), web pages for the web container, attachment and APK
// downloads, the single sign-on jump, generated images and the PC login QR page.

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandInServer.Body;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

final class Web {
    private Web() {}

    static void register(StandInServer s) {
        s.on("library", "save", r -> {
            JSONObject b = book(r);
            if (b == null) return Body.json(StandInServer.libFail("未找到 ISBN " + r.s("isbn") + " 对应的图书"));
            b.put("stock", b.getIntValue("stock") + 1);
            return lib(Api.obj("id", "S" + b.getString("isbn"), "storeIsbn", b.get("isbn"), "storeCount", b.get("stock"), "book", bookDto(b)));
        });
        s.on("library", "loan", r -> {
            JSONObject b = book(r);
            if (b == null) return Body.json(StandInServer.libFail("未找到 ISBN " + r.s("isbn") + " 对应的图书"));
            if (r.s("readerName").isBlank() || r.s("readerID").isBlank()) return Body.json(StandInServer.libFail("请填写借阅人姓名和工号"));
            long out = Api.db().list("loans").stream().map(l -> l.getString("readerID") + "|" + l.getString("isbn")).distinct()
                    .filter(k -> k.endsWith("|" + b.getString("isbn")) && onLoan(k.split("\\|")[0], b.getString("isbn"))).count();
            if (onLoan(r.s("readerID"), b.getString("isbn"))) return Body.json(StandInServer.libFail("该读者已借阅此书，尚未归还"));
            if (b.getIntValue("stock") - out <= 0) return Body.json(StandInServer.libFail("《" + b.getString("title") + "》已全部借出"));
            return lib(record(r, b, "LOAN"));
        });
        s.on("library", "backTo", r -> {
            JSONObject b = book(r);
            if (b == null || !onLoan(r.s("readerID"), b.getString("isbn"))) return Body.json(StandInServer.libFail("没有该读者借阅此书的记录"));
            return lib(record(r, b, "BACK_TO"));
        });
        s.on("web", "*", Web::serve);
    }

    static Body lib(Object data) { return Body.json(Api.obj("success", true, "data", data)); }
    static JSONObject book(Req r) { return Api.db().find("books", "isbn", r.s("isbn").trim()); }
    static JSONObject bookDto(JSONObject b) { return Api.obj("title", b.get("title"), "author", b.get("author"), "img", b.get("img"), "gist", b.get("gist")); }

    static boolean onLoan(String reader, String isbn) {
        String last = null;
        for (JSONObject l : Api.db().list("loans")) if (reader.equals(l.getString("readerID")) && isbn.equals(l.getString("isbn"))) last = l.getString("status");
        return "LOAN".equals(last);
    }

    /** Stores a loan or return and answers the reader's records, newest first. */
    static List<JSONObject> record(Req r, JSONObject b, String status) {
        Api.db().arr("loans").add(Api.obj("readerName", r.s("readerName"), "readerID", r.s("readerID"), "isbn", b.get("isbn"), "status", status, "time", Db.time(Api.now())));
        List<JSONObject> mine = Api.db().list("loans").stream().filter(l -> r.s("readerID").equals(l.getString("readerID"))).collect(Collectors.toList());
        List<JSONObject> out = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject l = mine.get(i), bk = Api.db().find("books", "isbn", l.getString("isbn"));
            out.add(Api.obj("readerName", l.get("readerName"), "readerID", l.get("readerID"), "book", bookDto(bk), "status", l.get("status")));
        }
        return out;
    }

    // ---- everything else -------------------------------------------------------------------------

    static Object serve(Req r) throws Exception {
        String path = r.path;
        if (path.equals("mobile/filter/file/downloadFile")) return download(r);
        if (path.equals("mobile/filter/pcSso")) {
            r.session();
            Body b = new Body(302, "text/plain; charset=utf-8", new byte[0]);
            b.headers.put("Location", r.s("service"));
            return b;
        }
        if (path.startsWith("download/") && path.endsWith(".apk")) return apk(path.substring("download/".length()));
        if (r.host.equals("images.example") || path.matches(".*\\.(png|jpe?g|gif|webp)$")) return new Body(200, "image/png", png(r.host + "/" + path));
        if (!r.realm.equals("web") && path.matches("(mobile|v1/|qr/|statistics/).*"))
            return Body.json(StandInServer.envelope("bl-404", "stand-in: no endpoint " + r.host + "/" + path, null));
        if (!r.method.equals("GET")) return Body.text(405, "text/plain", "stand-in: " + r.method + " not served here");
        String extra = r.host.startsWith("passport-plus.") && path.equals("qr")
                ? "<p>扫码登录二维码：<b id=\"qr\">" + Api.db().issueQrCode() + "</b></p>" : "";
        return Body.text(200, "text/html", "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + r.host + "</title></head><body>"
                + "<h3>Stand-in page</h3><p>" + r.host + "/" + esc(path) + "</p>" + extra + "<p id=\"route\"></p>"
                + "<script>document.getElementById('route').textContent=location.hash</script></body></html>");
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static Object download(Req r) {
        if (r.p.containsKey("token")) r.session();
        for (String k : new String[]{"projects", "tools"})
            for (JSONObject p : Api.db().list(k))
                for (JSONObject f : Api.files(p))
                    if (Api.md5(f.getString("content")).equals(r.s("md5"))) {
                        String name = f.getString("fileName");
                        Body b = name.endsWith(".pdf") ? new Body(200, "application/pdf", pdf(name + " " + r.s("md5")))
                                : new Body(200, "application/octet-stream", f.getString("content").getBytes(StandardCharsets.UTF_8));
                        b.headers.put("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
                        return b;
                    }
        return Body.text(404, "text/plain", "stand-in: no file with md5 " + r.s("md5"));
    }

    static Object apk(String name) throws Exception {
        JSONObject rel = Api.db().list("releases").stream().filter(x -> name.equals(x.getString("apk"))).findFirst().orElse(null);
        if (rel == null) throw new Fail("bl-404", "no such package " + name);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<!-- stand-in package, not installable --><manifest package=\"com.zendevo.brivevik\" versionCode=\""
                    + rel.get("versionCode") + "\" versionName=\"" + rel.get("versionName") + "\"/>").getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new ZipEntry("assets/stand-in.txt"));
            z.write(rel.getString("upgradeDesc").getBytes(StandardCharsets.UTF_8));
        }
        Body b = new Body(200, "application/vnd.android.package-archive", bo.toByteArray());
        b.headers.put("Content-Disposition", "attachment; filename=" + name);
        return b;
    }

    /** A one-page PDF showing an ASCII line. */
    static byte[] pdf(String line) {
        String text = line.replaceAll("[^\\x20-\\x7e]", "?").replace("(", "[").replace(")", "]");
        String stream = "BT /F1 12 Tf 40 780 Td (Stand-in attachment: " + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(b.length()); b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A 64x64 PNG of one colour taken from the address, so each image differs. */
    static byte[] png(String key) throws Exception {
        int w = 64, rgb = key.hashCode() & 0xffffff;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) { raw.write(0); for (int x = 0; x < w; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8 & 0xff); raw.write(rgb & 0xff); } }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
