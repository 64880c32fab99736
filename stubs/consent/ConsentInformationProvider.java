// Stand-in for UMP's UserMessagingPlatform facade under the name the game uses.
package consent;

import android.content.Context;

import h1.d_2;

public final class ConsentInformationProvider {
	private final Context context;

	private ConsentInformationProvider(Context context) {
		this.context = context;
	}

	public static ConsentInformationProvider getInstance(Context context) {
		return new ConsentInformationProvider(context);
	}

	public d_2 getConsentForm() {
		return Z0.a_2.a(context).c();
	}
}
