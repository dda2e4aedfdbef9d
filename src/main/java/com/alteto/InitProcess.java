/*
 * Builds the device and app parameters, downloads the configuration on a background thread through
 * HodoADXmlParser, and reports the outcome to a ControllerListener through the handler. The params
 * list is handed to hodoCmd in the constructor and shared by reference, so every pair that start()
 * or updateLocation() adds is visible to the commands later. A successful download also stamps
 * Parameter.getXMLDate and saves the parameters.
 */
package com.alteto;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.alteto.cmd.HodoCmd;
import com.alteto.listener.ControllerListener;
import com.alteto.unit.GetLocation;
import com.alteto.unit.HodoDevice;
import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * 取得設定檔：組參數、下載xml、執行EXE指令，完成後通知HodoADView
 */
public class InitProcess {

	/**
	 * These are static, so the values from the latest constructor call or start() are seen by
	 * every instance and by other classes.
	 */
	public static String appid = "";
	public static String macaddress = "";
	public static String vid = "";
	public static String uid = "";

	HodoADXmlParser xmlParser;
	HodoCmd hodoCmd;
	private final Context context;
	private final Handler handler;
	/**
	 * start() and updateLocation() append to this list in place; start() does not remove entries
	 * it added on an earlier run.
	 */
	private final List<NameValuePair> params = new ArrayList<NameValuePair>();
	private ControllerListener listener;
	private GetLocation getLocation;

	public InitProcess(Context context, String appid, HodoADView adView) {
		this.context = context;
		InitProcess.appid = appid;
		this.handler = new InitMessageHandler(this);
		this.hodoCmd = new HodoCmd(context);
		this.hodoCmd.setREactView(adView);
		this.hodoCmd.setParams(params);
	}

	public void setListener(ControllerListener listener) {
		this.listener = listener;
	}

	/**
	 * When nol is true, the location is read on the calling thread before the worker starts, so
	 * lat and lng come before the six identity pairs in the list.
	 */
	public void start() {
		if (Parameter.nol) {
			updateLocation();
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				macaddress = HodoDevice.getMacAddress(context);
				// vid is copied from Parameter.vid when the worker runs.
				vid = Parameter.vid;
				uid = HodoDevice.getIMEI(context);
				params.add(new BasicNameValuePair("appid", appid));
				params.add(new BasicNameValuePair("macaddress", macaddress));
				params.add(new BasicNameValuePair("vid", vid));
				params.add(new BasicNameValuePair("uid", uid));
				params.add(new BasicNameValuePair("sdkversion", Parameter.sdkversion));
				params.add(new BasicNameValuePair("os", Parameter.os));
				xmlParser = new HodoADXmlParser(context, params);
				if (xmlParser.getFile()) {
					Parameter.getXMLDate = new Date();
					Parameter.saveParamete(context);
					// 先執行EXE指令，再通知完成
					handler.sendEmptyMessage(0);
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (listener != null) {
								listener.onInitDone();
							}
						}
					});
				} else {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (listener != null) {
								listener.onInitFailed();
							}
						}
					});
				}
			}
		}).start();
	}

	public List getParams() {
		return params;
	}

	/**
	 * Form-encodes the list in its current order. For example, [appid="my app", os="a"] becomes
	 * appid=my+app&os=a.
	 */
	public String getParamsStr() {
		return URLEncodedUtils.format(params, "UTF-8");
	}

	/**
	 * Removes every earlier lat and lng first, walking backwards so that a removal does not shift
	 * entries not yet checked. New values are added only when a location exists, so a null
	 * location leaves no coordinates at all. Any exception is logged and swallowed.
	 */
	public void updateLocation() {
		try {
			if (getLocation == null) {
				getLocation = new GetLocation(context);
			}
			Location location = getLocation.getLocation();
			for (int i = params.size() - 1; i >= 0; i--) {
				String name = params.get(i).getName();
				if (name.equals("lat") || name.equals("lng")) {
					params.remove(i);
				}
			}
			if (location != null) {
				params.add(new BasicNameValuePair("lat", "" + location.getLatitude()));
				params.add(new BasicNameValuePair("lng", "" + location.getLongitude()));
			}
		} catch (Exception e) {
			ReLog.e("GPS", "updateLocation e:" + e);
		}
	}

	/**
	 * The reference is cleared even if destory throws, so the next updateLocation creates a fresh
	 * GetLocation.
	 */
	public void removeGPS() {
		if (getLocation != null) {
			try {
				getLocation.destory();
			} catch (Exception e) {
				ReLog.e("GPS", "removeGPS e:" + e);
			}
			getLocation = null;
		}
	}
}
