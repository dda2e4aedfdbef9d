/*
 * Click handler for the alert's OK button that only dismisses the dialog it belongs to.
 */
package com.alteto.cmd;

import android.content.DialogInterface;

final class DismissListener implements
DialogInterface.OnClickListener {
	private final HodoCmd hodoCmd;

	DismissListener(HodoCmd hodoCmd) {
		this.hodoCmd = hodoCmd;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
