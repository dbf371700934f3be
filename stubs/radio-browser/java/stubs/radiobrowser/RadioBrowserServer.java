// Replacement of an outside service: the Radio Browser web API, served over HTTPS on localhost from made-up stations.
package stubs.radiobrowser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** A small HTTP/1.1 server of its own (one request per connection): the JDK's HttpServer would send "Icy-metaint",
 *  and ExoPlayer over the JDK's HttpURLConnection only finds the lower-case "icy-metaint". */
public final class RadioBrowserServer {
    private static final DateTimeFormatter CLICK_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int ICY_METAINT = 16_000;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Station> stations;
    private final List<Long> clickTimes = new ArrayList<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ServerSocket server;
    private final ExecutorService pool;

    private RadioBrowserServer(int port, Path dataFile) throws IOException, GeneralSecurityException {
        stations = new ArrayList<>(Arrays.asList(gson.fromJson(Files.readString(dataFile), Station[].class)));
        // Listens only on the loopback address, with a certificate from a local keystore, so only
        // clients on this machine reach it, unlike the public Radio Browser servers.
        server = sslContext().getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "radio-browser-server");
            thread.setDaemon(true);
            return thread;
        });
        pool.execute(this::accept);
    }

    /** Starts the server on the port (0 picks a free one), serving the stations of the data file. */
    public static RadioBrowserServer start(int port, Path dataFile) {
        try {
            return new RadioBrowserServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    /** "localhost:port", the value for the app's server setting. */
    public String host() {
        return "localhost:" + port();
    }

    /** Stops listening and ends open streams. */
    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        pool.shutdownNow();
        open.forEach(socket -> {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        });
    }

    /** Args: port (0 = free one), optional data file (default stubs/radio-browser/stations.json). Prints the host and blocks. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/radio-browser/stations.json");
        System.out.println(start(port, data).host());
        Thread.currentThread().join();
    }

    // Default provider and algorithm: Robolectric puts Conscrypt first, and a Conscrypt context breaks the JDK's own TLS.
    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("radiobrowser.keystore", "target/localhost.p12")))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                open.add(socket);
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                // closed by stop(), or a failed accept
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            socket.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            handle(request.length > 1 ? request[1] : "", headers, out);
            out.flush();
        } catch (IOException e) {
            // the client went away or spoke no TLS/HTTP
        } finally {
            open.remove(socket);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0 || line.length() > 8192) throw new IOException("bad request");
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }

    private void handle(String target, Map<String, String> headers, OutputStream out) throws IOException {
        List<String> path = new ArrayList<>();
        int query = target.indexOf('?');
        // The query string is dropped, so parameters the Radio Browser API accepts, such as limit,
        // offset, order or hidebroken, have no effect here, and only the path picks the reply.
        for (String segment : (query < 0 ? target : target.substring(0, query)).split("/")) {
            if (!segment.isEmpty()) path.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        String first = path.isEmpty() ? "" : path.get(0);
        if (first.equals("stream") && path.size() == 2) {
            stream(out, path.get(1), "1".equals(headers.get("icy-metadata")));
        } else if (first.equals("favicon") && path.size() == 2 && path.get(1).endsWith(".png")) {
            favicon(out, path.get(1).substring(0, path.get(1).length() - 4));
        } else if (first.equals("json")) {
            JsonElement reply;
            synchronized (this) {
                reply = api(path.subList(1, path.size()));
            }
            if (reply == null) {
                reply = error("no such endpoint");
            }
            boolean failed = reply.isJsonObject() && reply.getAsJsonObject().has("ok") && !reply.getAsJsonObject().get("ok").getAsBoolean();
            sendJson(out, failed ? 404 : 200, reply);
        } else {
            sendJson(out, 404, error("no such endpoint"));
        }
    }

    /** The JSON reply of an API path (after "json"), or null when there is no such endpoint. */
    private JsonElement api(List<String> path) {
        String what = path.isEmpty() ? "" : path.get(0);
        if (path.size() == 1) {
            switch (what) {
                case "stations": return stations(s -> true, byName());
                case "countrycodes": return counts(s -> List.of(s.countrycode), false);
                case "languages": return counts(s -> List.of(s.language), false);
                case "codecs": return counts(s -> List.of(s.codec), false);
                case "tags": return counts(Station::tagList, false);
                case "states": return counts(s -> List.of(s.state + "\n" + s.country), true);
                case "stats": return stats();
                case "servers": return servers();
                default: return null;
            }
        }
        if (what.equals("url") && path.size() == 2) return click(path.get(1));
        if (!what.equals("stations") || path.size() != 3) return null;
        String arg = path.get(2);
        switch (path.get(1)) {
            case "bytag": return stations(s -> s.tagList().stream().anyMatch(t -> contains(t, arg)), byName());
            case "bycountrycodeexact": return stations(s -> s.countrycode.equalsIgnoreCase(arg), byName());
            case "bylanguage": return stations(s -> contains(s.language, arg), byName());
            case "bystate": return stations(s -> contains(s.state, arg), byName());
            case "bycodec": return stations(s -> contains(s.codec, arg), byName());
            case "byname": return stations(s -> contains(s.name, arg), byName());
            case "topvote": return top(arg, Comparator.comparingInt((Station s) -> s.votes).reversed());
            case "topclick": return top(arg, Comparator.comparingInt((Station s) -> s.clickcount).reversed());
            case "lastclick": return top(arg, Comparator.comparing((Station s) -> s.lastclicktime).reversed());
            default: return null;
        }
    }

    private static Comparator<Station> byName() {
        return Comparator.comparing(s -> s.name, String.CASE_INSENSITIVE_ORDER);
    }

    private static boolean contains(String field, String part) {
        return field.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private JsonElement top(String count, Comparator<Station> order) {
        if (!count.matches("\\d{1,6}")) return null;
        JsonArray all = stations(s -> true, order);
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(Integer.parseInt(count), all.size()); i++) top.add(all.get(i));
        return top;
    }

    private JsonArray stations(Predicate<Station> filter, Comparator<Station> order) {
        JsonArray list = new JsonArray();
        stations.stream().filter(filter).sorted(order).forEach(s -> list.add(toJson(s)));
        return list;
    }

    private JsonObject toJson(Station station) {
        JsonObject json = gson.toJsonTree(station).getAsJsonObject();
        json.remove("titles");
        // Both url and url_resolved point at this server's own stream endpoint for the station,
        // where the Radio Browser API gives the station's real stream address; that endpoint plays
        // endless silence and sends the station's titles as ICY metadata.
        String url = "https://" + host() + "/stream/" + station.stationuuid;
        json.addProperty("url", url);
        json.addProperty("url_resolved", url);
        // The favicon is a 48x48 PNG of one colour made here from the station's position in the
        // list, not the station's own icon.
        json.addProperty("favicon", "https://" + host() + "/favicon/" + station.stationuuid + ".png");
        return json;
    }

    /** [{name, stationcount}] sorted by name; with country, keys are "name\ncountry". */
    private JsonArray counts(Function<Station, List<String>> keys, boolean withCountry) {
        Map<String, Integer> counts = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Station station : stations) {
            for (String key : keys.apply(station)) {
                if (!key.isBlank()) counts.merge(key, 1, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        counts.forEach((key, count) -> {
            String[] parts = key.split("\n");
            JsonObject item = new JsonObject();
            item.addProperty("name", parts[0]);
            if (withCountry) item.addProperty("country", parts[1]);
            item.addProperty("stationcount", count);
            list.add(item);
        });
        return list;
    }

    private JsonObject click(String uuid) {
        JsonObject reply = new JsonObject();
        Station station = find(uuid);
        reply.addProperty("ok", station != null);
        reply.addProperty("message", station != null ? "retrieved station url" : "did not find station with matching uuid");
        reply.addProperty("stationuuid", uuid);
        reply.addProperty("name", station != null ? station.name : "");
        reply.addProperty("url", station != null ? toJson(station).get("url_resolved").getAsString() : "");
        if (station != null) {
            // Clicks change only the in-memory station list and clickTimes, so click counts and
            // lastclicktime start again from the data file each time the server starts.
            station.clickcount++;
            station.lastclicktime = LocalDateTime.now(ZoneOffset.UTC).format(CLICK_TIME);
            clickTimes.add(System.currentTimeMillis());
        }
        return reply;
    }

    private JsonObject stats() {
        long now = System.currentTimeMillis();
        Set<String> tags = new HashSet<>();
        stations.forEach(s -> tags.addAll(s.tagList()));
        JsonObject stats = new JsonObject();
        stats.addProperty("supported_version", 1);
        // The software_version here is a fixed string, not the version of a real Radio Browser
        // server.
        stats.addProperty("software_version", "0.1.0-replacement");
        stats.addProperty("status", "OK");
        stats.addProperty("stations", stations.size());
        stats.addProperty("stations_broken", stations.stream().filter(s -> s.lastcheckok == 0).count());
        stats.addProperty("tags", tags.size());
        // clicks_last_hour and clicks_last_day count only the clicks made through this server
        // since it started.
        stats.addProperty("clicks_last_hour", clickTimes.stream().filter(t -> now - t < 3_600_000L).count());
        stats.addProperty("clicks_last_day", clickTimes.stream().filter(t -> now - t < 86_400_000L).count());
        stats.addProperty("languages", stations.stream().map(s -> s.language.toLowerCase(Locale.ROOT)).collect(Collectors.toSet()).size());
        stats.addProperty("countries", stations.stream().map(s -> s.countrycode.toUpperCase(Locale.ROOT)).collect(Collectors.toSet()).size());
        return stats;
    }

    private JsonArray servers() {
        JsonObject self = new JsonObject();
        // The list holds only this server, with its loopback address and "localhost:port", where
        // the Radio Browser API lists its public servers.
        self.addProperty("ip", server.getInetAddress().getHostAddress());
        self.addProperty("name", host());
        JsonArray list = new JsonArray();
        list.add(self);
        return list;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ok", false);
        error.addProperty("message", message);
        return error;
    }

    private Station find(String uuid) {
        synchronized (this) {
            return stations.stream().filter(s -> s.stationuuid.equalsIgnoreCase(uuid)).findFirst().orElse(null);
        }
    }

    private void stream(OutputStream out, String uuid, boolean icy) throws IOException {
        Station station = find(uuid);
        if (station == null) {
            sendJson(out, 404, error("no such station"));
            return;
        }
        String head = "HTTP/1.1 200 OK\r\ncontent-type: audio/mpeg\r\ncache-control: no-cache\r\nconnection: close\r\n"
                + "icy-name: " + station.name + "\r\nicy-genre: " + station.tags + "\r\nicy-br: " + SilentMp3Stream.BITRATE / 1000 + "\r\n"
                + (icy ? "icy-metaint: " + ICY_METAINT + "\r\n" : "") + "\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        try {
            new SilentMp3Stream(out, List.copyOf(station.titles), icy ? ICY_METAINT : 0).run();
        } catch (InterruptedException e) {
            // the server stops
        }
    }

    private void favicon(OutputStream out, String uuid) throws IOException {
        Station station = find(uuid);
        if (station == null) {
            sendJson(out, 404, error("no such station"));
            return;
        }
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((float) stations.indexOf(station) / stations.size(), 0.6f, 0.85f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(out, 200, "image/png", png.toByteArray());
    }

    private void sendJson(OutputStream out, int status, JsonElement json) throws IOException {
        send(out, status, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, int status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\ncontent-type: " + type
                + "\r\ncontent-length: " + body.length + "\r\nconnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
    }
}
