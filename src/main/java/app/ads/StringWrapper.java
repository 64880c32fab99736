/*
 * Immutable holder for a single string, which may be null.
 */
package app.ads;

public final class StringWrapper {
    private final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
