/*
 * Stand-in for the customer portal's verify API, which can't be had here; not compiled into the app.
 * Run: java stubs/PortalServer.java <port> [blocked device id ...]
 * It listens on 127.0.0.1. On GET /customer/api/verify/ it reads the DEVICE header and answers
 * {"statusCode": N}: 201 when it registers a device that it has not seen, 200 for a device that it
 * registered before, 403 for a device given as blocked at its start.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PortalServer {

    public static void main(String[] args) throws Exception {
        Set<String> blocked = new HashSet<>(Arrays.asList(args).subList(1, args.length));
        // The server's one dispatcher thread handles every exchange, so a plain set will do.
        Set<String> registered = new HashSet<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/customer/api/verify/", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            String device = exchange.getRequestHeaders().getFirst("DEVICE");
            int statusCode = blocked.contains(device) ? 403 : registered.add(device) ? 201 : 200;
            System.out.println("DEVICE " + device + ": statusCode " + statusCode);
            byte[] body = ("{\"statusCode\": " + statusCode + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Portal stand-in on http://127.0.0.1:" + args[0] + "/customer/api/verify/");
    }
}
