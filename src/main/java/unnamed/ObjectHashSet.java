/*
 * Set of non-null objects stored in a power-of-two array with linear probing. add probes from a
 * mixed hash and stops at an equal element or the first empty slot. Once size reaches three
 * quarters of capacity, add doubles the table. backShiftFrom clears an occupied slot and slides
 * later entries of the same probe run back, so no gap is left that would cut a probe short.
 */
package unnamed;

import io.reactivex.internal.util.Pow2;

/**
 * Open-addressing object hash set.
 */
public final class ObjectHashSet<T> {

    public int size;
    public int mask;
    public int threshold;
    public Object[] table;

    @SuppressWarnings("unchecked")
    public ObjectHashSet() {
        // Starting capacity 16 gives mask 15 and threshold 12.
        int newCapacity = Pow2.roundToPowerOfTwo(16);
        mask = newCapacity - 1;
        threshold = (int) (newCapacity * 0.75f);
        table = new Object[newCapacity];
    }

    public static int hash(int h) {
        // golden-ratio multiply, then fold the high bits into the low ones
        h *= 0x9e3779b9;
        return h ^ (h >>> 16);
    }

    @SuppressWarnings("unchecked")
    public boolean add(T object) {
        // A null object throws NullPointerException here, so nulls are never stored.
        int hash = hash(object.hashCode());

        Object[] table = this.table;
        int mask = this.mask;

        int index = hash & mask;
        Object here = table[index];

        if (here == null) {

            table[index] = object;

        } else if (here.equals(object)) {

            return false;

        } else {

            here = table[index = (index + 1) & mask];

            while (true) {
                if (here == null) {
                    table[index] = object;
                    break;
                } else if (here.equals(object)) {
                    return false;
                }

                here = table[index = (index + 1) & mask];
            }
        }

        // Growth follows the insert: the 12th distinct element in a 16-slot table doubles it to 32
        // slots with threshold 24.
        if (++size >= threshold) {

            Object[] oldTable = table;
            int oldCapacity = oldTable.length;
            int newCapacity = oldCapacity << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];

            // The old table is scanned from its last slot downward, counting entries found until
            // all size of them are moved, so empty slots below the last entry are never visited.
            int i = 0;

            // re-insert

            while (i < size) {
                while (oldTable[--oldCapacity] == null) ;

                int newHash = hash(oldTable[oldCapacity].hashCode());
                int newIndex = newHash & newMask;

                // Collisions probe forward to the next empty slot without equals checks, because
                // entries from the old table are already distinct.
                if (newTable[newIndex] != null) {
                    while (true) {
                        if (newTable[newIndex = (newIndex + 1) & newMask] == null) {
                            break;
                        }
                    }
                }

                newTable[newIndex] = oldTable[oldCapacity];

                ++i;
            }

            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.table = newTable;
        }

        return true;
    }

    /**
     * Caller supplies the table and mask, and index must hold an occupied slot; the method returns
     * only true.
     */
    public boolean backShiftFrom(int index, Object[] table, int mask) {
        --this.size;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                Object forward = table[next];
                // An empty slot ends the probe run, so the slot at index becomes the single gap.
                if (forward == null) {
                    table[index] = null;
                    return true;
                }
                // With mask 15 and index 3: an entry at 5 whose home is 4 lies in (3,5] and stays;
                // one whose home is 2 moves to 3.
                int home = hash(forward.hashCode()) & mask;
                // move the entry back unless its home slot lies cyclically in (index, next]
                if (index <= next ?
                        index >= home || home > next :
                        index >= home && home > next) {
                    table[index] = forward;
                    // one step further
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
