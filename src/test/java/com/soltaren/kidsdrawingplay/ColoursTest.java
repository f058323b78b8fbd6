/*
 * Checks the colour row and the colour picker through the activity's own views. Clicking a swatch
 * sets the view's paint colour, its random-colour flag or a pattern shader, and moves the brush
 * mark onto the clicked swatch. The picker dialog hands back the colour touched on its palette
 * once its bar is tapped.
 */
package com.soltaren.kidsdrawingplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapShader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;

public class ColoursTest extends AppTest {

	/**
	 * Returns the resource id the swatch's image was created from, or 0 when it shows none, so a
	 * test can tell which swatch carries the brush mark.
	 */
	int mark(int id) {
		ImageButton swatch = activity.findViewById(id);
		return swatch.getDrawable() == null ? 0 : shadowOf(swatch.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void swatchesSetAColourRandomColoursOrAPatternAndCarryTheMark() {
		click(R.id.blue_color);
		assertEquals(0xFF0000FF, dv.mPaintColor);
		assertFalse(dv.isColorRnd);
		assertEquals(R.drawable.brush, mark(R.id.blue_color));
		assertEquals(0, mark(R.id.random_color));
		// The plain brush is chosen first so the stroke holds exact pure blue pixels to find.
		choose(R.id.brush_type, R.id.brush_island);
		drag(40, 40, 120, 60);
		boolean blue = false;
		for (int p : screen())
			blue |= p == 0xFF0000FF;
		assertTrue(blue);

		click(R.id.random_color);
		assertTrue(dv.isColorRnd);
		assertEquals(R.drawable.brush, mark(R.id.random_color));
		assertEquals(0, mark(R.id.blue_color));

		// A pattern swatch puts a BitmapShader on the paint and takes the mark from the random
		// swatch.
		click(R.id.pattern4);
		assertTrue(dv.isPattern);
		assertTrue(dv.mPaint.getShader() instanceof BitmapShader);
		assertEquals(R.drawable.brush, mark(R.id.pattern4));
		assertEquals(0, mark(R.id.random_color));
	}

	@Test
	public void aNewColourKeepsThePencilShaderOnlyOnThePencilBrush() {
		// The brush 37 places after brush_island keeps its shader through a colour change, while
		// the one 5 places after it does not.
		choose(R.id.brush_type, R.id.brush_island + 37);
		click(R.id.blue_color);
		assertNotNull(dv.mPaint.getShader());
		choose(R.id.brush_type, R.id.brush_island + 5);
		click(R.id.red_color);
		assertNull(dv.mPaint.getShader());
	}

	@Test
	public void thePickerGivesTheColourPickedByTouch() {
		// Places are fractions of the palette's width and height. For the first, hue is 360 × 1/3
		// = 120 and t is 0.4 / 0.8 = 0.5, so saturation and value are both full, which gives pure
		// green. The corner gives hue 0 with saturation 0, which is white, and 2/3 across gives
		// blue.
		float[][] places = { { 1 / 3f, 0.4f }, { 0, 0 }, { 2 / 3f, 0.4f } };
		int[] colours = { 0xFF00FF00, 0xFFFFFFFF, 0xFF0000FF };
		for (int i = 0; i < places.length; i++) {
			click(R.id.all_color);
			ColorPickerDialog picker = (ColorPickerDialog) latestDialog();
			assertTrue(picker.isShowing());
			View palette = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
			float x = places[i][0] * palette.getWidth(), y = places[i][1] * palette.getHeight();
			// A tap on the palette only changes the colour, so the dialog stays open.
			touch(palette, MotionEvent.ACTION_DOWN, x, y);
			touch(palette, MotionEvent.ACTION_UP, x, y);
			assertTrue(picker.isShowing());
			// Two pixels above the bottom lies in the bar, and the lift there sends the colour and
			// closes the dialog.
			touch(palette, MotionEvent.ACTION_DOWN, x, palette.getHeight() - 2);
			touch(palette, MotionEvent.ACTION_UP, x, palette.getHeight() - 2);
			idle();
			assertFalse(picker.isShowing());
			assertFalse(dv.isColorRnd);
			assertEquals(colours[i], dv.mPaintColor);
		}
	}
}
