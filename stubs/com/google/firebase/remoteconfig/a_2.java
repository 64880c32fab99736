// Stand-in for Firebase Remote Config (obfuscated a_2). There is no config server: the active
// values are the defaults it is given, overridden on fetch by any values a test has put in
// serverValues.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

import g1.Task;

public class a_2 {
	/** The values the "server" holds; set by tests. */
	public static final Map<String, Object> serverValues = new HashMap<String, Object>();

	private final Map<String, Object> defaults = new HashMap<String, Object>();
	private final Map<String, Object> active = new HashMap<String, Object>();

	/** Sets the default values. */
	public synchronized Task j(Map<String, Object> defaultValues) {
		defaults.clear();
		defaults.putAll(defaultValues);
		Task task = new Task();
		task.complete(true);
		return task;
	}

	/** Fetches and activates the values. */
	public Task d() {
		synchronized (this) {
			active.clear();
			synchronized (serverValues) {
				active.putAll(serverValues);
			}
		}
		Task task = new Task();
		task.complete(true);
		return task;
	}

	private synchronized Object value(String key) {
		return active.containsKey(key) ? active.get(key) : defaults.get(key);
	}

	public String getString(String key) {
		Object value = value(key);
		return value == null ? "" : value.toString();
	}

	/** The value as a long; a value that is not a number throws IllegalArgumentException. */
	public long getLong(String key) {
		Object value = value(key);
		if (value == null) {
			return 0L;
		}
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		try {
			return Long.parseLong(value.toString().trim());
		} catch (NumberFormatException e) {
			// Firebase does not throw here: it falls back to the default, then 0.
			throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
		}
	}

	/** The value as a boolean ("true"/"1"/"yes"/"on" or their opposites); otherwise it throws. */
	public boolean getBoolean(String key) {
		Object value = value(key);
		if (value == null) {
			return false;
		}
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		String text = value.toString().trim().toLowerCase();
		if (text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("on")) {
			return true;
		}
		if (text.equals("false") || text.equals("0") || text.equals("no") || text.equals("off") || text.isEmpty()) {
			return false;
		}
		// Firebase does not throw here: it falls back to the default, then false.
		throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
	}
}
