// Stand-in for the Appnext ad SDK: logs each call and shows no ad.
package com.appnext.appnextsdk;

import android.content.Context;
import android.util.Log;

public class Appnext {
	public Appnext(Context context) {
		Log.i("Appnext", "created");
	}

	public void showBubble() {
		Log.i("Appnext", "showBubble");
	}
}
