// Stand-in for an ads SDK binder interface (obfuscated se); qe.D4 turns a binder into one.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface se extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.internal.ads.se";
}
