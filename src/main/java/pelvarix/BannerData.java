package pelvarix;

/**
 * One banner reply: its HTML, and whether its impression has been reported.
 */
final class BannerData {
	final String html;
	/**
	 * Starts false; set once the impression has been reported.
	 */
	boolean impressed;

	BannerData(String html) {
		this.html = html;
	}
}
