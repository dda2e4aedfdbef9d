package pelvarix;

/**
 * Why the ad's page could not report its impression: the code it gave.
 */
public final class ImpressionError {
	/**
	 * The page's own code; this class gives it no meaning.
	 */
	private final int code;

	public ImpressionError(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}
}
