// Stand-in for the app's update server, which can't be had here. It holds the newest release of
// the app for each channel in releases.json beside it and answers LoginActivity's version check:
// code 1000, with app_channel_status "2" when the posted version is older than that release and
// "1" when it is not. It also serves the files beside it, such as the release's background image.
package updateserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class UpdateServer {

    private final HttpServer server;
    private final File releases;

    /** Starts on a free port of this machine's loopback address. */
    public UpdateServer(File releases) throws IOException {
        this.releases = releases;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/checkAppVersion", this::check);
        server.createContext("/files/", this::file);
        server.start();
    }

    public String base() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public String url() {
        return base() + "/checkAppVersion";
    }

    public void stop() {
        server.stop(0);
    }

    private void check(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : read(exchange.getRequestBody()).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        JsonObject all = new Gson().fromJson(new String(Files.readAllBytes(releases.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject answer = new JsonObject();
        String channel = form.get("app_channel");
        String version = form.get("app_version");
        if (channel == null || version == null || !all.has(channel)) {
            answer.addProperty("code", 1001);
        } else {
            JsonObject release = all.getAsJsonObject(channel).deepCopy();
            String newest = release.remove("version").getAsString();
            release.addProperty("app_channel_status", older(version, newest) ? "2" : "1");
            release.addProperty("background_image", base() + "/files/" + release.get("background_image").getAsString());
            answer.addProperty("code", 1000);
            answer.add("data", release);
        }
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(releases.getParentFile(), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    /** Compares dotted versions number by number; a missing number counts as 0. */
    static boolean older(String version, String newest) {
        String[] a = version.split("\\.");
        String[] b = newest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static String read(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
