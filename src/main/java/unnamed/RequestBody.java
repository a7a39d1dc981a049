package unnamed;

/** A request body: byteCount bytes of content from offset, sent with its media type. */
public final class RequestBody {

    public final byte[] content;
    public final MediaType contentType;
    public final int byteCount;
    public final int offset;

    public RequestBody(byte[] content, MediaType contentType, int byteCount, int offset) {
        this.content = content;
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.offset = offset;
    }
}
