/*
 * InitProcess reports its configuration download through onInitDone or onInitFailed.
 */
package com.alteto.listener;

public interface ControllerListener {

	void onDisable();

	void onEnable();

	void onInitDone();

	void onInitFailed();
}
