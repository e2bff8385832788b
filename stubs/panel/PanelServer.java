// Stand-in for the panel server, which can't be had: a plain JDK HTTP server on a loopback port that
// answers from panel.json beside it. A GET gets what the file holds under the URL's path (the server
// list under /); a POST gets what it holds under the "section" of the JSON params in its form body.
// What the file doesn't hold gets 404.
package panel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class PanelServer {

    public static HttpServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get("stubs/panel/panel.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String key = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                key = section(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            JsonElement answer = key == null ? null : data.get(key);
            byte[] body = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The form body holds one parameter, the request's params as JSON. */
    private static String section(String form) {
        try {
            String params = URLDecoder.decode(form.substring(form.indexOf('=') + 1), StandardCharsets.UTF_8);
            JsonElement section = JsonParser.parseString(params).getAsJsonObject().get("section");
            return section == null ? null : section.getAsString();
        } catch (RuntimeException notParams) {
            return null;
        }
    }
}
