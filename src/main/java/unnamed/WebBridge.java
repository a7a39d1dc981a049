package unnamed;

/** The web bridge that WebViewUrlLoader is built for; the loader needs none of it. */
public class WebBridge {
}
