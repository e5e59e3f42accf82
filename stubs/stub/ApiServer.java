/*
 * Answers GET requests on a loopback port from a JSON data file: a path naming one of its lists
 * returns that list, filtered by the uid, nid and orderby query parameters and sorted descending
 * by nid or bestsellers, with result true only when uid is non-empty; other paths get 404.
 * asHttpProxy routes plain HTTP through it.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the library's API server (http://library.example/api/), which cannot be had here:
 * answers GET /api//get_NAME.json on 127.0.0.1 from the list NAME of a JSON data file, or 404.
 */
public class ApiServer {

    public static final Path DEFAULT_DATA = Paths.get("stubs/stub/data.json");

    private static final Pattern PATH = Pattern.compile("/api//get_(\\w+)\\.json");

    private final JsonObject data;
    private final HttpServer server;

    public ApiServer(Path dataFile) throws IOException {
        data = new Gson().fromJson(Files.readString(dataFile), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Sends the app's plain HTTP requests, whatever their host, to this server. */
    public ApiServer asHttpProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        if (!path.matches() || !data.has(path.group(1))) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String uid = parameter(query, "uid");
        String orderby = parameter(query, "orderby");
        String nid = parameter(query, "nid");

        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(path.group(1))) {
            JsonObject item = element.getAsJsonObject();
            if (!uid.isEmpty() && (nid.isEmpty() || nid.equals(item.get("nid").getAsString()))
                    && (!orderby.equals("recommend") || item.get("recommend").getAsBoolean())) {
                items.add(item);
            }
        }
        String sortKey = orderby.equals("ib.field_bestsellers_value") ? "bestsellers" : "nid";
        items.sort(Comparator.comparingLong((JsonObject item) -> item.get(sortKey).getAsLong()).reversed());

        JsonArray output = new JsonArray();
        items.forEach(output::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", !uid.isEmpty());
        answer.add("output", output);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String parameter(String query, String name) {
        Matcher value = Pattern.compile("(^|&)" + name + "=([^&]*)").matcher(query == null ? "" : query);
        return value.find() ? URLDecoder.decode(value.group(2), StandardCharsets.UTF_8) : "";
    }
}
