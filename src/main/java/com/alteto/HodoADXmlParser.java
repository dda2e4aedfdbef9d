package com.alteto;

import android.content.Context;
import android.util.Xml;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;

/**
 * Posts params to the XML endpoint. It reads the banner URL, request limits and command strings
 * from the reply into Parameter and exeVector.
 */
public class HodoADXmlParser {

	private List params;
	private HttpPost post;
	private HttpResponse response;
	private String url;
	public Vector exeVector;
	private InputStream inputStream;

	public HodoADXmlParser(Context context, List params) {
		this.inputStream = null;
		this.post = null;
		this.params = null;
		this.params = params;
		// The URL is read once here, so later changes to Parameter.xmlUrl do not affect this
		// instance.
		this.url = Parameter.xmlUrl;
	}

	private void parseXml() {
		ReLog.d("xml", "xmlParser");

		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(this.inputStream, "utf-8");
			int eventType = parser.getEventType();

			// The outer loop runs only once; it returns as soon as END_DOCUMENT is reached.
			while (true) {
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					// There is no break here, so every start tag falls through to default, which
					// advances the parser.
					case XmlPullParser.START_TAG:
						String maxTime;
						if (parser.getName().equals("URL")) {
							Parameter.bannerUrl = parser.getAttributeValue(null, "url");
							ReLog.d("xml", "bannerUrl" + Parameter.bannerUrl);
						} else if (parser.getName().equals("PARAMS")) {
							ReLog.d("xml", "PARAMS");
							maxTime = parser.getAttributeValue(null, "MAX_TIME");
							String maxRequestNum = parser.getAttributeValue(null, "MAX_REQUEST_NUM");
							String regetTime = parser.getAttributeValue(null, "REGET_TIME");
							// A null attribute ends the whole parse through the catch, keeping
							// values already read. An empty value leaves the current Parameter
							// value.
							if (maxTime.length() > 0) {
								Parameter.MAX_TIME = Integer.parseInt(maxTime);
							}

							if (maxRequestNum.length() > 0) {
								Parameter.MAX_REQUEST_NUM = Integer.parseInt(maxRequestNum);
							}

							if (regetTime.length() > 0) {
								Parameter.REGET_TIME = Integer.parseInt(regetTime);
							}

							ReLog.d("xml", "MAX_TIME=" + maxTime);
							ReLog.d("xml", "MAX_REQUEST_NUM=" + maxRequestNum);
							ReLog.d("xml", "REGET_TIME=" + regetTime);
						} else if (parser.getName().equals("EXE")) {
							String exeStr = parser.getAttributeValue(null, "exeStr");
							ReLog.d("xml", "exeStr=" + exeStr);
							if (exeStr.length() > 0) {
								// Created lazily, so exeVector stays null when no EXE tag has a
								// non-empty exeStr.
								if (this.exeVector == null) {
									this.exeVector = new Vector();
								}

								this.exeVector.add(exeStr);
							}
						}
					default:
						eventType = parser.next();
						continue;
					}
				}

				return;
			}
		} catch (Exception e) {
			ReLog.d("reAD", "parser xml error:" + e);
		}
	}

	/**
	 * Uses 30 s connect and read timeouts. Returns true on any 200 reply, even if parsing failed,
	 * because parse errors are only logged.
	 */
	public boolean getFile() {
		boolean success = false;
		this.post = new HttpPost(this.url);
		DefaultHttpClient client = new DefaultHttpClient();

		try {
			BasicHttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
			HttpConnectionParams.setSoTimeout(httpParams, 30000);
			this.post.addHeader("Cache-Control", "no-cache");
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(this.params, "UTF-8");
			this.post.setEntity(entity);
			this.post.setParams(httpParams);
			this.response = client.execute(this.post);
			int statusCode = this.response.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				String body = EntityUtils.toString(this.response.getEntity(), "utf-8");
				this.inputStream = new ByteArrayInputStream(body.getBytes());
				this.parseXml();
				success = true;
			} else {
				ReLog.e("xml", "not ok:" + statusCode);
			}
		} catch (Exception e) {
			ReLog.e("xml", "getFile=" + e);
		} finally {
			client.getConnectionManager().shutdown();
		}

		return success;
	}
}
