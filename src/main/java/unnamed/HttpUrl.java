package unnamed;

import java.net.URI;

/** An absolute http or https URL. */
public final class HttpUrl {

    public final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class Builder {
        public String url;

        /** Takes the url as it is, or resolved against base when one is given. */
        public Builder parse(HttpUrl base, String input) {
            url = base == null ? input : URI.create(base.url).resolve(input).toString();
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(url);
        }
    }
}
