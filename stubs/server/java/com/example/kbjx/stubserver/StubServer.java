// Stub server: a small working replacement for the app's YunJi backend (not the real server), written
// from the app's callers. JDK com.sun.net.httpserver + Gson, in-memory data seeded from
// stubs/server/seed.json. Also plays Alipay's server side: the order strings it hands out carry a
// notify_url that the Alipay stand-in calls when it pays. Run: main [port] (default 18766).
package com.example.kbjx.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    public static final int DEFAULT_PORT = 18766;
    private static final String SESSION = "SESSIONID";
    /** The auth info for the Alipay SDK. Its stand-in answers with auth_code = hex of the info's hashCode. */
    private static final String AUTH_INFO = "apiname=com.alipay.account.auth&app_id=stub&method=alipay.open.auth.sdk.code.get&target_id=kbjx";

    public static class Rating {
        public double scoreSum;
        public int scoreCount, like, nolike;
        public Map<Integer, Integer> labels = new HashMap<>();

        String score() {
            return String.format(Locale.ROOT, "%.1f", scoreCount == 0 ? 0 : scoreSum / scoreCount);
        }
    }

    public static class User {
        public int id, type = 1, sex;
        public String mobile = "", password = "", realname = "", avatar = "", alipay;
        public String year = "", trade = "", job = "", address = "", company = "";
        public BigDecimal money = BigDecimal.ZERO;
        public List<Record> records = new ArrayList<>();
        // a coach (type 2)
        public String coachlat, coachlng, myaddd = "", drivingtype = "", drivingage = "", personnum, belongschool, price;
        public List<String> drivinginfo;
        public Rating rating = new Rating();
    }

    public static class School {
        public int id;
        public String schoolname, schoollat, schoollng, alladdress, pic, person, schoolmobile, storeMoney, money, wordshow;
        public List<String> thumb = new ArrayList<>();
        public Rating rating = new Rating();
    }

    /** A sign-up and its order. status 0 unpaid, 1 paid (learning), 2 done (finished), 3 refunded. */
    public static class SignUp {
        public int id, userId, type, scid, paytype, status, isscore;
        public String orderSn, createtime;
        public BigDecimal money;
        public boolean alipay;
        public List<Integer> labels = new ArrayList<>();
    }

    public static class Recharge {
        public String orderSn;
        public int userId;
        public BigDecimal money;
        public boolean paid;
    }

    public static class Record {
        public String watername, createtime, changeType;
    }

    static class Seed {
        String servicetel, coachPrice;
        List<Map<String, Object>> labels;
        List<School> schools;
        List<User> users;
        List<SignUp> signUps;
        Map<String, String> pictures;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final List<User> users;
    private final List<School> schools;
    private final List<SignUp> signUps;
    private final List<Recharge> recharges = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 1000;
    private HttpServer http;
    /** While a test sets it, every call fails as a server that is down does (HTTP 503). */
    public volatile boolean down;

    private StubServer(Seed seed) {
        this.seed = seed;
        users = seed.users;
        schools = seed.schools;
        signUps = seed.signUps;
        for (Map.Entry<String, String> e : seed.pictures.entrySet()) {
            images.put(e.getKey(), Base64.getDecoder().decode(e.getValue()));
        }
    }

    /** Starts a fresh server with the seed data on the given port. */
    public static StubServer start(int port) throws IOException {
        Seed seed;
        try (Reader in = Files.newBufferedReader(new File("stubs/server/seed.json").toPath(), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        StubServer server = new StubServer(seed);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("[stub server] serving on http://127.0.0.1:" + port + "/");
    }

    // ---- accessors for tests ----

    public synchronized String smsCode(String mobile, int type) {
        return smsCodes.get(mobile + "/" + type);
    }

    public synchronized User user(String mobile) {
        for (User u : users) {
            if (mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    public synchronized School school(int id) {
        for (School s : schools) {
            if (s.id == id) return s;
        }
        return null;
    }

    public synchronized List<SignUp> signUps() {
        return new ArrayList<>(signUps);
    }

    /** Adds a sign-up as a paid order leaves it, for lists longer than the seed's. */
    public synchronized void add(SignUp s) {
        signUps.add(s);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (down) {
                send(ex, 503, "text/plain", new byte[0]);
                return;
            }
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                byte[] img;
                synchronized (this) {
                    img = images.get(path.substring(5));
                }
                if (img == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    boolean png = img.length > 1 && img[0] == (byte) 0x89 && img[1] == 'P';
                    send(ex, 200, png ? "image/png" : "image/jpeg", img);
                }
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            JsonObject json = null;
            if (type != null && type.startsWith("application/json")) {
                json = new JsonParser().parse(body).getAsJsonObject();
            } else {
                p.putAll(form(body));
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.equals("/alipay/notify")) {
                boolean ok;
                synchronized (this) {
                    ok = alipayNotify(p);
                }
                send(ex, 200, "text/plain", (ok ? "success" : "fail").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (this) {
                answer = call(ex, path, p, json, base);
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private User sessionUser(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(SESSION) && sessions.containsKey(kv[1])) {
                return userById(sessions.get(kv[1]));
            }
        }
        return null;
    }

    private void newSession(HttpExchange ex, User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u.id);
        ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + token + "; Path=/; HttpOnly");
    }

    // ---- answers ----

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Object ok(Object result) {
        return map("status", 1, "result", result);
    }

    private static Object msg(String message) {
        return ok(map("message", message));
    }

    private static Object fail(String message) {
        return map("status", 0, "result", map("message", message));
    }

    private static Object notLoggedIn() {
        return map("status", 0, "result", map("code", 1014, "message", "尚未登录", "msg", "尚未登录"));
    }

    private Object call(HttpExchange ex, String path, Map<String, String> p, JsonObject json, String base) {
        switch (path) {
            case "/api/login": return login(ex, p, base);
            // The auth info goes out unsigned, whereas for the Alipay SDK a server appends sign
            // and sign_type to it.
            case "/api/aliPermission": return ok(map("result", AUTH_INFO));
            case "/api/sendSms": return sendSms(p);
            case "/api/regist": return regist(p);
            case "/api/findPwd": return findPwd(p);
            case "/api/schoolList": return schoolList(p, base);
            case "/api/coachList": return coachList(p, base);
            case "/api/kefuPhone": return ok(map("message", map("servicetel", seed.servicetel)));
            default:
        }
        User u = sessionUser(ex);
        if (path.equals("/api/aliUserInfo")) return aliUserInfo(ex, u, p, base);
        if (u == null) return notLoggedIn();
        switch (path) {
            case "/api/schoolDetail": return schoolDetail(u, num(p, "id"), base);
            case "/api/coachDetail": return coachDetail(u, num(p, "id"), base);
            case "/api/addSignUp": return addSignUp(u, p);
            case "/api/appPay": return appPay(u, p, base);
            case "/api/refund": return refund(u, num(p, "type"), num(p, "id"));
            case "/api/addPingJia": return addPingJia(u, json);
            case "/api/signUpList": return signUpList(u, p, base);
            case "/api/person": return person(u, base);
            case "/api/balance": return ok(page(u.records, num(p, "page"), num(p, "limit")));
            case "/api/editInfo": return editInfo(u, json);
            case "/api/uploadImg": return uploadImg(p, base);
            case "/api/bindPhone": return bindPhone(u, p);
            case "/api/studentList": return studentList(u, p, base);
            case "/api/studentDetail": return studentDetail(u, num(p, "id"), base);
            case "/api/studentEnd": return studentEnd(u, num(p, "sid"));
            case "/api/recharge": return recharge(u, p, base);
            case "/api/becomeCoach": return becomeCoach(u, json);
            default: return fail("未知接口");
        }
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String url(String s, String base) {
        return s == null || s.isEmpty() || s.startsWith("http") ? (s == null ? "" : s) : base + s;
    }

    private static String yuan(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** Whole years from a date in that pattern to today; "" when the text holds no such date. */
    private static String yearsSince(String date, String pattern) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern)), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A coach's age: the profile's, else the whole years from the birth date in the 18-digit ID number. */
    private static String age(User c) {
        if (!empty(c.year) || c.personnum == null || c.personnum.length() != 18) return c.year;
        return yearsSince(c.personnum.substring(6, 14), "yyyyMMdd");
    }

    private static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.max(page - 1, 0) * Math.max(limit, 1);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + Math.max(limit, 1), list.size())));
    }

    private User userById(int id) {
        for (User u : users) {
            if (u.id == id) return u;
        }
        return null;
    }

    private User coach(int id) {
        User u = userById(id);
        return u != null && u.type == 2 ? u : null;
    }

    private void record(User u, String name, String change) {
        Record r = new Record();
        r.watername = name;
        r.createtime = now();
        r.changeType = change;
        u.records.add(0, r);
    }

    private String newOrderSn(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + (nextId++);
    }

    // ---- accounts ----

    private Map<String, Object> userinfo(User u, String base) {
        return map("id", u.id, "nickname", u.realname, "realname", u.realname, "mobile", u.mobile,
                "avatar", url(u.avatar, base), "type", u.type);
    }

    private Object login(HttpExchange ex, Map<String, String> p, String base) {
        String mobile = p.get("mobile"), password = p.get("password");
        User u = empty(mobile) ? null : user(mobile);
        if (u == null || !u.password.equals(password)) return fail("账号或密码错误");
        newSession(ex, u);
        return ok(map("userinfo", userinfo(u, base)));
    }

    private Object aliUserInfo(HttpExchange ex, User u, Map<String, String> p, String base) {
        String code = p.get("authCode");
        if (!Integer.toHexString(AUTH_INFO.hashCode()).equals(code)) return fail("授权失败");
        User owner = null;
        for (User x : users) {
            if (code.equals(x.alipay)) owner = x;
        }
        if (num(p, "type") == 0) {
            if (u == null) return notLoggedIn();
            if (owner != null && owner != u) return fail("该支付宝已绑定其他账号");
            u.alipay = code;
            return msg("绑定成功");
        }
        if (owner == null) {
            owner = new User();
            owner.id = nextId++;
            owner.realname = "支付宝用户";
            owner.alipay = code;
            users.add(owner);
        }
        newSession(ex, owner);
        return ok(map("userinfo", userinfo(owner, base)));
    }

    private Object sendSms(Map<String, String> p) {
        String mobile = p.get("mobile");
        int type = num(p, "type");
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (type != 1 && type != 3) return fail("短信类型有误");
        if (type == 1 && user(mobile) != null) return fail("该手机号已注册");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "/" + type, code);
        System.out.println("[stub server] SMS code for " + mobile + " (type " + type + "): " + code);
        return msg("验证码已发送");
    }

    /** Checks the form of a new password and the SMS code; null when all is right. */
    private String checkPasswordForm(Map<String, String> p, int smsType) {
        String mobile = p.get("mobile"), pwd = p.get("pwd"), code = p.get("code");
        if (empty(mobile) || empty(pwd) || empty(code)) return "请填写完整";
        if (!pwd.equals(p.get("password"))) return "两次输入的密码不一致";
        if (!code.equals(smsCodes.get(mobile + "/" + smsType))) return "验证码错误";
        return null;
    }

    private Object regist(Map<String, String> p) {
        String error = checkPasswordForm(p, 1);
        if (error != null) return fail(error);
        String mobile = p.get("mobile");
        if (user(mobile) != null) return fail("该手机号已注册");
        smsCodes.remove(mobile + "/1");
        User u = new User();
        u.id = nextId++;
        u.mobile = mobile;
        u.password = p.get("pwd");
        u.realname = "学员" + mobile.substring(mobile.length() - 4);
        users.add(u);
        return msg("注册成功");
    }

    private Object findPwd(Map<String, String> p) {
        String error = checkPasswordForm(p, 3);
        if (error != null) return fail(error);
        User u = user(p.get("mobile"));
        if (u == null) return fail("该手机号未注册");
        smsCodes.remove(u.mobile + "/3");
        u.password = p.get("pwd");
        return msg("密码重置成功");
    }

    private Object bindPhone(User u, Map<String, String> p) {
        if (num(p, "id") != u.id) return fail("用户信息有误");
        if (!u.mobile.isEmpty()) return fail("您已绑定手机号");
        String error = checkPasswordForm(p, 3);
        if (error != null) return fail(error);
        if (user(p.get("mobile")) != null) return fail("该手机号已被绑定");
        smsCodes.remove(p.get("mobile") + "/3");
        u.mobile = p.get("mobile");
        u.password = p.get("pwd");
        return msg("绑定成功");
    }

    private Object person(User u, String base) {
        return ok(map("message", map("avatar", url(u.avatar, base), "name", u.realname, "sex", u.sex, "year", u.year,
                "trade", u.trade, "job", u.job, "money", yuan(u.money), "mobile", u.mobile, "address", u.address,
                "company", u.company)));
    }

    private Object editInfo(User u, JsonObject b) {
        if (b == null) return fail("资料有误");
        if (has(b, "avatar")) u.avatar = b.get("avatar").getAsString();
        if (has(b, "name") && !b.get("name").getAsString().trim().isEmpty()) u.realname = b.get("name").getAsString().trim();
        if (has(b, "sex") && (b.get("sex").getAsInt() == 1 || b.get("sex").getAsInt() == 2)) u.sex = b.get("sex").getAsInt();
        if (has(b, "year")) u.year = b.get("year").getAsString();
        if (has(b, "trade")) u.trade = b.get("trade").getAsString();
        if (has(b, "job")) u.job = b.get("job").getAsString();
        if (has(b, "company")) u.company = b.get("company").getAsString();
        if (has(b, "address")) u.address = b.get("address").getAsString();
        if (has(b, "myaddd")) u.myaddd = b.get("myaddd").getAsString();
        if (has(b, "coachlat") && has(b, "coachlng")) {
            u.coachlat = b.get("coachlat").getAsString();
            u.coachlng = b.get("coachlng").getAsString();
        }
        return msg("修改成功");
    }

    private static boolean has(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e != null && !e.isJsonNull();
    }

    private Object uploadImg(Map<String, String> p, String base) {
        String img = p.get("img");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1));
        } catch (RuntimeException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return fail("图片格式有误");
        boolean png = bytes.length > 1 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
        String name = "u" + (nextId++) + (png ? ".png" : ".jpg");
        images.put(name, bytes);
        return ok(map("url", base + "img/" + name));
    }

    private Object becomeCoach(User u, JsonObject b) {
        if (u.type == 2) return fail("您已经是教练");
        String[] keys = {"name", "personnum", "belongschool", "drivingtype", "drivingage", "coachlat", "coachlng", "myaddd"};
        for (String key : keys) {
            if (b == null || !has(b, key) || b.get(key).getAsString().trim().isEmpty()) return fail("请填写完整");
        }
        List<String> photos = has(b, "drivinginfo")
                ? gson.fromJson(b.get("drivinginfo"), new TypeToken<List<String>>() { }.getType()) : null;
        if (photos == null || photos.isEmpty()) return fail("请上传驾照照片");
        if (has(b, "avatar")) u.avatar = b.get("avatar").getAsString();
        u.realname = b.get("name").getAsString();
        u.personnum = b.get("personnum").getAsString();
        u.belongschool = b.get("belongschool").getAsString();
        u.drivingtype = b.get("drivingtype").getAsString();
        u.drivingage = yearsSince(b.get("drivingage").getAsString(), "yyyy年MM月dd日");
        u.coachlat = b.get("coachlat").getAsString();
        u.coachlng = b.get("coachlng").getAsString();
        u.myaddd = b.get("myaddd").getAsString();
        u.drivinginfo = photos;
        u.price = seed.coachPrice;
        u.type = 2;
        return msg("申请成功，您已成为教练");
    }

    // ---- schools and coaches ----

    private static double distance(String lat1, String lng1, Map<String, String> p) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat1)), la2 = Math.toRadians(Double.parseDouble(p.get("lat")));
            double dLng = Math.toRadians(Double.parseDouble(lng1) - Double.parseDouble(p.get("lng")));
            return Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean matches(String keywords, String... texts) {
        if (empty(keywords)) return true;
        for (String t : texts) {
            if (t != null && t.contains(keywords.trim())) return true;
        }
        return false;
    }

    private Object schoolList(Map<String, String> p, String base) {
        List<School> found = new ArrayList<>();
        for (School s : schools) {
            if (matches(p.get("keywords"), s.schoolname, s.alladdress)) found.add(s);
        }
        found.sort((a, b) -> Double.compare(distance(a.schoollat, a.schoollng, p), distance(b.schoollat, b.schoollng, p)));
        List<Object> list = new ArrayList<>();
        for (School s : found) {
            list.add(map("id", s.id, "schoolname", s.schoolname, "schoollat", s.schoollat, "schoollng", s.schoollng,
                    "score", s.rating.score(), "alladdress", s.alladdress, "pic", url(s.pic, base)));
        }
        return ok(list);
    }

    private Object coachList(Map<String, String> p, String base) {
        List<User> found = new ArrayList<>();
        for (User u : users) {
            if (u.type == 2 && u.coachlat != null && matches(p.get("keywords"), u.realname, u.myaddd, u.belongschool)) found.add(u);
        }
        found.sort((a, b) -> Double.compare(distance(a.coachlat, a.coachlng, p), distance(b.coachlat, b.coachlng, p)));
        List<Object> list = new ArrayList<>();
        for (User u : found) {
            list.add(map("id", u.id, "name", u.realname, "coachlat", u.coachlat, "coachlng", u.coachlng, "age", age(u),
                    "drivingtype", u.drivingtype, "drivingage", u.drivingage, "alladdress", u.myaddd,
                    "avatar", url(u.avatar, base), "sex", String.valueOf(u.sex)));
        }
        return ok(list);
    }

    /** The user's current (paid or done) sign-up with a school (type 1) or coach (type 2), or null. */
    private SignUp current(User u, int type, int scid) {
        SignUp found = null;
        for (SignUp s : signUps) {
            if (s.userId == u.id && s.type == type && s.scid == scid && (s.status == 1 || s.status == 2)) found = s;
        }
        return found;
    }

    private static void putSignUpState(Map<String, Object> m, SignUp s) {
        m.put("singupStatus", s == null ? 0 : s.status);
        m.put("isscore", s == null ? 0 : s.isscore);
        m.put("signupid", s == null ? 0 : s.id);
    }

    private Object schoolDetail(User u, int id, String base) {
        School s = school(id);
        if (s == null) return fail("驾校不存在");
        List<String> thumb = new ArrayList<>();
        for (String t : s.thumb) thumb.add(url(t, base));
        Map<String, Object> m = map("thumb", thumb, "schoolname", s.schoolname, "score", s.rating.score(),
                "alladdress", s.alladdress, "person", s.person, "schoolmobile", s.schoolmobile, "storeMoney", s.storeMoney,
                "money", s.money, "like", s.rating.like, "nolike", s.rating.nolike, "wordshow", s.wordshow);
        putSignUpState(m, current(u, 1, id));
        return ok(m);
    }

    private Object coachDetail(User u, int id, String base) {
        User c = coach(id);
        if (c == null) return fail("教练不存在");
        SignUp s = current(u, 2, id);
        Map<String, Object> m = map("avatar", url(c.avatar, base), "name", c.realname, "sex", c.sex, "score", c.rating.score(),
                "age", age(c), "drivingtype", c.drivingtype, "drivingage", c.drivingage, "myaddd", c.myaddd,
                "mobile", c.mobile, "money", c.price, "like", c.rating.like, "nolike", c.rating.nolike);
        putSignUpState(m, s);
        List<Object> evaluate = new ArrayList<>();
        for (Map<String, Object> label : seed.labels) {
            int eid = ((Number) label.get("eid")).intValue();
            evaluate.add(map("eid", eid, "name", label.get("name"), "num", c.rating.labels.getOrDefault(eid, 0),
                    "isEvaluation", s != null && s.labels.contains(eid) ? 2 : 1));
        }
        return ok(map("coach", m, "evaluate", evaluate));
    }

    private Object addPingJia(User u, JsonObject b) {
        if (b == null) return fail("评价有误");
        int signid = has(b, "signid") ? b.get("signid").getAsInt() : -1;
        SignUp s = null;
        for (SignUp x : signUps) {
            if (x.id == signid && x.userId == u.id && (x.status == 1 || x.status == 2)) s = x;
        }
        if (s == null || !has(b, "type") || s.type != b.get("type").getAsInt() || !has(b, "scid")
                || s.scid != b.get("scid").getAsInt()) {
            return fail("报名后才能评价");
        }
        if (s.isscore == 1) return fail("您已评价过");
        Rating r = s.type == 1 ? school(s.scid).rating : userById(s.scid).rating;
        BigDecimal score = has(b, "doscore") ? amount(b.get("doscore").getAsString()) : null;
        if (score != null && score.signum() > 0) {
            r.scoreSum += Math.min(score.doubleValue(), 5);
            r.scoreCount++;
        }
        int typelike = has(b, "typelike") ? b.get("typelike").getAsInt() : 0;
        if (typelike == 1) r.like++;
        if (typelike == 2) r.nolike++;
        if (s.type == 2 && has(b, "ids")) {
            for (JsonElement e : b.getAsJsonArray("ids")) {
                int eid = e.getAsInt();
                if (!s.labels.contains(eid)) {
                    s.labels.add(eid);
                    r.labels.merge(eid, 1, Integer::sum);
                }
            }
        }
        s.isscore = 1;
        return msg("评价成功");
    }

    // ---- sign-ups, payments, balance ----

    private String targetName(SignUp s) {
        return s.type == 1 ? school(s.scid).schoolname : userById(s.scid).realname;
    }

    private Object addSignUp(User u, Map<String, String> p) {
        int type = num(p, "type"), id = num(p, "id");
        String price = type == 1 && school(id) != null ? school(id).money
                : type == 2 && coach(id) != null ? coach(id).price : null;
        if (price == null) return fail(type == 1 ? "驾校不存在" : "教练不存在");
        if (current(u, type, id) != null) return fail("您已报名");
        BigDecimal money = amount(String.valueOf(p.get("money")));
        if (money == null || money.compareTo(new BigDecimal(price)) != 0) return fail("报名金额有误");
        for (SignUp x : signUps) {
            if (x.userId == u.id && x.type == type && x.scid == id && x.status == 0) return msg(x.orderSn);
        }
        SignUp s = new SignUp();
        s.id = nextId++;
        s.orderSn = newOrderSn("SU");
        s.userId = u.id;
        s.type = type;
        s.scid = id;
        s.money = money;
        s.createtime = now();
        signUps.add(s);
        return msg(s.orderSn);
    }

    /** The order string handed to the Alipay SDK; its notify_url is this server's /alipay/notify. */
    private static String orderString(String orderSn, BigDecimal money, String subject, String base) {
        return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + orderSn
                + "&total_amount=" + yuan(money) + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8)
                + "&notify_url=" + URLEncoder.encode(base + "alipay/notify", StandardCharsets.UTF_8);
    }

    private Object appPay(User u, Map<String, String> p, String base) {
        SignUp s = null;
        for (SignUp x : signUps) {
            if (x.orderSn.equals(p.get("orderSn")) && x.userId == u.id) s = x;
        }
        if (s == null) return fail("订单不存在");
        if (s.status != 0) return fail("订单已支付");
        int paytype = num(p, "paytype");
        if (paytype == 3) {
            if (u.money.compareTo(s.money) < 0) return fail("余额不足");
            u.money = u.money.subtract(s.money);
            record(u, "报名" + targetName(s), "-" + yuan(s.money));
            s.paytype = 3;
            s.status = 1;
            return msg("支付成功");
        }
        if (paytype == 1) {
            s.alipay = true;
            return msg(orderString(s.orderSn, s.money, "报名" + targetName(s), base));
        }
        return fail("请选择支付方式");
    }

    private Object recharge(User u, Map<String, String> p, String base) {
        BigDecimal money = amount(String.valueOf(p.get("money")));
        if (money == null || money.signum() <= 0 || money.scale() > 2) return fail("请输入正确的金额");
        Recharge r = new Recharge();
        r.orderSn = newOrderSn("RC");
        r.userId = u.id;
        r.money = money;
        recharges.add(r);
        return msg(orderString(r.orderSn, money, "余额充值", base));
    }

    /** Alipay's notification that an order was paid: pays the sign-up or credits the recharge. */
    private boolean alipayNotify(Map<String, String> p) {
        // Only TRADE_SUCCESS counts as paid here, so TRADE_FINISHED, which Alipay can also send
        // for a paid trade, is answered with fail. The notification is matched by order number,
        // state and amount only, with no sign or sign_type read as in Alipay's protocol.
        if (!"TRADE_SUCCESS".equals(p.get("trade_status"))) return false;
        String sn = p.get("out_trade_no");
        BigDecimal paid = amount(String.valueOf(p.get("total_amount")));
        for (SignUp s : signUps) {
            if (s.orderSn.equals(sn) && s.alipay && s.status == 0 && paid != null && paid.compareTo(s.money) == 0) {
                s.paytype = 1;
                s.status = 1;
                return true;
            }
        }
        for (Recharge r : recharges) {
            if (r.orderSn.equals(sn) && !r.paid && paid != null && paid.compareTo(r.money) == 0) {
                r.paid = true;
                User u = userById(r.userId);
                u.money = u.money.add(r.money);
                record(u, "支付宝充值", "+" + yuan(r.money));
                return true;
            }
        }
        return false;
    }

    private Object refund(User u, int type, int id) {
        SignUp s = current(u, type, id);
        if (s == null || s.status != 1) return fail("没有可退款的报名");
        s.status = 3;
        if (s.paytype == 3) {
            u.money = u.money.add(s.money);
            record(u, "退款" + targetName(s), "+" + yuan(s.money));
        }
        return msg("退款成功");
    }

    private Object signUpList(User u, Map<String, String> p, String base) {
        int type = num(p, "type");
        String[] states = {"未支付", "已支付", "已完成", "已退款"};
        List<Object> rows = new ArrayList<>();
        for (int i = signUps.size() - 1; i >= 0; i--) {
            SignUp s = signUps.get(i);
            if (s.userId != u.id || s.type != type) continue;
            Map<String, Object> m = map("id", s.id, "scid", s.scid, "money", yuan(s.money), "paystatus", states[s.status],
                    "createtime", s.createtime);
            if (type == 1) {
                School sc = school(s.scid);
                m.putAll(map("schoolname", sc.schoolname, "avatar", url(sc.pic, base), "score", sc.rating.score(),
                        "alladdress", sc.alladdress));
            } else {
                User c = userById(s.scid);
                m.putAll(map("name", c.realname, "sex", c.sex, "avatar", url(c.avatar, base), "alladdress", c.myaddd));
            }
            rows.add(m);
        }
        return ok(map("list", page(rows, num(p, "page"), num(p, "limit"))));
    }

    // ---- a coach's students ----

    private Object studentList(User coach, Map<String, String> p, String base) {
        if (coach.type != 2) return fail("您还不是教练");
        List<Object> rows = new ArrayList<>();
        for (int i = signUps.size() - 1; i >= 0; i--) {
            SignUp s = signUps.get(i);
            if (s.type != 2 || s.scid != coach.id || (s.status != 1 && s.status != 2)) continue;
            User st = userById(s.userId);
            rows.add(map("id", st.id, "avatar", url(st.avatar, base), "sex", st.sex, "name", st.realname,
                    "year", st.year.matches("\\d+") ? Integer.parseInt(st.year) : 0, "trade", st.trade, "job", st.job,
                    "address", st.address));
        }
        return ok(map("list", page(rows, num(p, "page"), num(p, "limit"))));
    }

    private Object studentDetail(User coach, int studentId, String base) {
        User st = userById(studentId);
        SignUp s = coach.type == 2 && st != null ? current(st, 2, coach.id) : null;
        if (s == null) return fail("没有该学员");
        return ok(map("message", map("studystatus", s.status == 2 ? 4 : 3, "sid", s.id, "avatar", url(st.avatar, base),
                "realname", st.realname, "sex", st.sex, "year", st.year, "trade", st.trade, "job", st.job,
                "createtime", s.createtime, "address", st.address)));
    }

    private Object studentEnd(User coach, int sid) {
        for (SignUp s : signUps) {
            if (s.id == sid && s.type == 2 && s.scid == coach.id) {
                if (s.status == 2) return fail("该学员已结业");
                if (s.status != 1) break;
                s.status = 2;
                return msg("结业成功");
            }
        }
        return fail("没有该学员");
    }
}
