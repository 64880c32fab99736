// Stand-in for Google Mobile Ads' AdError (obfuscated n0.b_2).
package n0;

public class b_2 {
	private final int code;
	private final String message;

	public b_2(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() { return code; }

	public String getMessage() { return message; }

	/**
	 * Plain text here; Google's AdError.toString gives JSON, with the domain too.
	 */
	@Override
	public String toString() { return "AdError " + code + ": " + message; }
}
