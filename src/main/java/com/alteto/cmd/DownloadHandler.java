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
					1).show();
			break;
		case 1:
			Toast.makeText(this.hodoCmd.context,
					"下載完成..\n路徑:/download/"+this.hodoCmd. imageName, 1).show();
			break;
		case 2:
			Toast.makeText(this.hodoCmd.context,
					"下載完成...", 1).show();
		}

		super.handleMessage(msg);
	}
	
}
