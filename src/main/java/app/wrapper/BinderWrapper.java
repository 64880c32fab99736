package app.wrapper;

import android.os.IInterface;

/**
 * An object handed across a binder call as its binder (the IObjectWrapper pattern).
 */
public interface BinderWrapper extends IInterface {
}
