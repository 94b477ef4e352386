/*
 * 远端结果服务器的替身（stand-in）：本项目之外的结果服务器在这里无法使用。
 * 启动：java stubs/ResultServer.java [port]（默认8080），只绑定127.0.0.1，
 * 每收到一个请求（Main提交的POST），把请求体单独打印一行到标准输出，并回答200。
 */

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class ResultServer {

    public static void main(final String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                System.out.println(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("ResultServer listening on http://127.0.0.1:" + port + "/");
    }
}
