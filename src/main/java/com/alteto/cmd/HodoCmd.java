/*
 * Dispatches pipe-separated commands, which come from ad web content or from parsed XML actions,
 * to device queries, system intents and ad-view operations. The constructor supplies only the
 * context. The web view, ad view, activity, once-ad, params and action controller arrive through
 * setters, and commands read these fields. A command that needs a field that was never set throws
 * inside parserCmd's catch and is only logged. Query commands answer by loading a javascript:
 * callback into the web view. Ad-opening commands share static flags and handoff fields in
 * Parameter, VideoPool and PublicBean with the screens they start.
 */
package com.alteto.cmd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;

import com.alteto.ADActivity;
import com.alteto.BaseWebView;
import com.alteto.HodoADView;
import com.alteto.SVideoActivity;
import com.alteto.Sdata;
import com.alteto.SplashaActivity;
import com.alteto.VideoPool;
import com.alteto.once.Avivid;
import com.alteto.unit.HodoDevice;
import com.alteto.unit.Parameter;
import com.alteto.unit.PublicBean;
import com.alteto.unit.ReLog;
import com.alteto.unit.Unity;
import com.alteto.xmlAction.ActionController;
import com.alteto.xmlAction.ActionXmlParser;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;
import java.util.Vector;

public class HodoCmd{

	private Activity activity;
	/**
	 * Parameter list handed to each ActionXmlParser that exeXml creates; it stays null until
	 * setParams is called.
	 */
	private List params=null;
	/**
	 * Package-visible so that XmlActionListener can hand it parsed actions.
	 */
	BaseWebView webView;
	private HodoADView adView;
	private String name="";
	Avivid onceAd;
	/**
	 * Set by setActionController, or by OnceXmlActionListener after an XML parse. The
	 * open-XML-video commands copy it into PublicBean.tmpAction.
	 */
	ActionController actionController;


	final int stateZero=0;
	final int stateOne=1;
	final int stateTwo=2;

	/**
	 * Name of the image most recently requested by savePhoto. DownloadHandler reads it for the
	 * completion toast, and each savePhoto call overwrites it.
	 */
	String imageName;

	Context context;
	public HodoCmd(Context context) {
		this.context=context;
	}

	/**
	 * Created during construction, so it is bound to the looper of the thread that builds this
	 * object.
	 */
	Handler handler = new DownloadHandler(this);

