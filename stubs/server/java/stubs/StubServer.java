// Stand-in for the app's web servers (media.example, images.example), which can't be had here:
// serves stubs/server/www/<host>/<path> over HTTPS on 127.0.0.1:443, ignoring the query string.
// The keystore is made by stubs/server/prepare.sh (target/stubs/server.p12).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static HttpsServer server;

    /** Starts the server once; returns when it listens. Later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        Path www = Paths.get(System.getProperty("stubs.www", "stubs/server/www")).toAbsolutePath().normalize();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stubs/server.p12"))) {
            keyStore.load(in, password);
        }
        // SunJSSE by name, so a provider a test installs first (Robolectric's Conscrypt) isn't used.
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> serve(exchange, www));
        https.start();
        server = https;
    }

    private static void serve(HttpExchange exchange, Path www) throws java.io.IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        Path file = www.resolve(host + exchange.getRequestURI().getPath()).normalize();
        try (OutputStream out = exchange.getResponseBody()) {
            if (!file.startsWith(www) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
            exchange.sendResponseHeaders(200, Files.size(file));
            Files.copy(file, out);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".php")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub server listening on https://127.0.0.1:443");
    }
}
