/*
 * Declares callbacks for receiving a Disposable and an error; T is unused.
 */
package unnamed;

public interface SubscriptionObserver<T>
{
    void onSubscribe (Disposable d);

    void onError (final Throwable error);
}
