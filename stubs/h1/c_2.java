// Stand-in for UMP's OnConsentFormDismissedListener (obfuscated h1.c_2).
package h1;

public interface c_2 {
	void a();
}
