package common;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns the reference, or throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T reference) {
        // Only null is rejected, and the message does not name the argument.
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
