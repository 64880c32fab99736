// Stand-in for UMP's OnConsentFormLoadSuccessListener (obfuscated h1.k_2).
package h1;

public interface k_2 {
	void a(d_2 form);
}
