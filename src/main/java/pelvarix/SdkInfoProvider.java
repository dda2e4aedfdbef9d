package pelvarix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the device tells about itself for an ad request.
 */
public final class SdkInfoProvider {
	private static final SdkInfoProvider INSTANCE = new SdkInfoProvider();

	private SdkInfoProvider() {
	}

	public static SdkInfoProvider getInstance() {
		return INSTANCE;
	}

	/**
	 * Device model, maker, OS version, screen and locale, and the app's package; put into target,
	 * or into a new object when target is null.
	 */
	public JSONObject getDeviceInfo(Context context, JSONObject target) throws JSONException {
		// With a target, the keys are added to it, overwriting any of the same names, and the same
		// object is returned.
		JSONObject info = (target != null) ? target : new JSONObject();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		info.put("model", Build.MODEL);
		info.put("manufacturer", Build.MANUFACTURER);
		info.put("os_version", Build.VERSION.RELEASE);
		info.put("sdk_int", Build.VERSION.SDK_INT);
		// Pixel sizes from the current display metrics, so width and height follow the current
		// orientation.
		info.put("screen_width", metrics.widthPixels);
		info.put("screen_height", metrics.heightPixels);
		info.put("density", metrics.density);
		info.put("locale", Locale.getDefault().toString());
		info.put("package", context.getPackageName());
		return info;
	}

	/**
	 * The fields sent only encrypted ("ms"): Android ID, carrier, network type and time zone.
	 */
	public JSONObject getSecretParams(Context context, JSONObject target) throws JSONException {
		JSONObject params = (target != null) ? target : new JSONObject();
		// The value may be null, and JSONObject.put with a null value removes the key instead of
		// storing it.
		params.put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// With no telephony service, carrier is left out. Network is likewise left out when no
		// network is active.
		if (telephony != null) {
			params.put("carrier", telephony.getNetworkOperatorName());
		}
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = (connectivity != null) ? connectivity.getActiveNetworkInfo() : null;
		if (network != null) {
			params.put("network", network.getTypeName());
		}
		// A zone ID such as "Asia/Taipei", not an offset.
		params.put("time_zone", TimeZone.getDefault().getID());
		return params;
	}
}
