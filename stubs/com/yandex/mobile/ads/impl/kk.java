// Stand-in for a Yandex Mobile Ads internal (obfuscated kk): a value that can be stored in a
// Bundle, with its Bundle decoder a.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public interface kk {
	Bundle toBundle();

	interface a<T extends kk> {
		T fromBundle(Bundle bundle);
	}
}
