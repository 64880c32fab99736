// Stand-in for a Yandex Mobile Ads internal value (obfuscated en).
package com.yandex.mobile.ads.impl;

public class en {
	public en() {
	}
}
