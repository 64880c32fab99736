// Stand-in for an ads SDK binder interface (obfuscated ze); ye.D4 turns a binder into one.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ze extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.internal.ads.ze";
}
