// Stands in for the app's backend: answers the endpoints of the wire protocol from a JSON data file.
package com.quasanex.stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;

// Tokens and sign marks (user|game|yyyy-MM|day) live in memory.
public class StandInServer {
    public static final String DEFAULT_DATA = "stubs/server-data.json";
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    private final String root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    private final JsonObject db;
    private final Map<String, String> logins = new HashMap<>();
    private final Set<String> signed = new HashSet<>();

    private StandInServer(String file) throws IOException {
        db = new JsonParser().parse(new String(Files.readAllBytes(Path.of(file)), "UTF-8").replace("{base}", root)).getAsJsonObject();
        if (db.has("logins")) db.getAsJsonObject("logins").entrySet().forEach(e -> logins.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement el : arr("signed")) {
            JsonObject o = el.getAsJsonObject();
            for (JsonElement ago : o.getAsJsonArray("days_ago")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, -ago.getAsInt());
                signed.add(mark(str(o, "username"), str(o, "gameid"), c, c.get(Calendar.DAY_OF_MONTH)));
            }
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(String dataFile) {
        try {
            return new StandInServer(dataFile == null || dataFile.isEmpty() ? DEFAULT_DATA : dataFile);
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

    private void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        byte[] body = null;
        JsonObject out = null;
        int st = 200;
        try {
            if (p.startsWith("/img/")) {
                type = "image/png";
                body = PNG;
            } else if (p.startsWith("/api/news/webdetail/")) {
                JsonObject all = db.getAsJsonObject("news"), n = all != null && all.has(p.substring(20)) ? all.getAsJsonObject(p.substring(20)) : null;
                String t = n == null ? "资讯不存在" : esc(str(n, "title"));
                body = String.format("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head><body><h1>%1$s</h1><p>%s</p></body></html>",
                        t, n == null ? "" : esc(str(n, "content"))).getBytes("UTF-8");
                type = "text/html; charset=utf-8";
                st = n == null ? 404 : 200;
            } else if (p.startsWith("/api/")) out = answer(ex, p.substring(5));
            if (body == null && out == null) out = reply(st = 404, "没有这个接口", null);
        } catch (RuntimeException e) {
            out = reply(st = 500, "服务器错误: " + e, null);
        }
        if (out != null) body = out.toString().getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(st, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** null: unknown path. Params: query and form fields, then the `data` JSON's. */
    private JsonObject answer(HttpExchange ex, String api) throws IOException {
        String raw = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
        Map<String, String> req = new HashMap<>();
        try {
            for (String s : new String[]{ex.getRequestURI().getRawQuery(), raw}) {
                if (s != null && !s.isEmpty()) for (String pair : s.split("&")) {
                    String[] kv = pair.split("=", 2);
                    req.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            String data = req.get("data");
            if (data != null && !data.trim().isEmpty()) new JsonParser().parse(data).getAsJsonObject().entrySet().forEach(e -> {
                JsonElement v = e.getValue();
                req.putIfAbsent(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            });
        } catch (RuntimeException e) {
            return reply(400, "请求格式错误", null);
        }
        JsonObject me = findUser(logins.get(req.get("token"))), u;
        String name = me == null ? null : str(me, "username"), g = req.get("sign_app_id"), s;
        Calendar now = Calendar.getInstance();
        int max = now.getActualMaximum(Calendar.DAY_OF_MONTH), today = now.get(Calendar.DAY_OF_MONTH), count = 0;
        JsonArray list = new JsonArray(), found = new JsonArray();
        switch (api) {
            case "system/init": return ok(new JsonObject());
            case "system/startup": return ok(db.get("startup"));
            case "system/get_help_info": return ok(db.get("help"));
            case "game/index": return ok(obj("banner", arr("banners"), "classify", arr("classifies"), "hotgame", arr("hotgames"), "app_server_qq", db.get("app_server_qq")));
            case "search/index": case "game/list":
                boolean byName = api.startsWith("s");
                String q = req.getOrDefault(byName ? "q" : "type", "").trim();
                for (JsonElement e : arr("games")) {
                    String v = str(e.getAsJsonObject(), byName ? "gamename" : "typeid");
                    if (q.isEmpty() || (byName ? v.contains(q) : v.equals(q))) found.add(e);
                }
                long page = Math.max(1, num(req.get("page"), 1)), size = num(req.get("offset"), 20);
                if (size < 1) size = 20;
                for (long i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) list.add(found.get((int) i));
                return ok(obj("count", found.size(), "list", list));
            case "user/login":
                u = findUser(req.get("username"));
                s = req.get("password");
                if (u == null || "".equals(s) || !str(u, "password").equals(s)) return reply(1001, "用户名或密码错误", null);
                String token = UUID.randomUUID().toString().replace("-", "");
                logins.put(token, str(u, "username"));
                return reply(200, "登录成功", obj("username", str(u, "username"), "token", token));
            case "user/detail":
                if (me == null) return reply(1002, "请先登录", null);
                u = new JsonObject();
                for (String k : "nickname portrait mobile new_cnt ptbcnt".split(" ")) u.addProperty(k, str(me, k));
                u.addProperty("newmsg", num(me, "newmsg"));
                String tail = mark("", "", now, today).substring(1);
                u.addProperty("is_sign", signed.stream().anyMatch(m -> m.startsWith(name + "|") && m.endsWith(tail)) ? 1 : 0);
                return ok(u);
            case "user/sign/list":
                for (int day = 1; day <= max; day++) {
                    boolean on = me != null && g != null && !g.isEmpty() && signed.contains(mark(name, g, now, day));
                    if (on) count++;
                    list.add(obj("day", "" + day, "signed", on ? "2" : "1"));
                }
                return ok(obj("list", list, "signdays", "" + count, "signdesc", str(db.getAsJsonObject("sign"), "signdesc"), "total_integral", "" + (me == null ? 0 : num(me, "integral"))));
            case "user/sign/add":
                if (me == null) return reply(1002, "请先登录", null);
                if (g == null || g.trim().isEmpty()) return reply(400, "请先选择签到游戏", null);
                s = req.get("signday");
                long day = s == null || s.trim().isEmpty() ? today : num(s, 0);
                if (day < 1 || day > today) return reply(400, "签到日期错误", null);
                boolean fresh = signed.add(mark(name, g.trim(), now, day));
                if (fresh) me.addProperty("integral", num(me, "integral") + db.getAsJsonObject("sign").get("sign_integral").getAsInt());
                return reply(200, fresh ? "签到成功" : "今天已经签到过了", obj("status", fresh ? "2" : "1", "myintegral", "" + num(me, "integral")));
        }
        return null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "请求成功", data);
    }

    private JsonObject findUser(String name) {
        for (JsonElement u : arr("users")) if (str(u.getAsJsonObject(), "username").equals(name)) return u.getAsJsonObject();
        return null;
    }

    private JsonArray arr(String key) {
        return db.has(key) ? db.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static long num(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String mark(String user, String game, Calendar c, long day) {
        return String.format("%s|%s|%tY-%<tm|", user, game, c) + day;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
