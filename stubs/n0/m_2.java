// Stand-in for Google Mobile Ads' LoadAdError (obfuscated n0.m_2).
package n0;

public class m_2 extends b_2 implements app.model.MenuModel {
	public static final int ERROR_CODE_NO_FILL = 3;

	public m_2(int code, String message) {
		super(code, message);
	}

	static m_2 noFill() {
		return new m_2(ERROR_CODE_NO_FILL, "No fill.");
	}
}
