package unnamed;

/** A response body: its media type (null when the server sent none) and its bytes to read. */
public final class ResponseBody {

    public final MediaType mediaType;
    public final BufferedSource bufferedSource;

    public ResponseBody(MediaType mediaType, BufferedSource bufferedSource) {
        this.mediaType = mediaType;
        this.bufferedSource = bufferedSource;
    }

    public MediaType contentType() {
        return mediaType;
    }

    public BufferedSource source() {
        return bufferedSource;
    }
}
