// Stand-in for UMP's FormError (obfuscated h1.i).
package h1;

public final class i {
	private final String message;

	/**
	 * The code is dropped here; UMP's FormError keeps it for getErrorCode.
	 */
	public i(int errorCode, String message) {
		this.message = message;
	}

	public String getMessage() { return message; }
}
