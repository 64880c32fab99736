package app.adstore;

import android.os.Bundle;

import app.version.VersionInfo;

/**
 * What the SCAR loaders share: the extras each ad request carries, here the adapter's version.
 */
public final class AdStore
{
	private final VersionInfo versionInfo;

	public AdStore()
	{
		// Passes null to VersionInfo, and requestExtras still calls getVersion on it.
		this(new VersionInfo(null));
	}

	public AdStore(VersionInfo versionInfo)
	{
		this.versionInfo = versionInfo;
	}

	/** The extras of a request for the placement. */
	public final Bundle requestExtras(String placementId)
	{
		// Each call builds a new Bundle, so a caller may change it without touching other
		// requests.
		Bundle extras = new Bundle();
		extras.putString("placement_id", placementId);
		extras.putString("scar_version", versionInfo.getVersion());
		return extras;
	}
}
