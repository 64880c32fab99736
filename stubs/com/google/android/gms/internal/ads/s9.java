// Stand-in for the ads SDK's binder proxy base (obfuscated s9): sends transactions, with the
// interface token, to a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class s9 implements IInterface {
	private final IBinder remote;
	private final String descriptor;

	protected s9(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder() { return remote; }

	/** A data parcel holding the interface token. */
	protected final Parcel b() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Sends the call and returns the reply, after reading any exception it carries. */
	protected final Parcel p0(Parcel data, int code) {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			// Unlike the SDK's proxy base, which rethrows RemoteException, this wraps it in
			// IllegalStateException.
			throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
		} finally {
			data.recycle();
		}
	}

	/** Sends the call and discards the reply, after reading any exception it carries. */
	protected final void N0(Parcel data, int code) {
		p0(data, code).recycle();
	}
}
