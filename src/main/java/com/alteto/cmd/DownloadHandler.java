/*
 * Shows long toasts for download status codes on the looper this handler is bound to. Code 1 adds
 * the image name stored on HodoCmd, and any code other than 0, 1 or 2 shows nothing.
 */
package com.alteto.cmd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class DownloadHandler extends Handler {
	private final HodoCmd hodoCmd;

	DownloadHandler(HodoCmd hodoCmd) {
		this.hodoCmd = hodoCmd;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
			Toast.makeText(this.hodoCmd.context, "下載中...",
					Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this.hodoCmd.context,
					"下載完成..\n路徑:/download/"+this.hodoCmd. imageName, Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(this.hodoCmd.context,
					"下載完成...", Toast.LENGTH_LONG).show();
		}

		super.handleMessage(msg);
	}
	
}
