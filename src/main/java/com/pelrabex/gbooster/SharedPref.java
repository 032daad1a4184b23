/*
 * Reads and writes strings in the private "BOOSTER" preferences file. Reads return "" for absent
 * keys.
 */
package com.pelrabex.gbooster;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

	private SharedPreferences sharedpref;
	private SharedPreferences.Editor editor;

	public SharedPref(Context context) {
		sharedpref = context.getSharedPreferences("BOOSTER", Context.MODE_PRIVATE);
	}

	public void saveSharedPref(String keyName, String value) {
		editor = sharedpref.edit();
		editor.putString(keyName, value);
		// commit writes synchronously and its boolean result is ignored. The value is readable by
		// the next getStringSharedPref call.
		editor.commit();
	}

	public String getStringSharedPref(String key) {
		return sharedpref.getString(key, "");
	}
}
