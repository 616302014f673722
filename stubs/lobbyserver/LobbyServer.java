// Stand-in for the lobby chat server that LobbyApi talks to: a small working JSON-over-HTTP server (JDK HttpServer, loopback).
package lobbyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Keeps sessions, messages per room (rising ids, read after a cursor), stickers with a
 * placeholder image each, reports and each room's pinned message, all in memory.
 * <pre>
 * POST /session                      {install_id, name, package, signature, device} -> {token, name}
 * GET  /rooms/{id}/messages?after=&amp;limit= -> {online, cursor, pinned, messages[]}
 * POST /rooms/{id}/messages          {text, device}  -> {id}
 * POST /rooms/{id}/stickers          {sticker_id}    -> {id}
 * POST /rooms/{id}/reports           {category, text} -> {id}
 * GET  /stickers                     -> {stickers[{id, image_url}]}
 * GET  /stickers/{id}.png            -> the sticker's image (no token needed)
 * </pre>
 * Every call but /session and the images needs "Authorization: Bearer token" (401 otherwise).
 * Start it with {@code java stubs/lobbyserver/LobbyServer.java [port]}.
 */
public final class LobbyServer {
    public static final int STICKER_COUNT = 8;
    static final long ONLINE_WINDOW_MS = 30_000L;
    static final int[] COLOURS = {0xE53935, 0xFB8C00, 0xFDD835, 0x43A047, 0x00ACC1, 0x1E88E5, 0x8E24AA, 0xD81B60};

    static final class Session {
        final String token;
        final String name;
        final String device;

        Session(String token, String name, String device) {
            this.token = token;
            this.name = name;
            this.device = device;
        }
    }

    static final class Message {
        final long id;
        final String type;
        final String text;
        final String imageUrl;
        final Session from;
        final String device;

        Message(long id, String type, String text, String imageUrl, Session from, String device) {
            this.id = id;
            this.type = type;
            this.text = text;
            this.imageUrl = imageUrl;
            this.from = from;
            this.device = device;
        }
    }

    static final class Room {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Long> lastSeen = new HashMap<>();
        long lastId = 0L;
        String[] pinned;
    }

    private final HttpServer http;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Long, Room> rooms = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private int pageReads;

    public LobbyServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Pins an announcement in a room; an empty content unpins it. */
    public synchronized void pin(long roomId, String title, String content) {
        room(roomId).pinned = content.isEmpty() ? null : new String[]{title, content};
    }

    /** How many message pages were read so far. */
    public synchronized int pageReads() {
        return pageReads;
    }

