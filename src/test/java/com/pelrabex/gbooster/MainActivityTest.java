/*
 * Robolectric tests that drive MainActivity through its screen and check the results. Each test
 * clicks a view or presses back. It then reads the newest dialog from
 * ShadowDialog.getLatestDialog, or the launched intent from
 * shadowOf(activity).getNextStartedActivity. The boost test also moves the main looper's fake
 * clock forward so that delayed work can run.
 */
package com.pelrabex.gbooster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance of the class for each test method, so every test gets its own
	 * activity that has already been created, started and resumed.
	 */
	private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startsWithLogoAndBoostButton() {
		assertNotNull(activity.findViewById(R.id.imglogo));
		assertEquals("Boost", ((Button) activity.findViewById(R.id.booster)).getText().toString());
	}

	@Test
	public void boostSwitchesDataOffThenOn() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Data is switched on first, so the later assertFalse shows that the click turned it off
		// rather than it being off from the start.
		tm.setDataEnabled(true);
		activity.findViewById(R.id.booster).performClick();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The message may be any entry of strMsgs; the test does not fix which one.
		assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.strMsgs)).contains(shadowOf(dialog).getMessage().toString()));
		assertFalse(tm.isDataEnabled());
		// Runs the delayed tasks posted within ten seconds of fake time; the test expects the
		// boost to finish inside that window.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
		assertFalse(dialog.isShowing());
		assertEquals(100, dialog.getProgress());
		assertTrue(tm.isDataEnabled());
	}

	@Test
	public void backOpensExitPromptAndRateHidesItsButton() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.exitMsg), ((TextView) dialog.findViewById(R.id.questionTxt)).getText().toString());
		dialog.findViewById(R.id.noBttn).performClick();
		assertFalse(dialog.isShowing());
		// Back is pressed again because noBttn dismissed the first prompt.
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.ratingBttn).performClick();
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.pelrabex.gbooster", it.getDataString());
		activity.onBackPressed();
		// Once rating has been chosen, a new prompt is expected to have no rating button, so
		// findViewById returns null.
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBttn));
	}

	@Test
	public void exitPromptIs300dpWideOnAPhone() {
		activity.onBackPressed();
		// 300 dp is converted to pixels with the screen density; for example, a density of 2 gives
		// 600. The delta of 1 allows for rounding.
		assertEquals(300 * activity.getResources().getDisplayMetrics().density, ShadowDialog.getLatestDialog().getWindow().getAttributes().width, 1);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void exitPromptIs500dpWideOnAnXlargeScreen() {
		activity.onBackPressed();
		assertEquals(500 * activity.getResources().getDisplayMetrics().density, ShadowDialog.getLatestDialog().getWindow().getAttributes().width, 1);
	}

	@Test
	public void shareStartsChooserWithStoreLink() {
		activity.findViewById(R.id.shareBttn).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.shareTitle), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelrabex.gbooster", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
