package com.alteto;

import android.content.SharedPreferences;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Background thread that reports how long the user stayed after an ad click. An HTTP 200 reply
 * wipes the stored click record.
 */
final class ClickStayUploader extends Thread {

	private final String clickType;
	private final String adId;
	private final SharedPreferences prefs;
	final HodoADView banner;
	private final long startTime;


	ClickStayUploader(HodoADView banner, long startTime, String adId, String clickType, SharedPreferences prefs) {
		this.banner = banner;
		this.startTime = startTime;
		this.adId = adId;
		this.clickType = clickType;
		this.prefs = prefs;
	}

	/**
	 * Parameter.isUpload is always reset in the finally block, so a later visibility change can
	 * start another upload even after a failure.
	 */
	public final void run() {
		Date now = new Date();
		long nowTime = now.getTime();
		// Stay time is in whole seconds, so a gap of 125400 ms gives 125.
		int stayTime = (int) (nowTime - this.startTime) / 1000;
		ReLog.d("click2", "staytime=" + stayTime);
		ReLog.d("click2", "adid=" + this.adId);
		ReLog.d("click2", "appid=" + this.banner.appid);
		ReLog.d("click2", "type=" + this.clickType);
		List params = new ArrayList();
		params.add(new BasicNameValuePair("adid", this.adId));
		params.add(new BasicNameValuePair("appid", InitProcess.appid));
		params.add(new BasicNameValuePair("type", this.clickType));
		params.add(new BasicNameValuePair("macaddress", InitProcess.macaddress));
		params.add(new BasicNameValuePair("vid", InitProcess.vid));
		params.add(new BasicNameValuePair("uid", InitProcess.uid));
		params.add(new BasicNameValuePair("ostype", "android"));
		params.add(new BasicNameValuePair("staytime", "" + stayTime));
		HttpPost post;
		UrlEncodedFormEntity entity;
		String url;
		DefaultHttpClient client = new DefaultHttpClient();

		try {
			ReLog.d("click2", "params=" + params);
			// A non-empty Parameter.stayLog replaces this default endpoint.
			url = "https://sdk.adserver.example/ad_slave/click_stay.php";
			if (Parameter.stayLog.length() > 0) {
				url = Parameter.stayLog;
			}

			ReLog.d("click2", "url=" + url);
			ReLog.d("click2", "上傳click stayLog:" + Parameter.stayLog);
			post = new HttpPost(url);
			entity = new UrlEncodedFormEntity(params, "UTF-8");
			post.setEntity(entity);
			HttpResponse response = client.execute(post);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String body = EntityUtils.toString(response.getEntity());
				ReLog.d("click2", "上傳成功 清除資料: " + body);
				// Only a 200 reply clears the prefs. Any other status or an exception keeps the
				// record, so the next VISIBLE event retries it.
				this.prefs.edit().clear().commit();
			}
		} catch (Exception e) {
			ReLog.d("click2", "click upload:" + e);
		} finally {
			client.getConnectionManager().shutdown();
			Parameter.isUpload = false;
		}

	}
}
