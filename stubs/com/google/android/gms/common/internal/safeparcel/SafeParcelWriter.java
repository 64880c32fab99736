// Stand-in for Google Play services' SafeParcelWriter: writes an object as tagged fields (a
// header int per field: id in the low 16 bits, size in the high 16 bits, or 0xFFFF and a size
// int), inside an object header with the object's size. androidx.activity.z_2 reads it back.
package com.google.android.gms.common.internal.safeparcel;

import java.util.List;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
	public static final int OBJECT_HEADER = 20293;

	private SafeParcelWriter() {
	}

	private static int beginVariable(Parcel parcel, int id) {
		parcel.writeInt(0xFFFF0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	private static void finishVariable(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public static int beginObjectHeader(Parcel parcel) {
		return beginVariable(parcel, OBJECT_HEADER);
	}

	public static void finishObjectHeader(Parcel parcel, int start) {
		finishVariable(parcel, start);
	}

	public static void writeInt(Parcel parcel, int id, int value) {
		parcel.writeInt((4 << 16) | id);
		parcel.writeInt(value);
	}

	public static void writeBoolean(Parcel parcel, int id, boolean value) {
		writeInt(parcel, id, value ? 1 : 0);
	}

	public static void writeLong(Parcel parcel, int id, long value) {
		parcel.writeInt((8 << 16) | id);
		parcel.writeLong(value);
	}

	/** A null value is left out. */
	public static void writeString(Parcel parcel, int id, String value) {
		if (value != null) {
			int start = beginVariable(parcel, id);
			parcel.writeString(value);
			finishVariable(parcel, start);
		}
	}

	public static void writeBundle(Parcel parcel, int id, Bundle value) {
		if (value != null) {
			int start = beginVariable(parcel, id);
			parcel.writeBundle(value);
			finishVariable(parcel, start);
		}
	}

	public static void writeStringList(Parcel parcel, int id, List<String> value) {
		if (value != null) {
			int start = beginVariable(parcel, id);
			parcel.writeStringList(value);
			finishVariable(parcel, start);
		}
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
		if (value != null) {
			int start = beginVariable(parcel, id);
			value.writeToParcel(parcel, flags);
			finishVariable(parcel, start);
		}
	}
}
