/*
 * Handles one full-screen video ad. requestAD fetches the ad XML on a worker thread with device
 * parameters, then on the main thread either reports onNoVideo or passes every EXE string to
 * onceVideoCmd. That command object holds this instance and shares its params list. initVideoAd
 * prepares the single reusable MediaPlayer, and onLocalVideo passes this object to OnceVideoPlayer
 * through a static field before starting it.
 */
package com.alteto.once;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.alteto.cmd.HodoCmd;
import com.alteto.listener.OnceAdListener;
import com.alteto.unit.HodoDevice;
import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;
import com.alteto.unit.VideoLoadListener;
import com.alteto.unit.VideoSrc;
import com.alteto.xmlAction.ActionController;
import com.alteto.xmlAction.VideoTimmer;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 一次性全版影片廣告：new Avivid(activity, appid)、setListener、requestAD()
 */
public class Avivid {

	OnceAdListener listener;
	MediaPlayer mediaPlayer;
	VideoTimmer videoTimmer;
	HodoCmd onceVideoCmd;
	private final Activity activity;
	private final String appid;
	private final List params = new ArrayList();
	/**
	 * Bound to the main looper, so listener callbacks and commands run on the UI thread whichever
	 * thread finishes the request.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ActionController actionController;
	private OnceAdXmlParser config;

	public Avivid(Activity activity, String appid) {
		this.activity = activity;
		this.appid = appid;
		onceVideoCmd = new HodoCmd(activity);
		onceVideoCmd.setOncead(this);
		onceVideoCmd.setParams(params);
	}

	public void setListener(OnceAdListener listener) {
		this.listener = listener;
	}

	public OnceAdListener getListener() {
		return listener;
	}

	/**
	 * 向Parameter.onceAdXml請求廣告，執行回傳的EXE指令
	 */
	public void requestAD() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// addParams replaces any pair with the same key, so calling requestAD again keeps
				// one value per key.
				addParams("appid", appid);
				addParams("macaddress", HodoDevice.getMacAddress(activity));
				addParams("vid", Parameter.vid);
				addParams("uid", HodoDevice.getIMEI(activity));
				addParams("sdkversion", Parameter.sdkversion);
				addParams("os", Parameter.os);
				final OnceAdXmlParser parser = new OnceAdXmlParser();
				final boolean ok = parser.getFile(Parameter.onceAdXml, params);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!ok) {
							if (listener != null) {
								listener.onNoVideo();
							}
							return;
						}
						// config is set only on success, so getConfig returns null until the first
						// successful request and keeps the old value after a later failure.
						config = parser;
						// The commands run in the order the XML lists them.
						for (String exeStr : parser.exeVector) {
							onceVideoCmd.parserCmd(exeStr);
						}
					}
				});
			}
		}).start();
	}

	/**
	 * For video_type "youtube", VideoSrc resolves the URL before preparing; if that fails, only a
	 * log is written.
	 */
	public void initVideoAd(String url, String video_type) {
		ReLog.d("HodoOnceAd", "initVideoAd url=" + url + " video_type=" + video_type);
		if ("youtube".equals(video_type)) {
			VideoSrc source = new VideoSrc(url);
			source.setListener(new VideoLoadListener() {
				@Override
				public void onDone(String videoUrl) {
					prepareVideo(videoUrl);
				}

				@Override
				public void onFailed() {
					ReLog.e("HodoOnceAd", "youtube failed");
				}
			});
			source.start();
		} else {
			prepareVideo(url);
		}
	}

	/**
	 * The player is reused. reset() returns it to the idle state so that setDataSource can be
	 * called again. Errors are logged, and no listener is called.
	 */
	private void prepareVideo(String url) {
		try {
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			} else {
				mediaPlayer.reset();
			}
			mediaPlayer.setDataSource(url);
			mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this, activity, url));
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			ReLog.e("HodoOnceAd", "prepareVideo e:" + e);
		}
	}

	/**
	 * 影片確定可播放，開啟全版播放器
	 */
	public void onLocalVideo() {
		// This object reaches OnceVideoPlayer through a static field rather than through the
		// intent.
		OnceVideoPlayer.hodoAd = this;
		activity.startActivity(new Intent(activity, OnceVideoPlayer.class));
	}

	public MediaPlayer getMediaPlayer() {
		return mediaPlayer;
	}

	public ActionController getActionController() {
		return actionController;
	}

	public void setActionController(ActionController actionController) {
		this.actionController = actionController;
	}

	public List getParams() {
		return params;
	}

	public void addParams(String key, String value) {
		remove(key);
		params.add(new BasicNameValuePair(key, value));
	}

	/**
	 * Walks backwards so every matching pair is removed. For example, [appid=a, vid=1, appid=b]
	 * becomes [vid=1] after remove("appid").
	 */
	public void remove(String key) {
		for (int i = params.size() - 1; i >= 0; i--) {
			if (((BasicNameValuePair) params.get(i)).getName().equals(key)) {
				params.remove(i);
			}
		}
	}

	public OnceAdXmlParser getConfig() {
		return config;
	}
}
