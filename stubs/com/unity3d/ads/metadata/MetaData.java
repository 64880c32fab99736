// Stand-in for Unity Ads' MetaData: keys set, then committed to the (absent) SDK storage.
package com.unity3d.ads.metadata;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;

public class MetaData {
	private static final Map<String, Object> committed = new HashMap<String, Object>();
	private final Map<String, Object> values = new HashMap<String, Object>();

	public MetaData(Context context) {
	}

	public boolean set(String key, Object value) {
		values.put(key, value);
		return true;
	}

	public void commit() {
		synchronized (committed) {
			committed.putAll(values);
		}
	}
}
