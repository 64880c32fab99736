// Stand-in for UMP's ConsentRequestParameters (obfuscated h1.h_2).
package h1;

public final class h_2 {
	h_2(boolean underAgeOfConsent) {
	}
}
