// Stand-in for Google Play services' Task: completes once; its listeners hear of it on the main
// looper.
package g1;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Looper;

public final class Task {
	private final Handler main = new Handler(Looper.getMainLooper());
	private final ArrayList<d_2> listeners = new ArrayList<d_2>();
	private boolean complete;
	private boolean successful;

	/** Completes the task and tells its listeners. */
	public synchronized void complete(boolean successful) {
		// A second completion overwrites the result here; Play services throws instead.
		this.complete = true;
		this.successful = successful;
		for (d_2 listener : listeners) {
			main.post(() -> listener.onComplete(this));
		}
		listeners.clear();
	}

	/** Adds a completion listener; a complete task tells it at once. */
	public synchronized Task b(d_2 listener) {
		if (complete) {
			main.post(() -> listener.onComplete(this));
		} else {
			listeners.add(listener);
		}
		return this;
	}

	/** Whether the task succeeded. */
	public synchronized boolean m() { return successful; }
}
