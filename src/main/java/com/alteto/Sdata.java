/*
 * Holds one second-stage video's source, placement and levels; initMediaPlayer copies each field
 * into intent extras.
 */
package com.alteto;

/**
 * openXmlVideoDoubleBanner的參數
 */
public class Sdata {

	public String path;
	public String x;
	public String y;
	public String video_type;
	public String action_type;
	public int width;
	public int height;
	public int nowLevel;
	public int nextLevel;
}
