/*
 * Stateless function that casts its argument to zzmh and returns its c field; ComparatorFactory
 * uses it as the sort key, so any other argument type fails the cast.
 */
package app.analytics.service;

import com.google.android.gms.measurement.internal.zzmh;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((zzmh) obj).c;
    }
}
