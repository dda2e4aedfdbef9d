/*
 * A single static slot shared by the whole process; each assignment replaces the last.
 */
package com.alteto.unit;

import com.alteto.xmlAction.ActionController;

/**
 * 傳給活動的動作資料
 */
public class PublicBean {

	public static ActionController tmpAction;
}
