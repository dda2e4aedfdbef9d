/*
 * Full-screen ad activity whose mode comes from the intent extras type, path and video_type.
 * "video" plays path full screen and closes when it ends. "xml_video" plays a video tied to an
 * action controller. "web_video" puts the video in the top half above a web page taken from
 * web_path. Any other type opens path as a portrait landing page. YouTube sources are first
 * resolved by VideoSrc and then played on the UI thread. In the controller modes, nowLevel 0 loops
 * the clip without reporting. Any other level reports start and finish to the controller, closes
 * the activity, and finish() adds the last position.
 */
package com.alteto;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.VideoView;

import com.alteto.cmd.HodoCmd;
import com.alteto.listener.BannerListener;
import com.alteto.unit.Parameter;
import com.alteto.unit.PublicBean;
import com.alteto.unit.ReLog;
import com.alteto.unit.VideoLoadListener;
import com.alteto.unit.VideoSrc;
import com.alteto.xmlAction.ActionController;

import java.io.IOException;
import java.io.InputStream;

public class ADActivity extends Activity{

	//播放路径
	String path = "";
	
	//播放类型
	//video  直接播放
	//xml_video 有其它view的跳转活动
	//其它则是web view的跳转活动，如banner中点击跳转
	String type = "";
	/**
	 * Created only for xml_video and web_video and bound to actionController; the other modes
	 * leave it null.
	 */
	HodoCmd hodoCmd;
	ImageButton muteButton;
	DisplayMetrics metrics;
	/**
	 * Set by playVideo or showWebVideo and left null on the landing-page path, which is why the
	 * lifecycle methods check it before use.
	 */
	VideoView videoView;
	//判断是否播放结束
	boolean isFinished = false;
	boolean isLooping = false;
	LayoutParams progressLayoutParams;
	LayoutParams videoLayoutParams;
	ActionController actionController;
	/**
	 * Captured in onPrepared, so it stays null until a video has been prepared; finish() reads its
	 * position.
	 */
	MediaPlayer mediaPlayer;
	BaseWebView webView;
	
	ProgressBar progressBar;
	RelativeLayout rootLayout;
	/**
	 * Milliseconds saved in onPause and sought back to in onResume.
	 */
	int playbackPosition;
	/**
	 * Action level from the nowLevel extra, 0 when absent; 0 loops the clip with no controller
	 * calls, other values report start and finish.
	 */
	int nowLevel = 0;
	String video_type="";
	String mediaUrl = "";
	
	final int modeNone = 0;
	final int modeVideo = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//去掉Activity的标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		// Set here and cleared first thing in finish(), so it is true while this activity is open.
		Parameter.isAdActivity = true;
		
		ReLog.d("ADActivity","onCreate");
		// type is compared with equals() below, so the activity expects the type extra to be
		// present.
		type=getIntent().getStringExtra("type");
		path=getIntent().getStringExtra("path");
		video_type=getIntent().getStringExtra("video_type");
		
		ReLog.d("ADActivity","type="+type);
		ReLog.d("ADActivity","url="+path);
		//使用代码创建视图
		rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(Color.BLACK);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		//横屏播放
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  

		//获取屏幕大小
		metrics = getResources().getDisplayMetrics();  
		
