// Stand-in for the Unity SCAR adapter's error handler (obfuscated d_2), handed to each loader.
package com.unity3d.scar.adapter.common;

public class d_2 {
	public d_2() {
	}
}
