package com.alteto.xmlAction;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alteto.InitProcess;
import com.alteto.cmd.HodoCmd;
import com.alteto.unit.ButtonImageView;
import com.alteto.unit.Parameter;
import com.alteto.unit.PostHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * xml動作廣告：adid與各層級
 */
public class ActionController {

	private final String adid;
	private final List<ActionData> actions;
	private final HashMap<Integer, LinearLayout> buttonViews = new HashMap<Integer, LinearLayout>();

	public ActionController(String adid, List<ActionData> actions) {
		this.adid = adid;
		this.actions = actions;
	}

	public ActionController copy() {
		return new ActionController(adid, new ArrayList<ActionData>(actions));
	}

	public String getAdid() {
		return adid;
	}

	public ActionData getAction(int level) {
		if (level < 0 || level >= actions.size()) {
			return null;
		}
		return actions.get(level);
	}

	public int getActionDataSize() {
		return actions.size();
	}

	public String getActionStr(int level) {
		return actions.get(level).getExeStr();
	}

	/**
	 * 層級按鈕，showButton之前不顯示
	 */
	public LinearLayout getButtonView(Context context, int level, final HodoCmd hodoCmd) {
		LinearLayout layout = new LinearLayout(context);
		layout.setVisibility(View.GONE);
		final ActionData action = getAction(level);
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

	private void report(final String url, String action, int level, int sec) {
		final List params = new ArrayList();
		params.add(new BasicNameValuePair("adid", adid));
		params.add(new BasicNameValuePair("action", action));
		params.add(new BasicNameValuePair("level", "" + level));
		params.add(new BasicNameValuePair("sec", "" + sec));
		params.add(new BasicNameValuePair("appid", InitProcess.appid));
		params.add(new BasicNameValuePair("macaddress", InitProcess.macaddress));
		params.add(new BasicNameValuePair("vid", InitProcess.vid));
		params.add(new BasicNameValuePair("uid", InitProcess.uid));
		new Thread(new Runnable() {
			@Override
			public void run() {
				new PostHttp(url, params).requestStr();
			}
		}).start();
	}
}
