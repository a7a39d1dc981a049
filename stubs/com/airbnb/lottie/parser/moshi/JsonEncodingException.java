// Stand-in for Lottie's com.airbnb.lottie.parser.moshi.JsonEncodingException, compiled over the served
// library's class, which is package-private: JSON that cannot be read.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;

public final class JsonEncodingException extends IOException {
    public JsonEncodingException(String message) {
        super(message);
    }
}
