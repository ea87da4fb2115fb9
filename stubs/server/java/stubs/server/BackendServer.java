/*
 * Stand-in for the app's backend (for tests and the start command): a JDK HttpServer on 127.0.0.1
 * serving the app's API (Backend), WeChat oauth and the pay-sign service (Outside) and the files it
 * holds (uploads, the update APK, prop images) under files/<name>, with Range support.
 *
 * Routes match on the path's tail at a segment boundary, so "/api/user/login", "/user/login" and
 * "/any/prefix/user/login" are the same endpoint (the app's base URL ends in "/api/"). Requests
 * arrive as ParamEncryptInterceptor sends them: GET ?params=AES(query JSON), other methods
 * {"params":"AES(body)"}, upload/uploads as multipart with a params=AES(...) part; plain
 * parameters are read too. Replies are plain JSON {"code","msg","data"} with HTTP 200; a missing or
 * unknown `token` header gives code 401, a logged-out one 410. ai/contentReply streams its reply
 * as raw HTTP chunks (no SSE framing), then "event:close".
 *
 * Settings: system property beloved.aes.key (crypto.CryptoUtils), beloved.stream.delay.ms (pause
 * between stream chunks, default 40).
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import crypto.CryptoUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    private static final long STREAM_DELAY_MS = Long.getLong("beloved.stream.delay.ms", 40L);

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend = new Backend();
    private final Outside outside = new Outside();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The update api/sendCode offers; versionCode <= 0 offers none (data null). */
    public void setUpdate(int versionCode, String versionName, boolean mustUpdate) {
        synchronized (backend) {
            backend.updateVersionCode = versionCode;
            backend.updateVersionName = versionName;
            backend.updateMust = mustUpdate;
        }
    }

    /** config/global's daily_max_chat_count, also the limit ai/contentReply applies. */
    public void setDailyMaxChatCount(int count) {
        synchronized (backend) {
            backend.dailyMaxChatCount = count;
        }
    }

    /** The pay-sign requests received so far (query parameters and "signOk"), oldest first. */
    public List<JSONObject> payRequests() {
        synchronized (outside) {
            return new ArrayList<>(outside.payRequests);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            int files = path.indexOf("/files/");
            if (files >= 0) {
                serveFile(ex, path.substring(files + 7));
                return;
            }
            // the app's own pages (agreements, feedback) at their paths
            if (path.endsWith(".html") && backend.files.containsKey(path.substring(1))) {
                serveFile(ex, path.substring(1));
                return;
            }
            String outsideRoute = tail(path, Outside.ROUTES.keySet());
            String route = tail(path, List.of("ai/contentReply")) != null ? "ai/contentReply" : tail(path, backend.routes.keySet());
            if (route == null && outsideRoute == null) {
                json(ex, 404, Backend.obj("code", 404, "msg", "接口不存在: " + path, "data", null));
                return;
            }
            JSONObject params;
            List<Backend.Part> parts = new ArrayList<>();
            try {
                params = params(ex, ex.getRequestBody().readAllBytes(), parts);
            } catch (RuntimeException e) {
                json(ex, 200, Backend.obj("code", 400, "msg", "参数解析失败: " + e.getMessage(), "data", null));
                return;
            }
            if (outsideRoute != null) {
                JSONObject out;
                synchronized (outside) {
                    out = outside.handle(outsideRoute, params, base);
                }
                json(ex, 200, out);
                return;
            }
            Backend.Req req = new Backend.Req(ex.getRequestMethod(), path, params, ex.getRequestHeaders().getFirst("token"), base, parts);
            if (route.equals("ai/contentReply")) {
                List<String> chunks;
                synchronized (backend) {
                    chunks = backend.contentReply(req);
                }
                stream(ex, chunks);
                return;
            }
            Object reply;
            try {
                synchronized (backend) {
                    Object data = backend.routes.get(route).apply(req);
                    reply = Backend.obj("code", 0, "msg", "成功", "data", data);
                }
            } catch (Backend.Fail f) {
                reply = Backend.obj("code", f.code, "msg", f.getMessage(), "data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Backend.obj("code", 500, "msg", "服务器开小差了: " + e, "data", null);
            }
            json(ex, 200, reply);
        } catch (IOException e) {
            // The client went away; nothing to answer.
        } finally {
            ex.close();
        }
    }

    /** The longest key that the path ends with at a segment boundary, or null. */
    static String tail(String path, Collection<String> keys) {
        String best = null;
        for (String k : keys) {
            if ((path.equals("/" + k) || path.endsWith("/" + k)) && (best == null || k.length() > best.length())) best = k;
        }
        return best;
    }

    /** Query, body (JSON, form or multipart) and then the AES "params" wrapper, merged. */
    private static JSONObject params(HttpExchange ex, byte[] body, List<Backend.Part> parts) {
        JSONObject p = new JSONObject(true);
        form(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/")) {
            for (Backend.Part part : multipart(body, type)) {
                if (part.filename() != null) parts.add(part);
                else p.put(part.name(), new String(part.data(), StandardCharsets.UTF_8));
            }
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) p.putAll(JSON.parseObject(text));
            else form(text, p);
        }
        Object wrapped = p.remove("params");
        if (wrapped instanceof String s && !s.isBlank()) {
            String plain = CryptoUtils.aesDecrypt(s).trim();
            if (plain.startsWith("{")) p.putAll(JSON.parseObject(plain));
            else form(plain, p);
        }
        return p;
    }

    private static void form(String raw, JSONObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static List<Backend.Part> multipart(byte[] body, String contentType) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) throw new IllegalArgumentException("multipart without boundary");
        // ISO-8859-1 keeps one char per byte, so string indexes are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);
        List<Backend.Part> out = new ArrayList<>();
        int at = all.indexOf(delim);
        while (at >= 0) {
            int start = at + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            if (headEnd < 0 || headEnd > next) break;
            String head = all.substring(start, headEnd);
            String name = attr(head, "name"), filename = attr(head, "filename");
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            if (filename != null) filename = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            out.add(new Backend.Part(name, filename, ct.find() ? ct.group(1).trim() : null, data));
            at = next + 2;
        }
        return out;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void json(HttpExchange ex, int status, Object o) throws IOException {
        byte[] b = JSON.toJSONString(o, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    /** One HTTP chunk per piece; control pieces (options, close, error JSON) on lines of their own. */
    private static void stream(HttpExchange ex, List<String> chunks) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        for (String c : chunks) {
            boolean control = c.startsWith("options:") || c.equals("event:close") || c.startsWith("{");
            out.write((control ? "\n" + c + "\n" : c).getBytes(StandardCharsets.UTF_8));
            out.flush();
            try {
                Thread.sleep(STREAM_DELAY_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = backend.files.get(name);
        if (data == null) {
            json(ex, 404, Backend.obj("code", 404, "msg", "文件不存在", "data", null));
            return;
        }
        String lower = name.toLowerCase();
        ex.getResponseHeaders().set("Content-Type", lower.endsWith(".apk") ? "application/vnd.android.package-archive"
                : lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long total = data.length, start = 0, end = total - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("(?i)^\\s*bytes=(\\d*)-(\\d*)").matcher(range);
        if (m != null && m.find() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                start = Math.max(0, total - Long.parseLong(m.group(2)));
            } else {
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            }
            if (start >= total || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        }
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.getResponseHeaders().set("Content-Length", String.valueOf(end - start + 1));
        ex.sendResponseHeaders(status, head ? -1 : end - start + 1);
        if (!head) ex.getResponseBody().write(data, (int) start, (int) (end - start + 1));
    }
}
