package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import apps.allworld.translatenow.utility.json.Translations;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The HTTP classes driven the way Dashboard.translate drives them, against a local server. */
public class TranslationCallTest {

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    private String base;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + exchange.getRequestHeaders().getFirst("X-Key") + " " + exchange.getRequestHeaders().containsKey("X-Token")
                    + " " + new String(body, StandardCharsets.UTF_8));
            byte[] answer;
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=ISO-8859-1");
            if (exchange.getRequestURI().getPath().equals("/bom")) {
                // A UTF-16LE byte order mark overrides the charset the content type names.
                byte[] text = "[{\"text\":\"Grüße\"}]".getBytes(StandardCharsets.UTF_16LE);
                answer = new byte[text.length + 2];
                answer[0] = (byte) 0xFF;
                answer[1] = (byte) 0xFE;
                System.arraycopy(text, 0, answer, 2, text.length);
            } else {
                answer = "[{\"text\":\"Grüße\"}]".getBytes(StandardCharsets.ISO_8859_1);
            }
            exchange.sendResponseHeaders(201, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Dashboard's request steps: body in the media type's charset, headers, the run-once flag, the dispatcher. */
    private static Response execute(HttpClient client, RealCall call) {
        synchronized (call) {
            if (call.executed) throw new IllegalStateException("Already Executed");
            call.executed = true;
        }
        call.transmitter.timeout.enter();
        call.transmitter.timeoutExit = TimeoutHelper.timeout.newTimeout("response.body().close()");
        call.transmitter.eventListener.callStart(call.transmitter.call);
        try {
            synchronized (client.dispatcher) {
                client.dispatcher.runningAsyncCalls.add(call);
            }
            return call.getResponse();
        } finally {
            client.dispatcher.finished(client.dispatcher.runningAsyncCalls, call);
        }
    }

    private static RealCall newCall(HttpClient client, String url, String token) {
        MediaType mediaType = MediaType.companion.parse("application/x-www-form-urlencoded");
        Charset charset = mediaType.charset != null ? Charset.forName(mediaType.charset) : null;
        if (charset == null) {
            charset = TextCharsets.UTF_8;
            mediaType = MediaType.companion.parse(mediaType + "; charset=utf-8");
        }
        byte[] bytes = "q=Grüße".getBytes(charset);
        Util.checkOffsetAndCount(bytes.length, 0, bytes.length);
        Request.Builder builder = new Request.Builder();
        if (StringUtils.startsWith(url, "WS:", true)) url = "http:" + url.substring(3);
        builder.url = new HttpUrl.Builder().parse(null, url).build();
        builder.method("POST", new RequestBody(bytes, mediaType, bytes.length, 0));
        builder.header("X-Token", token);
        builder.header("X-Key", "v");
        RealCall call = new RealCall(client, builder.build(), false, null);
        call.transmitter = new Transmitter(client, call);
        return call;
    }

    /** Dashboard's mapping steps: charset from the content type, then a BOM, then Gson. */
    private static String read(Response response) throws Exception {
        BufferedSource source = response.body.source();
        String charset = response.body.contentType().charset;
        String text = source.readString(Util.readBomAsCharset(source, charset != null ? Charset.forName(charset) : TextCharsets.UTF_8));
        AppGlobals.closeFinally(source, null);
        return new Gson().fromJson(text, Translations[].class)[0].getText();
    }

    @Test
    public void postArrivesAndAnswerIsDecodedByContentTypeAndBom() throws Exception {
        HttpClient client = new HttpClient();
        Response response = execute(client, newCall(client, "ws://127.0.0.1:" + server.getAddress().getPort() + "/latin", null));
        assertEquals(201, response.code);
        assertEquals("Grüße", read(response));
        assertEquals("POST application/x-www-form-urlencoded; charset=utf-8 v false q=Grüße", seen.get(0));

        RealCall call = newCall(client, base + "/bom", "t");
        assertEquals("Grüße", read(execute(client, call)));
        assertTrue(seen.get(1).contains(" v true "));
        try {
            execute(client, call);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(2, seen.size());
        }
        assertTrue(client.dispatcher.runningAsyncCalls.isEmpty());
    }

    @Test
    public void dispatcherStaysBalancedWhenTheExchangeThrows() {
        HttpClient client = new HttpClient();
        RealCall call = newCall(client, base + "/latin", null);
        server.stop(0);
        try {
            execute(client, call);
            fail();
        } catch (UncheckedIOException expected) {
            assertFalse(client.dispatcher.runningAsyncCalls.contains(call));
        }
    }
}
