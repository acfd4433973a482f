// Stand-in for the app's own server (not a backend): a plain HTTP server on 127.0.0.1 on a free port that the start
// runner launches and sets as HostOverride. It answers every API path in the format JsonHttpClient reads (the success
// key, then `data`): main/tabs answers the tab list of the data file main_tabs.json beside this file, read on each
// request; user/days answers 0, plaque/config an empty list, every other path an empty object.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.StringDecoder;

public class AppServer {

    private final HttpServer server;
    private final File tabsFile;

    private AppServer(File tabsFile) throws IOException {
        this.tabsFile = tabsFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static AppServer start(File tabsFile) throws IOException {
        return new AppServer(tabsFile);
    }

    /** The base URL that HostOverride takes. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String data = "{}";
        if (path.equals(ApiClient.MAIN_TABS_PATH)) {
            data = new String(Files.readAllBytes(tabsFile.toPath()), StandardCharsets.UTF_8);
        } else if (path.equals(ApiClient.USER_DAYS_PATH)) {
            data = "0";
        } else if (path.equals(ApiClient.PLAQUE_CONFIG_PATH)) {
            data = "[]";
        }
        byte[] body = ("{" + JSONObject.quote(StringDecoder.decode("")) + ":true,\"data\":" + data + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
