package com.soltaren.kidsdrawingplay;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import org.junit.Test;

public class EditingTest extends AppTest {

	static final int WHITE = 0xFFFFFFFF;

	/** A plain brush in a fixed colour, so strokes are solid lines. */
	void plainRed() {
		click(R.id.red_color);
		choose(R.id.brush_type, R.id.brush_island);
	}

	@Test
	public void fillPaintsTheInsideOfAShapeUpToItsBorder() {
		plainRed();
		choose(R.id.circles, R.id.rect);
		drag(50, 50, 150, 150);
		click(R.id.blue_color);
		click(R.id.color_fill);
		drag(100, 100, 100, 100);
		int[] s = screen();
		assertEquals(0xFF0000FF, pixel(s, 100, 100));
		assertEquals(0xFF0000FF, pixel(s, 55, 145));
		assertEquals(WHITE, pixel(s, 40, 100));
		assertEquals(WHITE, pixel(s, 160, 160));

		// On an empty canvas a tap fills it all.
		answer(R.id.new_btn, DialogInterface.BUTTON_POSITIVE);
		click(R.id.color_fill);
		drag(10, 10, 10, 10);
		for (int p : screen())
			assertEquals(0xFF0000FF, p);
	}

	@Test
	public void eraseClearsTheStrokesItCrosses() {
		plainRed();
		drag(20, 100, 200, 100);
		assertEquals(0xFFFF0000, pixel(screen(), 100, 100));
		click(R.id.erase_btn);
		drag(100, 40, 100, 160);
		int[] s = screen();
		assertEquals(WHITE, pixel(s, 100, 100));
		assertEquals(0xFFFF0000, pixel(s, 30, 100));
		// A brush picked after the eraser must not erase through its inner blur.
		plainRed();
		assertNull(dv.mPaintTemp.getXfermode());
	}

	@Test
	public void undoAndRedoStepThroughStrokes() {
		plainRed();
		drag(20, 50, 200, 50);
		drag(20, 150, 200, 150);
		click(R.id.undo_btn);
		int[] s = screen();
		assertEquals(0xFFFF0000, pixel(s, 100, 50));
		assertEquals(WHITE, pixel(s, 100, 150));
		assertEquals(WHITE, pixel(s, 100, 100));
		click(R.id.redo_btn);
		s = screen();
		assertEquals(0xFFFF0000, pixel(s, 100, 50));
		assertEquals(0xFFFF0000, pixel(s, 100, 150));
		assertEquals(WHITE, pixel(s, 100, 100));
		// Undo stops at the blank canvas it started from.
		for (int i = 0; i < 3; i++)
			click(R.id.undo_btn);
		for (int p : screen())
			assertEquals(WHITE, p);
	}

	@Test
	public void newDrawingClearsOnYesAndKeepsOnCancel() {
		plainRed();
		drag(20, 50, 200, 50);
		answer(R.id.new_btn, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0xFFFF0000, pixel(screen(), 100, 50));
		answer(R.id.new_btn, DialogInterface.BUTTON_POSITIVE);
		for (int p : screen())
			assertEquals(WHITE, p);
	}

	@Test
	public void floodFillKeepsToTheToleranceAndToFourConnectedPixels() {
		Bitmap b = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFF808080);
		b.setPixel(1, 0, 0xFF8A8A8A); // within 10 of the target in every channel
		b.setPixel(2, 0, 0xFF808B80); // 11 off in green: a border
		b.setPixel(2, 1, 0xFF000000);
		b.setPixel(2, 2, 0xFF000000);
		b.setPixel(3, 0, 0x80808080); // alpha counts too
		QueueLinearFloodFiller filler = new QueueLinearFloodFiller(b, 0xFF808080, 0xFFFF0000);
		filler.setTolerance(10);
		filler.floodFill(0, 2);
		assertEquals(0xFFFF0000, b.getPixel(1, 0));
		assertEquals(0xFFFF0000, b.getPixel(1, 2));
		assertEquals(0xFF808B80, b.getPixel(2, 0));
		assertEquals(0x80808080, b.getPixel(3, 0));
		// The right side touches the left only through a border or corners.
		assertEquals(0xFF808080, b.getPixel(4, 1));
		assertEquals(0xFF808080, b.getPixel(3, 2));
	}
}
