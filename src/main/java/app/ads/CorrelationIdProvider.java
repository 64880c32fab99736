package app.ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.s9;

/**
 * A remote ICorrelationIdProvider, reached through its binder.
 */
public class CorrelationIdProvider extends s9 {
    /**
     * The descriptor must equal the name the remote stub checks, or its calls fail.
     */
    public CorrelationIdProvider(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
