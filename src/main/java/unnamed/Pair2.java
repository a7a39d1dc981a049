/*
 * A mutable pair of two values of the same type T, both null at first.
 */
package unnamed;

public class Pair2<T> {
    public T first;
    public T second;
}
