// Stand-in for Lottie's com.airbnb.lottie.parser.moshi.JsonEncodingException: JSON that cannot be read.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;

public final class JsonEncodingException extends IOException {
    public JsonEncodingException(String message) {
        super(message);
    }
}
