package com.alteto;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.alteto.listener.ControllerListener;
import com.alteto.listener.HodoADListener;
import com.alteto.unit.HodoDevice;
import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;
import com.alteto.unit.Rotate3dAnimation;

/**
 * Ad container with two banner web views shown in turn. showing is 1 or 2 for the visible one, and
 * UNSET (0) until one is shown.
 */
public class HodoADView extends RelativeLayout implements ControllerListener {

	public static final int BANNER_BOTTOM = 8;
	public static final int BANNER_CENTER = 4;
	public static final int BANNER_TOP = 1;
	public static final int UNSET = 0;
	String appid;
	BaseWebView bannerOne;
	BaseWebView bannerTwo;
	Context context;
	InitProcess initProcess;
	public boolean initIsDisable;
	boolean isFirst;
	public boolean isPause;
	boolean isVideoBanner;
	HodoADListener listener;
	int showing;
	SurfaceView videoView;
	boolean isBannerHidden;
	private boolean autoRefresh;
	private int bannerPositionType;
	public boolean isDestory;
	private Handler handler;
	private final int regetMessage;
	private String name;
	String demoType;


	public HodoADView(Context context) {
		super(context);
		this.showing = UNSET;
		this.isFirst = true;
		this.initIsDisable = false;
		this.autoRefresh = true;
		this.isVideoBanner = false;
		this.isBannerHidden = false;
		this.bannerPositionType = BANNER_TOP;
		this.isDestory = false;
		this.name = "";
		this.demoType = "0";
		this.isPause = false;
		// reGet() posts this code to handler.
		this.regetMessage = 1423;
		this.handler = new HodoInitHandler(this);
		this.context = context;
		this.initialize();
	}

