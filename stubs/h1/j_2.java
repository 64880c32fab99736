// Stand-in for UMP's OnConsentFormLoadFailureListener (obfuscated h1.j_2).
package h1;

public interface j_2 {
	void b(i error);
}
