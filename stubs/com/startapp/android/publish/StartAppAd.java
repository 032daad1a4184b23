// Stand-in for the StartApp ad SDK: logs each call and shows no ad.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public StartAppAd(Context context) {
		Log.i("StartAppAd", "created");
	}

	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}
}
