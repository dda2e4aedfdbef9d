/*
 * On a tap, records a click for the adid of the banner that HodoADView is showing, slot 1 or 2,
 * then opens the video ad at VideoPool.clickUrl through a HodoCmd bound to that view.
 */
package com.alteto;

import android.view.View;

import com.alteto.cmd.HodoCmd;
import com.alteto.unit.Parameter;

/**
 * 监听banner点击，记录点击并打开视频广告
 */
final class ADViewClickListener implements View.OnClickListener{
	final HodoADView adView;
	ADViewClickListener(HodoADView adView){
		this.adView = adView;
	}
	@Override
	public final void onClick(View arg0) {
		String adid = "";
		if(adView.showing  == 1){
			adid = adView.bannerOne.adid;
		}else if(adView.showing  == 2){
			adid = adView.bannerTwo.adid;
		}
		if(adid.length()>0){
			Parameter.recordClick(adView.context, 1, adid);
		}
		
		HodoCmd hodoCmd = new HodoCmd(adView.context);
		hodoCmd.setREactView(adView);
		hodoCmd.parserCmd("openVideoAdView|" + VideoPool.clickUrl);
	}
}
