package com.pelvarix.ads;

public final class PelvarixAdRequest {
	/**
	 * Why a native ad failed, as AdListener.onVponAdFailed reports it.
	 */
	public enum PelvarixErrorCode {
		INTERNAL_ERROR, NO_FILL, NETWORK_ERROR, INVALID_REQUEST
	}
}
