// Stands in for the bank's web server: serves the pages and files of stubs/bankserver/www and the resource packet, on loopback.
package bankserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bank's web server on 127.0.0.1.
 * <ul>
 * <li>GET /any/path: the file of that name under the www folder (add a page: drop a file there);</li>
 * <li>POST /mquics: the resource packet the app caches: a 10-digit body length, then the gzipped body
 * (a 10-digit header length, the header JSON, a 3-digit item count, and per item a 3-digit name length,
 * the name, a 10-digit data length and the data): manifest.json, listing each file of the www folder,
 * then each file;</li>
 * <li>any path another part adds with {@link #addHandler}.</li>
 * </ul>
 * On start it sets the system property {@value #DOMAIN_PROPERTY} to its "host:port", the setting from
 * which the app takes the bank's address.
 */
public class BankWebServer {

    public static final String DOMAIN_PROPERTY = "kbbank.domain";
    public static final String WWW_PROPERTY = "kbbank.www";

    private final HttpServer server;
    private final File www;

    private BankWebServer(HttpServer server, File www) {
        this.server = server;
        this.www = www;
    }

    /** Starts the server on 127.0.0.1:port (0: any free port), serving the folder named by kbbank.www or stubs/bankserver/www. */
    public static BankWebServer start(int port) throws IOException {
        File www = new File(System.getProperty(WWW_PROPERTY, "stubs/bankserver/www"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BankWebServer bank = new BankWebServer(server, www);
        server.createContext("/", bank::serveFile);
        server.createContext("/mquics", bank::serveResourcePacket);
        server.start();
        System.setProperty(DOMAIN_PROPERTY, bank.getDomain());
        return bank;
    }

    public void addHandler(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** "127.0.0.1:port" */
    public String getDomain() {
        return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(DOMAIN_PROPERTY);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(www, path);
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private void serveResourcePacket(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        try {
            List<File> files = new ArrayList<File>();
            listFiles(www, files);
            JSONArray items = new JSONArray();
            for (File file : files) {
                CRC32 crc = new CRC32();
                crc.update(Files.readAllBytes(file.toPath()));
                items.put(new JSONObject().put("name", relativeName(file)).put("value", "file:///" + relativeName(file))
                        .put("version", String.valueOf(crc.getValue())).put("encrypt", "false"));
            }
            byte[] manifest = new JSONObject().put("items", items).toString().getBytes(StandardCharsets.UTF_8);

            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            payload.write(String.format("%03d", files.size() + 1).getBytes(StandardCharsets.US_ASCII));
            writeItem(payload, "manifest.json", manifest);
            for (File file : files) {
                writeItem(payload, relativeName(file), Files.readAllBytes(file.toPath()));
            }
            byte[] header = new JSONObject().put("status", "OK").put("count", files.size() + 1).toString().getBytes(StandardCharsets.UTF_8);

            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(String.format("%010d", header.length).getBytes(StandardCharsets.US_ASCII));
            body.write(header);
            payload.writeTo(body);

            ByteArrayOutputStream packet = new ByteArrayOutputStream();
            packet.write(String.format("%010d", body.size()).getBytes(StandardCharsets.US_ASCII));
            GZIPOutputStream gzip = new GZIPOutputStream(packet);
            body.writeTo(gzip);
            gzip.close();
            send(exchange, 200, "application/octet-stream", packet.toByteArray());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void writeItem(ByteArrayOutputStream out, String name, byte[] data) throws IOException {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(String.format("%03d", nameBytes.length).getBytes(StandardCharsets.US_ASCII));
        out.write(nameBytes);
        out.write(String.format("%010d", data.length).getBytes(StandardCharsets.US_ASCII));
        out.write(data);
    }

    private void listFiles(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        java.util.Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                listFiles(child, files);
            } else {
                files.add(child);
            }
        }
    }

    private String relativeName(File file) {
        return www.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
