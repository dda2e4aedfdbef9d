/*
 * Splits a string on each literal occurrence of a delimiter; for example "a,,b" on "," gives "a",
 * "" and "b".
 */
package com.alteto.unit;

import java.util.Vector;

public class Unity {

	/**
	 * 依字面上的分隔字串切割，保留空字串，參數位置不變
	 */
	public static Vector<String> splitString(String str, String delimiter) {
		Vector<String> pieces = new Vector<String>();
		int start = 0;
		int index;
		while ((index = str.indexOf(delimiter, start)) >= 0) {
			pieces.add(str.substring(start, index));
			start = index + delimiter.length();
		}
		pieces.add(str.substring(start));
		return pieces;
	}
}
