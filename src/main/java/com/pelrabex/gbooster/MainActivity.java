/*
 * Runs the main screen. The booster button plays a timed message sequence in a progress dialog.
 * The share button shares the store link, and back shows an ad bubble and the exit dialog. A
 * Handler reposts one Runnable every 700 ms, and each run advances count, progress and message.
 * Mobile data is switched off when the sequence starts and back on after the last message, before
 * the ad shows.
 */
package com.pelrabex.gbooster;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.appnext.appnextsdk.Appnext;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity implements View.OnClickListener {

	static private int myProgress;
	private Handler myHandler;
	private ProgressDialog progressDialog;
	private String[] strMsgs;
	private Runnable changeMessage;
	private int progressStatus;
	private Button booster;
	private StartAppAd startAppAd;
	private ImageView imglogo;
	/**
	 * Counts the messages shown so far, and is both the next index into strMsgs and the basis of
	 * the progress.
	 */
	private int count;
	Appnext appnext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		startAppAd = new StartAppAd(this);
		appnext = new Appnext(this);
		initialize();
	}

	public void initialize() {
		imglogo = (ImageView) findViewById(R.id.imglogo);
		booster = (Button) findViewById(R.id.booster);
		booster.setOnClickListener(this);
		((Button) findViewById(R.id.shareBttn)).setOnClickListener(this);
		strMsgs = getResources().getStringArray(R.array.strMsgs);
		// Built on the UI thread, so posted runnables run there and may update the dialog
		// directly.
		myHandler = new Handler();
	}

	private void setMobileDataEnabled(Context context, boolean enabled) {
		try {
			((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(enabled);
		} catch (SecurityException e) {
			// Without the needed permission the call throws. The sequence then goes on with data
			// unchanged.
			Log.w("MainActivity", "Mobile data not switched", e);
		}
	}

	public void beginYourTask() {
		progressStatus = 0;
		count = 0;
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// Non-cancelable, so the dialog stays until the runnable's last tick dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(strMsgs[0]);
		progressDialog.show();
		setMobileDataEnabled(this, false);
		changeMessage = new Runnable() {

			@Override
			public void run() {
				// Integer math floors the percentage. With 3 messages the ticks give 33, 66 and
				// 100.
				progressStatus = ++count * 100 / strMsgs.length;
				progressDialog.setProgress(progressStatus);
				// The total run takes strMsgs.length × 700 ms.
				if (count < strMsgs.length) {
					progressDialog.setMessage(strMsgs[count]);
					myHandler.postDelayed(this, 700);
				} else {
					setMobileDataEnabled(MainActivity.this, true);
					progressDialog.dismiss();
					startAppAd.showAd();
				}
			}
		};
		myHandler.postDelayed(changeMessage, 700);
	}

	@Override
	public void onClick(View v) {
		// Any other clicked view shares. Only shareBttn is registered besides booster.
		if (v == booster) {
			beginYourTask();
		} else {
			new Share(this).shareLink("https://play.google.com/store/apps/details?id=" + getPackageName());
		}
	}

	@Override
	public void onBackPressed() {
		appnext.showBubble();
		new ExitDialog(this, this).show();
	}
}
