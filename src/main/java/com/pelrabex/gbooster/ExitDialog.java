/*
 * Builds and shows the exit-confirmation dialog, whose layout and rating button depend on the
 * stored "rating" value. An empty value means the app has not been rated, so the first layout with
 * a rating button is used. Rating opens the store page and stores "1", so later dialogs use the
 * second layout. Yes kills the process, and no only dismisses. The window size in dip comes from
 * isTablet.
 */
package com.pelrabex.gbooster;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class ExitDialog {

	private Context context;
	private Activity act;
	private SharedPref sharedPref;

	public ExitDialog(Context context, Activity act) {
		this.context = context;
		this.act = act;
		sharedPref = new SharedPref(context);
	}

	public void show() {
		final Dialog dialog = new Dialog(context, R.style.ThemeDialogCustom);
		// An empty string is also what SharedPref returns for a missing key, so a fresh install
		// picks the layout with the rating button.
		if (sharedPref.getStringSharedPref("rating").equals("")) {
			dialog.setContentView(R.layout.exitdialog_layout);
		} else {
			dialog.setContentView(R.layout.exitdialog_layout2);
		}

		Button yesButton = (Button) dialog.findViewById(R.id.yesBttn);

		yesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// System.exit(1) ends the whole process with status 1; the activity is not
				// finished first.
				System.exit(1);
			}
		});
		Button noButton = (Button) dialog.findViewById(R.id.noBttn);

		noButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The rating button only exists while the app has not been rated yet
		if (sharedPref.getStringSharedPref("rating").equals("")) {
			Button rateButton = (Button) dialog.findViewById(R.id.ratingBttn);

			rateButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// If no installed app handles the market URI, startActivity throws
					// ActivityNotFoundException, so the rating is not saved.
					Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
					context.startActivity(it);
					// After "1" is stored, later show() calls pick the second layout and never
					// attach this listener.
					sharedPref.saveSharedPref("rating", "1");
					dialog.dismiss();
				}
			});
		}

		TextView questionTxt = (TextView) dialog.findViewById(R.id.questionTxt);
		questionTxt.setText(context.getString(R.string.exitMsg));

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		// Copying the current attributes keeps the window's other settings; only width and height
		// are replaced below.
		lp.copyFrom(dialog.getWindow().getAttributes());
		
		int width = 0;
		
		Resources r = context.getResources();
		
		if (sharedPref.getStringSharedPref("rating").equals("")) {
			if (isTablet()) {
				// applyDimension turns dip into pixels using the display density, and the cast
				// truncates. For example, 300 dip at density 1.5 gives 450 px.
				width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, r.getDisplayMetrics());
			} else {
				width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, r.getDisplayMetrics());
			}
		} else {
			if (isTablet()) {
				width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, r.getDisplayMetrics());
			} else {
				width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, r.getDisplayMetrics());
			}
		}
		
		// Height depends only on the screen type: 300 dip on tablets and 200 dip otherwise.
		int height = 0;
		if (isTablet()) {
			height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, r.getDisplayMetrics());
		} else {
			height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, r.getDisplayMetrics());
		}
		
		lp.width = width;
		lp.height = height;

		dialog.getWindow().setAttributes(lp);

		dialog.setCancelable(true);
		dialog.show();
	}
	
	/**
	 * Parses the screen_type string resource as an int and returns true only when it equals
	 * SCREENLAYOUT_SIZE_XLARGE. A non-numeric value makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	public boolean isTablet() {
		String configTabletScreen = context.getResources().getString(R.string.screen_type);
		int screenType = Integer.valueOf(configTabletScreen);
		if (screenType == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			return true;
		} else {
			return false;
		}
	}
}
