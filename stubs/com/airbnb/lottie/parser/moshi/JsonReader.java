// Stand-in for Lottie's com.airbnb.lottie.parser.moshi.JsonReader, compiled over the served library's
// class (whose reads throw IOException, which the parsers in package unnamed don't declare): a pull
// reader over Gson's JsonReader, with only the members called.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {

    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** Names to look for in an object, in a fixed order. */
    public static final class Options {
        public static Options of(String... strings) {
            return new Options();
        }
    }

    private final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
        in.setLenient(true);
    }

    public Token peek() throws JsonEncodingException {
        return call(() -> Token.valueOf(in.peek().name()));
    }

    public void beginArray() throws JsonEncodingException {
        call(() -> { in.beginArray(); return null; });
    }

    public void endArray() throws JsonEncodingException {
        call(() -> { in.endArray(); return null; });
    }

    public boolean hasNext() throws JsonEncodingException {
        return call(in::hasNext);
    }

    public void skipValue() throws JsonEncodingException {
        call(() -> { in.skipValue(); return null; });
    }

    public double nextDouble() throws JsonEncodingException {
        return call(in::nextDouble);
    }

    private interface Read<T> {
        T run() throws IOException;
    }

    /** Runs one read of Gson's reader, reporting its failures as JsonEncodingException. */
    private static <T> T call(Read<T> read) throws JsonEncodingException {
        try {
            return read.run();
        } catch (IOException e) {
            throw new JsonEncodingException(e.getMessage());
        }
    }
}
