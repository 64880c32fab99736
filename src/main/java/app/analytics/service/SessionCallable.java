/*
 * Callable that defers building a B7 around a c2_2 made from the stored a2_2 value and ad unit id;
 * each call returns a new instance.
 */
package app.analytics.service;

import com.google.android.gms.internal.measurement.B7;
import com.google.android.gms.measurement.internal.a2_2;
import com.google.android.gms.measurement.internal.c2_2;

import java.util.concurrent.Callable;

public final class SessionCallable implements Callable
{
    private a2_2 adInfo;
    private String adUnitId;
    
    public SessionCallable(final a2_2 adInfo, final String adUnitId) {
        this.adInfo = adInfo;
        this.adUnitId = adUnitId;
    }
    
    public final Object call() {
        return new B7(new c2_2(this.adInfo, this.adUnitId));
    }
}
