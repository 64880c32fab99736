// Stand-in for a Yandex Mobile Ads internal converter (obfuscated ra0).
package com.yandex.mobile.ads.impl;

public interface ra0 {
	Object apply(Object value);
}
