package app.analytics.service;

import java.util.Comparator;

public final class ComparatorFactory {
    /**
     * Orders elements by their c value, compared with KeyComparator; each call returns a new
     * comparator.
     */
    public static Comparator createComparator() {
        ValueExtractor valueExtractor = ValueExtractor.INSTANCE;
        Comparator keyComparator = KeyComparator.INSTANCE;
        Comparator thenComparing = Comparator.comparing(valueExtractor, keyComparator);
        return thenComparing;
    }
}