		// For a plain video the FinishOnCompletionListener replaces the completion listener that
		// playVideo just set, so the clip ends the activity instead of looping.
		if(type.equals("video")){
			playVideo(path);
			videoView.setOnCompletionListener(new FinishOnCompletionListener(this));
		}else if(type.equals("xml_video") ){
			nowLevel = getIntent().getIntExtra("nowLevel", 0);
			// The activity works on the object returned by copy(), not on PublicBean.tmpAction
			// itself, and its command object runs against that copy.
			actionController = PublicBean.tmpAction.copy();
			hodoCmd = new HodoCmd(ADActivity.this);
			hodoCmd.setActionController(actionController);
			
			ReLog.d("ADActivity", "video_type="+video_type);
			// A YouTube path is resolved asynchronously, and onDone moves to the UI thread before
			// playVideo builds views. On failure only a log is written, so the spinner stays up. A
			// video_type that is neither youtube nor url plays nothing.
			if(video_type.equals("youtube")){
				VideoSrc videoSrc = new VideoSrc(path);
				videoSrc.setListener(new VideoLoadListener() {
					
					@Override
					public void onDone(final String url) {
						ADActivity.this.runOnUiThread(
								new Runnable() {
									
									@Override
									public void run() {
										playVideo(url);
									}
								}
								);
					}
					
					@Override
					public void onFailed() {
						ReLog.e("xml_video", "playfailed!!!!!");
					}
				});
				videoSrc.start();
			}else if(video_type.equals("url")){
				playVideo(path);
			}
		}else if(type.equals("web_video")){
			ReLog.d("ADActivity","web_video");
			nowLevel = getIntent().getIntExtra("nowLevel", 0);
			actionController = PublicBean.tmpAction.copy();
			hodoCmd = new HodoCmd(ADActivity.this);
			hodoCmd.setActionController(actionController);
			
			// Same resolution flow as xml_video, but the resolved URL goes to showWebVideo so the
			// page is shown below the video.
			if(video_type.equals("youtube")){
				ReLog.d("ADActivity","youtube");
				VideoSrc videoSrc = new VideoSrc(path);
				videoSrc.setListener(new VideoLoadListener() {
					
					@Override
					public void onDone(final String url) {
						ADActivity.this.runOnUiThread(
								new Runnable() {
									
									@Override
									public void run() {
										showWebVideo(url);
									}
								}
								);
					}
					
					@Override
					public void onFailed() {
						ReLog.e("xml_video", "playfailed!!!!!");
					}
				});
				videoSrc.start();
			}else if(video_type.equals("url")){
				showWebVideo(path);
			}
		}else{
			// Landing pages are shown in portrait, overriding the landscape request made above.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// 2: 落地页
			webView = new BaseWebView(ADActivity.this,2);
			webView.setType(2);
			webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			webView.setActivity(ADActivity.this);
			webView.setWebChromeClient(new WebChromeClient(){
				@Override
				public boolean onJsAlert(WebView view, String url, String message,
						JsResult result) {
					return super.onJsAlert(view, url, message, result);
				}

				@Override
				public void onReceivedIcon(WebView view, Bitmap icon) {
				}

				@Override
				public void onReceivedTitle(WebView view, String title) {
					super.onReceivedTitle(view, title);
					// This callback runs after onCreate has created progressBar further down; the
					// spinner is hidden once the page title arrives.
					progressBar.setVisibility(View.GONE);
				}
			});
			
			webView.setBannerListener(new BannerListener() {
				@Override
				public void onLoadError() {
				}

				@Override
				public void onLoadFinished() {
				}

				@Override
				public void onLoadStart() {
				}
			});
			
			webView.loadUrl(path);
			
			rootLayout.addView(webView);
		}
		
		// The spinner is added last so it draws above the video or web view already in rootLayout;
		// the prepared, info and title callbacks hide it.
		progressLayoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		progressLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressBar = new ProgressBar(this);
		progressBar.setMax(100);

		rootLayout.addView(progressBar,progressLayoutParams);
		
