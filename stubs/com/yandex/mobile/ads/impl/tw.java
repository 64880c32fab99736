// Stand-in for a Yandex Mobile Ads internal wrapper (obfuscated tw) around an en.
package com.yandex.mobile.ads.impl;

public final class tw {
	private final en value;

	public tw(en value) {
		this.value = value;
	}

	public en getValue() { return value; }
}