	/**
	 * Parses a command such as setBannerSize|320|53 or getDeviceUDID.
	 * @param urlStr command and its arguments, separated by "|"
	 * @return always true
	 */
	public boolean parserCmd(String urlStr){

		// Element 0 names the command and later elements are positional arguments. A command given
		// too few arguments throws from elementAt, and the catch below turns that into a log
		// entry.
		Vector<String> cmdVector=Unity.splitString(urlStr, "|");
		String cmd=cmdVector.elementAt(0);

		ReLog.d("cmd", "parserCmd  ="+cmd);

		// Every branch runs inside this try, so a bad number, a missing argument or an unset field
		// aborts only the current command. A command name that matches no branch does nothing.
		try {
			if(cmd.equals("setBannerSize")){  //設定banner大小

				int width=Integer.parseInt(cmdVector.elementAt(1));
				int height=Integer.parseInt(cmdVector.elementAt(2));
				webView.setSize(width, height);

			}else if(cmd.equals("getDeviceUDID")){
				// The value is wrapped in single quotes inside the JavaScript call, and the page
				// receives it through hodo.getDeviceUDIDCallBackHandler.
				String url="javascript:hodo.getDeviceUDIDCallBackHandler('"+HodoDevice.getIMEI(context)+"');";
				webView.loadUrl(url);

			}else if(cmd.equals("getDeviceSize")){ //取得手機的長寬
				DisplayMetrics metrics = context.getResources().getDisplayMetrics();
				// Width and height go back as one comma-joined string; for example, a 1080 by 1920
				// display yields '1080,1920'.
				String url="javascript:hodo.getDeviceSizeCallBackHandler('"+metrics.widthPixels +","+ metrics.heightPixels+"');";
				webView.loadUrl(url);
			}else if(cmd.equals("getDeviceMacAddress")){  //取得手機Mac位址
				String url="javascript:hodo.getDeviceMacAddressCallBackHandler('"+HodoDevice.getMacAddress(context)+"');";
				webView.loadUrl(url);

			}else if(cmd.equals("openURL")){ //使用瀏覽器開啟頁面
				// Argument 1 is opened by whatever app handles ACTION_VIEW for that URI.
				Uri uri = Uri.parse(cmdVector.elementAt(1));
				Intent i=new Intent(Intent.ACTION_VIEW, uri);
				context.startActivity(i);

			}
			else if(cmd.equals("BannerChange")){ //換廣告
				// Banner rotation is skipped while the ad view is hidden or gone.
				if(adView.getVisibility()==View.VISIBLE){
					adView.changeBanner();
				}
			}else if(cmd.equals("enable")){
				if(webView==null){
					ReLog.d("cmd", "enable bannerView=null");
				}else{
					webView.enable();
				}
			}else if(cmd.equals("disable")){
				if(webView==null){
					ReLog.d("cmd", "disable bannerView=null");
				}else{
					webView.disable();
				}
				// The disable flag is set on the ad view even when the web view is null.
				adView.initIsDisable=true;
				ReLog.d("cmd", "reactview.initIsDisable="+adView.initIsDisable);

			}else if(cmd.equals("openAdView")){ //開啟廣告
				Intent intent = new Intent(context,ADActivity.class);
				intent.putExtra("path",  cmdVector.elementAt(1));
				intent.putExtra("type",  "landingpage");

				context.startActivity(intent);

				// If the current activity is the splash ad screen, it is finished after the
				// landing page starts, so the two screens do not stack.
				if(activity!=null){
					ReLog.d("cmd", "ClassName="+activity.getComponentName().getClassName());
					if(activity.getComponentName().getClassName().equals("com.alteto.SplashaActivity")){  //開啟廣告後，關閉前開廣告視窗
						activity.finish();
					}
				}


			}else if(cmd.equals("vibrate")){ //震動
				Vibrator myVibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
				// Vibrates for 1000 ms, which is one second.
				myVibrator.vibrate(1000);

			}else if(cmd.equals("phone")){ //撥號
				// ACTION_DIAL only fills in the dialer without placing the call; for example,
				// phone|123 opens tel:123.
				Uri uri = Uri.parse("tel:"+cmdVector.elementAt(1));
				Intent i = new Intent(Intent.ACTION_DIAL, uri);
				context.startActivity(i);

			}else if(cmd.equals("sms")){ //開啟簡訊編輯頁面
				Uri uri = Uri.parse("smsto:"+cmdVector.elementAt(1));
				Intent i=new Intent(Intent.ACTION_SENDTO, uri);
				// An optional argument 2 is URL-decoded into the message body, so hello%20world
				// arrives as hello world. Without it, the editor opens empty.
				if (cmdVector.size()>2) {
					i.putExtra("sms_body", URLDecoder.decode(""+cmdVector.elementAt(2)));
				}
				context.startActivity(i);

			}else if(cmd.equals("alert")){ //跳出提示
				// Needs both a title and a message argument; with fewer, the call throws and is
				// only logged.
				alert(cmdVector.elementAt(1),cmdVector.elementAt(2));
			}else if(cmd.equals("savePhoto")){  //下載影像
				ReLog.d("cmd", "savePhoto");
				String imageUrl =cmdVector.elementAt(1);
				// Only the last path component of argument 2 is kept; for example, a/b/photo.jpg
				// becomes photo.jpg.
				String imageName =fileNameOf(cmdVector.elementAt(2));
				ReLog.d("cmd", "imageUrl="+imageUrl);
				ReLog.d("cmd", "imageName="+imageName);
				// The name is stored on the instance before the thread starts, so the completion
				// toast can show it.
				this.imageName=imageName;

				// The download runs on its own thread, so this call returns at once.
				DownloadTask downloadTask = new DownloadTask(this, imageUrl, imageName) ;
				Thread dlt=new Thread(downloadTask);
				dlt.start();


			}else if(cmd.equals("email")){   //Email

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
				// Argument 1 is the single recipient. Subject and body are optional, come from
				// arguments 2 and 3, and are URL-decoded.
				String[] receiver = new String[] {cmdVector.elementAt(1) }; //設定mail

				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, receiver );
				// The message/rfc822 type steers the chooser toward mail apps.
				emailIntent.setType("message/rfc822");
				if (cmdVector.size()>2) {
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, ""+ URLDecoder.decode(""+cmdVector.elementAt(2)));
				}
				if (cmdVector.size()>3) {
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, ""+ URLDecoder.decode(""+cmdVector.elementAt(3)));
				}
				context.startActivity(Intent.createChooser(emailIntent, "選擇mail程式:"));
			}else if(cmd.equals("closeAdView")){ //關閉廣告
				if(activity!=null){
					activity.finish();
				}
			}else if(cmd.equals("goForward")){
				webView.goForward();
			}else if(cmd.equals("goBack")){
				webView.goBack();
			}
			else if(cmd.equals("openSplashAdView")){ //開啟全版圖片廣告
				ReLog.e("cmd", "openSplashAdView=0");
				ReLog.e("cmd", "reactview.getVisibility()="+adView.getVisibility());
				ReLog.e("cmd", "Parameter.isAdActivity="+Parameter.isAdActivity);
				ReLog.e("cmd", "bannerView.isVisable="+webView.isVisable);

				// Four guards stop the splash ad: a hidden ad view, an ad activity already open, a
				// web view not marked visible, or a paused ad view. Each guard returns early
				// without touching isSplasha.
				if(adView.getVisibility()!=View.VISIBLE){
					ReLog.e("cmd", "View!=VISIBLE dont openSplashAdView");	
					return true;

				}else if(Parameter.isAdActivity){
					ReLog.d("cmd", "isAdActivity=true dont openVideoDoubleBanner");
					return true;
				}else if(webView.isVisable!=true){
					return true;
				}
				if(adView.isPause==true){

					return true;
				}

				ReLog.e("cmd", "openSplashAdView");

				// While isSplasha stays true, this command and the video-opening commands that
				// check it do nothing, so only one such screen is opened at a time.
				if(Parameter.isSplasha==true){
					ReLog.d("cmd", "isSplasha=true");

				}else{
					// Indices 1 to 6 hold path, x, y, width, height and isBackgroundClear. The x
					// and y values pass through as strings, while width and height must parse as
					// integers.
					String x=cmdVector.elementAt(2);
					String y=cmdVector.elementAt(3);
					int width=Integer.parseInt(cmdVector.elementAt(4));
					int height=Integer.parseInt(cmdVector.elementAt(5));
					String isBackgroundClear=cmdVector.elementAt(6);

					ReLog.d("cmd", "url="+cmdVector.elementAt(1));
					ReLog.d("cmd", "x="+x);
					ReLog.d("cmd", "y="+y);
					ReLog.d("cmd", "width="+width);
					ReLog.d("cmd", "height="+height);
					ReLog.d("cmd", "isBackgroundClear="+isBackgroundClear);
					// The flag is raised before the activity starts, so a repeated command
					// arriving in the meantime is already blocked.
					Parameter.isSplasha=true;
					Intent intent = new Intent(context,SplashaActivity.class);
					intent.putExtra("path",  cmdVector.elementAt(1));
					intent.putExtra("x", x);
					intent.putExtra("y", y);

					intent.putExtra("width", width);
					intent.putExtra("height",height); 
					intent.putExtra("isBackgroundClear", isBackgroundClear);
					intent.putExtra("type",  "banner");
					if(adView!=null){
						intent.putExtra("video_position_type", adView.getBannerVideoPositionType());
					}else{
						intent.putExtra("video_position_type", HodoADView.UNSET);
					}
					// The ad view is handed to the started screen through a static field, because
					// a View cannot travel as an intent extra.
					Parameter.hodoview =adView;
					context.startActivity(intent);
				}
			}else if(cmd.equals("closeSplashAdView")){ //關閉全版圖片廣告
				// Relies on the static reference that SplashaActivity keeps; nothing happens when
				// that reference is null.
				if(SplashaActivity.splashaActivity!=null){
					SplashaActivity.splashaActivity.finish();
				}

			}else if(cmd.equals("playAudio")){  //播放聲音
				// The audio commands only forward to the web view; argument 1 is the audio URL.
				String url=cmdVector.elementAt(1);
				webView.playAudio(url);
			}else if(cmd.equals("pauseAudio")){  //聲音暫停
				webView.pauseAudio();
			}else if(cmd.equals("resumeAudio")){ //聲音繼續
				webView.resumeAudio();
			}else if(cmd.equals("setVid")){  //設定廠商ID
				String vid=cmdVector.elementAt(1);

				ReLog.d("cmd", "cmdVector.elementAt(0); ="+cmdVector.elementAt(0));
				ReLog.d("cmd", "cmdVector.elementAt(1); ="+cmdVector.elementAt(1));
				// The vendor id is kept in Parameter.vid and then passed through saveParamete with
				// the context, so a later getVid returns it to the page.
				Parameter.vid=vid;
				Parameter.saveParamete(context);
				ReLog.d("cmd", "setVid ="+vid);
			}else if(cmd.equals("getVid")){ //取得廠商ID
				// Returns whatever Parameter.vid currently holds, for example a value set earlier
				// by setVid.
				String url="javascript:hodo.getVidCallBackHandler('"+Parameter.vid+"');";
				ReLog.d("cmd", "url =" +url);
				webView.loadUrl(url);	

			}else if(cmd.equals("isHasApp")){
				String apkData="";
				// Each package name from argument 1 onward becomes Y or N in order, with commas
				// between entries but not after the last. For example, isHasApp|a|b with only a
				// installed returns 'Y,N', and a command with no names returns ''.
				for(int i=1;i<cmdVector.size();i++){
					if(HodoDevice.checkPrograme(context,cmdVector.elementAt(i))){
						apkData+="Y";
					}else{
						apkData+="N";
					}
					if(i!=cmdVector.size()-1){
						apkData+=",";
					}
				}
				ReLog.d("cmd", "result="+apkData);
				String url="javascript:hodo.isHasAppCallBackHandler('"+apkData+"');";
				webView.loadUrl(url);		
				return true;
				
			}else if(cmd.equals("changeUrl")){  //改變廣告位址
				// Replaces the ad XML address in Parameter and then calls saveParamete.
				Parameter.xmlUrl=cmdVector.elementAt(1);
				ReLog.d("cmd", "xmlUrl="+Parameter.xmlUrl);
				Parameter.saveParamete(context);

			}else if(cmd.equals("setBannerType")){ //設定廣告樣式
				webView.setBannerType(cmdVector.elementAt(1),cmdVector.elementAt(2));
				// Argument 1 is also recorded as the current ad id in Parameter.nowadid.
				Parameter.nowadid=cmdVector.elementAt(1);

				//影音
			}else if(cmd.equals("openVideoDoubleBanner")){  //開啟影片類型圖片
				ReLog.d("cmd1", "openVideoDoubleBanner");
				// Uses the same visibility, ad-activity and isSplasha guards as openSplashAdView,
				// but has no web-view or pause check.
				if(adView.getVisibility()!=View.VISIBLE){
					ReLog.e("cmd", "View=VISIBLE dont openVideoDoubleBanner");	
					return true;

				}else if(Parameter.isAdActivity){
					ReLog.e("cmd", "isAdActivity=true dont openVideoDoubleBanner");	
					return true;
				}

				if(Parameter.isSplasha==true){
					return true;
				}

				// The video settings are handed over through VideoPool's static fields: URL, x, y,
				// width, height and click URL, from arguments 1 to 6.
				VideoPool.videoUrl=cmdVector.elementAt(1); 
				VideoPool.x=cmdVector.elementAt(2);
				VideoPool.y=cmdVector.elementAt(3);
				VideoPool.width=Integer.parseInt(cmdVector.elementAt(4));
				VideoPool.height=Integer.parseInt(cmdVector.elementAt(5));
				VideoPool.clickUrl=cmdVector.elementAt(6);
				// The flag is raised before setDoubleVideoView, so further double-banner or splash
				// commands are ignored.
				Parameter.isSplasha=true;

				VideoPool.setDoubleVideoView(context, adView);
				Parameter.hodoview =adView;
			}else if(cmd.equals("openVideoBanner")){  //開啟影片類型內建圖片
				// The video plays only inside a visible ad view; argument 1 is the video URL and
				// argument 2 the click-through page.
				if(adView.getVisibility()==View.VISIBLE){
					VideoPool.videoUrl=cmdVector.elementAt(1);						
					VideoPool.clickUrl=cmdVector.elementAt(2);
					ReLog.d("cmd", "bannerUrl =" +VideoPool.videoUrl);
					ReLog.d("cmd", "landingPage =" +VideoPool.clickUrl);
					VideoPool.setBannerVideoview(context, adView);
				}		
			}else if(cmd.equals("openVideoAdView")){  //開啟影片類型全視窗圖片

				// Follows the same launch-then-close-splash pattern as openAdView, with type
				// video.
				Intent intent = new Intent(context,ADActivity.class);
				intent.putExtra("path",  cmdVector.elementAt(1));
				intent.putExtra("type",  "video");
				context.startActivity(intent);

				if(activity!=null){
					ReLog.d("cmd", "ClassName="+activity.getComponentName().getClassName());
					if(activity.getComponentName().getClassName().equals("com.alteto.SplashaActivity")){
						activity.finish();
					}
				}
			}else if(cmd.equals("loadVideoXml")){  //讀取影片類型xml(測試)
				// Only logs; no other work is done for this command.
				ReLog.d("cmd", "loadVideoXml");

			}

			//xml類型
			else if(cmd.equals("exeXml")){  //讀取xml類型廣告
				ReLog.d("cmd", "exeXml");
				// The web view takes precedence. Its listener passes the parsed actions to the web
				// view, while the once-ad path replays them through parserCmd. If neither is set,
				// the command does nothing.
				if(webView!=null){
					String xmlPath=cmdVector.elementAt(1);
					ActionXmlParser aParser=new ActionXmlParser(context,
							xmlPath);
					aParser.setParams(params);

					aParser.setListener(new XmlActionListener(this, aParser));
					aParser.start();
				}else if(onceAd!=null){
					ReLog.d("HodoOnceAd", "oncead");
					String xmlPath=cmdVector.elementAt(1);
					ActionXmlParser aParser=new ActionXmlParser(context,
							xmlPath);
					aParser.setParams(params);

					aParser.setListener(new OnceXmlActionListener(this, aParser));
					aParser.start();
				}

			}else if(cmd.equals("openXmlVideoBanner")){   //開啟xml內建影片廣告

				if(webView!=null){
					String filePath=cmdVector.elementAt(1);
					// x and y are parsed as integers and applied as the web view's level after the
					// video banner opens; argument 4 is the video type.
					int x=Integer.parseInt(cmdVector.elementAt(2));
					int y=Integer.parseInt(cmdVector.elementAt(3));
					String type=cmdVector.elementAt(4);
					webView.openXmlVideoBanner(filePath,type);
					webView.setLevel(x, y);

				}

			}else if(cmd.equals("openXmlVideoDoubleBanner")){   //開啟影片類型兩階段(擴張)廣告

				ReLog.d("cmd", "openXmlVideoDoubleBanner");

				// Guards: the ad view must be visible, no ad activity may be open, isSplasha must
				// be unset, and the ad view must not be paused.
				if(adView.getVisibility()!=View.VISIBLE){
					ReLog.e("cmd", "View=VISIBLE dont openXmlVideoDoubleBanner");	
					return true;

				}else if(Parameter.isAdActivity){
					ReLog.e("cmd", "isAdActivity=true dont openVideoDoubleBanner");	
					return true;
				}

				if(Parameter.isSplasha==true){
					ReLog.d("cmd", "isSplasha="+Parameter.isSplasha);
					return true;
				}

				if(adView.isPause){
					return true;
				}

				// The current action controller and ad view are stored in shared static fields
				// before the video starts.
				if(actionController!=null){
					PublicBean.tmpAction=actionController;
				}


				if(adView!=null){
					Parameter.hodoview=adView;
				}

				// Arguments 1 to 8 are required. A ninth action type is read only when exactly ten
				// elements arrive, so with eleven elements the default auto still applies.
				String path = cmdVector.elementAt(1);
				String x = cmdVector.elementAt(2);
				String y = cmdVector.elementAt(3);
				int width = Integer.parseInt(cmdVector.elementAt(4));
				int height = Integer.parseInt(cmdVector.elementAt(5));
				int nowLevel = Integer.parseInt(cmdVector.elementAt(6));
				int nextLevel = Integer.parseInt(cmdVector.elementAt(7));
				String video_type = cmdVector.elementAt(8);

				String action_type="auto"; //影音自動播放
				if(cmdVector.size()==10){

					action_type = cmdVector.elementAt(9);
					ReLog.d("xmlAction", "action_type="+ action_type);
				}


				Sdata data=new Sdata();
				data.path=path;
				data.x=x;
				data.y=y;
				data.width=width;
				data.height=height;
				data.nowLevel=nowLevel;
				data.nextLevel=nextLevel;
				data.video_type=video_type;
				data.action_type=action_type;
				// An auto action type starts playback directly on the banner through
				// initMediaPlayer. Any other action type opens SVideoActivity with the same values
				// as extras and raises isSplasha before starting it.
				if(action_type.equals("auto")){
					SVideoActivity.initMediaPlayer(context,data, adView, webView);

				}else{
					Intent intent = new Intent(context,SVideoActivity.class);
					intent.putExtra("path",  path);
					intent.putExtra("x",  x);
					intent.putExtra("y",  y);
					intent.putExtra("width",  width);
					intent.putExtra("height",  height);
					intent.putExtra("nowLevel",  nowLevel);
					intent.putExtra("nextLevel",  nextLevel);
					intent.putExtra("video_type",  video_type);
					intent.putExtra("action_type",  action_type);
					if(adView!=null){
						intent.putExtra("video_position_type", adView.getBannerVideoPositionType());
					}else{
						intent.putExtra("video_position_type", HodoADView.UNSET);
					}
					Parameter.isSplasha=true;
					context.startActivity(intent);
				}
			}else if(cmd.equals("openXmlVideoAdView")){   //開啟影片類型擴張前全廣告


				if(actionController!=null){
					PublicBean.tmpAction=actionController;
				}

				// Arguments are 1 path, 2 nowLevel as an integer and 3 video type. A non-numeric
				// level throws after the intent is built but before it is started, so nothing
				// opens.
				Intent intent = new Intent(context,ADActivity.class);
				intent.putExtra("path",  cmdVector.elementAt(1));
				intent.putExtra("type",  "xml_video");
				int nowLevel = Integer.parseInt(cmdVector.elementAt(2));
				String video_type = cmdVector.elementAt(3);
				intent.putExtra("nowLevel",  nowLevel);
				intent.putExtra("video_type",  video_type);
				context.startActivity(intent);

				if(activity!=null){
					ReLog.d("cmd", "ClassName="+activity.getComponentName().getClassName());
					if(activity.getComponentName().getClassName().equals("com.alteto.SplashaActivity")){
						activity.finish();
					}
				}
			}else if(cmd.equals("openXmlWebVideo")){   //開啟影片類型網址廣告


				if(actionController!=null){
					PublicBean.tmpAction=actionController;
				}

				// Arguments are 1 web page path, 2 video path, 3 nowLevel as an integer and 4
				// video type.
				Intent intent = new Intent(context,ADActivity.class);
				intent.putExtra("web_path",cmdVector.elementAt(1));
				intent.putExtra("path",  cmdVector.elementAt(2));
				intent.putExtra("type",  "web_video");
				int nowLevel = Integer.parseInt(cmdVector.elementAt(3));
				String video_type = cmdVector.elementAt(4);
				intent.putExtra("nowLevel",  nowLevel);
				intent.putExtra("video_type",  video_type);
				context.startActivity(intent);

				if(activity!=null){
					ReLog.d("cmd", "ClassName="+activity.getComponentName().getClassName());
					if(activity.getComponentName().getClassName().equals("com.alteto.SplashaActivity")){
						activity.finish();
					}
				}

			}else if(cmd.equals("openOnceVideo")){ //第一次影片廣告
				// Acts only when a once-ad is attached; argument 1 is the file path and argument 2
				// the type.
				if(onceAd!=null){
					String filePath=cmdVector.elementAt(1);
					String type=cmdVector.elementAt(2);

					onceAd.initVideoAd(filePath,type);

				}
			}	

		} 
		catch (Exception e) {
			// Only the command name and the exception are logged, and the caller still gets true.
			cmd="cmd="+cmd;
			ReLog.e("cmd", cmd);
			ReLog.d("cmd", "parserCmd="+e);
		}

		return true;
	}

	private static String fileNameOf(String name){
		// File.getName drops directory parts, so ../x.jpg yields x.jpg. A bare . or .. is
		// rejected, and parserCmd's catch turns that into a logged failure with no download.
		String base=new File(name).getName();
		if(base.equals(".")||base.equals("..")){
			throw new IllegalArgumentException("invalid file name: "+name);
		}
		return base;
	}

	public void alert(String title,String alerttext){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(title);
		builder.setMessage(alerttext);

		builder.setPositiveButton("OK", new DismissListener(this));

		// Shown immediately; building and showing the dialog needs a context that can host a
		// window, such as an Activity.
		builder.show();    

	}

	public void setActionController(ActionController actionController) {
		this.actionController = actionController;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOncead(Avivid onceAd) {
		this.onceAd = onceAd;
	}

	public void setParams(List params) {
		this.params = params;
	}

	/**
	 * The ad view set here is read by the visibility and pause guards and handed to the video
	 * helpers and to Parameter.hodoview.
	 */
	public void setREactView(HodoADView reactView) {
		this.adView = reactView;
	}

	public void setWebView(BaseWebView bannerView) {
		this.webView = bannerView;
	}
	
}
