// Stands in for the server of the official earbud images: a small HTTP server on this machine.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves the images it holds at /images/model id/sub-model id, as CloudImageStore asks for them
 * under its baseUri; a model it holds no image of is answered 404.
 */
public final class OfficialImageServer {
    private final HttpServer server;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private OfficialImageServer(HttpServer server) {
        this.server = server;
    }

    /** Listens on a free port of the loopback address until stopped. */
    public static OfficialImageServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        OfficialImageServer images = new OfficialImageServer(http);
        http.createContext("/images/", exchange -> {
            byte[] image = images.images.get(exchange.getRequestURI().getPath().substring("/images/".length()));
            if (image == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, image.length);
                try (OutputStream body = exchange.getResponseBody()) {
                    body.write(image);
                }
            }
            exchange.close();
        });
        http.start();
        return images;
    }

    /** Holds image as the official picture of the model. */
    public void put(String modelId, String subModelId, byte[] image) {
        images.put(modelId + "/" + subModelId, image.clone());
    }

    /** The address the images are under, for CloudImageStore.baseUri. */
    public String baseUri() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/images";
    }

    public void stop() {
        server.stop(0);
    }
}
