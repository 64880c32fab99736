// Stand-in for an ads SDK binder interface (obfuscated zg); yg.D4 turns a binder into one.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zg extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.internal.ads.zg";
}
