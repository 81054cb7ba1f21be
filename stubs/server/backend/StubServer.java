// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine that answers the app's endpoints from an in-memory store.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class StubServer {

    /** One request: its path, its parameters (JSON body, form body or query), the signed-in teacher. */
    public static class Req {
        public final String path;
        public final Map<String, String> p;
        public final Map<String, String> headers;
        public final Store st;
        public JsonObject user;

        Req(String path, Map<String, String> p, Map<String, String> headers, Store st) {
            this.path = path;
            this.p = p;
            this.headers = headers;
            this.st = st;
        }

        /** The parameter's value, or "" when it was not sent. */
        public String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        public boolean has(String key) {
            return p.containsKey(key);
        }

        public String phone() {
            return Store.s(user, "mobileNo");
        }
    }

    /** The envelope {code, message, result}. */
    public static class Reply {
        public final int code;
        public final String message;
        public final JsonElement result;
        /** Further top-level fields of the envelope. */
        public final JsonObject extra = new JsonObject();

        Reply(int code, String message, JsonElement result) {
            this.code = code;
            this.message = message;
            this.result = result;
        }
    }

    public interface Handler {
        Reply handle(Req q);
    }

    public static Reply ok(String message, JsonElement result) {
        return new Reply(0, message, result);
    }

    public static Reply ok(JsonElement result) {
        return new Reply(0, "操作成功", result);
    }

    public static Reply fail(String message) {
        return new Reply(1, message, null);
    }

    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "teacherApp/sign/login", "users/getAuthCode", "users/checkPassWord", "teacherApp/toResetPassword"));
    private static final Gson GSON = new Gson();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;

    private StubServer(Store store) {
        this.store = store;
        AccountHandlers.register(this);
        LibraryHandlers.register(this);
        ClassHandlers.register(this);
        HomeworkHandlers.register(this);
        EvaluateHandlers.register(this);
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** Starts a server with the seed data on 127.0.0.1 and a free port. */
    public static StubServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            StubServer s = new StubServer(Store.fromSeed("http://127.0.0.1:" + http.getAddress().getPort() + "/"));
            s.http = http;
            http.createContext("/", s::serve);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("media/")) {
            media(ex, path);
            return;
        }
        int status = 200;
        Reply reply;
        try {
            Map<String, String> headers = new HashMap<>();
            for (String k : ex.getRequestHeaders().keySet()) headers.put(k.toLowerCase(), ex.getRequestHeaders().getFirst(k));
            Map<String, String> params = params(ex, headers.get("content-type"));
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                reply = new Reply(404, "no such endpoint: " + path, null);
            } else {
                synchronized (store) {
                    Req q = new Req(path, params, headers, store);
                    q.user = store.userByToken(headers.get("tokenid"));
                    if (q.user == null && !OPEN.contains(path)) {
                        status = 401;
                        reply = new Reply(401, "token expired", null);
                    } else {
                        reply = h.handle(q);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = new Reply(500, String.valueOf(e), null);
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", reply.code);
        env.addProperty("message", reply.message);
        for (Map.Entry<String, JsonElement> en : reply.extra.entrySet()) env.add(en.getKey(), en.getValue());
        String json = GSON.toJson(env);
        json = json.substring(0, json.length() - 1) + ",\"result\":"
                + (reply.result == null ? "null" : GSON.toJson(reply.result)) + "}";
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The seed's media URLs: a picture is placeholder art, a solid square coloured from its name; other media are not held. */
    private static void media(HttpExchange ex, String path) throws IOException {
        byte[] out = new byte[0];
        if (path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ImageIO.write(img, "png", buf);
            out = buf.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "image/png");
        }
        ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Reads the parameters per the content type: a JSON object, a form, and the query string. */
    private static Map<String, String> params(HttpExchange ex, String type) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) return p;
        if (type != null && type.contains("x-www-form-urlencoded")) {
            form(body, p);
        } else {
            JsonElement e = new JsonParser().parse(body);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    JsonElement v = en.getValue();
                    if (v.isJsonNull()) continue;
                    p.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start();
        System.out.println("Stand-in backend at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
