// Stands in for the app's backend: answers the endpoints of the wire protocol from a JSON data file.
package com.quasanex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every reply is computed from the data file and the request. Login tokens and sign marks live in
 * memory (seeded from the data file's "logins" and "signed"). All requests run on the server's one
 * dispatcher thread, so the state needs no locking.
 */
public class StandInServer {
    public static final String DEFAULT_DATA = "stubs/server-data.json";
    // 1x1 PNG served for any GET under /img/, so image urls in the data resolve
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    private final HttpServer http;
    private final String root;                     // http://127.0.0.1:<port>/
    private JsonObject db;
    private final Map<String, String> logins = new HashMap<String, String>(); // token -> username
    private final Set<String> signed = new HashSet<String>();                 // user|game|yyyy-MM|day

    private StandInServer(HttpServer http) {
        this.http = http;
        this.root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** dataFile null: stubs/server-data.json (relative to the working directory). */
    public static StandInServer start(String dataFile) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            final StandInServer s = new StandInServer(http);
            s.load(new File(dataFile == null || dataFile.isEmpty() ? DEFAULT_DATA : dataFile));
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) throws IOException {
                    s.handle(ex);
                }
            });
            http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException("stand-in server: " + e.getMessage(), e);
        }
    }

    public String baseUrl() {
        return root + "api/";
    }

    public void stop() {
        http.stop(0);
    }

    private void load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("{base}", root);
        db = new JsonParser().parse(text).getAsJsonObject();
        if (db.has("logins")) {
            for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("logins").entrySet()) {
                logins.put(e.getKey(), e.getValue().getAsString());
            }
        }
        // seed marks: {username, gameid, days_ago:[1,2]} -> those days before today
        for (JsonElement el : arr("signed")) {
            JsonObject o = el.getAsJsonObject();
            for (JsonElement ago : o.getAsJsonArray("days_ago")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, -ago.getAsInt());
                signed.add(str(o, "username") + "|" + str(o, "gameid") + "|" + month(c) + "|" + c.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Base64.getDecoder().decode(PIXEL));
                return;
            }
            if (!path.startsWith("/api/")) {
                sendJson(ex, 404, reply(404, "没有这个接口", null));
                return;
            }
            String api = path.substring(5);
            if (api.startsWith("news/webdetail/")) {
                news(ex, api.substring("news/webdetail/".length()));
                return;
            }
            Map<String, String> req;
            try {
                req = params(ex);
            } catch (RuntimeException e) {
                sendJson(ex, 200, reply(400, "请求格式错误", null));
                return;
            }
            JsonObject out = answer(api, req);
            sendJson(ex, out == null ? 404 : 200, out == null ? reply(404, "没有这个接口", null) : out);
        } catch (RuntimeException e) {
            sendJson(ex, 500, reply(500, "服务器错误: " + e, null));
        }
    }

    /** Form body (and query string): the `data` JSON object's fields, then the plain fields over them. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> plain = new HashMap<String, String>();
        parseForm(ex.getRequestURI().getRawQuery(), plain);
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        parseForm(buf.toString("UTF-8"), plain);
        Map<String, String> req = new HashMap<String, String>();
        String data = plain.get("data");
        if (data != null && !data.trim().isEmpty()) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(data).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                req.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        req.putAll(plain);
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", o.toString().getBytes("UTF-8"));
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "请求成功", data);
    }

    // ---- endpoints ----

    /** The reply for one API path, or null when the path is unknown. */
    private JsonObject answer(String api, Map<String, String> req) {
        String user = req.get("token") == null ? null : logins.get(req.get("token"));
        if (findUser(user) == null) user = null;
        if ("system/init".equals(api)) return ok(new JsonObject());
        if ("system/startup".equals(api)) return ok(db.get("startup"));
        if ("system/get_help_info".equals(api)) return ok(db.get("help"));
        if ("game/index".equals(api)) {
            JsonObject d = new JsonObject();
            d.add("banner", arr("banners"));
            d.add("classify", arr("classifies"));
            d.add("hotgame", arr("hotgames"));
            d.add("app_server_qq", db.get("app_server_qq"));
            return ok(d);
        }
        if ("search/index".equals(api)) {
            String q = req.containsKey("q") ? req.get("q").trim() : "";
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonElement g : arr("games")) {
                if (str(g.getAsJsonObject(), "gamename").contains(q)) found.add(g.getAsJsonObject());
            }
            return ok(page(found, req));
        }
        if ("game/list".equals(api)) {
            String type = req.containsKey("type") ? req.get("type").trim() : "";
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonElement g : arr("games")) {
                if (type.isEmpty() || type.equals(str(g.getAsJsonObject(), "typeid"))) found.add(g.getAsJsonObject());
            }
            return ok(page(found, req));
        }
        if ("user/login".equals(api)) {
            JsonObject u = findUser(req.get("username"));
            String pw = req.get("password");
            if (u == null || pw == null || pw.isEmpty() || !pw.equals(str(u, "password"))) {
                return reply(1001, "用户名或密码错误", null);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            logins.put(token, str(u, "username"));
            JsonObject d = new JsonObject();
            d.addProperty("username", str(u, "username"));
            d.addProperty("token", token);
            return reply(200, "登录成功", d);
        }
        if ("user/detail".equals(api)) {
            if (user == null) return reply(1002, "请先登录", null);
            JsonObject u = findUser(user);
            JsonObject d = new JsonObject();
            for (String k : new String[]{"nickname", "portrait", "mobile", "new_cnt", "ptbcnt"}) {
                d.addProperty(k, str(u, k));
            }
            d.addProperty("newmsg", u.has("newmsg") ? u.get("newmsg").getAsInt() : 0);
            String todayTail = "|" + month(Calendar.getInstance()) + "|" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            int isSign = 0;
            for (String mark : signed) {
                if (mark.startsWith(user + "|") && mark.endsWith(todayTail)) isSign = 1;
            }
            d.addProperty("is_sign", isSign);
            return ok(d);
        }
        if ("user/sign/list".equals(api)) {
            Calendar now = Calendar.getInstance();
            String game = req.get("sign_app_id");
            String prefix = user + "|" + game + "|" + month(now) + "|";
            boolean known = user != null && game != null && !game.isEmpty();
            JsonArray list = new JsonArray();
            int count = 0;
            for (int day = 1; day <= now.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
                boolean on = known && signed.contains(prefix + day);
                if (on) count++;
                JsonObject o = new JsonObject();
                o.addProperty("day", String.valueOf(day));
                o.addProperty("signed", on ? "2" : "1");
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("signdays", String.valueOf(count));
            d.addProperty("signdesc", str(db.getAsJsonObject("sign"), "signdesc"));
            d.addProperty("total_integral", user == null ? "0" : String.valueOf(integral(findUser(user))));
            return ok(d);
        }
        if ("user/sign/add".equals(api)) {
            if (user == null) return reply(1002, "请先登录", null);
            String game = req.get("sign_app_id");
            if (game == null || game.trim().isEmpty()) return reply(400, "请先选择签到游戏", null);
            Calendar now = Calendar.getInstance();
            int day;
            try {
                String s = req.get("signday");
                day = s == null || s.trim().isEmpty() ? now.get(Calendar.DAY_OF_MONTH) : Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                return reply(400, "签到日期错误", null);
            }
            if (day < 1 || day > now.getActualMaximum(Calendar.DAY_OF_MONTH)) return reply(400, "签到日期错误", null);
            JsonObject u = findUser(user);
            boolean fresh = signed.add(user + "|" + game.trim() + "|" + month(now) + "|" + day);
            if (fresh) {
                u.addProperty("integral", integral(u) + db.getAsJsonObject("sign").get("sign_integral").getAsInt());
            }
            JsonObject d = new JsonObject();
            d.addProperty("status", fresh ? "2" : "1");
            d.addProperty("myintegral", String.valueOf(integral(u)));
            return reply(200, fresh ? "签到成功" : "今天已经签到过了", d);
        }
        return null;
    }

    /** GET news/webdetail/{id}: a tiny HTML page. */
    private void news(HttpExchange ex, String id) throws IOException {
        JsonObject all = db.getAsJsonObject("news");
        JsonObject n = all != null && all.has(id) ? all.getAsJsonObject(id) : null;
        String title = n == null ? "资讯不存在" : esc(str(n, "title"));
        String body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + (n == null ? "" : esc(str(n, "content"))) + "</p></body></html>";
        send(ex, n == null ? 404 : 200, "text/html; charset=utf-8", body.getBytes("UTF-8"));
    }

    // ---- helpers ----

    /** page is 1-based, offset is the page size. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> req) {
        long page = Math.max(1, num(req.get("page"), 1));
        long size = num(req.get("offset"), 20);
        if (size < 1) size = 20;
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get((int) i));
        JsonObject d = new JsonObject();
        d.addProperty("count", all.size());
        d.add("list", list);
        return d;
    }

    private JsonObject findUser(String name) {
        for (JsonElement u : arr("users")) {
            if (str(u.getAsJsonObject(), "username").equals(name)) return u.getAsJsonObject();
        }
        return null;
    }

    private JsonArray arr(String key) {
        return db.has(key) ? db.getAsJsonArray(key) : new JsonArray();
    }

    private static int integral(JsonObject u) {
        return u.has("integral") ? u.get("integral").getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String month(Calendar c) {
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
