package unnamed;

/** The null checks AdHelper calls: checkNotNull is AppGlobals', throwNpe throws at once. */
public class ArgumentChecks extends AppGlobals {

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
