// Stand-in for the ads SDK's binder stub base (obfuscated t9): a Binder whose transactions,
// after the interface token is checked, go to the subclass's C4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class t9 extends Binder implements IInterface {
	private final String descriptor;

	protected t9(String descriptor) {
		this.descriptor = descriptor;
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() { return this; }

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code > LAST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		if (descriptor != null) {
			data.enforceInterface(descriptor);
		}
		return C4(code, data, reply);
	}

	/** Handles one call; false means the code is not handled. */
	protected boolean C4(int code, Parcel data, Parcel reply) {
		return false;
	}
}
