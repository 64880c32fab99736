package app.version;

/**
 * The version of the SCAR adapter that asks for ads.
 */
public final class VersionInfo
{
	private final String version;

	/**
	 * Stores the version string as given; null is not rejected.
	 */
	public VersionInfo(String version)
	{
		this.version = version;
	}

	public final String getVersion()
	{
		return version;
	}
}
