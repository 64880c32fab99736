package app.ads;

import android.view.View;

import java.util.Comparator;
import java.util.List;

import app.comparison.FloatComparator;

/**
 * A mode-switched comparator: mode 0 compares strings, and any other mode compares Views.
 */
public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    // Mode 0 orders strings by their position in the known rating list; otherwise views are
    // ordered by their minimum-to-measured height ratio, largest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                String first = (String) obj;
                String second = (String) obj2;
                List order = n0.AdConfig.ratingOrder;
                // indexOf returns -1 for absent or null strings, so these sort below every listed
                // rating. For example, null versus the list's first entry gives -1 - 0 = -1.
                return order.indexOf(first) - order.indexOf(second);
            default:
                // The arguments are swapped on purpose, so a larger ratio sorts first. A measured
                // height of 0 makes the ratio infinite or NaN.
                View view = (View) obj2;
                Float ratio = Float.valueOf(((float) view.getMinimumHeight()) / ((float) view.getMeasuredHeight()));
                View view2 = (View) obj;
                return FloatComparator.compareRatios(ratio, Float.valueOf(((float) view2.getMinimumHeight()) / ((float) view2.getMeasuredHeight())));
        }
    }
}
