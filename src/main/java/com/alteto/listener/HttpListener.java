/*
 * Two callbacks, each carrying a result string, one for success and one for failure.
 */
package com.alteto.listener;

public interface HttpListener {

	void onDone(String result);

	void onFailed(String result);
}
