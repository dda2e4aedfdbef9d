/*
 * Process-wide static settings for the ad SDK: endpoint URLs, request limits, banner size and
 * state flags that the rest of the code shares. getParamete and saveParamete move a subset
 * (xmlUrl, the three limits, the last XML fetch date, bannerUrl and vid) between these fields and
 * the private "hodo" preferences. recordClick stores the latest click in "hodo_ck" and starts an
 * upload thread.
 */
package com.alteto.unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.alteto.BaseWebView;
import com.alteto.HodoADView;

import java.util.Date;

public class Parameter {

	public static boolean nol = true;

	public static final String sdkversion = "1.4.2";
	public static final String os = "android";
	public static boolean isTestDevice = false;
	public static boolean test = false;

	public static HodoADView hodoview;

	public static boolean isSplasha = false;
	public static boolean isAdActivity = false;
	public static boolean isUploadVideoLog = false;

	public static String cmdUrl = "hodoscheme://cmd.adsdk.example/";

	public static String recvLog = "";
	public static String stayLog = "";

	public static String onceAdXml = "http://sdk.adsdk.example/master/sendXml.php";
	public static String xmlUrl = "http://sdk.adsdk.example/master/sendXml.php";
	public static String actionClick = "http://sdktest.adsdk.example/slave/video_click.php";
	public static String demoUrl = "http://sdktest.adsdk.example/demo/video/demo_banner.php?case=";
	public static String video_log = "http://videorecord.adsdk.example/video_record/ping/video_log.php";
	public static String test_banner = "http://sdktest.adsdk.example/dev/ad/video/ad_banner_test.php?adid=";
	public static String oncevideo = "http://203.0.113.10/slave/send_video.php";

	public static Date getXMLDate;
	public static String bannerUrl = "";
	public static String clickUrl = "";
	public static String vid = "";
	public static BaseWebView tempBanner;
	public static int MAX_TIME = 80;
	public static int MAX_REQUEST_NUM = 20;
	public static int REGET_TIME = 600;
	public static String nowadid = "";
	public static boolean isUpload = false;
	public static String demo_case = "";
	public static int play_check_time = 4;
	public static int check_time = 5;
	public static int tempSeek = 0;
	public static String pass = "";
	public static String demoid = "";

	public static int bannerWidth;
	public static int bannerHight;

	/**
	 * 讀取參數
	 * 
	 * @param mContext
	 */
	public static void getParamete(Context mContext) {
		
		SharedPreferences sp = mContext.getSharedPreferences("hodo",
				Context.MODE_PRIVATE);
		// xmlUrl falls back to its current value; the limits below fall back to literals equal to
		// their initializers.
		xmlUrl = sp.getString("xmlUrl", xmlUrl);
		ReLog.w("init", "xmlUrl=" + xmlUrl);
		MAX_TIME = sp.getInt("MAX_TIME", 80);
		MAX_REQUEST_NUM = sp.getInt("MAX_REQUEST_NUM", 20);
		REGET_TIME = sp.getInt("REGET_TIME", 600);
		// A stored 0 means no date and becomes null. saveParamete writes the date only when it is
		// non-null, so saving never clears a stored date.
		long lastXMLDate = sp.getLong("getXMLDate", 0);
		if (lastXMLDate != 0) {
			getXMLDate = new Date(lastXMLDate);
		} else {
			getXMLDate = null;
		}
		bannerUrl = sp.getString("bannerUrl", "");
		vid = sp.getString("vid", "");
	}

	/**
	 * 儲存參數
	 * 
	 * @param mContext
	 */
	public static void saveParamete(Context mContext) {
		SharedPreferences sp = null;
		try {
			sp = mContext.getSharedPreferences("hodo", Context.MODE_PRIVATE);
			SharedPreferences.Editor Ed = sp.edit();

			Ed.putString("xmlUrl", xmlUrl);
			Ed.putInt("MAX_TIME", MAX_TIME);
			Ed.putInt("MAX_REQUEST_NUM", MAX_REQUEST_NUM);
			Ed.putInt("REGET_TIME", REGET_TIME);
			if (getXMLDate != null) {
				Ed.putLong("getXMLDate", getXMLDate.getTime());
			}
			Ed.putString("bannerUrl", bannerUrl);
			Ed.putString("vid", vid);
			// commit writes synchronously on the calling thread; exceptions while getting or
			// editing the preferences are logged, not thrown.
			Ed.commit();
		} catch (Exception e) {
			ReLog.i("init", "saveParamete Exception" + e);
		}
	}

	public static void cli(Context mContext, int status, String adid) {

	}

	public static void click(Context mContext, int status, String adid) {

	}

	public static void clickData(Context mContext, int status, String adid) {

	}

	public static void recordClick(Context mContext, int status, String adid) {

		SharedPreferences sp = mContext.getSharedPreferences("hodo_ck",
				Context.MODE_PRIVATE);
		// Each call overwrites the single stored click and marks it isupload false; type holds
		// status as a string.
		SharedPreferences.Editor Ed = sp.edit();
		Ed.putString("adid", adid);
		Ed.putString("type", status + "");
		Ed.putLong("time", new Date().getTime());
		Ed.putBoolean("isupload", false);
		Ed.commit();
		// The AdRecordUploader thread starts only after the local record has been committed.
		new AdRecordUploader(adid,status).start();
		
	}


	public static void setBannerSize(Context mContext) {

		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		// The shorter screen side sets the width, plus 2 in portrait, and the height keeps a
		// 320:50 ratio. For example, 1080x1920 gives 1082 and (int)169.06 = 169, while 1920x1080
		// gives 1080 and 168.
		int mWidth = dm.widthPixels < dm.heightPixels ? dm.widthPixels + 2
				: dm.heightPixels;
		bannerWidth = mWidth;
		bannerHight = (int) (mWidth / 320f * 50f);
	}
}
