package com.soltaren.kidsdrawingplay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user pick a colour by touch. Hue runs across the palette, white fades in towards its
 * top and black towards its bottom. The bar below shows the colour picked, starting with the
 * initial colour; tapping the bar hands that colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(String key, int color);
	}

	private final OnColorChangedListener mListener;
	private final String mKey;
	private final int mInitialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener, String key,
			int initialColor, int defaultColor, String title) {
		super(context);
		mListener = listener;
		mKey = key;
		mInitialColor = initialColor;
		setTitle(title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ColorView(getContext()));
	}

	private class ColorView extends View {

		private final Paint mHuePaint = new Paint(), mShadePaint = new Paint(),
				mBarPaint = new Paint(), mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private int mColor = mInitialColor;
		// The palette takes the top four fifths of the view, the bar the rest.
		private float mPaletteHeight;

		ColorView(Context context) {
			super(context);
			mTextPaint.setTextAlign(Paint.Align.CENTER);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int size = (int) (256 * getResources().getDisplayMetrics().density);
			setMeasuredDimension(resolveSize(size, widthMeasureSpec),
					resolveSize(size, heightMeasureSpec));
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			mPaletteHeight = h * 0.8f;
			int[] hues = new int[7];
			for (int i = 0; i < hues.length; i++)
				hues[i] = Color.HSVToColor(new float[] { i * 60f, 1f, 1f });
			mHuePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null,
					Shader.TileMode.CLAMP));
			mShadePaint.setShader(new LinearGradient(0, 0, 0, mPaletteHeight, new int[] {
					Color.WHITE, 0x00FFFFFF, 0x00000000, Color.BLACK }, null,
					Shader.TileMode.CLAMP));
			mTextPaint.setTextSize((h - mPaletteHeight) / 2);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawRect(0, 0, getWidth(), mPaletteHeight, mHuePaint);
			canvas.drawRect(0, 0, getWidth(), mPaletteHeight, mShadePaint);
			mBarPaint.setColor(mColor);
			canvas.drawRect(0, mPaletteHeight, getWidth(), getHeight(), mBarPaint);
			// The word stays readable on light and dark colours alike.
			mTextPaint.setColor(Color.red(mColor) + Color.green(mColor) + Color.blue(mColor) > 384
					? Color.BLACK : Color.WHITE);
			canvas.drawText("OK", getWidth() / 2f, (mPaletteHeight + 2 * getHeight()) / 3,
					mTextPaint);
		}

		/**
		 * The same colour the palette shows at (x, y): saturation rises from white over the top
		 * half, value falls to black over the bottom half.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float y = event.getY();
			if (y < mPaletteHeight) {
				float hue = 360f * Math.max(0, Math.min(event.getX() / getWidth(), 0.9999f));
				float t = Math.max(0, y) / mPaletteHeight;
				mColor = Color.HSVToColor(t < 0.5f ? new float[] { hue, 2 * t, 1f }
						: new float[] { hue, 1f, 2 - 2 * t });
				invalidate();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				mListener.colorChanged(mKey, mColor);
				dismiss();
			}
			return true;
		}
	}
}
