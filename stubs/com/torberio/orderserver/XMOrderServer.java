/*
 * Stand-in for the order server that XMOrderCreator calls (a billing server that can't be had here).
 * POST form fields itemName and price (fen): a named item with a positive price gets a new order id,
 * answered as {"orderId": "..."}; any other request gets 400.
 * Start: java -cp target/classes com.torberio.orderserver.XMOrderServer [port], on 127.0.0.1 (port 18089 by default).
 */
package com.torberio.orderserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class XMOrderServer {
    private final AtomicLong lastOrderId = new AtomicLong(System.currentTimeMillis());
    private final HttpServer server;

    public XMOrderServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/order", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = parse(read(exchange.getRequestBody()));
                String itemName = form.get("itemName");
                String answer = null;
                try {
                    if (itemName != null && itemName.length() > 0 && Long.parseLong(form.get("price")) > 0) {
                        answer = "{\"orderId\":\"XM" + lastOrderId.incrementAndGet() + "\"}";
                    }
                } catch (NumberFormatException e) {
                    // no price, or not a number: refused below
                }
                byte[] bytes = (answer == null ? "{\"error\":\"no item or price\"}" : answer).getBytes("UTF-8");
                exchange.sendResponseHeaders(answer == null ? 400 : 200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> parse(String body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        new XMOrderServer(args.length > 0 ? Integer.parseInt(args[0]) : 18089).start();
    }
}
