// Stand-in for the app portal's route wp-json/appsite/v1/update-app-log/, on 127.0.0.1.
package portal;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Portal {
    public final List<String> logs = new CopyOnWriteArrayList<>();
    public final HttpServer server;

    public Portal() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wp-json/appsite/v1/update-app-log/", exchange -> {
            if (exchange.getRequestMethod().equals("POST")) {
                logs.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            }
            byte[] reply = ("{\"logs\":" + logs.size() + "}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
