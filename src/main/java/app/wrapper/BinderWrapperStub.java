package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.s9;
import com.google.android.gms.internal.ads.t9;

/**
 * Wraps an object so that it can travel as a binder; fromBinder gets it back on the other side.
 */
public class BinderWrapperStub extends t9 implements BinderWrapper {
    /**
     * Stub and proxy both use this descriptor, which is how fromBinder finds a local wrapper.
     */
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private final Object wrapped;

    public BinderWrapperStub(Object wrapped) {
        super(DESCRIPTOR);
        this.wrapped = wrapped;
    }

    public final Object unwrap() {
        return wrapped;
    }

    /**
     * A null binder gives null, a wrapper of this process is returned as it is, and any other
     * binder gets a proxy.
     */
    public static BinderWrapper fromBinder(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A non-null result means the binder lives in this process, so the wrapper can be used
        // directly.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface instanceof BinderWrapper) {
            return (BinderWrapper) queryLocalInterface;
        }
        // Calls on a proxy cross the binder to the other process.
        return new Proxy(iBinder);
    }

    static final class Proxy extends s9 implements BinderWrapper {
        Proxy(IBinder iBinder) {
            super(iBinder, DESCRIPTOR);
        }
    }
}
