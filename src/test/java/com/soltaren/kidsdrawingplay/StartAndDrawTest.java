/*
 * Checks the first screen and a first stroke. The window is full screen, the canvas matches the
 * view, buttons are sized from the screen width and the banner has a height. The random swatch is
 * shown pressed at start. A stroke drawn with the start settings changes pixels in the half of the
 * canvas away from the finger as well.
 */
package com.soltaren.kidsdrawingplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class StartAndDrawTest extends AppTest {

	@Test
	public void startsFullScreenWithCanvasButtonsBannerAndRandomSwatchMarked() {
		assertFalse(activity.isFinishing());
		assertNotEquals(0, activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue(dv.getWidth() > 0 && dv.getHeight() > 0);
		assertEquals(dv.getWidth(), dv.cw);
		assertEquals(dv.getHeight(), dv.ch);

		DisplayMetrics m = activity.getResources().getDisplayMetrics();
		// Near 1x density the buttons are sized from 92% of the screen width, otherwise from all
		// of it, and each is a ninth. At 480 px and 1x, 441 / 9 gives 49.
		int width = m.densityDpi / 160f < 1.01 ? (int) (m.widthPixels * 0.92) : m.widthPixels;
		assertEquals(width / 9, activity.findViewById(R.id.magic).getLayoutParams().width);
		assertEquals(width / 9, activity.findViewById(R.id.pattern10).getLayoutParams().height);

		LinearLayout banner = activity.findViewById(R.id.linearLayout);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue(banner.getChildAt(0).getHeight() > 0);

		ImageButton random = (ImageButton) ((LinearLayout) activity.findViewById(R.id.paint_colors)).getChildAt(0);
		assertEquals(R.id.random_color, random.getId());
		assertEquals(R.drawable.paint_pressed, shadowOf(random.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aStrokeDrawsTheNineFoldMagicPattern() {
		int[] before = screen();
		float cx = dv.getWidth() / 2f, cy = dv.getHeight() / 2f;
		// The drag runs above and right of the centre, so changes left of cx − 10 can only come
		// from copies.
		drag(cx + 20, cy - 60, cx + 60, cy - 20);
		int[] after = screen();
		assertTrue(differing(before, after) > 100);
		// Copies land all around the centre, also in the half opposite the finger.
		int left = 0;
		for (int y = 0; y < dv.getHeight(); y++)
			for (int x = 0; x < cx - 10; x++)
				if (pixel(after, x, y) != pixel(before, x, y))
					left++;
		assertTrue(left > 50);
	}
}
