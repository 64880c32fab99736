/*
 * Robolectric tests of three measurement helpers: string lookup by resource name in a chosen
 * package, a comparator over values, and a callable that builds its result only when called.
 */
package app.analytics.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.measurement.B7;
import com.google.android.gms.measurement.internal.a2_2;
import com.google.android.gms.measurement.internal.zzmh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
	@Test
	public void stringsAreReadByNameFromTheAppsOwnPackage() {
		// A null package means the app's own package, so the name resolves to the same string as
		// the app's own id.
		StringResources strings = new StringResources(RuntimeEnvironment.getApplication(), null);
		assertEquals(RuntimeEnvironment.getApplication().getString(0x7f0e003e), strings.getStringByName("google_app_id"));
		assertNull(strings.getStringByName("no_such_string"));
		// In the "android" package the same name resolves to nothing, so the result is null.
		assertNull(new StringResources(RuntimeEnvironment.getApplication(), "android").getStringByName("google_app_id"));
	}

	@Test
	public void theComparatorOrdersByValueWithNullFirst() {
		List<zzmh> values = new ArrayList<>();
		for (String value : new String[] { "b", null, "a" }) {
			values.add(new zzmh(value));
		}
		values.sort(ComparatorFactory.createComparator());
		// The null value sorts before "a", and "a" sorts before "b".
		assertEquals(Arrays.asList(null, "a", "b"), Arrays.asList(values.get(0).c, values.get(1).c, values.get(2).c));
	}

	@Test
	public void theSessionCallableBuildsItsResultWhenCalled() {
		a2_2 state = new a2_2();
		// The result's task holds the very state object and the id that were given to the
		// constructor.
		B7 result = (B7) new SessionCallable(state, "session").call();
		assertSame(state, result.task.state);
		assertEquals("session", result.task.id);
	}
}
