/*
 * Callback receiving a logged event's timestamp, parameters, origin and name.
 */
package app.analytics.service;

import android.os.Bundle;

public interface EventListener {
	void onEvent(long timestamp, Bundle params, String origin, String name);
}
