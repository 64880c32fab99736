/*
 * Builds a comparator that orders items by ValueExtractor's result, comparing those values with
 * KeyComparator.
 */
package app.analytics.service;

import java.util.Comparator;

public final class ComparatorFactory {
    public static Comparator createComparator() {
        return Comparator.comparing(ValueExtractor.INSTANCE, KeyComparator.INSTANCE);
    }
}
