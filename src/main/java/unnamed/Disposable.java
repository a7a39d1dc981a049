package unnamed;

/** RxJava's Disposable under this package's name, so both sides take the same objects. */
public interface Disposable extends io.reactivex.disposables.Disposable {
}
