package pelvarix;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import java.net.CookieHandler;
import java.net.CookieManager;

/**
 * Static helpers for the permission check, cookie setup and distance.
 */
public final class AdUtils {
	private AdUtils() {
	}

	/**
	 * True when the app holds INTERNET and ACCESS_NETWORK_STATE.
	 */
	public static boolean hasPermissions(Activity activity) {
		return (activity.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)
				&& (activity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED);
	}

	/**
	 * Before the first request: keeps the ad server's cookies across requests.
	 */
	public static synchronized void init() {
		// An existing handler is left in place, so one the app set keeps working. The method is
		// synchronized so two first calls install only one manager.
		if (CookieHandler.getDefault() == null) {
			CookieHandler.setDefault(new CookieManager());
		}
	}

	/**
	 * Metres from the reference point (refLat, refLng) to (lat, lng); 0 when there is no
	 * reference point.
	 */
	public static int calculateDistance(Double refLat, Double refLng, double lat, double lng) {
		if ((refLat == null) || (refLng == null)) {
			return 0;
		}
		// Location.distanceBetween writes the distance into the first slot.
		float[] results = new float[1];
		Location.distanceBetween(refLat, refLng, lat, lng, results);
		// Rounded to whole metres, e.g. 12.6 m gives 13.
		return Math.round(results[0]);
	}
}
