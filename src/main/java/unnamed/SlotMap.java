package unnamed;

public final class SlotMap {

    /** Rounds value up to a power of two (2^log2, log2 rounded up), e.g. 16 stays 16 and 17 gives 32. */
    public static int log2(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
