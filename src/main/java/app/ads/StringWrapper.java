package app.ads;

/**
 * Immutable holder for a single string, which may be null.
 */
public final class StringWrapper {
    private final String descriptor;

    public StringWrapper(String str) {
        this.descriptor = str;
    }

    public final String getValue() {
        return this.descriptor;
    }
}
