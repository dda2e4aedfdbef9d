/*
 * A lazily created singleton that scans the last known fix of each enabled provider and keeps the
 * newest.
 */
package pelvarix;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's newest last known location, from any enabled provider.
 */
public final class LocationProvider {
	private static LocationProvider instance;
	private final Context context;

	private LocationProvider(Context context) {
		// The application context is kept, so the singleton does not hold on to the caller's
		// activity; later getInstance calls ignore their context.
		this.context = context.getApplicationContext();
	}

	public static synchronized LocationProvider getInstance(Context context) {
		if (instance == null) {
			instance = new LocationProvider(context);
		}
		return instance;
	}

	/**
	 * Null when there is no location or no location permission.
	 */
	public Location getLastLocation() {
		LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return null;
		}
		Location best = null;
		try {
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				// The newest fix wins by its time; when two times are equal, the fix from the
				// earlier provider stays.
				if ((location != null) && ((best == null) || (location.getTime() > best.getTime()))) {
					best = location;
				}
			}
		} catch (SecurityException e) {
			AdLog.w("VponLocationProvider", "no location permission");
		}
		return best;
	}
}
