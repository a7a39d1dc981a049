package unnamed;

/** One glyph of a font embedded in the animation file. */
public class FontCharacter {
}
