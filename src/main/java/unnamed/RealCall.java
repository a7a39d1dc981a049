/*
 * Performs one blocking HTTP exchange: getResponse copies the request's method, headers and body
 * onto an HttpURLConnection, sends it, and returns the status code with the response stream
 * wrapped for later reading.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** One HTTP exchange of a request; the exchange itself goes through the JDK's HttpURLConnection. */
public final class RealCall {

    public final HttpClient client;
    public final Request originalRequest;
    public final boolean forWebSocket;
    public Transmitter transmitter;
    public boolean executed;

    public RealCall(HttpClient client, Request originalRequest, boolean forWebSocket, Transmitter transmitter) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
        this.transmitter = transmitter;
    }

    /** Sends the request and returns the status with the body still to be read. */
    public Response getResponse() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(originalRequest.url.url).openConnection();
            connection.setRequestMethod(originalRequest.method);
            // Headers are set in the request map's order; a Content-Type from the body, set
            // afterwards, replaces one set here.
            for (Map.Entry<String, String> header : originalRequest.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            RequestBody body = originalRequest.body;
            if (body != null) {
                if (body.contentType != null) {
                    connection.setRequestProperty("Content-Type", body.contentType.toString());
                }
                connection.setDoOutput(true);
                // The body is written and its stream closed before getResponseCode, which reads
                // the response; byteCount bytes starting at offset are sent.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.content, body.offset, body.byteCount);
                }
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, which can be null, so an
            // empty stream is used then and the body's source is never null.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            BufferedSource source = new BufferedSource(in != null ? in : new ByteArrayInputStream(new byte[0]));
            return new Response(code, new ResponseBody(MediaType.companion.parse(connection.getContentType()), source));
        } catch (IOException e) {
            // I/O failures, including bad URLs and connect errors, leave as UncheckedIOException,
            // so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
