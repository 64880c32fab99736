// Part of the ads SDK stand-in: what the SDK's asInterface holders (D4) share. A binder of this
// process gives its local interface; any other binder gets a proxy that only carries it.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Proxy;

import android.os.IBinder;
import android.os.IInterface;

final class Remote {
	private Remote() {
	}

	static <T extends IInterface> T asInterface(IBinder binder, String descriptor, Class<T> type) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(descriptor);
		if (type.isInstance(local)) {
			return type.cast(local);
		}
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName()) {
				case "asBinder":
					return binder;
				case "hashCode":
					return binder.hashCode();
				case "equals":
					return proxy == args[0];
				case "toString":
					return type.getSimpleName() + "Proxy[" + binder + "]";
				default:
					throw new UnsupportedOperationException(method.getName());
			}
		}));
	}
}
