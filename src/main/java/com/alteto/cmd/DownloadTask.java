/*
 * Copies the bytes at imageUrl into imageName inside the "download" folder on external storage. It
 * sends message 0 to hodoCmd.handler before starting and message 1 only after the whole stream is
 * written. Errors are logged without sending 1, and an existing file with that name is
 * overwritten.
 */
package com.alteto.cmd;

import android.os.Environment;

import com.alteto.unit.ReLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下載圖片到外部儲存的download資料夾
 */
final class DownloadTask implements Runnable {
	private final HodoCmd hodoCmd;
	private final String imageUrl;
	private final String imageName;

	DownloadTask(HodoCmd hodoCmd, String imageUrl, String imageName) {
		this.hodoCmd = hodoCmd;
		this.imageUrl = imageUrl;
		this.imageName = imageName;
	}

	@Override
	public final void run() {
		hodoCmd.handler.sendEmptyMessage(0);
		File dir = new File(Environment.getExternalStorageDirectory(), "download");
		dir.mkdirs();
		try (InputStream in = new URL(imageUrl).openStream();
				OutputStream out = new FileOutputStream(new File(dir, imageName))) {
			byte[] buffer = new byte[8192];
			int n;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			hodoCmd.handler.sendEmptyMessage(1);
		} catch (Exception e) {
			ReLog.e("cmd", "savePhoto e:" + e);
		}
	}
}