	public HodoADView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.showing = UNSET;
		this.isFirst = true;
		this.initIsDisable = false;
		this.autoRefresh = true;
		this.isVideoBanner = false;
		this.isBannerHidden = false;
		this.bannerPositionType = BANNER_TOP;
		this.isDestory = false;
		this.name = "";
		this.demoType = "0";
		this.isPause = false;
		this.regetMessage = 1423;
		this.handler = new HodoInitHandler(this);
		this.context = context;
		this.initialize();
	}

	/**
	 * Runs from both constructors, before setListener can be called. The listener is still null
	 * here, so a "no internet!" failure reaches no caller.
	 */
	private void initialize() {
		Parameter.setBannerSize(this.context);
		this.setBackgroundColor(Color.TRANSPARENT);
		if (HodoDevice.haveInternet(this.context)) {
			try {
				String imei = HodoDevice.getIMEI(this.context);
				// These device IDs mark the run as a test device.
				if (imei.equals("354406042565177") || imei.equals("352748055394843")
						|| imei.equals("354666053257465") || imei.equals("354435050280411")
						|| imei.equals("355666056354086")) {
					Parameter.isTestDevice = true;
				}

				this.setGravity(Gravity.CENTER);
				// Failures here are only logged.
				Parameter.getParamete(this.context);
			} catch (Exception e) {
				ReLog.e("init", "init e:" + e);
			}
		} else {
			this.hodoFailed("no internet!");
		}

	}

	// Builds the two banner web views that are shown in turn.
	static void createBanners(HodoADView view) {
		view.bannerOne = new BaseWebView(view.context);
		view.bannerOne.setLayoutParams(new RelativeLayout.LayoutParams(Parameter.bannerWidth, Parameter.bannerHight));
		view.bannerOne.setControllerListener(view);
		view.bannerOne.setREactView(view);
		view.bannerOne.setWebNAme("banner1");
		view.bannerOne.setBannerListener(new TopBannerListener(view));
		view.bannerTwo = new BaseWebView(view.context);
		view.bannerTwo.setLayoutParams(new RelativeLayout.LayoutParams(Parameter.bannerWidth, Parameter.bannerHight));
		view.bannerTwo.setControllerListener(view);
		view.bannerTwo.setREactView(view);
		view.bannerTwo.setWebNAme("banner2");
		view.bannerTwo.setBannerListener(new BottomBannerListener(view));
		view.bannerOne.setDemoType(view.demoType);
		view.bannerTwo.setDemoType(view.demoType);
		// RelativeLayout draws later children on top, so bannerTwo covers bannerOne until
		// visibility is set.
		view.addView(view.bannerOne);
		view.addView(view.bannerTwo);
	}

	/**
	 * Once cleared, onVisibilityChanged resumes banner timers when the view becomes visible.
	 */
	static void clearFirst(HodoADView view) {
		view.isFirst = false;
	}

	static void markVideoBanner(HodoADView view) {
		view.isVideoBanner = true;
	}

	/**
	 * Reloads the hidden banner while the visible one stays, then drops any video banner and
	 * notifies the listener. Does nothing when autoRefresh is off.
	 */
	public void changeBanner() {
		ReLog.d("banner", "changeBanner");
		if (this.autoRefresh) {
			if (this.showing == 1) {
				this.bannerTwo.requestBanner();
			} else if (this.showing == 2) {
				this.bannerOne.requestBanner();
			}

			this.closeVideBanner();
			this.hodoBannerChange();
		}

	}

	/**
	 * banner影片播放時兩個banner都隱藏，直接重新啟動顯示中banner的換檔計時
	 */
	public void adTimmerStart() {
		if (this.showing == 1) {
			this.bannerOne.loadUrl("javascript:hodo.startTimer(bannerChangeTime)");
		} else if (this.showing == 2) {
			this.bannerTwo.loadUrl("javascript:hodo.startTimer(bannerChangeTime)");
		}
	}

	/**
	 * If the banners are not created yet, the exception is logged and the view stays visible.
	 */
	public void closeBanne() {
		try {
			this.bannerOne.pauseTime();
			this.bannerTwo.pauseTime();
			this.setVisibility(GONE);
		} catch (Exception e) {
			ReLog.e("visibility", "closeBanne e:" + e);
		}

	}

	/**
	 * Acts only while a video banner is up. It releases the shared MediaPlayer, removes the
	 * surface and reopens the view unless paused.
	 */
	public void closeVideBanner() {
		if (this.isVideoBanner) {
			try {
				if (VideoPool.mediaPlayer != null) {
					VideoPool.mediaPlayer.release();
				}

				this.removeView(this.videoView);
				this.isVideoBanner = false;
				if (this.isPause) {
					// 隱藏中只換回影片下的banner，不重新顯示整個view
					this.bannerOne.setVisibility(this.showing == 1 ? VISIBLE : GONE);
					this.bannerTwo.setVisibility(this.showing == 2 ? VISIBLE : GONE);
				} else {
					this.openBanner();
				}
			} catch (Exception e) {
				ReLog.e("banner", "closeVideBanner e=" + e);
			}
		}

	}

	/**
	 * The null checks allow calling this before the banners exist. onDetachedFromWindow also calls
	 * it.
	 */
	public void destroy() {
		ReLog.i("GPS", "destroy");
		if (this.bannerOne != null) {
			this.bannerOne.destroy();
		}

		if (this.bannerTwo != null) {
			this.bannerTwo.destroy();
		}

		if (this.initProcess != null) {
			this.initProcess.removeGPS();
		}
		this.isDestory = true;
	}

	public int getBannerVideoPositionType() {
		return this.bannerPositionType;
	}

	public String getName() {
		return this.name;
	}

	public int getShowing() {
		return this.showing;
	}

	public void hodoBannerChange() {
		if (this.listener != null) {
			this.listener.onBannerChange();
		}

	}

	public void hodoFailed(String message) {
		if (this.listener != null) {
			this.listener.onFailed(message);
		}

	}

	public void hodoGetBanner() {
		try {
			if (this.listener != null) {
				this.listener.onGetBanner();
			}
		} catch (Exception e) {
			ReLog.e("init", "hodoGetBanner e:" + e);
		}

	}

	protected void onDetachedFromWindow() {
		ReLog.e("hodoInstance", "onDetachedFromWindow");
		super.onDetachedFromWindow();
		this.destroy();
	}

	public void onDisable() {
		this.setVisibility(GONE);
	}

	public void onEnable() {
		this.setVisibility(VISIBLE);
	}

	/**
	 * Callback from InitProcess. When init marked the ad disabled, it reports failure instead of
	 * fetching.
	 */
	public void onInitDone() {
		if (!this.initIsDisable) {
			this.reGet();
		} else {
			this.onInitFailed();
		}

	}

	public void onInitFailed() {
		this.hodoFailed("init no ad banne!");
	}

	/**
	 * Nothing happens until both banners exist. INVISIBLE and GONE both pause timers and close any
	 * video banner.
	 */
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		ReLog.d("BaseWebView", "doVisibilityChanged isFirst=" + this.isFirst);
		if (this.bannerOne != null && this.bannerTwo != null) {
			if (visibility == VISIBLE) {
				if (!this.isFirst) {
					ReLog.d("BaseWebView", "do resumeTime");
					this.resumeTime();
				}

				SharedPreferences prefs = this.context.getSharedPreferences("hodo_ck", Context.MODE_PRIVATE);
				String adId = prefs.getString("adid", "");
				long clickTime = prefs.getLong("time", 0L);
				String type = prefs.getString("type", "0");
				// The default is true, so a missing key never starts an upload.
				boolean isUploaded = prefs.getBoolean("isupload", true);
				ReLog.d("click", "adid=" + adId);
				ReLog.d("click", "clickTime=" + clickTime);
				ReLog.d("click", "type=" + type);
				ReLog.d("click", "isupload=" + isUploaded);
				// The flag is set before the thread starts, so another visibility event cannot
				// start a second upload. The thread clears it when done.
				if (adId.length() > 0 && clickTime > 0L && !isUploaded && !Parameter.isUpload) {
					Parameter.isUpload = true;
					(new ClickStayUploader(this, clickTime, adId, type, prefs)).start();
				}
			} else if (visibility == INVISIBLE) {
				this.pauseTime();
				this.closeVideBanner();
			} else if (visibility == GONE) {
				this.pauseTime();
				this.closeVideBanner();
			}
		}

	}

	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
	}

	/**
	 * Does nothing while isBannerHidden. Otherwise it shows only the current banner and clears
	 * isPause.
	 */
	public void openBanner() {
		try {
			if (!this.isBannerHidden) {
				this.isPause = false;
				if (this.showing == 1) {
					this.bannerOne.resumeTime();
					this.bannerOne.setVisibility(VISIBLE);
					this.bannerTwo.setVisibility(GONE);
				} else if (this.showing == 2) {
					this.bannerTwo.resumeTime();
					this.bannerTwo.setVisibility(VISIBLE);
					this.bannerOne.setVisibility(GONE);
				}

				this.setVisibility(VISIBLE);
			}
		} catch (Exception e) {
			ReLog.e("visibility", "openBanner e:" + e);
		}

	}

	/**
	 * Expects VideoPool.mediaPlayer to be non-null. The video plays muted on a surface sized to
	 * the banner.
	 */
	public void openVideoBanner() {
		this.isVideoBanner = true;
		this.videoView = new SurfaceView(this.context);
		this.addView(this.videoView, new RelativeLayout.LayoutParams(Parameter.bannerWidth, Parameter.bannerHight));
		this.videoView.setBackgroundColor(Color.TRANSPARENT);
		SurfaceHolder holder = this.videoView.getHolder();
		VideoPool.mediaPlayer.setVolume(0, 0);
		holder.setFixedSize(Parameter.bannerWidth, Parameter.bannerHight);
		holder.addCallback(new BannerSurfaceCallback(this));
		this.videoView.setOnClickListener(new ADViewClickListener(this));
		VideoPool.mediaPlayer.setOnCompletionListener(new ADVideoFinishListener(this));
	}

	/**
	 * isPause is set even when neither banner exists yet.
	 */
	public void pauseTime() {
		this.isPause = true;
		ReLog.d("BaseWebView", "pauseTime =" + this.isPause);
		if (this.bannerOne != null) {
			this.bannerOne.pauseTime();
		}

		if (this.bannerTwo != null) {
			this.bannerTwo.pauseTime();
		}

	}

	/**
	 * Queues the work on handler instead of running it inline.
	 */
	public void reGet() {
		Message message = new Message();
		message.what = this.regetMessage;
		this.handler.sendMessage(message);
	}

	/**
	 * Each call creates and starts a new InitProcess and clears initIsDisable first.
	 */
	public void requestAD(String appid) {
		this.initIsDisable = false;
		this.appid = appid;
		if (HodoDevice.haveInternet(this.context)) {
			this.initProcess = new InitProcess(this.context, appid, this);
			this.initProcess.setListener(this);
			this.initProcess.start();
		} else {
			this.hodoFailed("no internet...");
		}

	}

	public void requestBanner() {
		if (this.showing == 1) {
			this.bannerOne.closeVideoBannerView();
			this.bannerOne.requestBanner();
		} else if (this.showing == 2) {
			this.bannerTwo.closeVideoBannerView();
			this.bannerTwo.requestBanner();
		}

	}

	public void resumeTime() {
		ReLog.e("BaseWebView", "fuck resumeTime");
		// Timers stay paused while Parameter.isSplasha is set.
		if (!Parameter.isSplasha) {
			this.isPause = false;
			if (this.showing == 1) {
				if (this.bannerOne != null) {
					this.bannerOne.resumeTime();
				}
			} else if (this.showing == 2 && this.bannerTwo != null) {
				this.bannerTwo.resumeTime();
			}
		} else {
			ReLog.d("BaseWebView", "isSplasha not resumeTime");
		}

	}

	public void rotationHoriztion(int fromDegrees, int toDegrees, View view) {
		float halfHeight = 0.5F * view.getHeight();
		// Runs a 1 s accelerating 3D rotation. The depth is minus half the view height, e.g. -25
		// for a 50 px view.
		Rotate3dAnimation animation = new Rotate3dAnimation(fromDegrees, toDegrees, 160.0F, 24.0F, -halfHeight, true);
		animation.setDuration(1000L);
		animation.setInterpolator(new AccelerateInterpolator());
		animation.setAnimationListener(new RotateAnimListener(this));
		view.startAnimation(animation);
	}

	public void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	public void setBannerPositionType(int type) {
		this.bannerPositionType = type;
	}

	public void setDemoType(String demoType) {
		this.demoType = demoType;
	}

	public void setListener(HodoADListener listener) {
		this.listener = listener;
	}

	public void setName(String name) {
		this.name = name;
	}
}
