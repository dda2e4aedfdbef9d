/*
 * Downloads a one-shot video ad's settings by POST and reads them with a pull parser into the
 * three public fields. getFile returns false for an empty response or any parse error, and fields
 * set before that error keep their new values.
 */
package com.alteto.once;

import android.util.Xml;

import com.alteto.unit.PostHttp;
import com.alteto.unit.ReLog;

import java.io.StringReader;
import java.util.List;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;

/**
 * 一次性影片廣告的設定：&lt;IMPRESSION url=""/&gt; &lt;EXTRA time="毫秒"/&gt; &lt;EXE exeStr=""/&gt;
 */
public class OnceAdXmlParser {

	public String impressionUrl = "";
	public int extra = 0;
	public Vector<String> exeVector = new Vector<String>();

	boolean getFile(String url, List params) {
		String body = new PostHttp(url, params).requestStr();
		if (body.length() == 0) {
			return false;
		}
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(body));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("IMPRESSION")) {
						// A missing url attribute makes getAttributeValue return null, and that
						// null is stored.
						impressionUrl = parser.getAttributeValue(null, "url");
					} else if (parser.getName().equals("EXTRA")) {
						// A missing or non-numeric time attribute throws here, and getFile then
						// returns false.
						extra = Integer.parseInt(parser.getAttributeValue(null, "time"));
					} else if (parser.getName().equals("EXE")) {
						// Each EXE tag appends one entry, and earlier entries stay in the vector.
						exeVector.add(parser.getAttributeValue(null, "exeStr"));
					}
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			ReLog.d("HodoOnceAd", "parser xml error:" + e);
			return false;
		}
		return true;
	}
}
