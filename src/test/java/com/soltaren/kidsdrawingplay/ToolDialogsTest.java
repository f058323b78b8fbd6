/*
 * Walks every tool dialog: brushes, designs, sparkles, flowers, lines, shapes, text and settings.
 * For each button it checks the fields the view sets, then that a drag changes at least one screen
 * pixel. Buttons are reached as offsets from a dialog's first id, such as brush_island + i, so
 * each dialog's ids must be consecutive.
 */
package com.soltaren.kidsdrawingplay;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;

public class ToolDialogsTest extends AppTest {

	void assertDragDraws(String what) {
		assertDragDraws(what, 0.3f, 0.6f);
	}

	/**
	 * Drags from (from × width, 0.3 × height) to (to × width, 0.55 × height) and fails with the
	 * label what if no pixel changed.
	 */
	void assertDragDraws(String what, float from, float to) {
		int[] before = screen();
		float w = dv.getWidth(), h = dv.getHeight();
		drag(w * from, h * 0.3f, w * to, h * 0.55f);
		assertTrue(what, differing(before, screen()) > 0);
	}

	@Test
	public void eachBrushIsSetAndDraws() {
		for (int i = 0; i < 52; i++) {
			choose(R.id.brush_type, R.id.brush_island + i);
			// Brush numbers are 1-based, so the first of the 52 brushes is 1.
			assertEquals(i + 1, dv.mNewBrush);
			assertDragDraws("" + i);
		}
	}

	@Test
	public void eachDesignSetsItsPatternAndDraws() {
		// Tag is i + 1. Tags 1 to 9 set points to the tag with pattern 9, and tags 10 to 13 set 9,
		// 7, 5 or 3 points with pattern 13, so tag 11 gives 7. Tags 14 and 15 use the tag as the
		// pattern, and only tag 16 sets isPath.
		for (int i = 0; i < 16; i++) {
			choose(R.id.magic, R.id.waves + i);
			int tag = i + 1;
			assertEquals(tag == 16, dv.isPath);
			if (tag < 10) {
				assertEquals(tag, dv.points);
				assertEquals(9, dv.patternType);
			} else if (tag < 14) {
				assertEquals(new int[] { 9, 7, 5, 3 }[tag - 10], dv.points);
				assertEquals(13, dv.patternType);
			} else if (tag < 16) {
				assertEquals(tag, dv.patternType);
			}
			assertDragDraws("" + i);
		}
	}

	@Test
	public void eachSparkleAndTheBlockPatternDraw() throws InterruptedException {
		for (int i = 0; i < 16; i++) {
			choose(R.id.sparkle, R.id.sparkle_rabit + i);
			// The first 15 sparkles set ids 1 to 15 with pattern 8, and the 16th is the block
			// pattern 110.
			if (i < 15) {
				assertEquals(i + 1, dv.sparkle_id);
				assertEquals(8, dv.patternType);
			} else {
				assertEquals(110, dv.patternType);
				assertTrue(dv.isBlock);
			}
			// Sparkles are drawn 250 ms and some space apart, so this drag waits and runs across.
			Thread.sleep(260);
			assertDragDraws("" + i, 0.05f, 0.95f);
		}
	}

	/**
	 * Passes if none of the 240 direct calls throws, and checks nothing else.
	 */
	@Test
	public void smallBubblesAndCrossesDrawWithoutFailing() {
		// 30 px is the smallest sparkle the view draws, so bubbles and cross arms come out small.
		for (int who : new int[] { 2, 4, 8, 13 })
			for (int i = 0; i < 60; i++)
				dv.cs.customEffect(dv.mCanvas, dv.mPaint, who, 100, 100, 30, 30, dv.rainbow);
	}

	@Test
	public void eachFlowerIsDrawnByADrag() {
		for (int i = 0; i < 16; i++) {
			choose(R.id.flower, R.id.flower_rose + i);
			// Flowers 1 to 16 all use pattern 100.
			assertEquals(i + 1, dv.flowerType);
			assertEquals(100, dv.patternType);
			assertDragDraws("" + i);
		}
	}

	@Test
	public void eachLineTypeIsSetAndDraws() {
		int[] ids = { R.id.colored_line, R.id.dashed_line, R.id.parallel_line, R.id.rainbow_line,
				R.id.laser_line, R.id.cross_line, R.id.fire_line, R.id.led_line, R.id.mixed_line };
		for (int i = 0; i < ids.length; i++) {
			choose(R.id.line_type, ids[i]);
			// Line types follow the id order from 1 to 9 and all use pattern 7.
			assertEquals(i + 1, dv.lineType);
			assertEquals(7, dv.patternType);
			assertDragDraws("" + i);
		}
	}

