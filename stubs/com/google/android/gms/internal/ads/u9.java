// Stand-in for the ads SDK's parcel helper (obfuscated u9): typed parcelables, binders, and the
// check that a call's arguments were all read.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class u9 {
	private u9() {
	}

	/** Reads a nullable parcelable: a presence int, then the object. */
	public static Object a(Parcel parcel, Parcelable.Creator<?> creator) {
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}

	/** Throws if the call's arguments were not all read. */
	public static void c(Parcel parcel) {
		int unread = parcel.dataAvail();
		if (unread > 0) {
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
		}
	}

	/** Writes a nullable parcelable argument. */
	public static void d(Parcel parcel, Parcelable value) {
		write(parcel, value, 0);
	}

	/** Writes a nullable parcelable result. */
	public static void e(Parcel parcel, Parcelable value) {
		write(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
	}

	private static void write(Parcel parcel, Parcelable value, int flags) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, flags);
		}
	}

	/** Writes an interface as its binder. */
	public static void f(Parcel parcel, IInterface value) {
		parcel.writeStrongBinder(value == null ? null : value.asBinder());
	}
}
