package com.soltaren.kidsdrawingplay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts DrawingActivity as the launcher does and drives it through its own views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

	DrawingActivity activity;
	DrawingView dv;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
		dv = activity.findViewById(R.id.drawing);
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Opens a tool's dialog, clicks its button with the given id and checks that it closes. */
	void choose(int tool, int button) {
		click(tool);
		Dialog dialog = latestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(button).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	/** Clicks a tool that asks a question and answers it with the given button. */
	void answer(int tool, int button) {
		click(tool);
		((AlertDialog) latestDialog()).getButton(button).performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	static void touch(View v, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A finger put down at (x1, y1), moved in steps to (x2, y2) and lifted there. */
	void drag(float x1, float y1, float x2, float y2) {
		touch(dv, MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++)
			touch(dv, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		touch(dv, MotionEvent.ACTION_UP, x2, y2);
	}

	/** What the canvas shows on screen, white background included. */
	int[] screen() {
		Bitmap b = Bitmap.createBitmap(dv.getWidth(), dv.getHeight(), Bitmap.Config.ARGB_8888);
		dv.draw(new Canvas(b));
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return px;
	}

	static int differing(int[] a, int[] b) {
		int n = 0;
		for (int i = 0; i < a.length; i++)
			if (a[i] != b[i])
				n++;
		return n;
	}

	int pixel(int[] screen, int x, int y) {
		return screen[y * dv.getWidth() + x];
	}
}