		setContentView(rootLayout);
	}
	
	/**
	 * 网页中嵌入视频
	 */
	final void showWebVideo(String videoUrl){
		// Id 1 is what the web view's BELOW rule points to, so the page starts under this
		// container.
		RelativeLayout webVideoLayout = new RelativeLayout(this);
		webVideoLayout.setId(1);
		
		// Top half of the screen: on a 1920×1080 landscape display this is 1920×540, and the video
		// inside is given the same size.
		RelativeLayout.LayoutParams webVideoLayoutParams = new LayoutParams(metrics.widthPixels,metrics.heightPixels/2);
		webVideoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		videoView = new VideoView(this);
		videoView.setVideoURI(Uri.parse(videoUrl));
		videoView.requestFocus();
		//创建视频控制器  

		MediaController mediaController = new MediaController(this); 
		videoView.setMediaController(mediaController); 
		videoLayoutParams = new LayoutParams(metrics.widthPixels,metrics.heightPixels/2);
		videoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		
		webVideoLayout.addView(videoView,videoLayoutParams);
		
		videoView.setOnPreparedListener(new OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// At level 0 this callback does not start playback itself and leaves that to
				// VideoView.start() calls such as the one in onResume. At other levels it reports
				// video_start and starts the player. It hides the spinner at once only if playback
				// is already running.
				try {
					ReLog.d("video", "show video player!!!!!!!");
					videoView.setVisibility(View.VISIBLE);
					mediaPlayer = mp;
					if(nowLevel == 0){
						progressBar.setVisibility(View.GONE);
					}else{
						actionController.video_start(nowLevel);
						try {
							mp.start();
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						if(mp.isPlaying()){
							progressBar.setVisibility(View.GONE);
						}
					}
					try {
						// The spinner shows while the video track lags and hides when rendering
						// starts. Returning false leaves the event unconsumed, and the catch
						// swallows any Throwable so the outer block carries on.
						mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
							
							@Override
							public boolean onInfo(MediaPlayer mp, int what, int extra) {
								switch(what){
								case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
									progressBar.setVisibility(View.GONE);
									break;
								case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
									progressBar.setVisibility(View.VISIBLE);
									break;
								}
								
								return false;
							}
						});
					} catch (Throwable e) {
					}
				} catch (Exception e) {
					ReLog.e("Video", "start e=" + e);
				}
			}
		});

		videoView.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				// Level 0 restarts the clip so it loops. Other levels report video_finish and
				// close the activity, and the finish() override then runs its own position report
				// as well.
				isFinished = true;
				if(nowLevel == 0){
					isLooping = true;
					
					videoView.start();  
				}else{
					actionController.video_finish(nowLevel);
					finish();
				}
			}
		});
		
		muteButton = new ImageButton(this);
		// The icon is read from the classpath resource /mute.png; getBackgroundPic returns null if
		// reading fails.
		muteButton.setBackgroundDrawable(getBackgroundPic("/mute.png"));
		// A 35dp square with 5dp margins: at density 2.0 that is 70×70 px, placed 10 px from the
		// top-left corner.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(35*metrics.density),
				(int)(35*metrics.density));
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutParams.setMargins((int)(5*metrics.density), (int)(5*metrics.density),0,0);
		
		webVideoLayout.addView(muteButton,layoutParams);
		
		muteButton.setOnClickListener(new MuteButtonListener(this));
		
		rootLayout.addView(webVideoLayout,webVideoLayoutParams);
		
		// 2: 落地页
		webView = new BaseWebView(ADActivity.this,2);
		webView.setType(2);
		webView.setActivity(ADActivity.this);
		webView.setWebChromeClient(new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public void onReceivedIcon(WebView view, Bitmap icon) {
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (nowLevel == 0)
					progressBar.setVisibility(View.GONE);
			}
		});
		
		webView.setBannerListener(new BannerListener() {
			@Override
			public void onLoadError() {
			}

			@Override
			public void onLoadFinished() {
			}

			@Override
			public void onLoadStart() {
			}
		});
		
		RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		webViewLayoutParams.addRule(RelativeLayout.BELOW,webVideoLayout.getId());
		
		// The page under the video comes from the web_path extra, not from videoUrl.
		webView.loadUrl(getIntent().getStringExtra("web_path"));
		
		rootLayout.addView(webView,webViewLayoutParams);
	}
	
	/**
	 * 视频播放
	 */
	final void playVideo(String videoUrl)
	{
		videoView = new VideoView(this);
		videoView.setVideoURI(Uri.parse(videoUrl));
		videoView.requestFocus();
		videoLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		videoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		//创建视频控制器  
		MediaController mediaController = new MediaController(this); 
		videoView.setMediaController(mediaController); 
		// The video fills rootLayout; the mute button is added after it so it sits on top.
		rootLayout.addView(videoView,videoLayoutParams);
		
		videoView.setOnPreparedListener(new OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// Same handling as in showWebVideo, except that mp.start() is not wrapped in its
				// own try here. A failure there skips the info listener and is only logged.
				try {
					ReLog.d("video", "show video player!!!!!!!");
					videoView.setVisibility(View.VISIBLE);
					mediaPlayer = mp;
					if(nowLevel == 0){
						progressBar.setVisibility(View.GONE);
					}else{
						actionController.video_start(nowLevel);
						mp.start();
						
						if(mp.isPlaying()){
							progressBar.setVisibility(View.GONE);
						}
					}
					try {
						mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
							
							@Override
							public boolean onInfo(MediaPlayer mp, int what, int extra) {
								switch(what){
								case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
									progressBar.setVisibility(View.GONE);
									break;
								case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
									progressBar.setVisibility(View.VISIBLE);
									break;
								}
								
								return false;
							}
						});
					} catch (Throwable e) {
					}
				} catch (Exception e) {
					ReLog.e("Video", "start e=" + e);
				}
			}
		});

		videoView.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				isFinished = true;
				if(nowLevel == 0){
					isLooping = true;
					
					videoView.start();  
				}else{
					actionController.video_finish(nowLevel);
					finish();
				}
			}
		});
		
		muteButton = new ImageButton(this);
		muteButton.setBackgroundDrawable(getBackgroundPic("/mute.png"));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(35*metrics.density),
				(int)(35*metrics.density));
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutParams.setMargins((int)(5*metrics.density), (int)(5*metrics.density),0,0);
		
		rootLayout.addView(muteButton,layoutParams);
		
		muteButton.setOnClickListener(new MuteButtonListener(this));
	}
	
	Handler handler =new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
		}
	};
	
	Drawable getBackgroundPic(String imageName)
	{
		
		ReLog.d("SVideoActivity", "getDrawable path=" + imageName);
		ReLog.d("SVideoActivity", "getName=" + ADActivity.this.getClass().getName());
				
		// With a leading slash the name is looked up from the classpath root. BitmapDrawable
		// decodes the stream in its constructor, so try-with-resources can close it right after;
		// an IOException is logged and yields null.
		try (InputStream bs =  ADActivity.this.getClass().getResourceAsStream(imageName)) {
			return new BitmapDrawable(bs);
		} catch (IOException e) {
			ReLog.e("SVideoActivity", "getDrawable e=" + e);
			return null;
		}
	}
	
	@Override
	public void finish() {
		Parameter.isAdActivity = false;
		ReLog.d("xmlAction", "fuck video finish!!!!");
		try {
			ReLog.d("xmlAction", "type="+type);
			if(type.equals("xml_video") || type.equals("web_video")){
				// Reported in whole seconds, so 12,345 ms becomes 12. If no video was ever
				// prepared, mediaPlayer is null; the exception is logged and super.finish() still
				// runs.
				int position = mediaPlayer.getCurrentPosition()/1000;
				ReLog.d("xmlAction", "finish posotion="+position);
				actionController.video_finish(nowLevel, position);
			}
		} catch (Exception e) {
			ReLog.e("Video", "finish e=" + e);
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {
		if (videoView != null) {
			videoView.stopPlayback();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (videoView != null) {
			// Saves the position in milliseconds before pausing so onResume can seek back to it.
			playbackPosition = videoView.getCurrentPosition();
			videoView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (videoView != null) {
			// This also runs on the first resume, seeking to 0 and calling start() for any video
			// already created in onCreate.
			videoView.seekTo(playbackPosition);
			videoView.start();
		}
		super.onResume();
	}
}
