package com.pelrabex.gbooster;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
	private int count;
	Appnext appnext;

	public MainActivity() {
		if (true) {
			throw new Error("Unresolved compilation problems: \n\tThe import com.obpzj cannot be resolved\n\tThe import com.obpzj cannot be resolved\n\tThe import com.obpzj cannot be resolved\n\tThe import com.obpzj cannot be resolved\n\tThe import com.obpzj cannot be resolved\n\tThe import com.obpzj cannot be resolved\n");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (true) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public void initialize() {
		if (true) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	private void setMobileDataEnabled(Context context, boolean enabled) {
		if (true) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public void beginYourTask() {

		if (true) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	@Override
	public void onClick(View v) {
		if (true) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	@Override
	public void onBackPressed() {
		if (true) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}
}
