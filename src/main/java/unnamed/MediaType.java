package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A content type such as "text/plain; charset=utf-8", with its charset parameter if any. */
public final class MediaType {

    public static final Companion companion = new Companion();

    public final String text;
    public final String charset;

    public MediaType(String text, String charset) {
        this.text = text;
        this.charset = charset;
    }

    @Override
    public String toString() {
        return text;
    }

    public static final class Companion {
        private static final Pattern CHARSET =
                Pattern.compile(";\\s*charset\\s*=\\s*\"?([^\";\\s]+)", Pattern.CASE_INSENSITIVE);

        /** Returns null for a missing text or one without a type/subtype. */
        public MediaType parse(String text) {
            if (text == null || text.indexOf('/') < 0) {
                return null;
            }
            Matcher matcher = CHARSET.matcher(text);
            return new MediaType(text, matcher.find() ? matcher.group(1) : null);
        }
    }
}
