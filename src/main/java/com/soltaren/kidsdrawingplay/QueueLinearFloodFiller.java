package com.soltaren.kidsdrawingplay;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Queue-based scan-line flood fill. The 4-connected pixels around the start point whose colour is
 * within the tolerance of the target colour in every channel are painted the new colour, and the
 * result is written back into the same bitmap, which must be mutable.
 */
public class QueueLinearFloodFiller {

	private final Bitmap mImage;
	private final int mWidth, mHeight;
	private final int[] mPixels;
	private final boolean[] mChecked;
	private final int mTargetColor, mFillColor;
	private int mTolerance = 0;
	/**
	 * Filled runs still to be scanned above and below, each as { left, right, y }.
	 */
	private final Queue<int[]> mRanges = new LinkedList<int[]>();

	public QueueLinearFloodFiller(Bitmap img, int targetColor, int newColor) {
		mImage = img;
		mWidth = img.getWidth();
		mHeight = img.getHeight();
		mPixels = new int[mWidth * mHeight];
		mChecked = new boolean[mWidth * mHeight];
		mTargetColor = targetColor;
		mFillColor = newColor;
	}

	public void setTolerance(int value) {
		mTolerance = value;
	}

	public void floodFill(int x, int y) {
		mImage.getPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
		if (matches(x, y))
			linearFill(x, y);
		while (!mRanges.isEmpty()) {
			int[] range = mRanges.remove();
			int row = range[2];
			for (int i = range[0]; i <= range[1]; i++) {
				if (row > 0 && matches(i, row - 1))
					linearFill(i, row - 1);
				if (row < mHeight - 1 && matches(i, row + 1))
					linearFill(i, row + 1);
			}
		}
		mImage.setPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
	}

	/**
	 * Fills the run of matching pixels through (x, y) on its row and queues it.
	 */
	private void linearFill(int x, int y) {
		int left = x, right = x;
		while (left > 0 && matches(left - 1, y))
			left--;
		while (right < mWidth - 1 && matches(right + 1, y))
			right++;
		for (int i = y * mWidth + left; i <= y * mWidth + right; i++) {
			mPixels[i] = mFillColor;
			mChecked[i] = true;
		}
		mRanges.add(new int[] { left, right, y });
	}

	private boolean matches(int x, int y) {
		int i = y * mWidth + x;
		if (mChecked[i])
			return false;
		int c = mPixels[i];
		return Math.abs(Color.alpha(c) - Color.alpha(mTargetColor)) <= mTolerance
				&& Math.abs(Color.red(c) - Color.red(mTargetColor)) <= mTolerance
				&& Math.abs(Color.green(c) - Color.green(mTargetColor)) <= mTolerance
				&& Math.abs(Color.blue(c) - Color.blue(mTargetColor)) <= mTolerance;
	}
}
