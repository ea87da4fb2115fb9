/*
 * Stand-in for the unserved AndroidVideoCache library (its request class, under the package the
 * app's code imports): the request line of a client of the local proxy; uri is the requested
 * path without its leading slash (the URL-encoded original URL).
 */
package proxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ProxyRequest {
    public final String uri;

    private ProxyRequest(String uri) {
        this.uri = uri;
    }

    public static ProxyRequest read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line = reader.readLine();
        if (line == null) throw new IOException("empty request");
        String[] parts = line.split(" ");
        if (parts.length < 2) throw new IOException("bad request line: " + line);
        return new ProxyRequest(parts[1].startsWith("/") ? parts[1].substring(1) : parts[1]);
    }

    @Override
    public String toString() {
        return "GET /" + uri;
    }
}
