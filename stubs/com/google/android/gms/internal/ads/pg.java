// Stand-in for an ads SDK binder interface (obfuscated pg); og.D4 turns a binder into one.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface pg extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.internal.ads.pg";
}
