/*
 * Stateless singleton comparator for keys that are Comparable with each other.
 */
package app.analytics.service;

import java.util.Comparator;

/**
 * Orders keys in their natural order, with null first.
 */
public final class KeyComparator implements Comparator {
    public static final KeyComparator INSTANCE = new KeyComparator();

    private KeyComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        if (first == null || second == null) {
            // For example, compare(null, "a") is -1, compare("a", null) is 1, and two nulls give
            // 0.
            return first == second ? 0 : first == null ? -1 : 1;
        }
        // A non-null key that is not Comparable throws ClassCastException.
        return ((Comparable) first).compareTo(second);
    }
}
