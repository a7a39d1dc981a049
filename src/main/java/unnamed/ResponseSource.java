package unnamed;

/** The body of an observable that emits one response. */
public interface ResponseSource<T> extends ObservableOnSubscribe<T> {
}
