// Stand-in for Google Play services' OnCompleteListener (obfuscated g1.d_2).
package g1;

public interface d_2 {
	void onComplete(Task task);
}
