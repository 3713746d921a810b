/*
 * Stand-in for the app's backend (the services under /tj_sosc_information, /tj_sosc_plan, /tj_sosc_perception,
 * /tj_sosc_tool, /tj_sosc_video and /sosc-inspection, reached from serverBase). Plain JDK HTTP server on 127.0.0.1,
 * records in memory (Store, loaded from stubs/backend/seed.json), answers by the path conventions in Rules.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    static final String INFO_APP = "/tj_sosc_information/app/";
    static final long CAPTCHA_TTL_MS = 5 * 60_000;

    final Store store = new Store();
    final Rules rules = new Rules(this);
    final String aesKey;
    /** token -> user id. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** captcha key -> {code, expiry millis}. */
    final Map<String, String[]> captchas = new ConcurrentHashMap<>();
    /** relativePath -> uploaded bytes. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    volatile String lastCaptchaKey;
    private HttpServer http;
    private ExecutorService pool;

    /** Seed from -Dbackend.seed or stubs/backend/seed.json; AES key from -Dbackend.strings or src/main/res/values/strings.xml. */
    public BackendServer() {
        this(repoFile("backend.seed", "stubs/backend/seed.json"), repoFile("backend.strings", "src/main/res/values/strings.xml"));
    }

    public BackendServer(Path seed, Path stringsXml) {
        try {
            store.load(Files.readString(seed));
            Matcher m = Pattern.compile("<string name=\"key_aes\"[^>]*>([^<]*)</string>").matcher(Files.readString(stringsXml));
            if (!m.find()) throw new IllegalStateException("no key_aes in " + stringsXml);
            aesKey = m.group(1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A file of the repository: the system property if set, else rel under the working directory or one of its parents. */
    static Path repoFile(String property, String rel) {
        if (System.getProperty(property) != null) return Paths.get(System.getProperty(property));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent())
            if (Files.exists(dir.resolve(rel))) return dir.resolve(rel);
        throw new IllegalStateException("not found: " + rel + " (set -D" + property + ")");
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public Store store() {
        return store;
    }

    /** The code of the captcha issued last (what the image shows). */
    public String lastCaptcha() {
        String[] c = lastCaptchaKey == null ? null : captchas.get(lastCaptchaKey);
        return c == null ? null : c[0];
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on http://127.0.0.1:" + port + "  (app server setting: host 127.0.0.1, port " + port + ")");
    }

    /** One request: path, parameters (query, form, JSON object fields, filter pairs), body, uploaded parts, user. */
    static final class Req {
        String method, path, key, contentType, token;
        final Map<String, List<String>> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        JsonElement body;
        JsonObject user;

        String p(String name) {
            return params.get(name);
        }

        /** Every value of a parameter, comma lists split. */
        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            List<String> raw = new ArrayList<>(query.getOrDefault(name, List.of()));
            raw.addAll(form.getOrDefault(name, List.of()));
            if (raw.isEmpty() && params.containsKey(name)) raw.add(params.get(name));
            if (body != null && body.isJsonObject() && body.getAsJsonObject().get(name) instanceof JsonArray a)
                for (JsonElement e : a) raw.add(Store.str(e));
            if (body != null && body.isJsonArray() && name.equals("ids"))
                for (JsonElement e : body.getAsJsonArray()) raw.add(Store.str(e));
            for (String v : raw) if (v != null) for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            return out;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        JsonElement answer;
        try {
            // a request target starting with "//" (appApiUrl is serverBase + "//tj_sosc_information/app/") parses as an authority
            java.net.URI uri = ex.getRequestURI();
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            String path = Pattern.compile("/{2,}").matcher(raw).replaceAll("/");
            path = decode(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path, false);
            if (ex.getRequestMethod().equals("GET") && path.startsWith(INFO_APP) && files.containsKey(path.substring(INFO_APP.length()))) {
                sendFile(ex, path.substring(INFO_APP.length()));
                return;
            }
            Req r = parse(ex, path);
            synchronized (store) {
                answer = signed(r) ? route(r) : Rules.fail("签名错误", 400);
            }
        } catch (Exception e) {
            answer = Rules.fail("服务器内部错误: " + e, 500);
        }
        byte[] out = Store.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void sendFile(HttpExchange ex, String rel) throws IOException {
        byte[] b = files.get(rel);
        String ext = rel.substring(rel.lastIndexOf('.') + 1).toLowerCase();
        ex.getResponseHeaders().set("Content-Type", switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "pdf" -> "application/pdf";
            default -> "application/octet-stream";
        });
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        int app = path.indexOf("/app/");
        r.key = app >= 0 ? path.substring(app + 5) : path.substring(path.lastIndexOf('/') + 1);
        r.key = r.key.replaceAll("/{2,}", "/").replaceAll("^/|/$", ""); // "app//x/y/" is "x/y"
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        pairs(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) pairs(new String(body, StandardCharsets.UTF_8), r.form);
        else if (r.contentType.startsWith("application/json") && body.length > 0) r.body = Store.GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
        else if (r.contentType.startsWith("multipart/form-data")) multipart(body, r);
        for (Map<String, List<String>> m : List.of(r.query, r.form))
            m.forEach((k, v) -> r.params.putIfAbsent(k, v.get(0)));
        if (r.body != null && r.body.isJsonObject()) addFields(r.body.getAsJsonObject(), r.params);
        String filter = r.params.remove("filter");
        if (filter != null && filter.trim().startsWith("{")) addFields(Store.GSON.fromJson(filter, JsonObject.class), r.params);
        else if (filter != null) for (String kv : filter.split("&")) if (kv.indexOf('=') > 0) r.params.putIfAbsent(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth != null && !auth.isEmpty() ? auth : String.valueOf(r.params.get("token"));
        String uid = tokens.get(r.token);
        r.user = uid == null ? null : store.byId("user", uid);
        return r;
    }

    private static void addFields(JsonObject o, Map<String, String> params) {
        o.entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
        });
    }

    /** Query and form pairs, decoded as OkHttp's HttpUrl.queryParameter does ('+' is a space). */
    private static void pairs(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = decode(i < 0 ? kv : kv.substring(0, i), true), v = i < 0 ? null : decode(kv.substring(i + 1), true);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Percent-decoding; '+' is a space in queries and forms, not in paths. */
    static String decode(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Splits a multipart body; parts with a filename go to r.parts, others to r.form. */
    private static void multipart(byte[] body, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2, next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) r.parts.put(f.group(1) + "\n" + r.parts.size(), content);
            else if (n.find()) r.form.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * The client's UrlSignInterceptor signs GET and JSON requests over the query values (first value per name) and
     * form posts over every non-empty form value: md5 of the sorted values joined. Multipart is not signed.
     */
    static boolean signed(Req r) {
        boolean isForm = r.method.equals("POST") && r.contentType.startsWith("application/x-www-form-urlencoded");
        if (r.method.equals("POST") && !isForm && !r.contentType.startsWith("application/json")) return true;
        Map<String, List<String>> src = isForm ? r.form : r.query;
        List<String> values = new ArrayList<>();
        src.forEach((k, v) -> {
            if (k.equals("sign") || k.equals("timestamp")) return;
            if (isForm) v.stream().filter(x -> x != null && !x.isEmpty()).forEach(values::add);
            else values.add(v.get(0));
        });
        Collections.sort(values);
        List<String> sign = src.get("sign");
        return sign != null && md5(String.join("", values)).equals(sign.get(0));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonElement route(Req r) {
        if (r.path.equals("/tj_sosc_information/login")) return login(r);
        if (r.key.equals("common/getcode")) return captcha();
        if (r.user == null) return Rules.fail("登录已失效，请重新登录", 401);
        switch (r.key) {
            case "common/logout":
                tokens.remove(r.token);
                return Rules.ok(null, "退出成功");
            case "common/upload":
                return upload(r);
            case "user/changePwd":
                return changePassword(r);
            default:
                return rules.answer(r);
        }
    }

    JsonElement captcha() {
        String key = Store.newId(), code = Captcha.newCode();
        captchas.values().removeIf(c -> Long.parseLong(c[1]) < System.currentTimeMillis());
        captchas.put(key, new String[]{code, String.valueOf(System.currentTimeMillis() + CAPTCHA_TTL_MS)});
        lastCaptchaKey = key;
        JsonObject v = new JsonObject();
        v.addProperty("codeKey", key);
        v.addProperty("codeValue", Captcha.png(code));
        return Rules.ok(v, "获取成功");
    }

    JsonElement login(Req r) {
        String[] c = r.p("verifyKey") == null ? null : captchas.get(r.p("verifyKey"));
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            if (c != null) captchas.remove(r.p("verifyKey"));
            return Rules.fail("验证码失效", 0);
        }
        if (!c[0].equalsIgnoreCase(String.valueOf(r.p("verifyValue")).trim())) return Rules.fail("验证码错误", 0);
        captchas.remove(r.p("verifyKey"));
        String password;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            password = new String(cipher.doFinal(Base64.getMimeDecoder().decode(String.valueOf(r.p("password")))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            password = null;
        }
        JsonObject u = null;
        for (JsonObject x : store.table("user")) if (String.valueOf(r.p("username")).equals(Store.str(x.get("userName")))) u = x;
        if (u == null || password == null || !password.equals(Store.str(u.get("password")))) return Rules.fail("用户名或密码错误", 0);
        String token = Store.newId();
        tokens.put(token, Store.str(u.get("id")));
        JsonObject vo = new JsonObject();
        vo.addProperty("token", token);
        vo.add("id", u.get("id"));
        vo.add("username", u.get("userName"));
        for (String f : new String[]{"name", "avatar", "companyId", "companyName", "deptId", "deptName", "shipinUserId", "authority", "isFirst"})
            if (u.has(f)) vo.add(f, u.get(f));
        return Rules.ok(vo, "登录成功");
    }

    JsonElement changePassword(Req r) {
        String old = r.p("oldPwd"), pwd = r.p("newPwd"), repeat = r.p("repeatPwd");
        if (old == null || !old.equals(Store.str(r.user.get("password")))) return Rules.fail("原密码错误", 0);
        if (pwd == null || !pwd.equals(repeat)) return Rules.fail("两次输入的新密码不一致", 0);
        if (pwd.length() < 8 || pwd.length() > 20) return Rules.fail("新密码长度应为8-20位", 0);
        if (pwd.equals(Store.str(r.user.get("userName")))) return Rules.fail("新密码不能与用户名相同", 0);
        if (pwd.equals(old)) return Rules.fail("新密码不能与原密码相同", 0);
        r.user.addProperty("password", pwd);
        r.user.addProperty("isFirst", "0");
        return Rules.ok(null, "密码修改成功");
    }

    /** Stores each uploaded file under upload/yyyyMMdd/<id>.<ext>; answers PicUploadRes with comma-joined paths. */
    JsonElement upload(Req r) {
        List<String> rel = new ArrayList<>(), oldNames = new ArrayList<>(), newNames = new ArrayList<>();
        for (Map.Entry<String, byte[]> p : r.parts.entrySet()) {
            String name = p.getKey().substring(0, p.getKey().indexOf('\n'));
            String file = Store.newId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            String path = "upload/" + LocalDate.now().toString().replace("-", "") + "/" + file;
            files.put(path, p.getValue());
            rel.add(path);
            oldNames.add(name);
            newNames.add(file);
        }
        JsonObject res = new JsonObject();
        res.addProperty("Result", !rel.isEmpty());
        res.addProperty("fileCount", rel.size());
        res.addProperty("oldFileName", String.join(",", oldNames));
        res.addProperty("newFileName", String.join(",", newNames));
        res.addProperty("relativePath", String.join(",", rel));
        res.addProperty("absolutePath", String.join(",", rel.stream().map(x -> INFO_APP + x).toList()));
        return res;
    }
}
