/*
 * Draws MainActivity's whole window offscreen and saves it as a PNG. After setup the decor view
 * has been laid out, and its size sets the size of an ARGB bitmap. Drawing through a Canvas fills
 * that bitmap. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.pelrabex.gbooster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts MainActivity with Robolectric as its host and writes the window to target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		View v = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
		// The size is nonzero only after layout; a zero width or height would make createBitmap
		// throw.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// PNG is lossless, so quality 100 is ignored; the target directory must already exist, or
		// FileOutputStream throws.
		b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main.png"));
	}
}
