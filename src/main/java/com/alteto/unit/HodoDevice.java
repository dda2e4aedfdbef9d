/*
 * Static helpers that read device state through system services and turn missing data or failures
 * into false or an empty string instead of throwing.
 */
package com.alteto.unit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class HodoDevice {

	public static boolean haveInternet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Having no connectivity service and having no active network both count as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 讀不到時回傳空字串
	 */
	public static String getIMEI(Context context) {
		try {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String id = manager.getDeviceId();
			return id == null ? "" : id;
		} catch (Exception e) {
			ReLog.w("device", "getIMEI e:" + e);
			return "";
		}
	}

	public static String getMacAddress(Context context) {
		try {
			// Taken from the application context so the WifiManager is not tied to the caller's
			// activity.
			WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = manager.getConnectionInfo();
			String mac = info == null ? null : info.getMacAddress();
			return mac == null ? "" : mac;
		} catch (Exception e) {
			ReLog.w("device", "getMacAddress e:" + e);
			return "";
		}
	}

	public static boolean checkPrograme(Context context, String packageName) {
		try {
			// Only the lookup's success matters: an installed package returns true, and
			// NameNotFoundException returns false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
