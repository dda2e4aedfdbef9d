/*
 * Holds one action ad: its id, an ordered list of levels indexed from 0, and the parameters its
 * XML was fetched with. getButtonView builds a hidden view for a level and remembers it so
 * showButton can reveal it later; the view's button runs the level's button command through the
 * given HodoCmd. The video_ and click methods report events by POST on a new thread, copying the
 * app and device fields out of the stored parameters.
 */
package com.alteto.xmlAction;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alteto.cmd.HodoCmd;
import com.alteto.unit.ButtonImageView;
import com.alteto.unit.Parameter;
import com.alteto.unit.PostHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * xml動作廣告：adid與各層級
 */
public class ActionController {

	private final String adid;
	private final List<ActionData> actions;
	private final List adParams;
	/**
	 * Keyed by level; the latest view built for a level replaces the earlier one.
	 */
	private final HashMap<Integer, LinearLayout> buttonViews = new HashMap<Integer, LinearLayout>();

	/**
	 * adParams：下載此xml時所帶的參數，回報時取其中的appid、macaddress、vid、uid
	 */
	public ActionController(String adid, List<ActionData> actions, List adParams) {
		this.adid = adid;
		this.actions = actions;
		this.adParams = adParams;
	}

	public ActionController copy() {
		// Gives a new level list, but the copy shares the ActionData objects and the parameter
		// list.
		return new ActionController(adid, new ArrayList<ActionData>(actions), adParams);
	}

	/**
	 * The first pair with a matching name wins; an absent name gives an empty string, and every
	 * element must be a NameValuePair.
	 */
	public static String value(List params, String name) {
		for (Object param : params) {
			if (((NameValuePair) param).getName().equals(name)) {
				return ((NameValuePair) param).getValue();
			}
		}
		return "";
	}

	public String getAdid() {
		return adid;
	}

	public ActionData getAction(int level) {
		// Out-of-range levels, including negative ones, return null instead of throwing.
		if (level < 0 || level >= actions.size()) {
			return null;
		}
		return actions.get(level);
	}

	public int getActionDataSize() {
		return actions.size();
	}

	public String getActionStr(int level) {
		// Unlike getAction, an invalid level throws IndexOutOfBoundsException here.
		return actions.get(level).getExeStr();
	}

	/**
	 * 層級按鈕，showButton之前不顯示
	 */
	public LinearLayout getButtonView(Context context, int level, final HodoCmd hodoCmd) {
		LinearLayout layout = new LinearLayout(context);
		layout.setVisibility(View.GONE);
		final ActionData action = getAction(level);
		// Without an image the empty layout is still stored, so showButton makes an empty view
		// visible.
		if (action != null && action.buttonImage.length() > 0) {
			ButtonImageView button = new ButtonImageView(context);
			button.setImageDrawable(action.buttonImage);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hodoCmd.parserCmd(action.buttonExe);
				}
			});
			layout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
		}
		buttonViews.put(level, layout);
		return layout;
	}

	public void showButton(int level) {
		LinearLayout layout = buttonViews.get(level);
		if (layout != null) {
			layout.setVisibility(View.VISIBLE);
		}
	}

	public void video_start(int level) {
		report(Parameter.video_log, "start", level, 0);
	}

	public void video_finish(int level) {
		report(Parameter.video_log, "finish", level, 0);
	}

	public void video_finish(int level, int sec) {
		report(Parameter.video_log, "finish", level, sec);
	}

	public void video_click(int level, int sec) {
		report(Parameter.actionClick, "click", level, sec);
	}

	/**
	 * For example, video_click(0, 12) sends action click, level 0 and sec 12 to
	 * Parameter.actionClick; the reply is dropped.
	 */
	private void report(final String url, String action, int level, int sec) {
		final List params = new ArrayList();
		params.add(new BasicNameValuePair("adid", adid));
		params.add(new BasicNameValuePair("action", action));
		params.add(new BasicNameValuePair("level", "" + level));
		params.add(new BasicNameValuePair("sec", "" + sec));
		params.add(new BasicNameValuePair("appid", value(adParams, "appid")));
		params.add(new BasicNameValuePair("macaddress", value(adParams, "macaddress")));
		params.add(new BasicNameValuePair("vid", value(adParams, "vid")));
		params.add(new BasicNameValuePair("uid", value(adParams, "uid")));
		new Thread(new Runnable() {
			@Override
			public void run() {
				new PostHttp(url, params).requestStr();
			}
		}).start();
	}
}
