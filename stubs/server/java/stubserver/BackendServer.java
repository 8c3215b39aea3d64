// Stand-in for the app's backend (http/Urls.kt), which can't be had: a small working server on
// 127.0.0.1 for every endpoint the app calls, under /api/, plus QQ's graph /oauth2.0/me. It keeps
// users, SMS codes, collections and orders in memory (orders are never paid) and serves the
// catalogue of Catalog. Run: java stubserver.BackendServer PORT [DATA_DIR]; tests: start(port).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubserver.Catalog.m;

public class BackendServer {
    public static final int NOT_LOGGED_IN = 2003;
    public static final int FAILED = 400;

    /** A user as UserEntity reads it; qq (the QQ unionid) stays on the server. */
    static class User {
        int id, sex, is_vip;
        String nick, phone, image, token, memberendtime, memberstartime, weixin, weixinNick, unionid, code_id;
        transient String qq;
    }

    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Catalog cat;
    private final String baseUrl;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String> pendingSms = new HashMap<>(), lastSms = new HashMap<>();
    private final Map<Integer, LinkedHashSet<Integer>> collections = new HashMap<>();
    private final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int nextUserId = 10001, nextOrderId = 1;
    private int updateType = 0, tipCount = 2, editionCodeInt = 200;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("stubserver: listening on " + s.baseUrl());
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data in stubs/server/data. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public static BackendServer start(int port, Path dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    private BackendServer(int port, Path dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        cat = new Catalog(dataDir, baseUrl, gson);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- what tests use ----

    public String baseUrl() { return baseUrl; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code sent to this phone (still readable after it was used), or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** The id of the user with this phone, or 0. */
    public synchronized int userIdByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).mapToInt(u -> u.id).findFirst().orElse(0);
    }

    public synchronized boolean userExists(int userId) { return users.containsKey(userId); }

    /** Makes a user VIP for a year from today, or ends it (orders are never paid, so tests set it here). */
    public synchronized void setVip(int userId, boolean vip) {
        User u = users.get(userId);
        if (u == null) return;
        u.is_vip = vip ? 1 : 0;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        u.memberstartime = vip ? f.format(c.getTime()) : null;
        c.add(Calendar.YEAR, 1);
        u.memberendtime = vip ? f.format(c.getTime()) : null;
    }

    public synchronized boolean isCollected(int userId, int productId) {
        return collections.getOrDefault(userId, new LinkedHashSet<>()).contains(productId);
    }

    /** Orders created so far (order_id, order_number, setmeals_id, user, paid=false). */
    public synchronized List<Map<String, Object>> orders() { return new ArrayList<>(orders.values()); }

    /** What `edition` answers: update_type (0 optional, 1 forced, >=2 none), x_count, edition_code_int. */
    public synchronized void setVersion(int updateType, int xCount, int editionCodeInt) {
        this.updateType = updateType;
        this.tipCount = xCount;
        this.editionCodeInt = editionCodeInt;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> uploads = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p, uploads);
            else form(new String(body, StandardCharsets.UTF_8), p);
            if (path.equals("/oauth2.0/me")) {
                send(ex, 200, "application/javascript", qqMe(p.get("access_token")));
            } else if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain", "not found");
            } else if (path.startsWith("/api/files/")) {
                file(ex, path.substring("/api/files/".length()));
            } else {
                String name = path.substring("/api/".length());
                String html = html(name, p);
                if (html != null) {
                    send(ex, 200, "text/html; charset=utf-8", html);
                    return;
                }
                Map<String, Object> r;
                try {
                    Object data;
                    synchronized (this) { data = api(name, p, uploads, ex.getRequestHeaders().getFirst("mid")); }
                    r = m("code", 200, "message", "success", "data", data);
                } catch (ApiError e) {
                    r = m("code", e.code, "message", e.getMessage());
                }
                int status = Integer.valueOf(404).equals(r.get("code")) ? 404 : 200;
                send(ex, status, "application/json; charset=utf-8", gson.toJson(r));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "server error: " + e);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts into p, file parts into uploads (and their file name into p). */
    private static void multipart(byte[] b, String boundary, Map<String, String> p, Map<String, byte[]> uploads) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= b.length && b[pos + delim.length] != '-') {
            int start = pos + delim.length + 2, next = indexOf(b, delim, start);
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (name != null && filename != null) { uploads.put(name, content); p.put(name, filename); }
            else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] t, int from) {
        outer:
        for (int i = from; i <= b.length - t.length; i++) {
            for (int j = 0; j < t.length; j++) if (b[i + j] != t[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Placeholder images, template and font zips, uploaded avatars and the update package. */
    private void file(HttpExchange ex, String f) throws IOException {
        byte[] b = files.get(f);
        String[] s = f.split("/");
        if (b == null && f.matches("img/\\d{1,4}/\\d{1,4}/[0-9A-Fa-f]{6}\\.png"))
            b = Catalog.png(Math.min(2000, Math.max(1, Integer.parseInt(s[1]))), Math.min(2000, Math.max(1, Integer.parseInt(s[2]))),
                    s[3].substring(0, 6));
        else if (b == null && f.matches("poster/\\d+\\.zip") && cat.byId.containsKey(Integer.parseInt(s[1].replace(".zip", ""))))
            b = cat.posterZip(cat.byId.get(Integer.parseInt(s[1].replace(".zip", ""))));
        else if (b == null && f.matches("font/\\w+\\.zip"))
            b = cat.fontZip(s[1].replace(".zip", ""));
        else if (b == null && f.equals("app.apk"))
            b = Catalog.zip(Map.of("AndroidManifest.xml", "stand-in update package".getBytes(StandardCharsets.UTF_8)));
        if (b == null) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        if (!f.startsWith("upload/")) files.putIfAbsent(f, b);
        String name = s[s.length - 1];
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/zip", b);
    }

    /** HTML pages: the agreements (WebView), the share page and the banner's activity page. */
    private String html(String name, Map<String, String> p) {
        String title, text;
        if (name.equals("agreement")) {
            title = p.getOrDefault("keyword", "");
            var a = cat.data.getAsJsonObject("agreements").get(title);
            text = a == null ? "未找到该协议" : a.getAsString();
        } else if (name.equals("tdd_share")) {
            title = "分享";
            text = "扫码下载，一起做海报。";
        } else if (name.startsWith("page/")) {
            title = "活动";
            text = "新用户开通会员享优惠。";
        } else return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** QQ graph's oauth2.0/me stand-in: a JSONP body whose ids follow from the access token. */
    private String qqMe(String token) {
        if (token == null || token.isEmpty())
            return "callback( {\"error\":100016,\"error_description\":\"access token check failed\"} );";
        // Any non-empty token is accepted here, and the openid and unionid are built from the
        // token's hash, so the same token always gives the same ids. QQ's real graph endpoint
        // checks the token against its own records. It also returns unionid only when the request
        // asks for it with unionid=1, while this stub adds unionid every time and ignores that
        // parameter.
        String h = Integer.toHexString(token.hashCode());
        return "callback( {\"client_id\":\"101000000\",\"openid\":\"OPENID" + h + "\",\"unionid\":\"UID_" + h + "\"} );";
    }

    // ---- the API (runs under the server's lock) ----

    private Object api(String name, Map<String, String> p, Map<String, byte[]> uploads, String mid) {
        switch (name) {
            case "homecat": return cat.homecat;
            case "topcat": return m("top", cat.topcat, "footer", List.of());
            case "product": {
                String catid = need(p, "catid", "分类不存在");
                boolean top = "1".equals(p.get("type"));
                return page(filter(t -> catid.equals(top ? t.top_catid : t.home_catid)), p);
            }
            case "search": {
                String kw = p.getOrDefault("keywords", p.getOrDefault("keyword", "")).trim();
                if (kw.isEmpty()) throw new ApiError(FAILED, "请输入搜索关键词");
                return page(filter(t -> t.title.contains(kw) || t.description.contains(kw)), p);
            }
            case "similar": {
                Catalog.Tpl t = template(p);
                return page(filter(o -> o.home_catid.equals(t.home_catid) && o.id != t.id), p);
            }
            case "show": {
                User u = users.get(toInt(mid, 0));
                Catalog.Tpl t = template(p);
                return cat.detail(t, u != null && isCollected(u.id, t.id));
            }
            case "vipup": return filter(t -> t.home_catid.equals("32")).stream().limit(10).collect(Collectors.toList());
            case "sms": {
                String phone = phone(p);
                String code = String.format("%04d", random.nextInt(10000));
                pendingSms.put(phone, code);
                lastSms.put(phone, code);
                System.out.println("[stubserver SMS] " + phone + " 验证码: " + code);
                return "发送成功";
            }
            case "login": {
                String phone = phone(p);
                String code = p.getOrDefault("code", "");
                if (code.isEmpty() || !code.equals(pendingSms.get(phone))) throw new ApiError(FAILED, "验证码错误");
                pendingSms.remove(phone);
                return login(u -> phone.equals(u.phone), u -> u.phone = phone);
            }
            case "secend/verification": {
                // the SecVerify stand-in's token is "onekey:<the device's phone>"
                String phone = p.getOrDefault("token", "").replaceFirst("^onekey:", "");
                if (phone.equals(p.get("token")) || !phone.matches("1\\d{10}") || p.getOrDefault("opToken", "").isEmpty())
                    throw new ApiError(FAILED, "一键登录失败，请使用其他方式登录");
                return login(u -> phone.equals(u.phone), u -> u.phone = phone);
            }
            case "wx/login": {
                String unionid = need(p, "unionid", "微信授权失败");
                return login(u -> unionid.equals(u.unionid), u -> {
                    u.unionid = unionid;
                    u.weixin = unionid;
                    u.weixinNick = p.get("nickname");
                    third(u, p);
                });
            }
            case "qq/login": {
                String unionid = need(p, "unionid", "QQ授权失败");
                return login(u -> unionid.equals(u.qq), u -> { u.qq = unionid; third(u, p); });
            }
            case "member/token": return m("logintoken", hex(16));
            case "personal": return user(mid);
            case "loginout": user(mid).token = hex(16); return "退出成功";
            case "upnick": {
                User u = user(mid);
                u.nick = need(p, "nick", "昵称不能为空").trim();
                return "修改成功";
            }
            case "portrait": {
                User u = user(mid);
                byte[] img = uploads.get("portrait");
                if (img == null || img.length == 0) throw new ApiError(FAILED, "请选择头像");
                String ext = p.getOrDefault("portrait", "").toLowerCase().endsWith(".png") ? ".png" : ".jpg";
                String f = "upload/avatar_" + u.id + "_" + hex(4) + ext;
                files.put(f, img);
                u.image = baseUrl + "files/" + f;
                return u.image;
            }
            case "cancel/account": {
                User u = user(mid);
                users.remove(u.id);
                collections.remove(u.id);
                return "注销成功";
            }
            case "collection": {
                User u = user(mid);
                int id = template(p).id;
                LinkedHashSet<Integer> set = collections.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
                return set.remove(id) ? "取消收藏成功" : set.add(id) ? "收藏成功" : "";
            }
            case "collsta": return isCollected(user(mid).id, template(p).id) ? "1" : "0";
            case "collist": {
                List<Object> list = new ArrayList<>();
                collections.getOrDefault(user(mid).id, new LinkedHashSet<>()).forEach(id -> list.add(0, cat.byId.get(id)));
                return page(list, p);
            }
            case "font": {
                int type = toInt(p.get("type"), 0);
                return page(cat.fonts.stream().filter(f -> type == 0 || type == ((JsonObject) f).get("type").getAsInt())
                        .collect(Collectors.toList()), p);
            }
            case "font/combination": {
                List<String> ids = Arrays.asList(p.getOrDefault("combin", "").split(","));
                return cat.fonts.stream().filter(f -> ids.contains(((JsonObject) f).get("number").getAsString()))
                        .collect(Collectors.toList());
            }
            case "copy/write/list": return cat.copy;
            case "stick/cat": return cat.stickCats;
            case "stick/list": {
                int catid = toInt(p.get("catid"), 0);
                return page(cat.stickers.stream().filter(s -> catid == (int) ((Map<?, ?>) s).get("category"))
                        .collect(Collectors.toList()), p);
            }
            case "setmeal": return cat.data.get("setmeal");
            case "market": return cat.data.get("market");
            case "alipay/order/code": {
                User u = user(mid);
                int plan = toInt(p.get("setmeals_id"), 0);
                boolean known = false;
                for (var e : cat.data.getAsJsonArray("setmeal")) known |= e.getAsJsonObject().get("id").getAsInt() == plan;
                if (!known) throw new ApiError(FAILED, "套餐不存在");
                int id = nextOrderId++;
                String number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id);
                orders.put(id, m("order_id", id, "order_number", number, "setmeals_id", plan, "user", u.id, "paid", false));
                return m("order_number", number, "order_id", id);
            }
            case "alipay/app": {
                Map<String, Object> o = order(mid, p);
                // The order string here has only a few fields and a random hex sign. A real Alipay
                // app-payment string also needs biz_content and timestamp, and an RSA2 signature
                // computed over its fields, so Alipay would not accept this string for a payment.
                return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                        + o.get("order_number") + "&sign_type=RSA2&sign=" + hex(16);
            }
            case "wechat/index": {
                Map<String, Object> o = order(mid, p);
                // The appid and partnerid are fixed, and the sign is random hex. In WeChat Pay,
                // the sign is computed over the other fields with the merchant key, and the
                // prepayid comes from WeChat Pay's own unified order rather than from the order
                // number.
                return m("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + o.get("order_number"),
                        "noncestr", hex(8), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "packageValue", "Sign=WXPay", "sign", hex(16).toUpperCase());
            }
            case "edition":
                return m("edition_code", editionCodeInt / 100 + "." + editionCodeInt / 10 % 10 + "." + editionCodeInt % 10,
                        "edition_code_int", editionCodeInt, "channel", "official", "file", baseUrl + "files/app.apk",
                        "edition_code_desc", "1.新增海报模板@2.修复已知问题", "x_count", tipCount,
                        "update_type", updateType, "website", baseUrl + "page/download");
            case "keyword": return cat.keywords;
            case "sh/lbt": return cat.banners;
            default: throw new ApiError(404, "接口不存在");
        }
    }

    private User login(Predicate<User> match, java.util.function.Consumer<User> init) {
        for (User u : users.values()) if (match.test(u)) { u.token = hex(16); return u; }
        User u = new User();
        u.id = nextUserId++;
        init.accept(u);
        if (u.nick == null || u.nick.isEmpty())
            u.nick = "用户" + (u.phone != null ? u.phone.substring(u.phone.length() - 4) : String.valueOf(u.id));
        if (u.image == null || u.image.isEmpty()) u.image = cat.img(120, 120, cat.color(u.id));
        u.code_id = String.valueOf(u.id);
        u.token = hex(16);
        users.put(u.id, u);
        return u;
    }

    private static void third(User u, Map<String, String> p) {
        u.nick = p.get("nickname");
        u.image = p.get("image");
    }

    private User user(String mid) {
        User u = users.get(toInt(mid, 0));
        if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
        return u;
    }

    private Map<String, Object> order(String mid, Map<String, String> p) {
        User u = user(mid);
        Map<String, Object> o = orders.get(toInt(p.get("order_id"), 0));
        if (o == null || !o.get("user").equals(u.id)) throw new ApiError(FAILED, "订单不存在");
        return o;
    }

    private Catalog.Tpl template(Map<String, String> p) {
        Catalog.Tpl t = cat.byId.get(toInt(p.get("product_id"), 0));
        if (t == null) throw new ApiError(FAILED, "模板不存在");
        return t;
    }

    private List<Object> filter(Predicate<Catalog.Tpl> f) {
        return cat.templates.stream().filter(f).collect(Collectors.toList());
    }

    private static String phone(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "").trim();
        if (!phone.matches("1\\d{10}")) throw new ApiError(FAILED, "请输入正确的手机号");
        return phone;
    }

    private static String need(Map<String, String> p, String key, String message) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(FAILED, message);
        return v;
    }

    /** BaseListEntity: current_page, last_page, total and this page's items. */
    private static Map<String, Object> page(List<?> all, Map<String, String> p) {
        int page = Math.max(1, toInt(p.get("page"), 1)), limit = toInt(p.get("limit"), 10);
        if (limit <= 0) limit = 20;
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        return m("current_page", page, "last_page", Math.max(1, (all.size() + limit - 1) / limit), "total", all.size(),
                "data", new ArrayList<>(all.subList(from, to)));
    }

    private static int toInt(String s, int def) {
        try { return s == null ? def : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }
}
