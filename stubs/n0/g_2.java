// Stand-in for Google Mobile Ads' built ad request (obfuscated n0.g_2).
package n0;

import java.util.List;

import android.os.Bundle;

public final class g_2 {
	private final Bundle extras;
	private final List<String> keywords;

	g_2(Bundle extras, List<String> keywords) {
		this.extras = extras;
		this.keywords = keywords;
	}

	public Bundle getNetworkExtras() { return extras; }

	public List<String> getKeywords() { return keywords; }
}
