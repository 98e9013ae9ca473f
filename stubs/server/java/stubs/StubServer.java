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
    /**
     * Starts the server once per JVM (a system property marks it, as Robolectric may load this class
     * once per sandbox); returns when it listens. Later calls do nothing.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("stubs.server.started") != null) {
            return;
        }
        Path www = Paths.get(System.getProperty("stubs.www", "stubs/server/www")).toAbsolutePath().normalize();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stubs/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // If this is the JDK's TLS, an engine made now sets up its tables while the JDK's providers
        // come first; set up later, after Robolectric puts Conscrypt first, that fails on its EC parameters.
        tls.createSSLEngine();

        // stubs.address lets parallel runs on one machine take other loopback addresses (127.0.0.x).
        String address = System.getProperty("stubs.address", "127.0.0.1");
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> serve(exchange, www));
        https.start();
        System.setProperty("stubs.server.started", "true");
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
        System.out.println("Stub server listening on " + System.getProperty("stubs.address", "127.0.0.1") + ":443");
    }
}
