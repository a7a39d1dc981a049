package unnamed;

/** A VAST creative, the input of UrlExtractor. */
public class Creative {
}
