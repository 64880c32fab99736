// Stand-in for an ads SDK binder interface (obfuscated le); ke.D4 turns a binder into one.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface le extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.internal.ads.le";
}
