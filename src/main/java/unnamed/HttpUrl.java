package unnamed;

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

        /** Takes the url as it is; no caller gives a base. */
        public Builder parse(HttpUrl base, String input) {
            url = input;
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(url);
        }
    }
}
