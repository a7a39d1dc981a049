package unnamed;

/** A named point in the animation's timeline. */
public class Marker2 {
    public final String name;

    public Marker2(String name) {
        this.name = name;
    }
}
