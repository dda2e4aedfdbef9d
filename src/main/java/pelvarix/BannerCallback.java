package pelvarix;

/**
 * The banner request's result and the banner's impression report.
 */
public interface BannerCallback {
	/**
	 * data is the BannerData of the server's reply.
	 */
	void prepareBanner(Object data);

	/**
	 * The banner's impression was reported.
	 */
	void onBannerImpression();

	/**
	 * error carries the code the page gave.
	 */
	void onBannerImpressionFailed(ImpressionError error);
}
