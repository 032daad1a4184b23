/*
 * Sends a text link through the system share chooser, with a fixed subject and a chooser title
 * from the shareTitle string. The no-argument constructor leaves context null, so shareLink needs
 * an instance built with a Context.
 */
package com.pelrabex.gbooster;

import android.content.Context;
import android.content.Intent;

/**
 * Share a given link through a chooser
 * 
 */
public class Share {
	private Context context;

	public Share(Context context) {
		this.context = context;
	}

	public Share() {
	}

	void shareLink(String shareData) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, "our Store");
		intent.putExtra(Intent.EXTRA_TEXT, shareData);
		intent.setType("text/plain");
		context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.shareTitle)));
	}
}
