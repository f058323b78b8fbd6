/*
 * Builds small randomly drawn bitmap tiles and installs one of them on a caller's Paint as a
 * shader that repeats on both axes, so strokes painted with it show a texture. customEffect is the
 * entry point: it stores the effect number and palette in fields, resets the two shared paints,
 * picks a tile generator by number and wraps its bitmap in a BitmapShader. The generators read
 * those fields and change linePaint and dotPaint, and any filter, path effect or style they set
 * stays on those paints for later calls.
 */
package com.soltaren.kidsdrawingplay;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.DashPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.Random;

public class CustomBitmap {

	
	/**
	 * Passed as the exclusive bound to Random.nextInt, so each random channel ends up between 0
	 * and 254.
	 */
	public static final int COLOR_MAX = 255;
	public static final int COLOR_MIN = 0;
	Random rnd = new Random();
	/**
	 * Kept between calls, so an effect number with no matching case reuses the previous call's
	 * shader, or null on the first call.
	 */
	private Shader mShader;
	
	/**
	 * Tile size in pixels; every generator sizes its bitmap from these two fields.
	 */
	int width = 50, height = 50;

	/**
	 * Picked uniformly by index, and RED appears twice among the 16 entries, so it comes up twice
	 * as often as any other single entry.
	 */
	int mColors[] = {
			Color.RED,
			Color.MAGENTA,
			Color.BLUE,
			Color.CYAN,
			Color.GREEN,
			Color.YELLOW,
			Color.RED,
			0xFF2672EC,
			0xFF2672EC,
			0xFF97009F,
			0xFF094DB5,
			0xFF00A300,
			0xFFDA532C,
			0xFFAF1A3F,
			0xFF613CBC,
			0xFF008AD2,
	

	};
	
	
	
	Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	int rainbowColors[];
	/**
	 * Holds the effect number itself and multiplies stroke counts, so case 1 draws 100 snow
	 * strokes and case 20 draws 2000.
	 */
	int level;
	
	
	/**
	 * Numbers 1, 5 and 10 to 20 all use snowEffect, and they differ only through level; mPaint
	 * gets defaultColor before the shader is attached.
	 */
	public void customEffect(int val, Canvas canvas, Paint mPaint, int defaultColor, int[] colors) {
		level=val;
		rainbowColors = colors;
		linePaint.setColor(defaultColor);
		dotPaint.setColor(Color.WHITE);
		// The blur is set again on every call, which undoes nothing else a generator left on
		// dotPaint, such as the stroke style drawRect sets.
		dotPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER));
		
		System.out.println("***value**** : "+val);
		
		switch (val) {
		
		case 1:
			
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
			
		case 2:
			mShader=new BitmapShader( drawRect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			
			break;
		case 3:
			mShader=new BitmapShader( snowEffect1(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 4:
			// snowEffect2 draws only with dotPaint, so this tints its dots with the caller's color
			// instead of white.
			dotPaint.setColor(defaultColor);
			mShader=new BitmapShader( snowEffect2(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
			
			
		case 5:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 6:
			mShader=new BitmapShader( applyFleaEffect(), Shader.TileMode.REPEAT, 
					Shader.TileMode.REPEAT );
			break;
		case 7:
			mShader=new BitmapShader( sandEffect(), Shader.TileMode.REPEAT, 
					Shader.TileMode.REPEAT );
			break;
		case 8:
			mShader=new BitmapShader( sandEffect1(), Shader.TileMode.REPEAT, 
					Shader.TileMode.REPEAT );
			break;
		case 9:
			mShader=new BitmapShader( sandEffect2(), Shader.TileMode.REPEAT, 
					Shader.TileMode.REPEAT );
			break;
			
		case 10:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 11:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 12:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 13:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 14:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 15:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 16:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 17:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 18:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 19:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
			break;
		case 20:
			mShader=new BitmapShader( snowEffect(), Shader.TileMode.REPEAT, 
				    Shader.TileMode.REPEAT );
				    break;
				

		default:
			break;
		}

	
		mPaint.setColor(defaultColor);
		mPaint.setShader(mShader);
	}

	public Bitmap sandEffect() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap);
		int max = 100;

		EmbossMaskFilter filter ;
		
		// Light comes from direction (1,1,1) with ambient 0.4, specular 6 and blur radius 3.5; the
		// filter then stays on linePaint for later effects.
		filter = new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f);
		
		linePaint.setMaskFilter(filter);
		float nx = 0;
		float ny = 0;

		float lx, ly;
		// Each pass draws a line from just up-left of the new point to just down-right of the
		// previous one, starting from (0,0); the first line uses defaultColor, and later lines use
		// the random color set after each line.
		for (int i = 0; i < max; i++) {
			lx = rnd.nextInt(width);
			ly = rnd.nextInt(height);
			dotPaint.setStrokeWidth(rnd.nextInt(100) * 0.01f);
			// line from the new point back towards the previous one
			canvas.drawLine(lx-10, ly-10, 10+nx, 10+ny, linePaint);

			linePaint.setColor(mColors[rnd.nextInt(mColors.length)]);
			canvas.drawCircle(lx, ly, rnd.nextInt(3), dotPaint);
			nx = lx;
			ny = ly;
		}
		

		return bitmap;

	}
	
	public Bitmap sandEffect1() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap);
		int max = 100;

		EmbossMaskFilter filter ;
		Path mPathTemp;
		
		width *= 2f;
		height *= 2f;
		// The background is filled before the path effect and emboss below are set, so it uses
		// whatever linePaint already carries.
		canvas.drawRect(0, 0, width, height,linePaint);
			
		mPathTemp = new Path();
		// A circle of radius 4 stamped every 12 pixels along each outline by PathDashPathEffect,
		// then jittered by DiscretePathEffect (segments 3, deviation 5), gives the grainy rims.
		mPathTemp.addCircle(0, 0, 4, Path.Direction.CCW);
		PathEffect pe = new ComposePathEffect(new DiscretePathEffect(3, 5), new PathDashPathEffect(mPathTemp, 12, 0, PathDashPathEffect.Style.ROTATE));
		linePaint.setPathEffect(pe);
		
		filter = new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f);
		linePaint.setMaskFilter(filter);

		float lx, ly;
		for (int i = 0; i < max; i++) {
			lx = rnd.nextInt(width);
			ly = rnd.nextInt(height);
			canvas.drawCircle(lx, ly, rnd.nextInt(3)+2, linePaint);
		}
		
		return bitmap;

	}
	
	public Bitmap sandEffect2() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap);
		int max = 100;

		EmbossMaskFilter filter ;
		
		
		
		width *= 2f;
		height *= 2f;
		canvas.drawRect(0, 0, width, height,linePaint);
		
		filter = new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f);
		
		linePaint.setMaskFilter(filter);

		float lx, ly;
		// The second fill repeats the first with the emboss filter now applied.
		canvas.drawRect(0, 0, width, height,linePaint);
		
		for (int i = 0; i < max; i++) {
			lx = rnd.nextInt(width);
			ly = rnd.nextInt(height);
			linePaint.setStrokeWidth(rnd.nextInt(100) * 0.01f);
			
			canvas.drawCircle(lx, ly, rnd.nextInt(3)+3, linePaint);
		}
		

		return bitmap;

	}


	public Bitmap drawRect() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap); // Create a new Canvas to draw on

		// Rectangles step inward 5 pixels at a time; on a 50 by 50 tile, k = 0, 5, 10, 15 and 20
		// give nested frames, the first running from (0,0) to (50,50).
		int lineCount = level*100;

		
		dotPaint.setStrokeWidth(1);
		dotPaint.setShader(null);
		// STROKE stays on dotPaint afterwards, so circles that later effects draw with dotPaint
		// come out as outlines.
		dotPaint.setStyle(Paint.Style.STROKE);
		

		for (int k=0; k<lineCount; k+=5){
			dotPaint.setColor(rainbowColors[rnd.nextInt(rainbowColors.length-1)]);
			RectF rect=new RectF(k, k, width-k, height-k);
			canvas.drawRect(rect, dotPaint);
		}

		return bitmap;
	}

	public Bitmap applyFleaEffect() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap); // Create a new Canvas to draw on

		int pixels[] = new int[width * height];

		int pos = 0;// position of the pixel
		
		int fleaColor = 0;

		Random flearanColor = new Random();

		for (int row = 0; row < height; row++) {

			for (int col = 0; col < width; col++) {

				// random color for each pixel
				pos = width * row + col;
				int red = flearanColor.nextInt(COLOR_MAX);
				int green = flearanColor.nextInt(COLOR_MAX);
				int blue = flearanColor.nextInt(COLOR_MAX);

				// Color.rgb gives full alpha, and because the array starts at zero, the OR leaves
				// exactly this color.
				fleaColor = Color.rgb(red, green, blue);

				pixels[pos] |= fleaColor;

			}

		}

		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		return bitmap;

	}

	public Bitmap snowEffect() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap);

		// Dashes 0.6 pixels long with 1-pixel gaps, offset by 0.2, break each line into specks.
		linePaint.setPathEffect(new DashPathEffect(new float[]{0.6f, 1}, 0.2f));
		
		float nx = 0;
		float ny = 0;
		int max = level*100;

		float lx, ly;
		for (int i = 0; i < max; i++) {
			lx = rnd.nextInt(width);
			ly = rnd.nextInt(height);
			// Widths run from 0.00 to 0.99; a width of 0 draws a one-pixel hairline.
			linePaint.setStrokeWidth(rnd.nextInt(100) * 0.01f);
			canvas.drawLine(lx - 10, ly - 10, nx + 10, ny + 10, linePaint);

			dotPaint.setColor(mColors[rnd.nextInt(mColors.length)]);
			canvas.drawCircle(lx, ly, rnd.nextInt(3), dotPaint);
			nx = lx;
			ny = ly;

		}

		return bitmap;

	}
	
	

	public Bitmap snowEffect2() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap);

		linePaint.setPathEffect(new DashPathEffect(new float[]{0.6f, 1}, 0.2f));
		
		
		int max = level*100;

		width *= 1.5f;
		height *= 1.5f;
		
		for (int i = 0; i < max; i++) {
			float lx = rnd.nextInt(width);
			float ly = rnd.nextInt(height);
			linePaint.setStrokeWidth(rnd.nextInt(100) * 0.01f);
			canvas.drawCircle(lx, ly, rnd.nextInt(3), dotPaint);
			
			
		}

		return bitmap;

	}
	
	public Bitmap snowEffect1() {

		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888); // Create a new bitmap to tile
		Canvas canvas = new Canvas(bitmap);

		float nx = 0;
		float ny = 0;
		// Ten times denser than snowEffect: case 3 gives 3000 iterations.
		int max = level*1000;

		float lx, ly;
		for (int i = 0; i < max; i++) {
			lx = rnd.nextInt(width);
			ly = rnd.nextInt(height);
			linePaint.setStrokeWidth(rnd.nextInt(100) * 0.01f);
			canvas.drawPoint(lx, ly, linePaint);
			
			canvas.drawPoint(lx, ly, linePaint);
			canvas.drawPoint(lx, ly, linePaint);
			
			// A connecting line is drawn only on every 50th pass, from the current point back to
			// the previous one.
			if (i % 50 == 0) {
			
				canvas.drawLine(lx, ly, nx, ny, linePaint);
			}

			
			// Every fifth pass moves lx and ly to the new circle's centre, so the next pass's line
			// anchor is that centre, not the drawn point.
			if (i % 5 == 0) {
				lx = rnd.nextInt(width);
				ly = rnd.nextInt(height);
				// Radius is 0.2 plus a multiple of 0.1 up to 0.4, giving 0.2 to 0.6.
				float bsize = 0.2f + rnd.nextInt(5) * 0.1f;

				canvas.drawCircle(lx, ly, bsize, linePaint);
				canvas.drawCircle(lx, ly, bsize - 2, dotPaint);
				canvas.drawCircle(rnd.nextInt(width), rnd.nextInt(height), 1,
						dotPaint);
			}

			nx = lx;
			ny = ly;

		}

		return bitmap;

	}
	
	
	
	
	
	
}
