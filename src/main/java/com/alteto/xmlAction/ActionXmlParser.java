/*
 * start downloads the action XML by POST on a new thread, parses it, and posts the outcome to the
 * main thread, where the listener gets the raw response through onDone or onFailed. setParams and
 * setListener must be called before start, because the worker thread reads those fields. After the
 * parse, getActionController returns a controller built from the AD id, the LEVEL entries in
 * document order and the same parameter list.
 */
package com.alteto.xmlAction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import com.alteto.listener.HttpListener;
import com.alteto.unit.PostHttp;
import com.alteto.unit.ReLog;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 下載並解析動作xml：&lt;AD adid=""&gt;&lt;LEVEL exeStr="" button_img="" button_exe=""/&gt;...&lt;/AD&gt;
 */
public class ActionXmlParser {

	private final String url;
	private List params;
	private HttpListener listener;
	private ActionController actionController;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ActionXmlParser(Context context, String url) {
		this.url = url;
	}

	public void setParams(List params) {
		this.params = params;
	}

	public void setListener(HttpListener listener) {
		this.listener = listener;
	}

	public ActionController getActionController() {
		return actionController;
	}

	public void start() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String result = new PostHttp(url, params).requestStr();
				final boolean ok = parseXml(result);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// With no listener the result is dropped, although the controller has
						// already been built.
						if (listener == null) {
							return;
						}
						if (ok) {
							listener.onDone(result);
						} else {
							listener.onFailed(result);
						}
					}
				});
			}
		}).start();
	}

	private boolean parseXml(String xml) {
		String adid = "";
		List<ActionData> actions = new ArrayList<ActionData>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("AD")) {
						// If several AD tags appear, the adid of the last one is used.
						adid = attribute(parser, "adid");
					} else if (parser.getName().equals("LEVEL")) {
						actions.add(new ActionData(attribute(parser, "exeStr"), attribute(parser, "button_img"),
								attribute(parser, "button_exe")));
					}
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			ReLog.d("xmlAction", "parser xml error:" + e);
		}
		actionController = new ActionController(adid, actions, params);
		// Success needs at least one LEVEL; a well-formed document with none counts as failed.
		return actions.size() > 0;
	}

	private static String attribute(XmlPullParser parser, String name) {
		String value = parser.getAttributeValue(null, name);
		return value == null ? "" : value;
	}
}
