package unnamed;

/** A font a text layer names. */
public class Font {
}
