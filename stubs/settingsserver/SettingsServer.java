// Stand-in for the app's own server, which can't be had here: a small settings server that answers
// the three requests of com.solnelia.base.network.ApiService from a settings file it reads, each
// wrapped as BaseConsumer unwraps it. Runs on the JVM, not in the app.
package settingsserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * GET /api/{name} answers {"code":0,"msg":"ok","data":...} with the entry {name} of the settings
 * file (config, adPosition, update), read anew for each request; a name the file lacks is refused
 * with code 1 and its reason.
 */
public final class SettingsServer {
    private SettingsServer() {
    }

    /** Serves the settings file on this machine's loopback address at port. */
    public static HttpServer start(int port, Path settingsFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            JsonObject answer = new JsonObject();
            JsonElement data = new JsonParser().parse(new String(Files.readAllBytes(settingsFile), StandardCharsets.UTF_8))
                    .getAsJsonObject().get(name);
            answer.addProperty("code", data == null ? 1 : 0);
            answer.addProperty("msg", data == null ? "no settings for " + name : "ok");
            answer.add("data", data);
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Usage: SettingsServer [port] [settings file]; by default the app's port and the settings.json beside this file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/settingsserver/settings.json");
        start(port, file);
        System.out.println("Settings server on port " + port + " serving " + file);
    }
}
