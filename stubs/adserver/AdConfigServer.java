// Stand-in for the ad-config server behind http://ads.example, which can't be had here. It answers
// GET /api/guanggao/getAdByPackageName?packageName=P with {"data":[P's entry]} from a JSON file of
// {"package": {entry}}, or {"data":[]} for a package the file doesn't list. It listens on 127.0.0.1;
// useAsProxy() points the JVM's plain-HTTP proxy setting, which OkHttp honours, at it.
package adserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdConfigServer {
    private final HttpServer server;

    public AdConfigServer(File config) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/guanggao/getAdByPackageName", exchange -> {
            JsonObject packages = JsonParser.parseString(new String(Files.readAllBytes(config.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String packageName = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("packageName") && kv.length == 2) {
                    packageName = URLDecoder.decode(kv[1], "UTF-8");
                }
            }
            JsonArray data = new JsonArray();
            if (packages.has(packageName)) {
                data.add(packages.get(packageName));
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }
}
