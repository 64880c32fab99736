package app.scene;

/**
 * Hears how the rating dialog ended: 0 = went to the store listing, 1 = rated low and closed,
 * 2 = skipped.
 */
public interface RatingListener
{
	/**
	 * The choice is 0, 1 or 2 with the meanings listed above; other values are not defined here.
	 */
	void onChoice(int choice);
}