	@Test
	public void eachShapeIsDrawnFromDownToUp() {
		int[] ids = { R.id.circle, R.id.triangle, R.id.line, R.id.star, R.id.rect, R.id.round_rect,
				R.id.pentagon, R.id.hexagon, R.id.heptagon, R.id.octagon, R.id.diamond, R.id.cross };
		// The five polygons share code 107 and differ only in points, such as 4 for the diamond.
		// Every shape sets isBlock.
		int[] codes = { 101, 102, 103, 104, 105, 106, 107, 107, 107, 107, 107, 108 };
		int[] points = { 0, 0, 0, 0, 0, 0, 5, 6, 7, 8, 4, 0 };
		for (int i = 0; i < ids.length; i++) {
			choose(R.id.circles, ids[i]);
			assertEquals(codes[i], dv.patternType);
			assertTrue(dv.isBlock);
			if (points[i] > 0)
				assertEquals(points[i], dv.points);
			assertDragDraws("" + i);
		}
	}

	@Test
	public void characterRowsDrawAndThePromptDrawsOnlyTypedText() {
		for (int id : new int[] { R.id.char_upper, R.id.char_lower, R.id.char_number }) {
			choose(R.id.text, id);
			assertDragDraws("" + id);
		}
		// Only typed text with OK changes the screen; empty text with OK, or Cancel, leaves it as
		// it was, and every answer closes the prompt.
		String[] entries = { "Hi", "", "Hi" };
		int[] buttons = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE,
				DialogInterface.BUTTON_NEGATIVE };
		for (int i = 0; i < entries.length; i++) {
			choose(R.id.text, R.id.char_popup);
			assertEquals(50, dv.patternType);
			// With pattern 50 the drag opens the prompt that asks for the text.
			drag(40, 60, 60, 80);
			idle();
			AlertDialog prompt = (AlertDialog) latestDialog();
			((EditText) prompt.findViewById(R.id.editTextDialogUserInput)).setText(entries[i]);
			int[] before = screen();
			prompt.getButton(buttons[i]).performClick();
			idle();
			assertFalse(prompt.isShowing());
			assertEquals(i == 0, differing(before, screen()) > 0);
		}
	}

	@Test
	public void settingsApplyOnOkAndShowAgainOnReopen() {
		click(R.id.seetings_btn);
		Dialog dialog = latestDialog();
		// The dialog opens at 30% size, 33% blur and full opacity.
		assertEquals("30%", ((TextView) dialog.findViewById(R.id.brush_size_txt)).getText().toString());
		assertEquals("33%", ((TextView) dialog.findViewById(R.id.blur_txt)).getText().toString());
		assertEquals("100%", ((TextView) dialog.findViewById(R.id.opacity_txt)).getText().toString());
		((SeekBar) dialog.findViewById(R.id.brush_size_seek)).setProgress(80);
		((SeekBar) dialog.findViewById(R.id.blur_seek)).setProgress(50);
		((SeekBar) dialog.findViewById(R.id.opacity_seek)).setProgress(50);
		assertEquals("80%", ((TextView) dialog.findViewById(R.id.brush_size_txt)).getText().toString());
		((RadioButton) dialog.findViewById(R.id.radioSameBlur)).setChecked(true);
		dialog.findViewById(R.id.settings_ok).performClick();
		idle();
		assertFalse(dialog.isShowing());

		float density = activity.getResources().getDisplayMetrics().density;
		// Size 80 gives a stroke of 8 dp and blur 50 gives 50 / 6.66 dp. Opacity 50% gives alpha
		// 128 of 255, and the same-blur choice gives the blur paint the paint's own colour.
		assertEquals(8 * density, dv.mBrushSize, 0.001f);
		assertEquals(8 * density, dv.mPaint.getStrokeWidth(), 0.001f);
		assertEquals(50 / 6.66f * density, dv.mBlurSize, 0.001f);
		assertEquals(128, dv.mPaint.getAlpha());
		assertTrue(dv.isBlur);
		assertFalse(dv.isBlurColorRnd);
		assertEquals(dv.mPaintColor, dv.mPaintBlur.getColor());

		click(R.id.seetings_btn);
		Dialog again = latestDialog();
		// Reopening builds a new dialog that shows the applied values.
		assertNotSame(dialog, again);
		assertEquals(80, ((SeekBar) again.findViewById(R.id.brush_size_seek)).getProgress());
		assertEquals("50%", ((TextView) again.findViewById(R.id.opacity_txt)).getText().toString());
		assertTrue(((RadioButton) again.findViewById(R.id.radioSameBlur)).isChecked());
	}
}
