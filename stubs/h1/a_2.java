// Stand-in for UMP's ConsentDebugSettings.Builder (obfuscated h1.a_2); kept, not used.
package h1;

import android.content.Context;

public final class a_2 {
	public a_2(Context context) {
	}

	public a_2 a() { return this; }

	public a_2 b() { return this; }

	public a_2 c() { return this; }
}
