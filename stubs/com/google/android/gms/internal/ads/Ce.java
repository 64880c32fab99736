// Stand-in for an ads SDK binder interface (obfuscated Ce); Be.D4 turns a binder into one.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Ce extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.internal.ads.Ce";
}