    /** The reports received so far, oldest first. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    public static void main(String[] args) throws IOException {
        LobbyServer server = new LobbyServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("Lobby server at " + server.baseUrl() + " (point the app at it with -Dlobby.base_url=" + server.baseUrl() + ")");
    }

    private Room room(long id) {
        return rooms.computeIfAbsent(id, k -> new Room());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        String body;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.matches("/stickers/\\d+\\.png")) {
                int id = Integer.parseInt(path.substring(10, path.length() - 4));
                if (id < 1 || id > STICKER_COUNT) {
                    throw new HttpError(404, "no such sticker");
                }
                reply(ex, 200, "image/png", stickerPng(id));
                return;
            }
            Map<String, Object> in = method.equals("POST") ? Json.parse(readAll(ex.getRequestBody())) : new HashMap<>();
            synchronized (this) {
                body = route(method, path, query(ex.getRequestURI().getRawQuery()), in, ex);
            }
            status = 200;
        } catch (HttpError e) {
            status = e.status;
            body = Json.write(Map.of("error", e.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            body = Json.write(Map.of("error", String.valueOf(e.getMessage())));
        }
        bytes = body.getBytes(StandardCharsets.UTF_8);
        reply(ex, status, type, bytes);
    }

    private String route(String method, String path, Map<String, String> query, Map<String, Object> in, HttpExchange ex) {
        if (path.equals("/session") && method.equals("POST")) {
            String name = str(in, "name").trim();
            Session s = new Session(UUID.randomUUID().toString(), name.isEmpty() ? "Guest" : name, str(in, "device"));
            sessions.put(s.token, s);
            return Json.write(Map.of("token", s.token, "name", s.name));
        }
        Session me = sessions.get(bearer(ex));
        if (me == null) {
            throw new HttpError(401, "missing or unknown token");
        }
        if (path.equals("/stickers") && method.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= STICKER_COUNT; i++) {
                list.add(Map.of("id", i, "image_url", baseUrl() + "/stickers/" + i + ".png"));
            }
            return Json.write(Map.of("stickers", list));
        }
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[1].equals("rooms")) {
            throw new HttpError(404, "not found");
        }
        Room room = room(Long.parseLong(parts[2]));
        room.lastSeen.put(me.token, System.currentTimeMillis());
        String what = parts[3];
        if (what.equals("messages") && method.equals("GET")) {
            pageReads++;
            return page(room, me, Long.parseLong(query.getOrDefault("after", "0")),
                    Integer.parseInt(query.getOrDefault("limit", "30")));
        }
        if (!method.equals("POST")) {
            throw new HttpError(405, "method not allowed");
        }
        switch (what) {
            case "messages": {
                String text = str(in, "text").trim();
                if (text.isEmpty()) {
                    throw new HttpError(400, "empty text");
                }
                String device = str(in, "device");
                return post(room, new Message(++room.lastId, "text", text, "", me, device.isEmpty() ? me.device : device));
            }
            case "stickers": {
                long id = ((Number) in.getOrDefault("sticker_id", 0)).longValue();
                if (id < 1 || id > STICKER_COUNT) {
                    throw new HttpError(404, "no such sticker");
                }
                return post(room, new Message(++room.lastId, "sticker", "", baseUrl() + "/stickers/" + id + ".png", me, me.device));
            }
            case "reports": {
                String text = str(in, "text").trim();
                if (text.isEmpty()) {
                    throw new HttpError(400, "empty text");
                }
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("id", (long) reports.size() + 1);
                report.put("room", Long.parseLong(parts[2]));
                report.put("from", me.name);
                report.put("category", str(in, "category"));
                report.put("text", text);
                reports.add(report);
                return Json.write(Map.of("id", report.get("id")));
            }
            default:
                throw new HttpError(404, "not found");
        }
    }

    private static String post(Room room, Message m) {
        room.messages.add(m);
        return Json.write(Map.of("id", m.id));
    }

    private static String page(Room room, Session me, long after, int limit) {
        List<Message> picked = new ArrayList<>();
        if (after <= 0) {
            int from = Math.max(0, room.messages.size() - limit);
            picked.addAll(room.messages.subList(from, room.messages.size()));
        } else {
            for (Message m : room.messages) {
                if (m.id > after && picked.size() < limit) {
                    picked.add(m);
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (Message m : picked) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", m.id);
            o.put("channel", "room");
            o.put("type", m.type);
            o.put("text", m.text);
            o.put("sender", m.from.name);
            o.put("device", m.device);
            o.put("mine", m.from == me);
            o.put("image_url", m.imageUrl);
            out.add(o);
        }
        long now = System.currentTimeMillis();
        int online = 0;
        for (long seen : room.lastSeen.values()) {
            if (now - seen <= ONLINE_WINDOW_MS) {
                online++;
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("online", online);
        result.put("cursor", picked.isEmpty() ? Math.max(after, 0) : picked.get(picked.size() - 1).id);
        result.put("pinned", room.pinned == null ? null : Map.of("title", room.pinned[0], "content", room.pinned[1]));
        result.put("messages", out);
        return Json.write(result);
    }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    }

    private static String str(Map<String, Object> in, String key) {
        Object v = in.get(key);
        return v == null ? "" : v.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 48x48 PNG holding one solid disc, its colour set by the sticker id. */
    static byte[] stickerPng(int id) {
        int size = 48;
        int rgb = COLOURS[(id - 1) % COLOURS.length];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                double dx = x - size / 2.0 + 0.5;
                double dy = y - size / 2.0 + 0.5;
                boolean inside = dx * dx + dy * dy <= (size / 2.0 - 2) * (size / 2.0 - 2);
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
                raw.write(inside ? 255 : 0);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            zipped.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 6).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Just enough JSON: writes maps, lists, strings, numbers, booleans and null; reads one flat object. */
    static final class Json {
        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(sb, v);
            return sb.toString();
        }

        private static void write(StringBuilder sb, Object v) {
            if (v == null || v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else if (v instanceof Map) {
                sb.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    sb.append(sep);
                    write(sb, e.getKey().toString());
                    sb.append(':');
                    write(sb, e.getValue());
                    sep = ",";
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                String sep = "";
                for (Object o : (List<?>) v) {
                    sb.append(sep);
                    write(sb, o);
                    sep = ",";
                }
                sb.append(']');
            } else {
                sb.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        sb.append('\\').append(c);
                    } else if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
                sb.append('"');
            }
        }

        static Map<String, Object> parse(String s) {
            int[] at = {0};
            Map<String, Object> out = new HashMap<>();
            expect(s, at, '{');
            if (peek(s, at) == '}') {
                at[0]++;
                return out;
            }
            while (true) {
                String key = string(s, at);
                expect(s, at, ':');
                out.put(key, value(s, at));
                char c = peek(s, at);
                at[0]++;
                if (c == '}') {
                    return out;
                }
                if (c != ',') {
                    throw new IllegalArgumentException("bad JSON");
                }
            }
        }

        private static Object value(String s, int[] at) {
            char c = peek(s, at);
            if (c == '"') {
                return string(s, at);
            }
            int start = at[0];
            while (at[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(at[0])) < 0) {
                at[0]++;
            }
            String word = s.substring(start, at[0]);
            switch (word) {
                case "true": return Boolean.TRUE;
                case "false": return Boolean.FALSE;
                case "null": return null;
                default: return word.contains(".") ? (Object) Double.parseDouble(word) : (Object) Long.parseLong(word);
            }
        }

        private static String string(String s, int[] at) {
            expect(s, at, '"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(at[0]++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(at[0]++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16)); at[0] += 4; break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
        }

        private static char peek(String s, int[] at) {
            while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) {
                at[0]++;
            }
            if (at[0] >= s.length()) {
                throw new IllegalArgumentException("bad JSON");
            }
            return s.charAt(at[0]);
        }

        private static void expect(String s, int[] at, char c) {
            if (peek(s, at) != c) {
                throw new IllegalArgumentException("bad JSON");
            }
            at[0]++;
        }
    }
}
