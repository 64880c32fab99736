package app.holder;

/**
 * Turns a setting's number into its request flag: 1 is the first bit, 2 the second, and so on; 0
 * or less sets none.
 */
public final class FlagsHelper {
    private FlagsHelper() {
    }

    public static int toFlags(int value) {
        // Example: 3 gives 1 << 2 = 4. Java masks the shift to five bits, so 33 gives 1.
        return value > 0 ? 1 << (value - 1) : 0;
    }
}
