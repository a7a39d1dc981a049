package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request: url, method, headers and an optional body. */
public final class Request {

    public final HttpUrl url;
    public final String method;
    public final Map<String, String> headers;
    public final RequestBody body;

    public Request(Builder builder) {
        url = builder.url;
        method = builder.method;
        headers = new LinkedHashMap<>(builder.headers);
        body = builder.body;
    }

    public static class Builder {
        public HttpUrl url;
        public String method = "GET";
        public final Map<String, String> headers = new LinkedHashMap<>();
        public RequestBody body;

        public Builder method(String method, RequestBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        /** Sets the header, replacing an earlier value; a null value leaves the header out. */
        public Builder header(String name, String value) {
            if (value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
