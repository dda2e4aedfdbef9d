/*
 * Immutable level entry. ActionController in this package reads buttonImage and buttonExe
 * directly, and an empty buttonImage means no button is drawn.
 */
package com.alteto.xmlAction;

/**
 * 一個層級：指令與按鈕
 */
public class ActionData {

	private final String exeStr;
	final String buttonImage;
	final String buttonExe;

	public ActionData(String exeStr, String buttonImage, String buttonExe) {
		this.exeStr = exeStr;
		this.buttonImage = buttonImage;
		this.buttonExe = buttonExe;
	}

	public String getExeStr() {
		return exeStr;
	}
}
