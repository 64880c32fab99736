package app.scarads;

/**
 * What a SCAR ad request names: the placement the loaded ad is kept under.
 */
public final class AdMetadata
{
	private final String placementId;

	public AdMetadata(String placementId)
	{
		// Set once; the placement cannot change after the request is built.
		this.placementId = placementId;
	}

	public final String getPlacementId()
	{
		return placementId;
	}
}
