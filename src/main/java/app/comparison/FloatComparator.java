package app.comparison;

/**
 * Orders ratios numerically; NaN sorts after every number.
 */
public final class FloatComparator {
    private FloatComparator() {
    }

    /**
     * Unboxing makes a null argument throw NullPointerException, and -0.0 sorts before 0.0.
     */
    public static int compareRatios(Float first, Float second) {
        return Float.compare(first, second);
    }
}
