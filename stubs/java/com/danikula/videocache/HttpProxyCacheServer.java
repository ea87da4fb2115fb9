/*
 * Stand-in for the unserved AndroidVideoCache library, plain: a local proxy on 127.0.0.1 (d is
 * its server socket, b the pool serving its clients) that streams each requested URL from its
 * origin without caching. a(url) gives the clients of one URL; b() drops the ones that are idle;
 * c(socket) closes a client socket.
 */
package com.danikula.videocache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import proxy.ProxyRequest;

public class HttpProxyCacheServer {
    public final ExecutorService b = Executors.newFixedThreadPool(8);
    public final ServerSocket d;
    private final Map<String, Clients> clients = new ConcurrentHashMap<>();

    public HttpProxyCacheServer() throws IOException {
        d = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
    }

    /** The clients of one origin URL. */
    public static class Clients {
        private final String url;
        final AtomicInteger active = new AtomicInteger();

        Clients(String url) {
            this.url = url;
        }

        /** Answers the request on the socket with the origin's content. */
        public void c(ProxyRequest request, Socket socket) throws IOException, ProxyCacheException {
            active.incrementAndGet();
            try (InputStream in = new URL(url).openStream()) {
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 200 OK\r\nAccept-Ranges: none\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                out.flush();
            } finally {
                active.decrementAndGet();
            }
        }
    }

    public Clients a(String url) {
        return clients.computeIfAbsent(url, Clients::new);
    }

    public void b() {
        for (Iterator<Clients> it = clients.values().iterator(); it.hasNext(); ) {
            if (it.next().active.get() == 0) it.remove();
        }
    }

    public static void c(Socket socket) {
        try {
            if (!socket.isClosed()) socket.close();
        } catch (IOException ignored) {
        }
    }
}
