// Stand-in for Google Mobile Ads' RequestConfiguration as the SDK reads it (obfuscated n0).
package n0;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdConfig {
	/** The maximum ad content ratings, from the most to the least restrictive. */
	public static final List ratingOrder = Collections.unmodifiableList(Arrays.asList("G", "PG", "T", "MA"));

	protected String rating = "";
	protected int orientation = -1;
	protected int flagValue = 0;

	public String getRating() { return rating; }

	public int getOrientation() { return orientation; }

	public int getFlagValue() { return flagValue; }
}
