// Stand-in for the SafeParcel reader that the ads SDK ships under an obfuscated androidx name
// (z_2): reads the field-tagged parcel format that SafeParcelWriter writes, and schedules tasks.
package androidx.activity;

import java.util.ArrayList;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class z_2 {
	private z_2() {
	}

	private static int size(Parcel parcel, int header) {
		return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
	}

	private static void expectSize(Parcel parcel, int header, int expected) {
		int size = size(parcel, header);
		if (size != expected) {
			throw new BadParcelableException("Expected size " + expected + " got " + size + " for field " + (header & 0xFFFF));
		}
	}

	/** Checks the object header and returns the position where the object ends. */
	public static int F(Parcel parcel) {
		int header = parcel.readInt();
		if ((header & 0xFFFF) != SafeParcelWriter.OBJECT_HEADER) {
			throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
		}
		int size = size(parcel, header);
		int start = parcel.dataPosition();
		int end = start + size;
		if (end < start || end > parcel.dataSize()) {
			throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
		}
		return end;
	}

	/** Reads an int field. */
	public static int x(Parcel parcel, int header) {
		expectSize(parcel, header, 4);
		return parcel.readInt();
	}

	/** Reads a long field. */
	public static long y(Parcel parcel, int header) {
		expectSize(parcel, header, 8);
		return parcel.readLong();
	}

	/** Reads a boolean field. */
	public static boolean q(Parcel parcel, int header) {
		expectSize(parcel, header, 4);
		return parcel.readInt() != 0;
	}

	/** Reads a String field. */
	public static String f(Parcel parcel, int header) {
		int size = size(parcel, header);
		int position = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		String value = parcel.readString();
		parcel.setDataPosition(position + size);
		return value;
	}

	/** Reads a Bundle field. */
	public static Bundle b(Parcel parcel, int header) {
		int size = size(parcel, header);
		int position = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		Bundle value = parcel.readBundle(z_2.class.getClassLoader());
		parcel.setDataPosition(position + size);
		return value;
	}

	/** Reads a String list field. */
	public static ArrayList<String> h(Parcel parcel, int header) {
		int size = size(parcel, header);
		int position = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		ArrayList<String> value = parcel.createStringArrayList();
		parcel.setDataPosition(position + size);
		return value;
	}

	/** Reads a nested Parcelable field with its creator. */
	public static Object e(Parcel parcel, int header, Parcelable.Creator<?> creator) {
		int size = size(parcel, header);
		int position = parcel.dataPosition();
		if (size == 0) {
			return null;
		}
		Object value = creator.createFromParcel(parcel);
		parcel.setDataPosition(position + size);
		return value;
	}

	/** Skips a field. */
	public static void D(Parcel parcel, int header) {
		int size = size(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	/** Checks that reading stopped exactly at the object's end. */
	public static void k(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new BadParcelableException("Overread allowed size end=" + end);
		}
	}

	/** Runs the task later, on the main looper. */
	public static void B(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
