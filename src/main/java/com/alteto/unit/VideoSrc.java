/*
 * Resolves a YouTube video id to a direct MP4 stream URL on a background thread. start runs run on
 * a new Thread. getVideoUrl posts to the video info endpoint built by setYoutubeId and decodes the
 * response's url_encoded_fmt_stream_map into per-quality URLs. run hands the medium one to the
 * listener, or calls onFailed on any exception.
 */
package com.alteto.unit;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class VideoSrc implements Runnable {
 
	String infoUrl = "http://www.youtube.com/get_video_info";
	String youtubeUrl = "";
	String responseBody; 
	PostHttp http;
	HashMap videoUrls;

	VideoLoadListener listener;
	
	public static final String hd1080 = "hd1080";
	public static final String hd720 = "hd720";
	public static final String large = "large";
	public static final String medium = "medium";
	public static final String small = "small";

	
	public void getVideoUrl(){
		
		http=new PostHttp(youtubeUrl,null);
		responseBody = http.requestStr();  
		HashMap queryData = parseQuery(responseBody);
		String streamMap = (String)queryData.get("url_encoded_fmt_stream_map");

		// A missing key leaves streamMap null, and a failed request returns "" that parses to an
		// empty map; both end in a NullPointerException that run turns into onFailed.
		String[] videoList = streamMap.split(",");

			/* 各版本的影片 url */
			HashMap videoUrlsTemp= new HashMap();

			for (int i = 0; i < videoList.length; i++) {

				HashMap streamParts = parseQuery(videoList[i]);

				String type = (String) streamParts.get("type");
				String quality = (String) streamParts.get("quality");

				// A type such as "video/mp4; codecs=x" is cut to "video/mp4" before the
				// comparison.
				String[] typeArray = type.split(";");

				if (typeArray.length > 1) {
					type = typeArray[0];
				}

				if (type.equals("video/mp4")) {
					if (quality.equals(hd1080) || quality.equals(hd720)|| quality.equals(large)|| quality.equals(medium)|| quality.equals(small)){
						// Each kept entry maps its quality to its url plus "&signature=" and sig.
						// A later entry with the same quality overwrites an earlier one, and a
						// missing sig appends the text null.
						videoUrlsTemp.put(streamParts.get("quality"), streamParts.get("url") + "&signature=" + streamParts.get("sig"));
					}
						
					
				}

			}

			// The map is swapped in only after the whole list parses, so a failure leaves the
			// previous videoUrls untouched.
			videoUrls = videoUrlsTemp;
			
		
	}

	public VideoSrc(String youtubeid) {
		
		setYoutubeId(youtubeid);
	
	}
	/**
	 * 取出輸入端字串的各項參數
	 * @param responseBody
	 * @return
	 */ 
	private static HashMap parseQuery(String responseBody) {
		HashMap videoParts = new HashMap();
		try {
			
			String[] query = responseBody.split("&");
			
			for (int i = 0; i < query.length; i++) {
				// Only the text after the first '=' and before any second one is kept, and keys
				// without a value are skipped: "a=1&b=&c=x%2Cy" gives a=1 and c=x,y.
				String[] pair = query[i].split("=");
				if (pair.length>1){
					videoParts.put(pair[0], URLDecoder.decode(pair[1],"utf-8"));
				}
			}
			
			return videoParts;
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return videoParts;

	}

	@Override
	public void run() {
		try {
			getVideoUrl();
			if (listener != null) {
				// Passes null when no medium MP4 stream was found.
				listener.onDone((String)videoUrls.get(medium));
			}
			
		} catch (Exception e) {
			Log.e("youtube", "run:" + e);
			if (listener != null) {
				listener.onFailed();
			}
		}
		
	}

	
	public void start(){
		Thread thread = new Thread(this);
		thread.start();
	}

	public void setYoutubeId(String youtubeid) {
		this.youtubeUrl = infoUrl + "?video_id=" + youtubeid +"&eurl=" + "http://kej.tw/" ;
	}

	public void setListener(VideoLoadListener listener) {
		this.listener = listener;
	}
}
