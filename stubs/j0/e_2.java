// Stand-in for UMP's privacy-options-form dismissed listener (obfuscated j0.e_2).
package j0;

public final class e_2 implements h1.c_2 {
	public e_2() {
	}

	@Override
	public void a() {
	}
}
