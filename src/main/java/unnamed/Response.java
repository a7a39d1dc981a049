package unnamed;

/** The status code and body of an HTTP response. */
public final class Response {

    public final int code;
    public final ResponseBody body;

    public Response(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }
}
