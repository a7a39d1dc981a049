// Stand-in for Lottie's com.airbnb.lottie.parser.moshi.JsonReader (whose members the parsers in
// package unnamed read): a pull reader over Gson's JsonReader, with only the members called.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {

    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** Names to look for in an object, in a fixed order. */
    public static final class Options {
        private final String[] strings;

        private Options(String[] strings) {
            this.strings = strings;
        }

        public static Options of(String... strings) {
            return new Options(strings.clone());
        }
    }

    private final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
        in.setLenient(true);
    }

    public Token peek() throws JsonEncodingException {
        try {
            return Token.valueOf(in.peek().name());
        } catch (IOException e) {
            throw new JsonEncodingException(e.getMessage());
        }
    }

    public void beginArray() throws JsonEncodingException {
        try {
            in.beginArray();
        } catch (IOException e) {
            throw new JsonEncodingException(e.getMessage());
        }
    }

    public void endArray() throws JsonEncodingException {
        try {
            in.endArray();
        } catch (IOException e) {
            throw new JsonEncodingException(e.getMessage());
        }
    }

    public boolean hasNext() throws JsonEncodingException {
        try {
            return in.hasNext();
        } catch (IOException e) {
            throw new JsonEncodingException(e.getMessage());
        }
    }

    public void skipValue() throws JsonEncodingException {
        try {
            in.skipValue();
        } catch (IOException e) {
            throw new JsonEncodingException(e.getMessage());
        }
    }

    public double nextDouble() throws JsonEncodingException {
        try {
            return in.nextDouble();
        } catch (IOException e) {
            throw new JsonEncodingException(e.getMessage());
        }
    }
}
