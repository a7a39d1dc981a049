package unnamed;

/** Callbacks that do nothing, for the signals a chain does not handle. */
public final class Functions {

    public static final Consumer<Object> EMPTY_CONSUMER = value -> { };
    public static final Action EMPTY_ACTION = new EmptyAction();

    public static final class EmptyAction implements Action {
        @Override
        public void run() {
        }
    }
}
