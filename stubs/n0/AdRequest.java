// Stand-in for Google Mobile Ads' AdRequest (obfuscated package n0): holds only its Builder.
package n0;

import java.util.ArrayList;

import android.os.Bundle;

public final class AdRequest {
	private AdRequest() {
	}

	/** Builds an ad request (g_2) from network extras and keywords. */
	public static final class Builder {
		private final Bundle extras = new Bundle();
		private final ArrayList<String> keywords = new ArrayList<String>();

		public Builder() {
		}

		/** Adds network extras. */
		public Builder c(Bundle networkExtras) {
			extras.putAll(networkExtras);
			return this;
		}

		/** Adds a keyword. */
		public Builder e(String keyword) {
			keywords.add(keyword);
			return this;
		}

		/** Builds the request. */
		public g_2 l() {
			return new g_2(new Bundle(extras), new ArrayList<String>(keywords));
		}
	}
}
