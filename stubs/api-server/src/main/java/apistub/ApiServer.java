// Stands in for the app's REST API server (which can't be had here): a small in-memory
// replacement on the JDK's HTTP server. This file holds the HTTP side: start/stop, request
// parsing (form, JSON, multipart, body-less POST), the JSON envelopes and the file downloads.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point: {@link #start(int)} binds 127.0.0.1, every route lives under {@code /api/}.
 */
public final class ApiServer {

    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON_TYPE = "application/json; charset=UTF-8";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend = new Backend();
    private final int port;

    private ApiServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.port = http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stub");
                t.setDaemon(true);
                return t;
            });
            ApiServer server = new ApiServer(http, pool);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + port + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(Integer.getInteger("api.port", 8089));
        System.out.println(server.getBaseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            byte[] body = readAll(ex.getRequestBody());
            if (!path.startsWith("/api/")) {
                sendError(ex, 404, "not_found", "Unknown path " + path);
                return;
            }
            String sub = path.substring("/api/".length());
            Req req = new Req(ex, body);
            if (sub.startsWith("files/") && ("GET".equals(method) || "HEAD".equals(method))) {
                Backend.FileData file = backend.file(sub.substring("files/".length()));
                if (file == null) {
                    sendError(ex, 404, "not_found", "No such file");
                } else {
                    sendFile(ex, file, "HEAD".equals(method));
                }
                return;
            }
            JsonElement data;
            try {
                data = backend.dispatch(method, sub, req);
            } catch (ApiException e) {
                sendError(ex, e.status, e.code, e.message);
                return;
            }
            JsonObject response = new JsonObject();
            response.addProperty("status", "success");
            response.add("data", data);
            JsonObject envelope = new JsonObject();
            envelope.add("response", response);
            send(ex, 200, JSON_TYPE, GSON.toJson(envelope).getBytes(UTF8), false);
        } catch (Throwable t) {
            try {
                sendError(ex, 500, "server_error", String.valueOf(t));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private static void sendError(HttpExchange ex, int status, String code, JsonElement message)
            throws IOException {
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.add("message", message);
        JsonObject response = new JsonObject();
        response.addProperty("status", "error");
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        data.add(item);
        response.add("data", data);
        JsonObject envelope = new JsonObject();
        envelope.add("response", response);
        send(ex, status, JSON_TYPE, GSON.toJson(envelope).getBytes(UTF8), false);
    }

    private static void sendError(HttpExchange ex, int status, String code, String message)
            throws IOException {
        sendError(ex, status, code, new JsonPrimitive(message));
    }

    private static void sendFile(HttpExchange ex, Backend.FileData file, boolean head)
            throws IOException {
        byte[] data = file.data;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",") && data.length > 0) {
            String[] ends = range.substring(6).trim().split("-", -1);
            try {
                long from;
                long to;
                if (ends[0].isEmpty()) {
                    from = Math.max(0, data.length - Long.parseLong(ends[1]));
                    to = data.length - 1;
                } else {
                    from = Long.parseLong(ends[0]);
                    to = ends[1].isEmpty() ? data.length - 1 : Math.min(Long.parseLong(ends[1]), data.length - 1);
                }
                if (from > to || from >= data.length) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                    send(ex, 416, file.mime, new byte[0], true);
                    return;
                }
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
                send(ex, 206, file.mime, Arrays.copyOfRange(data, (int) from, (int) to + 1), head);
                return;
            } catch (NumberFormatException ignored) {
                // a malformed range gets the whole file
            }
        }
        send(ex, 200, file.mime, data, head);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, boolean noBody)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (noBody) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** An error answered as a 4xx status with the app's JSON error body. */
    static final class ApiException extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final JsonElement message;

        ApiException(int status, String code, JsonElement message) {
            super(code);
            this.status = status;
            this.code = code;
            this.message = message;
        }

        ApiException(String code, String message) {
            this(400, code, new JsonPrimitive(message));
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, UTF8);
        }
    }

    /** A parsed request: the form fields (and query), a JSON body, multipart parts, the token. */
    static final class Req {
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        JsonObject json;
        final String token;
        final String base;

        Req(HttpExchange ex, byte[] body) throws IOException {
            Headers headers = ex.getRequestHeaders();
            String host = headers.getFirst("Host");
            if (host == null || host.isEmpty()) {
                host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            }
            base = "http://" + host + "/api/";
            token = findToken(headers);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, form);
            }
            String type = headers.getFirst("Content-Type");
            String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (body.length == 0) {
                return;
            }
            if (lower.startsWith("multipart/")) {
                parseMultipart(body, type);
            } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, UTF8), form);
            } else {
                String text = new String(body, UTF8).trim();
                if (text.startsWith("{")) {
                    json = new JsonParser().parse(text).getAsJsonObject();
                } else if (!text.isEmpty() && !lower.contains("json")) {
                    parseForm(text, form);
                }
            }
        }

        /** The app sends its token as {@code <app>-token}; any header named so is taken. */
        private static String findToken(Headers headers) {
            for (Map.Entry<String, java.util.List<String>> e : headers.entrySet()) {
                String name = e.getKey().toLowerCase(Locale.ROOT);
                if (name.endsWith("-token") && !e.getValue().isEmpty()) {
                    return e.getValue().get(0).trim();
                }
            }
            return null;
        }

        private static void parseForm(String text, Map<String, String> into)
                throws UnsupportedEncodingException {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(name, value);
            }
        }

        private void parseMultipart(byte[] body, String type) {
            String boundary = null;
            for (String param : type.split(";")) {
                String p = param.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = p.substring("boundary=".length()).replace("\"", "");
                }
            }
            if (boundary == null) {
                return;
            }
            byte[] first = ("--" + boundary).getBytes(UTF8);
            byte[] next = ("\r\n--" + boundary).getBytes(UTF8);
            int pos = indexOf(body, first, 0);
            if (pos < 0) {
                return;
            }
            pos += first.length;
            while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
                while (pos < body.length && body[pos] != '\n') {
                    pos++;
                }
                pos++;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(UTF8), pos);
                if (headerEnd < 0) {
                    return;
                }
                int end = indexOf(body, next, headerEnd + 4);
                if (end < 0) {
                    return;
                }
                Part part = new Part();
                for (String line : new String(body, pos, headerEnd - pos, UTF8).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon < 0) {
                        continue;
                    }
                    String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    String value = line.substring(colon + 1).trim();
                    if ("content-type".equals(name)) {
                        part.contentType = value;
                    } else if ("content-disposition".equals(name)) {
                        part.name = dispositionParam(value, "name");
                        part.fileName = dispositionParam(value, "filename");
                    }
                }
                part.data = Arrays.copyOfRange(body, headerEnd + 4, end);
                if (part.name != null) {
                    parts.put(part.name, part);
                }
                pos = end + next.length;
            }
        }

        private static String dispositionParam(String header, String key) {
            for (String param : header.split(";")) {
                String p = param.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1
                            ? v.substring(1, v.length() - 1) : v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        /** A form field, a multipart text part or a top-level JSON value; null when absent. */
        String param(String name) {
            if (form.containsKey(name)) {
                return form.get(name);
            }
            Part part = parts.get(name);
            if (part != null && part.fileName == null) {
                return part.text();
            }
            if (json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
                return json.get(name).getAsString();
            }
            return null;
        }

        boolean has(String name) {
            return param(name) != null;
        }

        JsonObject body() {
            return json != null ? json : new JsonObject();
        }
    }
}
