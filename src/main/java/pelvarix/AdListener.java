package pelvarix;

import com.pelvarix.ads.PelvarixAdRequest;

/**
 * What the app hears of a native ad's life.
 */
public interface AdListener {
	/**
	 * Called when a request ends without an ad; errorCode says why.
	 */
	void onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode errorCode);

	void onVponAdReceived();

	void onVponPresent();

	void onVponDismiss();

	void onVponLeaveApplication();
}
