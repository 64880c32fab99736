// Stand-in for UMP's UserMessagingPlatform component (obfuscated Z0.a_2).
package Z0;

import android.content.Context;

import h1.d_2;

public final class a_2 {
	private static final a_2 INSTANCE = new a_2();
	private final C0_2 consentInformation = new C0_2();
	private final d_2 consentForm = new d_2();

	/**
	 * The context is ignored.
	 */
	public static a_2 a(Context context) { return INSTANCE; }

	/** The consent information. */
	public C0_2 b() { return consentInformation; }

	/** The consent form. */
	public d_2 c() { return consentForm; }
}
