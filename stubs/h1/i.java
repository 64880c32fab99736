// Stand-in for UMP's FormError (obfuscated h1.i).
package h1;

public final class i {
	private final int errorCode;
	private final String message;

	public i(int errorCode, String message) {
		this.errorCode = errorCode;
		this.message = message;
	}

	public int getErrorCode() { return errorCode; }

	public String getMessage() { return message; }
}
