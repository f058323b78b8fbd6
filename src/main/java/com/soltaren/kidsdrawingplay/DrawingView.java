/*
 * Turns touch gestures into drawing on an off-screen ARGB bitmap, and onDraw copies that bitmap to
 * the screen with the in-progress freehand path drawn on top. onTouchEvent chooses what to do from
 * shared state flags: isFill flood-fills at the touch-down point, and isPath grows mPath as a
 * freehand stroke. Otherwise patternType picks a generator that draws straight into mCanvas on
 * every move, such as mirror, radial, spiral, sparkle or dotted copies. When isBlock is set, a
 * shape is drawn from the down and up points on release. setBrushType, setColor, setBrushSize,
 * setBlurSize and setErase rebuild the shared Paint objects that all of these read. Each touch-up
 * and each new canvas pushes the bitmap into undoRedo, and undo or redo swaps a bitmap back in and
 * rebuilds mCanvas around it.
 */
package com.soltaren.kidsdrawingplay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.DashPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Random;

/**
 * The current mode is whatever the last setter call left in these fields. setBrushType resets
 * isPath, isFill and isBlock, so a caller that wants fill or shape mode must set those flags after
 * choosing a brush, not before.
 */
public class DrawingView extends View {

	// drawing path
	private Path mPath;
	/**
	 * Stamp shape handed to PathDashPathEffect by the stamp brushes; it is replaced each time such
	 * a brush is chosen.
	 */
	private Path mPathTemp;
	
	// drawing and canvas paint
	Paint mPaint, mPaintCanvas;

	/**
	 * Paint for the OUTER blur halo drawn around strokes when isBlur is set; setBlurSize rebuilds
	 * its mask filter from mBlurSize.
	 */
	Paint mPaintBlur;

	/**
	 * NORMAL-blur paint drawn under mPaintBlur for freehand and shape strokes, so the soft body
	 * and the outer halo combine; setBlurSize sizes it at 80% of mBlurSize.
	 */
	Paint mPaintTemp;
	
	// initial color
	int mPaintColor = 0xFFEF4444;

	/**
	 * Halo colour picked at touch-up when isBlurColorRnd is on, then copied into both blur paints.
	 */
	int mBlurTempColor;
	// canvas
	private Bitmap mBitmapCanvas;

	/**
	 * Wraps mBitmapCanvas, and every committed stroke goes through it. It has to be recreated
	 * whenever mBitmapCanvas is replaced, as onSizeChanged, updateUndoRedoCanvas and
	 * startNewCanvas do; otherwise strokes would land in a bitmap that is no longer shown.
	 */
	Canvas mCanvas;

	// canvas dimensions
	int cw, ch;

	// canvas center
	public float cx, cy;

	/**
	 * Kept so generateText can inflate the prompt layout and build its AlertDialog.
	 */
	Context context = null;
	
	/**
	 * Written by randColor, each in 0..254, and read back through setARGB.
	 */
	int b, g, r;

	/**
	 * Shared random source for palette picks, sparkle sizes and the coin flips in brush setup.
	 */
	Random rnd = new Random();

	// flag for erase mode
	private boolean erase = false;

	/**
	 * True until the first move event of a gesture; pattern modes call moveTo on that event and
	 * lineTo afterwards. Touch-down and resetParameterActionUp set it back to true.
	 */
	private boolean firstPt = true;

	/**
	 * Set by setColor when a drawable name is given instead of a colour value.
	 */
	public boolean isPattern = false;

	/**
	 * True only for the stamp brushes made in setBrushType's default branch. Together with
	 * isColorRnd it makes a freehand stroke change colour piece by piece during the drag.
	 */
	public boolean isPathBrush = false;
	
	/**
	 * When true, touches build the freehand mPath; when false, ACTION_MOVE goes to the patternType
	 * switch instead.
	 */
	public boolean isPath = false;

	/**
	 * The value 1000 makes customBlock pick a random glyph code in 0..640; any other value is used
	 * as the code directly.
	 */
	public int gHex = 1000;

	/**
	 * Outer and inner paints for lineType 5, built by extraPaint. linePattern's case 5
	 * dereferences them, so extraPaint must have run before that case is reached.
	 */
	Paint mCBPaint, mCBIPaint;

	CustomBitmap cb;

	// SPARKLE
	int points = 1;
	/**
	 * Full turn in radians, divided by points to space the radial copies; with points 9 each copy
	 * is 40 degrees from the one before.
	 */
	float rad = (float) (2.0f * Math.PI);
	CustomShape cs = new CustomShape();
	/**
	 * Earliest time in milliseconds at which sparkle may draw again; each draw moves it 250 ms
	 * past the current time.
	 */
	long endTime = 0L;
	/**
	 * Passed unchanged to cs.customEffect in sparkle.
	 */
	int sparkle_id = 1;
	/**
	 * Box around the last sparkle, reaching 0.75 times its size on each side of the finger.
	 * sparkle skips touches inside it, so sparkles do not pile up in one spot; for example len 40
	 * at (100,100) gives 70..130 on both axes.
	 */
	int bxMin = 0, bxMax = 1, byMin = 0, byMax = 1;

	/**
	 * Selects the branch in linePattern and linePattern_canvas. Brush 16 sets it to 5, brush 40 to
	 * 4 and brush 49 to 8; it only matters while patternType is 7.
	 */
	int lineType = 1;
	/**
	 * Passed to CustomClass.makeEffects in linePattern, which then draws with the entry at index
	 * lineType.
	 */
	private PathEffect[] mEffects = new PathEffect[6];

	/**
	 * Point where the last stamp segment or lineType 8 dot was committed. The colour-changing
	 * stroke and linePattern_canvas measure the finger's distance from it before committing again.
	 */
	public float px = 0.0f, py = 0.0f;
	
	/**
	 * The mirror and radial paths mPathF0..mPathF18 are created here only, after initDrawing.
	 * Later code only resets them, so they survive startNewCanvas, which reruns initDrawing.
	 */
	public DrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		// Palette read from resources; every random colour pick in this class indexes it.
		rainbow = context.getResources().getIntArray(R.array.rainbow);
		setDrawingCacheEnabled(true);
		// Runs before the mPathF paths exist, so nothing it reaches may touch them.
		// setBrushType(5) inside it takes the default branch, which only builds a stamp path.
		initDrawing();
		setDrawingCacheEnabled(true);

		// ------path poly
		mPathF0 = new Path();

		mPathF1 = new Path();

		mPathF2 = new Path();

		mPathF3 = new Path();

		mPathF4 = new Path();

		mPathF5 = new Path();

		mPathF6 = new Path();

		mPathF7 = new Path();

		mPathF8 = new Path();

		mPathF9 = new Path();

		mPathF10 = new Path();

		mPathF11 = new Path();

		mPathF12 = new Path();

		mPathF13 = new Path();

		mPathF14 = new Path();

		mPathF15 = new Path();

		mPathF16 = new Path();

		mPathF17 = new Path();

		mPathF18 = new Path();

		// Loaded once for customBlock; printChar loads the same asset again on every call.
		chops = Typeface.createFromAsset(getContext().getAssets(),
				"fonts/luttx43.ttf");
	}

	/**
	 * Resets a paint to the base stroke: current colour and brush size, anti-aliasing, round joins
	 * and caps, and no shader, mask filter or path effect. Brush code calls it on a fresh Paint
	 * and then adds its own effect. The xfermode is left alone; setErase sets and clears that.
	 */
	public void mPaintInit(Paint p) {

		p.setColor(mPaintColor);
		p.setAntiAlias(true);
		p.setStrokeWidth(mBrushSize);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeJoin(Paint.Join.ROUND);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setShader(null);
		p.setMaskFilter(null);
		p.setPathEffect(null);

	}

	// setup initial drawing
	private void initDrawing() {

		// A new history object replaces the old one every time this runs, including through
		// startNewCanvas.
		undoRedo =new UndoRedoClass();
		
		// Dither-only paint used just to blit bitmaps, never for strokes.
		mPaintCanvas = new Paint(Paint.DITHER_FLAG);

		mPaint = new Paint();
		mPaintInit(mPaint);

		mPath = new Path();

		mPaintBlur = new Paint();
		mPaintInit(mPaintBlur);
		// The blur paints take mBlurSize as it is now. setBlurSize later rebuilds mPaintBlur and
		// mPaintTemp, but not the two path-blur paints below.
		mPaintBlur.setMaskFilter(new BlurMaskFilter(mBlurSize,
				BlurMaskFilter.Blur.OUTER));

		mPaintTemp = new Paint();
		mPaintInit(mPaintTemp);
		mPaintTemp.setMaskFilter(new BlurMaskFilter(mBlurSize,
				BlurMaskFilter.Blur.NORMAL));

		// The two path-blur paints are drawn only by the colour-changing stamp stroke in
		// onTouchEvent.
		mPaintPathBlur = new Paint();
		mPaintInit(mPaintPathBlur);
		mPaintPathBlur.setMaskFilter(new BlurMaskFilter(mBlurSize, BlurMaskFilter.Blur.OUTER));

		mPaintPathBlurNormal = new Paint();
		mPaintInit(mPaintPathBlurNormal);
		mPaintPathBlurNormal.setMaskFilter(new BlurMaskFilter(mBlurSize, BlurMaskFilter.Blur.NORMAL));

		// setBrushType turns on freehand mode, but the lines after it override that. The starting
		// mode is therefore the nine-fold radial pattern, with isPath false, patternType 9 and
		// points 9.
		setBrushType(5);
		
		isPath=false;
		patternType=9;
		points=9;
		
		isFill = false;
		isBlock = false;
	}

	// size assigned to view
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Runs when the view is first laid out and on every resize, and it replaces the drawing
		// with a blank bitmap of the new size. Any exception is swallowed; onDraw then falls back
		// to startNewCanvas if the bitmap is unusable.
		super.onSizeChanged(w, h, oldw, oldh);

		try {
			// view given size
			mBitmapCanvas = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			mCanvas = new Canvas(mBitmapCanvas);

			cw = mBitmapCanvas.getWidth();
			ch = mBitmapCanvas.getHeight();

			// Integer division, so an odd width such as 301 puts the centre at 150.
			cx = w / 2;
			cy = h / 2;

			mCanvas.save();

			// The blank bitmap becomes the first history entry.
			undoRedo.incrementArray(mBitmapCanvas);
		} catch (Exception e) {

		}

	}
	/**
	 * Holds bitmap snapshots; undo and redo hand one back and it becomes the working bitmap.
	 */
	UndoRedoClass undoRedo;
	
	/**
	 * Replaces the working bitmap with the one undoRedo returns. mCanvas has to be rebuilt
	 * afterwards, or new strokes would go into the bitmap that was replaced.
	 */
	public void undo(){
		mBitmapCanvas = undoRedo.undo();
		updateUndoRedoCanvas();
	}

	public void redo(){
		mBitmapCanvas=undoRedo.redo();
		updateUndoRedoCanvas();
	}

	
	/**
	 * Wraps the restored bitmap in a new Canvas so later strokes land on it, then asks for a
	 * redraw. A null bitmap from the history leaves both mCanvas and the screen as they were.
	 */
	public void updateUndoRedoCanvas(){
		if (mBitmapCanvas != null) {
			mCanvas = new Canvas(mBitmapCanvas);
			mCanvas.drawBitmap(mBitmapCanvas, 0, 0, mPaintCanvas);
			invalidate();
		}
	}
	
	// draw view
	@Override
	protected void onDraw(Canvas canvas) {
		// draw view
		try {

			// The committed bitmap goes first, then the live freehand path on top, so a stroke
			// shows before touch-up commits it. The blur layers are drawn before the main stroke
			// so the stroke stays sharp on top. If any draw throws, startNewCanvas replaces
			// everything with a blank canvas.
			canvas.drawBitmap(mBitmapCanvas, 0, 0, mPaintCanvas);

			if (isPath) {
				if (isBlur) {
					canvas.drawPath(mPath, mPaintTemp);
					canvas.drawPath(mPath, mPaintBlur);
				}
				
				canvas.drawPath(mPath, mPaint);
			}

		} catch (Exception e) {
			startNewCanvas();
		}
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// detect user touch
		try {

			// x1,y1 come from ACTION_DOWN, x,y from every ACTION_MOVE and x2,y2 from ACTION_UP.
			// Shapes, text and lineType 8 read these fields after the event that set them.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				x1 = event.getX();
				y1 = event.getY();
				if (isPath) {
					mPath.moveTo(x1, y1);					
				}
				firstPt = true;
				
				// The pixel under the finger gives the colour to replace. The filler gets the
				// bitmap itself, that colour and mPaintColor, with tolerance 10. patternType
				// becomes 0, so non-path moves afterwards draw nothing. This returns before the
				// invalidate at the end of the method, but ACTION_UP still pushes the undo
				// snapshot.
				if(isFill){
					int color = mBitmapCanvas.getPixel((int) x1, (int) y1);
					QueueLinearFloodFiller floodFiller = new QueueLinearFloodFiller(
							mBitmapCanvas, color, mPaintColor);
					floodFiller.setTolerance(10);
					floodFiller.floodFill((int) x1, (int) y1);
					patternType = 0;
					
					return true;
				}
							
			
				break;
			case MotionEvent.ACTION_MOVE:
				x = event.getX();
				y = event.getY();
				if (isPath) {
					mPath.lineTo(x, y);
					// Colour-changing stamp stroke. Once the finger is more than 2 × mBlurSize
					// from (px,py), a new palette colour is picked, the piece drawn so far is
					// committed in that colour, and mPath restarts at the finger. For example,
					// mBlurSize 5 means a change about every 10 px of travel.
					if (isColorRnd && isPathBrush) {
					
						deltaX =px-x;
						deltaY = py-y; 
					
						
					    radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
						
						if(radius>(mBlurSize*2)){
						
							mPaintColor = rainbow[rnd.nextInt(rainbow.length - 1)];
						mPaint.setColor(mPaintColor);
						
						if (isBlur) {
							mPaintPathBlur.setColor(mPaintColor);
							mPaintPathBlurNormal.setColor(mPaintColor);
							mCanvas.drawPath(mPath, mPaintPathBlurNormal);
							mCanvas.drawPath(mPath, mPaintPathBlur);	
						}
						
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						mPath.moveTo(x, y);	
						
						px=x;
						py=y;
						
						}
											
					}
					
				} else

					switch (patternType) {

					case 7:

						// The first move only sets the start point; after that, linePattern draws
						// one segment per move.
						if (firstPt == true) {
							firstPt = false;
							mPath.moveTo(x, y);
						} else
							linePattern();

						break;
					case 8:
						sparkle();
						break;

					case 9:
						magicPattern();
						break;

					case 13:
						sprialPattern();
						break;

					// Left-right mirror: the second path uses cw - x, so with cw 1000 a finger at
					// x 300 is copied at x 700. Each move redraws the whole path so far, not just
					// the new segment.
					case 14:
						if (firstPt == true) {
							firstPt = false;
							mPathF0.moveTo(x, y);
							mPathF1.moveTo(cw - x, y);
						} else {

							mPathF0.lineTo(x, y);
							if (isBlur)
								mCanvas.drawPath(mPathF0, mPaintBlur);
							mCanvas.drawPath(mPathF0, mPaint);

							mPathF1.lineTo(cw - x, y);
							if (isBlur)
								mCanvas.drawPath(mPathF1, mPaintBlur);
							mCanvas.drawPath(mPathF1, mPaint);

						}
						break;
					// Point mirror through the canvas centre. On a 1000×800 canvas a finger at
					// (300,200) is copied at (700,600).
					case 15:
						if (firstPt == true) {
							firstPt = false;
							mPathF0.moveTo(x, y);
							mPathF1.moveTo(cw - x, ch - y);
						} else {
							mPathF0.lineTo(x, y);
							if (isBlur)
								mCanvas.drawPath(mPathF0, mPaintBlur);
							mCanvas.drawPath(mPathF0, mPaint);

							mPathF1.lineTo(cw - x, ch - y);
							if (isBlur)
								mCanvas.drawPath(mPathF1, mPaintBlur);
							mCanvas.drawPath(mPathF1, mPaint);
						}
						break;
					case 913:
						magicPatternWithCircle();
						break;

					default:
						break;
					}
				break;

			case MotionEvent.ACTION_UP:
				x2 = event.getX();
				y2 = event.getY();

				// The live freehand path is committed into the bitmap here, in the same layer
				// order onDraw used to preview it.
				if (isPath) {
					mPath.lineTo(x2, y2);

					if (isBlur) {
						mCanvas.drawPath(mPath, mPaintTemp);
						mCanvas.drawPath(mPath, mPaintBlur);
					}

					
					mCanvas.drawPath(mPath, mPaint);

				}

				// Shape modes draw from (x1,y1) to (x2,y2) after any freehand commit, and before
				// the snapshot below so the shape is part of it.
				if (isBlock)
					shapePattern();

				// Runs after every completed gesture, including fill and shape gestures.
				resetParameterActionUp();
				
				
				break;
			// Other actions, such as cancel or extra pointers, are not consumed and cause no
			// redraw.
			default:
				return false;
			}

		} catch (Exception e) {
			// Errors inside a gesture are logged, and the event is still consumed and redrawn.
			e.printStackTrace();
		}

		// redraw view
		invalidate();
		return true;
	}

	
	/**
	 * The snapshot is pushed first, so it holds the gesture just finished; the colours for the
	 * next stroke are then picked. When both random flags are on, the stroke colour is applied
	 * last, so mPaintTemp ends up with the stroke colour. sameBlurColor then keeps a non-random
	 * halo matched to a newly picked stroke colour.
	 */
	private void resetParameterActionUp(){
		
		undoRedo.incrementArray(mBitmapCanvas);
		mPath.reset();

		firstPt = true;
		

		if (isBlurColorRnd) {
			mBlurTempColor = rainbow[rnd.nextInt(rainbow.length - 1)];
			mPaintBlur.setColor(mBlurTempColor);
			mPaintTemp.setColor(mBlurTempColor);
		}

		if (isColorRnd) {
			mPaintColor = rainbow[rnd.nextInt(rainbow.length - 1)];
			mPaint.setColor(mPaintColor);
			mPaintTemp.setColor(mPaintColor);
		}
		if (!isBlurColorRnd && isBlur)
			sameBlurColor();

		// Clears every mirror and radial path. Pattern methods moveTo them again on the next
		// gesture's first move, because firstPt was set back to true above.
		mPathF0.reset();
		mPathF1.reset();
		mPathF2.reset();
		mPathF3.reset();
		mPathF4.reset();
		mPathF5.reset();
		mPathF6.reset();
		mPathF7.reset();
		mPathF8.reset();
		mPathF9.reset();

		// magic
		mPathF10.reset();
		mPathF11.reset();
		mPathF12.reset();
		mPathF13.reset();
		mPathF14.reset();
		mPathF15.reset();
		mPathF16.reset();
		mPathF17.reset();
		mPathF18.reset();
		
		
	}

	/**
	 * Copies the stroke colour into both blur paints.
	 */
	public void sameBlurColor() {
		mPaintBlur.setColor(mPaintColor);
		mPaintTemp.setColor(mPaintColor);
	}

	/**
	 * Draws one sparkle at the finger at most every 250 ms, and only when the finger has left the
	 * box around the previous sparkle.
	 */
	private void sparkle() {
		deltaX = cx - x;
		deltaY = cy - y;
		radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

		angle = Math.atan2((y - cy), (x - cx));

		long timestamp = System.currentTimeMillis();
		if (endTime < timestamp && !(x > bxMin && x < bxMax && y > byMin && y < byMax)) {

			// Size is 30..119 px, since nextInt(90) gives 0..89.
			int len = rnd.nextInt(90) + 30;

			cs.customEffect(mCanvas, mPaint, sparkle_id, (int) x, (int) y, len, len,
					rainbow);

			bxMin = (int) (x - len * 0.75f);
			bxMax = (int) (x + len * 0.75f);
			byMin = (int) (y - len * 0.75f);
			byMax = (int) (y + len * 0.75f);
			endTime = 250L + timestamp;
		}
	}

	/**
	 * Scratch coordinates shared by the radial and dotted pattern methods; they hold no state
	 * between calls.
	 */
	private float newX, newY, newCX, newCY;
	double angle, revAngle;

	/**
	 * Radial kaleidoscope. The finger's distance and angle from the canvas centre are repeated
	 * points times around the centre, each copy turned by rad/points. Each copy is also reflected
	 * across the horizontal line through the centre into mPathF10..mPathF18. For example, with
	 * points 9 and the finger 100 px right of centre, copies sit at 40, 80, ... 360 degrees, all
	 * 100 px out. Only indexes 0..9 and 0..8 have paths, so a higher points value leaves the extra
	 * copies undrawn.
	 */
	private void magicPattern() {
		deltaX = cx - x;
		deltaY = cy - y;
		radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

		// atan2 gives the finger's angle in radians, -π..π, measured with screen y pointing down.
		angle = Math.atan2((y - cy), (x - cx));

		if (firstPt == true) {
			firstPt = false;

			for (int i = 0; i < points; i++) {
				// The angle grows before it is used, so copy i sits at θ + (i+1)·rad/points and
				// the last copy lands back on the finger.
				angle += rad / points;

				newX = (float) (cx + radius * Math.cos(angle));
				newY = (float) (cy + radius * Math.sin(angle));

				switch (i) {
				case 0:
					mPathF0.moveTo(newX, newY);
					break;
				case 1:
					mPathF1.moveTo(newX, newY);
					break;
				case 2:
					mPathF2.moveTo(newX, newY);
					break;
				case 3:
					mPathF3.moveTo(newX, newY);
					break;
				case 4:
					mPathF4.moveTo(newX, newY);
					break;
				case 5:
					mPathF5.moveTo(newX, newY);
					break;
				case 6:
					mPathF6.moveTo(newX, newY);
					break;
				case 7:
					mPathF7.moveTo(newX, newY);
					break;
				case 8:
					mPathF8.moveTo(newX, newY);
					break;
				case 9:
					mPathF9.moveTo(newX, newY);
					break;
				}

				// The same full turn as rad, minus the angle. This keeps the cosine and negates
				// the sine, which reflects the point across the horizontal line through the
				// centre.
				revAngle = 6.28318531 - angle;

				newCX = (float) (cx + radius * Math.cos(revAngle));
				newCY = (float) (cy + radius * Math.sin(revAngle));

				switch (i) {
				case 0:
					mPathF10.moveTo(newCX, newCY);
					break;
				case 1:
					mPathF11.moveTo(newCX, newCY);
					break;
				case 2:
					mPathF12.moveTo(newCX, newCY);
					break;
				case 3:
					mPathF13.moveTo(newCX, newCY);
					break;
				case 4:
					mPathF14.moveTo(newCX, newCY);
					break;
				case 5:
					mPathF15.moveTo(newCX, newCY);
					break;
				case 6:
					mPathF16.moveTo(newCX, newCY);
					break;
				case 7:
					mPathF17.moveTo(newCX, newCY);
					break;
				case 8:
					mPathF18.moveTo(newCX, newCY);
					break;

				}

			}

		} else {

			// Blur Effect
			if (isBlur) {
				for (int i = 0; i < points; i++) {
					angle += rad / points;

					newX = (float) (cx + radius * Math.cos(angle));
					newY = (float) (cy + radius * Math.sin(angle));

					switch (i) {
					case 0:
						mPathF0.lineTo(newX, newY);
						mCanvas.drawPath(mPathF0, mPaintBlur);
						mCanvas.drawPath(mPathF0, mPaint);
						break;
					case 1:
						mPathF1.lineTo(newX, newY);
						mCanvas.drawPath(mPathF1, mPaintBlur);
						mCanvas.drawPath(mPathF1, mPaint);
						break;
					case 2:
						mPathF2.lineTo(newX, newY);
						mCanvas.drawPath(mPathF2, mPaintBlur);
						mCanvas.drawPath(mPathF2, mPaint);
						break;
					case 3:
						mPathF3.lineTo(newX, newY);
						mCanvas.drawPath(mPathF3, mPaintBlur);
						mCanvas.drawPath(mPathF3, mPaint);
						break;
					case 4:
						mPathF4.lineTo(newX, newY);
						mCanvas.drawPath(mPathF4, mPaintBlur);
						mCanvas.drawPath(mPathF4, mPaint);
						break;
					case 5:
						mPathF5.lineTo(newX, newY);
						mCanvas.drawPath(mPathF5, mPaintBlur);
						mCanvas.drawPath(mPathF5, mPaint);
						break;
					case 6:
						mPathF6.lineTo(newX, newY);
						mCanvas.drawPath(mPathF6, mPaintBlur);
						mCanvas.drawPath(mPathF6, mPaint);
						break;
					case 7:
						mPathF7.lineTo(newX, newY);
						mCanvas.drawPath(mPathF7, mPaintBlur);
						mCanvas.drawPath(mPathF7, mPaint);
						break;
					case 8:
						mPathF8.lineTo(newX, newY);
						mCanvas.drawPath(mPathF8, mPaintBlur);
						mCanvas.drawPath(mPathF8, mPaint);
						break;
					case 9:
						mPathF9.lineTo(newX, newY);
						mCanvas.drawPath(mPathF9, mPaintBlur);
						mCanvas.drawPath(mPathF9, mPaint);
						break;

					}

					revAngle = 6.28318531 - angle;

					newCX = (float) (cx + radius * Math.cos(revAngle));
					newCY = (float) (cy + radius * Math.sin(revAngle));

					switch (i) {
					case 0:
						mPathF10.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF10, mPaintBlur);
						mCanvas.drawPath(mPathF10, mPaint);
						break;
					case 1:
						mPathF11.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF11, mPaintBlur);
						mCanvas.drawPath(mPathF11, mPaint);
						break;
					case 2:
						mPathF12.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF12, mPaintBlur);
						mCanvas.drawPath(mPathF12, mPaint);
						break;
					case 3:
						mPathF13.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF13, mPaintBlur);
						mCanvas.drawPath(mPathF13, mPaint);
						break;
					case 4:
						mPathF14.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF14, mPaintBlur);
						mCanvas.drawPath(mPathF14, mPaint);
						break;
					case 5:
						mPathF15.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF15, mPaintBlur);
						mCanvas.drawPath(mPathF15, mPaint);
						break;
					case 6:
						mPathF16.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF16, mPaintBlur);
						mCanvas.drawPath(mPathF16, mPaint);
						break;
					case 7:
						mPathF17.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF17, mPaintBlur);
						mCanvas.drawPath(mPathF17, mPaint);
						break;
					case 8:
						mPathF18.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF18, mPaintBlur);
						mCanvas.drawPath(mPathF18, mPaint);
						break;
					}

				}

			} else {

				// NO BLUR EFFECT
				for (int i = 0; i < points; i++) {
					angle += rad / points;

					newX = (float) (cx + radius * Math.cos(angle));
					newY = (float) (cy + radius * Math.sin(angle));

					switch (i) {
					case 0:
						mPathF0.lineTo(newX, newY);
						mCanvas.drawPath(mPathF0, mPaint);
						break;
					case 1:
						mPathF1.lineTo(newX, newY);
						mCanvas.drawPath(mPathF1, mPaint);
						break;
					case 2:
						mPathF2.lineTo(newX, newY);
						mCanvas.drawPath(mPathF2, mPaint);
						break;
					case 3:
						mPathF3.lineTo(newX, newY);
						mCanvas.drawPath(mPathF3, mPaint);
						break;
					case 4:
						mPathF4.lineTo(newX, newY);
						mCanvas.drawPath(mPathF4, mPaint);
						break;
					case 5:
						mPathF5.lineTo(newX, newY);
						mCanvas.drawPath(mPathF5, mPaint);
						break;
					case 6:
						mPathF6.lineTo(newX, newY);
						mCanvas.drawPath(mPathF6, mPaint);
						break;
					case 7:
						mPathF7.lineTo(newX, newY);
						mCanvas.drawPath(mPathF7, mPaint);
						break;
					case 8:
						mPathF8.lineTo(newX, newY);
						mCanvas.drawPath(mPathF8, mPaint);
						break;
					case 9:
						mPathF9.lineTo(newX, newY);
						mCanvas.drawPath(mPathF9, mPaint);
						break;

					}

					revAngle = 6.28318531 - angle;

					newCX = (float) (cx + radius * Math.cos(revAngle));
					newCY = (float) (cy + radius * Math.sin(revAngle));

					switch (i) {
					case 0:
						mPathF10.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF10, mPaint);
						break;
					case 1:
						mPathF11.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF11, mPaint);
						break;
					case 2:
						mPathF12.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF12, mPaint);
						break;
					case 3:
						mPathF13.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF13, mPaint);
						break;
					case 4:
						mPathF14.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF14, mPaint);
						break;
					case 5:
						mPathF15.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF15, mPaint);
						break;
					case 6:
						mPathF16.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF16, mPaint);
						break;
					case 7:
						mPathF17.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF17, mPaint);
						break;
					case 8:
						mPathF18.lineTo(newCX, newCY);
						mCanvas.drawPath(mPathF18, mPaint);
						break;
					}

				}

			}

		}

	}

	/**
	 * Dotted variant of the radial pattern: it stamps small circles instead of growing paths, with
	 * fresh random colours on each move. (x2,y2) is only set on touch-up, so the 4 px check
	 * compares the finger with the previous gesture's end point.
	 */
	private void magicPatternWithCircle() {
		deltaX = x2 - x;
		deltaY = y2 - y;
		radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		if (radius < 4)
			return;

		deltaX = cx - x;
		deltaY = cy - y;
		radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

		angle = Math.atan2((y - cy), (x - cx));

		mPaintBlur.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
		mPaint.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
		for (int i = 0; i < points; i++) {
			angle += rad / points;

			newX = (float) (cx + radius * Math.cos(angle));
			newY = (float) (cy + radius * Math.sin(angle));

			// A 3 px halo circle first, then a 2 px circle in the stroke paint over it.
			mCanvas.drawCircle(newX, newY, 3, mPaintBlur);
			mCanvas.drawCircle(newX, newY, 2, mPaint);

			// isReverse adds the copies reflected across the horizontal line through the centre,
			// as in magicPattern.
			if (isReverse) {
				revAngle = 6.28318531 - angle;

				newCX = (float) (cx + radius * Math.cos(revAngle));
				newCY = (float) (cy + radius * Math.sin(revAngle));

				mCanvas.drawCircle(newCX, newCY, 3, mPaintBlur);
				mCanvas.drawCircle(newCX, newCY, 2, mPaint);
			}
		}
	}

	/**
	 * Same rotated repetition as magicPattern but without the reflected copies, so only
	 * mPathF0..mPathF9 are used.
	 */
	private void sprialPattern() {
		deltaX = cx - x;
		deltaY = cy - y;
		radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

		angle = Math.atan2((y - cy), (x - cx));

		if (firstPt == true) {
			firstPt = false;

			for (int i = 0; i < points; i++) {
				angle += rad / points;

				newX = (float) (cx + radius * Math.cos(angle));
				newY = (float) (cy + radius * Math.sin(angle));

				switch (i) {
				case 0:
					mPathF0.moveTo(newX, newY);
					break;
				case 1:
					mPathF1.moveTo(newX, newY);
					break;
				case 2:
					mPathF2.moveTo(newX, newY);
					break;
				case 3:
					mPathF3.moveTo(newX, newY);
					break;
				case 4:
					mPathF4.moveTo(newX, newY);
					break;
				case 5:
					mPathF5.moveTo(newX, newY);
					break;
				case 6:
					mPathF6.moveTo(newX, newY);
					break;
				case 7:
					mPathF7.moveTo(newX, newY);
					break;
				case 8:
					mPathF8.moveTo(newX, newY);
					break;
				case 9:
					mPathF9.moveTo(newX, newY);
					break;

				}

			}

		} else {

			if (isBlur) {
				for (int i = 0; i < points; i++) {
					angle += rad / points;

					newX = (float) (cx + radius * Math.cos(angle));
					newY = (float) (cy + radius * Math.sin(angle));

					switch (i) {
					case 0:
						mPathF0.lineTo(newX, newY);
						mCanvas.drawPath(mPathF0, mPaintBlur);
						mCanvas.drawPath(mPathF0, mPaint);
						break;
					case 1:
						mPathF1.lineTo(newX, newY);
						mCanvas.drawPath(mPathF1, mPaintBlur);
						mCanvas.drawPath(mPathF1, mPaint);
						break;
					case 2:
						mPathF2.lineTo(newX, newY);
						mCanvas.drawPath(mPathF2, mPaintBlur);
						mCanvas.drawPath(mPathF2, mPaint);
						break;
					case 3:
						mPathF3.lineTo(newX, newY);
						mCanvas.drawPath(mPathF3, mPaintBlur);
						mCanvas.drawPath(mPathF3, mPaint);
						break;
					case 4:
						mPathF4.lineTo(newX, newY);
						mCanvas.drawPath(mPathF4, mPaintBlur);
						mCanvas.drawPath(mPathF4, mPaint);
						break;
					case 5:
						mPathF5.lineTo(newX, newY);
						mCanvas.drawPath(mPathF5, mPaintBlur);
						mCanvas.drawPath(mPathF5, mPaint);
						break;
					case 6:
						mPathF6.lineTo(newX, newY);
						mCanvas.drawPath(mPathF6, mPaintBlur);
						mCanvas.drawPath(mPathF6, mPaint);
						break;
					case 7:
						mPathF7.lineTo(newX, newY);
						mCanvas.drawPath(mPathF7, mPaintBlur);
						mCanvas.drawPath(mPathF7, mPaint);
						break;
					case 8:
						mPathF8.lineTo(newX, newY);
						mCanvas.drawPath(mPathF8, mPaintBlur);
						mCanvas.drawPath(mPathF8, mPaint);
						break;
					case 9:
						mPathF9.lineTo(newX, newY);
						mCanvas.drawPath(mPathF9, mPaintBlur);
						mCanvas.drawPath(mPathF9, mPaint);
						break;

					}

				}
			} else {

				for (int i = 0; i < points; i++) {
					angle += rad / points;

					newX = (float) (cx + radius * Math.cos(angle));
					newY = (float) (cy + radius * Math.sin(angle));

					switch (i) {
					case 0:
						mPathF0.lineTo(newX, newY);
						mCanvas.drawPath(mPathF0, mPaint);
						break;
					case 1:
						mPathF1.lineTo(newX, newY);
						mCanvas.drawPath(mPathF1, mPaint);
						break;
					case 2:
						mPathF2.lineTo(newX, newY);
						mCanvas.drawPath(mPathF2, mPaint);
						break;
					case 3:
						mPathF3.lineTo(newX, newY);
						mCanvas.drawPath(mPathF3, mPaint);
						break;
					case 4:
						mPathF4.lineTo(newX, newY);
						mCanvas.drawPath(mPathF4, mPaint);
						break;
					case 5:
						mPathF5.lineTo(newX, newY);
						mCanvas.drawPath(mPathF5, mPaint);
						break;
					case 6:
						mPathF6.lineTo(newX, newY);
						mCanvas.drawPath(mPathF6, mPaint);
						break;
					case 7:
						mPathF7.lineTo(newX, newY);
						mCanvas.drawPath(mPathF7, mPaint);
						break;
					case 8:
						mPathF8.lineTo(newX, newY);
						mCanvas.drawPath(mPathF8, mPaint);
						break;
					case 9:
						mPathF9.lineTo(newX, newY);
						mCanvas.drawPath(mPathF9, mPaint);
						break;

					}

				}

			}
		}
	}

	/**
	 * Draws one glyph from the chops typeface at the start point, sized by the drag length. kk is
	 * 0..4, so of setGradient's branches only 1, 2 and the plain-colour default apply here.
	 */
	public void customBlock() {

		deltaX = x2 - x1;
		deltaY = y2 - y1;
		radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

		Paint paintText = new Paint();
		paintText.setColor(mPaintColor);
		paintText.setAntiAlias(true);
		paintText.setStrokeWidth(mBrushSize);

		int kk = rnd.nextInt(5);
		System.out.println("***kk****" + kk);

		// The gradient is centred on the midpoint of the drag and spans the drag length.
		setGradient((int) (x1 + deltaX / 2), (int) (y1 + deltaY / 2), radius, kk,
				rainbow[rnd.nextInt(rainbow.length - 1)], paintText);

		paintText.setStrokeJoin(Paint.Join.ROUND);
		paintText.setStrokeCap(Paint.Cap.ROUND);

		// Text size equals the drag length in pixels; a 120 px drag gives 120 px text.
		paintText.setTextSize((int) radius);
		paintText.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
		paintText.setShadowLayer(1, 0.0f, 1, rainbow[rnd.nextInt(rainbow.length - 1)]);

		paintText.setTypeface(chops);
		paintText.setStrokeWidth(0.05f);

		int hex;

		if (gHex == 1000)
			hex = rnd.nextInt(640 + 1);
		else
			hex = gHex;

		System.out.println("***hex****" + hex);
		// Drawn a quarter of the drag length left of the start point, with the baseline at y1.
		mCanvas.drawText(Character.toString((char) hex), x1 - radius / 4, y1,
				paintText);

	}

	/**
	 * Applies a fill style to p by kk. Branch 1 is a radial gradient from white at the centre to
	 * color at w/2. Branch 2 is a sweep of seven random palette colours. Branches 5 and 6 are
	 * dashed path effects with a colour from mColors. Branch 10 is a repeating linear gradient
	 * along the diagonal of a w-sided square around (x,y). Any other value gives plain color.
	 */
	private void setGradient(int x, int y, float w, int kk, int color, Paint p) {

		switch (kk) {
		case 1:

			p.setShader(new RadialGradient(x, y, w / 2, Color.WHITE, color,
					Shader.TileMode.CLAMP));

			break;
		case 2: {
			int len = rainbow.length - 1;

			int[] mColors2 = { rainbow[rnd.nextInt(len)],
					rainbow[rnd.nextInt(len)], rainbow[rnd.nextInt(len)],
					rainbow[rnd.nextInt(len)], rainbow[rnd.nextInt(len)],
					rainbow[rnd.nextInt(len)], rainbow[rnd.nextInt(len)], };

			float[] mPositions = { -65536.0f, -65281.0f, -1.6776961E07f, -1.6711681E07f,
					-1.6711936E07f, -256.0f, -65536.0f };

			p.setShader(new SweepGradient(x, y, mColors2, null));
			break;
		}

		case 5:
			p.setPathEffect(new ComposePathEffect(new DiscretePathEffect(3, 5),
					new DashPathEffect(new float[] { 6, 10 }, 2)));
			p.setColor(mColors[rnd.nextInt(mColors.length)]);
			break;
		case 6:

			p.setPathEffect(new DashPathEffect(new float[] { 6, 10 }, 2));
			p.setColor(mColors[rnd.nextInt(mColors.length)]);
			break;
		default:

			if (kk == 10) {
				p.setShader(new LinearGradient(x - w / 2, y - w / 2, x + w / 2, y
						+ w / 2, color, mColors[rnd.nextInt(mColors.length)],
						Shader.TileMode.REPEAT));
				break;
			}

			p.setColor(color);
			break;
		}

	}

	CustomClass cc = new CustomClass();
	/**
	 * Keeps the last composed effect built by brush 11 or 51.
	 */
	PathEffect tempPathEffect;


	/**
	 * Brush selector using a different numbering from setBrushType: stamp brush 0, effects 2 to
	 * 20, and 99. Otherwise it follows the same reset steps.
	 */
	public void setBrushType_backup(int newBrush) {
		isPath = true;
		isFill = false;
		isBlock = false;
		
		setErase(false);
		// The new Paint drops the previous brush's shader, mask filter and xfermode; mPaintInit
		// then restores the base stroke settings.
		mPaint = new Paint(); // to remove shader
		mPaintInit(mPaint);
		mNewBrush = newBrush;
		switch (newBrush) {
		case 0:
			mPathTemp = new Path();
			mPathTemp = cc.buildPath(rnd.nextInt(12), mBrushSize);

			mPaint.setPathEffect(new PathDashPathEffect(mPathTemp, mBrushSize * 3,
					0, PathDashPathEffect.Style.ROTATE));
			break;
		case 2:
			mPaint.setPathEffect(new DiscretePathEffect(1.25f, 4.5f));
			break;
		case 3:
			// The sweep is built from the current mColors, and only afterwards is mColors replaced
			// with seven random palette colours. The new colours therefore show the next time a
			// sweep or mColors pick happens.
			mPaint.setShader(new SweepGradient(cx, cy, mColors, null));
			mColors = new int[] { rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)], };

			break;
		case 4:
			mPaint.setShader(cc.createRndShader(rainbow, x1, y1));
			mPaint.setMaskFilter(new EmbossMaskFilter(new float[] { 1, 1, 1 },
					0.4f, 6, 3.5f));
			break;
		case 5:
			mPaint.setPathEffect(new ComposePathEffect(
					new DiscretePathEffect(2, 3), new DashPathEffect(
							new float[] { 6, 10 }, 1)));
			break;
		case 6:

			mPaintTemp.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			mPaint.setShader(cc.createPencilShader(rnd.nextInt(255), mPaintColor));
			break;
		case 7:
			mPaint.setShader(CustomClass.makeTiling());
			break;
		case 8:
			lineType = 4;
			mPaint.setPathEffect(new DiscretePathEffect(0.25f, 0.75f));
			mPaint.setMaskFilter(new BlurMaskFilter(mBrushSize * 2,
					BlurMaskFilter.Blur.NORMAL));
			break;
		case 9:
			mPathTemp = new Path();
			if (rnd.nextInt(5) % 2 == 0)
				mPathTemp.addCircle(0, 0, mBrushSize, Path.Direction.CCW);
			else
				mPathTemp.addRect(-mBrushSize, -mBrushSize, mBrushSize / 2,
						mBrushSize / 2, Path.Direction.CCW);
			mPaint.setPathEffect(new PathDashPathEffect(mPathTemp, mBrushSize * 3,
					0, PathDashPathEffect.Style.ROTATE));
			break;
		case 10:
			PathEffect effect = new PathDashPathEffect(cc.makeConvexArrow(12, 7),
					36, 0, PathDashPathEffect.Style.ROTATE);
			mPaint.setPathEffect(effect);
			break;
		case 11:
			mPathTemp = new Path();
			if (rnd.nextInt(5) % 2 == 0)
				mPathTemp.addRect(-4, -4, 2, 2, Path.Direction.CCW);
			else
				mPathTemp.addCircle(0, 0, 4, Path.Direction.CCW);

			tempPathEffect = new ComposePathEffect(
					new DiscretePathEffect(3, 5), new PathDashPathEffect(mPathTemp, 12,
							0, PathDashPathEffect.Style.ROTATE));
			mPaint.setPathEffect(tempPathEffect);
			break;
		case 12:
			mPaint.setPathEffect(new PathDashPathEffect(CustomClass.makePathDash(),
					12, 3, PathDashPathEffect.Style.MORPH));
			break;
		case 13:
			mPaint.setStrokeJoin(Paint.Join.MITER);
			mPaint.setPathEffect(new DiscretePathEffect(3.25f, 8.75f));
			mPaint.setMaskFilter(new BlurMaskFilter(mBrushSize * 2,
					BlurMaskFilter.Blur.NORMAL));
			break;

		case 14:
			cb = new CustomBitmap();
			if (rnd.nextInt(5) % 2 == 0) {
				cb.customEffect(8, mCanvas, mPaint, mPaintColor, rainbow);
			} else
				cb.customEffect(9, mCanvas, mPaint, mPaintColor, rainbow);

			break;

		case 15:
			mPaint.setStrokeWidth(mBrushSize);
			cb = new CustomBitmap();
			cb.customEffect(4, mCanvas, mPaint, mPaintColor, rainbow);
			break;

		case 16:

			lineType = 2;

			mPaint.setStrokeWidth(mBrushSize);
			mPaint.setStrokeJoin(Paint.Join.BEVEL);
			mPaint.setStrokeCap(Paint.Cap.BUTT);
			mPaint.setPathEffect(new DiscretePathEffect(0.25f, 0.75f));
			mPaint.setStrokeJoin(Paint.Join.MITER);
			mPaint.setColor(mPaintColor);
			mPaint.setShader(null);
			cb = new CustomBitmap();
			cb.customEffect(1, mCanvas, mPaint, mPaintColor, rainbow);

			break;

		case 17:
			mPaint.setPathEffect(new DashPathEffect(new float[] { 6, 10 }, 2));
			break;
		case 18:
			cb = new CustomBitmap();
			cb.customEffect(2, mCanvas, mPaint, mPaintColor, rainbow);
			break;
		case 19:

			cb = new CustomBitmap();
			cb.customEffect(6, mCanvas, mPaint, mPaintColor, rainbow);
			break;
		case 20:
			cb = new CustomBitmap();
			cb.customEffect(7, mCanvas, mPaint, mPaintColor, rainbow);
			break;

		case 99:
			lineType = 8;
			break;

		}
	}

	
	/**
	 * Main brush selector. Every call returns to freehand mode (path on, fill and block off, erase
	 * off) on a fresh Paint, then applies an effect by number. Numbers with no case, such as 5 or
	 * 6, reach the default branch, which builds a stamp brush from cc.buildPath. Cases 40 and 49
	 * turn the path off and set lineType, so they only draw while patternType is 7.
	 */
	public void setBrushType(int newBrush) {
		
		isPath = true;
		isFill = false;
		isBlock = false;
		
		setErase(false);
		mPaint = new Paint(); // to remove shader
		mPaintInit(mPaint);
		
		mNewBrush = newBrush;
		
		// Cleared on every call; only the default branch sets it again.
		isPathBrush = false;
		
		switch (newBrush) {
		// Plain round stroke, as set up by mPaintInit.
		case 1:

			break;
		case 2:
			mPaint.setPathEffect(new DiscretePathEffect(1.25f, 4.5f));
			break;
		case 3:
			mPaint.setShader(new SweepGradient(cx, cy, mColors, null));
			mColors = new int[] { rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)],
					rainbow[rnd.nextInt(rainbow.length - 1)], };

			break;
		case 4:
			mPaint.setShader(cc.createRndShader(rainbow, x1, y1));
			mPaint.setMaskFilter(new EmbossMaskFilter(new float[] { 1, 1, 1 },
					0.4f, 6, 3.5f));
			break;
		
		case 13:
			mPaint.setStrokeJoin(Paint.Join.MITER);
			mPaint.setPathEffect(new DiscretePathEffect(3.25f, 8.75f));
			mPaint.setMaskFilter(new BlurMaskFilter(mBrushSize * 2,
					BlurMaskFilter.Blur.NORMAL));
			break;

		// nextInt(5) gives 0..4, which is even for 0, 2 and 4. Effect 8 is therefore chosen 3
		// times in 5, and effect 9 2 times in 5.
		case 14:
			cb = new CustomBitmap();
			if (rnd.nextInt(5) % 2 == 0) {
				cb.customEffect(8, mCanvas, mPaint, mPaintColor, rainbow);
			} else
				cb.customEffect(9, mCanvas, mPaint, mPaintColor, rainbow);

			break;

		case 15:
			mPaint.setStrokeWidth(mBrushSize);
			cb = new CustomBitmap();
			cb.customEffect(4, mCanvas, mPaint, mPaintColor, rainbow);
			break;

		// The join is set to BEVEL and then MITER, and the later call wins. The butt cap and the
		// jitter from DiscretePathEffect remain.
		case 16:

			lineType = 5;

			mPaint.setStrokeWidth(mBrushSize);
			mPaint.setStrokeJoin(Paint.Join.BEVEL);
			mPaint.setStrokeCap(Paint.Cap.BUTT);
			mPaint.setPathEffect(new DiscretePathEffect(0.25f, 0.75f));
			mPaint.setStrokeJoin(Paint.Join.MITER);
			mPaint.setColor(mPaintColor);
			mPaint.setShader(null);
			cb = new CustomBitmap();
			cb.customEffect(1, mCanvas, mPaint, mPaintColor, rainbow);

			break;

		case 25:
			mPaint.setPathEffect(new DashPathEffect(new float[] { 6, 10 }, 2));
			break;
		case 26:
			cb = new CustomBitmap();
			cb.customEffect(2, mCanvas, mPaint, mPaintColor, rainbow);
			break;
		case 27:

			cb = new CustomBitmap();
			cb.customEffect(6, mCanvas, mPaint, mPaintColor, rainbow);
			break;
		case 28:
			cb = new CustomBitmap();
			cb.customEffect(7, mCanvas, mPaint, mPaintColor, rainbow);
			break;
		case 37:
			mPaint.setPathEffect(new ComposePathEffect(new DiscretePathEffect(2,
					3), new DashPathEffect(new float[] { 6, 10 }, 1)));
			break;
		case 38:

			mPaintTemp.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			mPaint.setShader(cc.createPencilShader(rnd.nextInt(255), mPaintColor));
			break;

		case 39:
			mPaint.setShader(CustomClass.makeTiling());
			break;

		// Path mode off with lineType 4, so in patternType 7 each move draws five offset coloured
		// copies.
		case 40:
			isPath = false;
			lineType = 4;
			mPaint.setPathEffect(new DiscretePathEffect(0.25f, 0.75f));
			mPaint.setMaskFilter(new BlurMaskFilter(mBrushSize * 2,
					BlurMaskFilter.Blur.NORMAL));
			break;
		case 49:
			isPath = false;
			lineType = 8;
			break;
		case 50:
			PathEffect effect = new PathDashPathEffect(cc.makeConvexArrow(12, 7),
					36, 0, PathDashPathEffect.Style.ROTATE);
			mPaint.setPathEffect(effect);
			break;
		case 51:
			mPathTemp = new Path();
			if (rnd.nextInt(5) % 2 == 0)
				mPathTemp.addRect(-4, -4, 2, 2, Path.Direction.CCW);
			else
				mPathTemp.addCircle(0, 0, 4, Path.Direction.CCW);

			tempPathEffect = new ComposePathEffect(
					new DiscretePathEffect(3, 5), new PathDashPathEffect(mPathTemp, 12,
							0, PathDashPathEffect.Style.ROTATE));
			mPaint.setPathEffect(tempPathEffect);
			break;
		case 52:
			mPaint.setPathEffect(new PathDashPathEffect(CustomClass.makePathDash(),
					12, 3, PathDashPathEffect.Style.MORPH));
			break;
			
			
			// Stamp brush: the built shape is repeated every 12 px along the stroke, and ROTATE
			// turns each stamp to follow the path direction.
			default:
				
				this.isPathBrush = true;
				
				
				mPathTemp = new Path();
				mPathTemp = cc.buildPath(newBrush, mBrushSize);
				mPaint.setPathEffect(new PathDashPathEffect(mPathTemp, 12,
						0, PathDashPathEffect.Style.ROTATE));
				
				break;

		
		}
	}

	

	/**
	 * Extends mPath to the finger, draws it according to lineType, then restarts mPath at the
	 * finger. Each call therefore commits only the newest segment, not the whole stroke.
	 */
	private void linePattern() {
		mPath.lineTo(x, y);

		switch (lineType) {
		case 1:

			if (isColorRnd) {
				int color = rainbow[rnd.nextInt(rainbow.length - 1)];
				mPaint.setColor(color);
				mPaintBlur.setColor(color);
			}

			mCanvas.drawPath(mPath, mPaint);
			if (isBlur)
				mCanvas.drawPath(mPath, mPaintBlur);

			break;

		// The DashPathEffect set below is replaced by mEffects[lineType] before the draw. Width is
		// 2 px for lineType 2 and half the brush size for lineType 3.
		case 2:
		case 3:

			if (isBlur)
			 mCanvas.drawPath(mPath, mPaintBlur);
			
				
			if (isColorRnd) {
				randColor();
				mPaint.setARGB(255, r, g, b);
			}

			mPaint.setPathEffect(new DashPathEffect(new float[] { 6, 10 }, 2));
			if (lineType == 2)
				mPaint.setStrokeWidth(2);
			else
				mPaint.setStrokeWidth(mBrushSize / 2);

			CustomClass.makeEffects(mEffects, 3);
			mPaint.setPathEffect(mEffects[lineType]);
			mCanvas.drawPath(mPath, mPaint);

			break;
		// Five copies of the segment, each shifted 4 px further right and down (+0, +4, +8, +12,
		// +16 px): red, yellow, green, blue, then 0xFFFF00FF. The shifts build up in mPath, but
		// the reset at the end restarts the next segment at the finger.
		case 4:

			mPaint.setColor(Color.RED);
			mCanvas.drawPath(mPath, mPaint);
			mCanvas.drawPath(mPath, mPaintBlur);

			mPaint.setColor(Color.YELLOW);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);

			mPaint.setColor(Color.GREEN);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);

			mPaint.setColor(Color.BLUE);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);

			mPaint.setColor(0xFFFF00FF);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);

			mCanvas.drawPath(mPath, mPaintBlur);

			break;

		// Needs mCBPaint and mCBIPaint from extraPaint.
		case 5:
			mCBIPaint.setColor(mPaintColor);
			mCanvas.drawPath(mPath, mCBPaint);
			mCanvas.drawPath(mPath, mCBIPaint);

			break;

		case 6:

			PathEffect effect = new PathDashPathEffect(cc.makeConvexArrow(12, 7),
					36, 0, PathDashPathEffect.Style.ROTATE);
			mPaint.setPathEffect(effect);
			mPaint.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			mPaintBlur.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			mCanvas.drawPath(mPath, mPaint);
			mCanvas.drawPath(mPath, mPaintBlur);

			break;

		// Fifty rounds of tiny dots at the four diagonal offsets; each offset is 0..9.86 px, since
		// nextInt(987) gives 0..986 hundredths.
		case 7:

			for (int i = 0; i < 50; i++) {
				float r = (rnd.nextInt(987) * 0.01f);
				mPaint.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
				mCanvas.drawCircle(x + r, y + r, 0.02f, mPaint);
				mCanvas.drawCircle(x - r, y - r, 0.05f, mPaint);
				mCanvas.drawCircle(x + r, y - r, 0.03f, mPaint);
				mCanvas.drawCircle(x - r, y + r, 0.01f, mPaint);
			}
			break;

		// (x2,y2) is only set on touch-up. When the finger is within 6 px of it, the method
		// returns before the reset at the end, so mPath is not restarted at the finger.
		case 8:

			if (isColorRnd)
				mPaintBlur.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			else
				mPaintBlur.setColor(mPaintColor);

			deltaX = x2 - x;
			deltaY = y2 - y;

			radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

			if (radius < 6)
				return;

			// The halo gets its own 6 px stroke and a 5 px OUTER blur. This replaces mPaintBlur's
			// mask filter until setBlurSize or initDrawing rebuilds it.
			mPaintBlur.setStrokeWidth(6);
			mPaint.setColor(Color.WHITE);

			mPaintBlur.setMaskFilter(new BlurMaskFilter(5,
					BlurMaskFilter.Blur.OUTER));
			mCanvas.drawCircle(x, y, 3, mPaintBlur);
			mCanvas.drawCircle(x, y, 3, mPaintBlur);

			mPaint.setStrokeWidth(2);
			mCanvas.drawCircle(x, y, 3, mPaint);

			mPaint.setStrokeWidth(2);
			mCanvas.drawCircle(x, y, 4, mPaint);

			mCanvas.drawCircle(x, y, 3, mPaintBlur);

		
			break;

		// Stamps an 8 px square every 12 px along a jittered line, with new random stroke and halo
		// colours for each segment.
		case 9:

			Path p = new Path();

			p.addRect(0, 0, 8, 8, Path.Direction.CCW);

			PathEffect effect9 = new ComposePathEffect(
					new DiscretePathEffect(3, 5), new PathDashPathEffect(p, 12, 0,
							PathDashPathEffect.Style.ROTATE));
			mPaint.setPathEffect(effect9);
			mPaint.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			mPaintBlur.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			mCanvas.drawPath(mPath, mPaint);
			mCanvas.drawPath(mPath, mPaintBlur);
			break;

		}

		mPath.reset();
		mPath.moveTo(x, y);

	}

	/**
	 * Built in initDrawing; only the colour-changing stamp stroke in onTouchEvent draws with them.
	 */
	Paint mPaintPathBlur, mPaintPathBlurNormal;

	/**
	 * Builds the two paints for lineType 5. mCBPaint is three times the brush width with a
	 * jittered miter stroke, and customEffect is then run on it. mCBIPaint is a white, blurred,
	 * jittered inner line. mCBIPaint's colour is replaced with mPaintColor each time linePattern
	 * draws lineType 5.
	 */
	public void extraPaint() {

		mCBPaint = new Paint();
		mPaintInit(mCBPaint);
		mCBIPaint = new Paint();
		mPaintInit(mCBIPaint);

		mCBPaint.setStrokeWidth(mBrushSize * 3);
		mCBPaint.setStrokeJoin(Paint.Join.BEVEL);
		mCBPaint.setStrokeCap(Paint.Cap.BUTT);
		mCBPaint.setPathEffect(new DiscretePathEffect(0.25f, 0.75f));
		mCBPaint.setStrokeJoin(Paint.Join.MITER);
		cb = new CustomBitmap();
		cb.customEffect(1, mCanvas, mCBPaint, mPaintColor, rainbow);

		mCBIPaint.setColor(Color.WHITE);
		mCBIPaint.setPathEffect(new DiscretePathEffect(1.25f, 4.5f));
		mCBIPaint.setMaskFilter(new BlurMaskFilter(mBrushSize,
				BlurMaskFilter.Blur.NORMAL));

	}

	/**
	 * Smaller variant of linePattern with cases 2, 4, 5 and 8. In case 8 a dot is placed only once
	 * the finger is at least 2 × mBlurSize from the last dot; with mBlurSize 5, dots land at least
	 * 10 px apart. When the finger is closer, it returns before the reset, so mPath is not
	 * restarted.
	 */
	private void linePattern_canvas() {
		mPath.lineTo(x, y);

		switch (lineType) {

		case 2:

			mCanvas.drawPath(mPath, mPaint);
			break;

		case 4:

			mPaint.setColor(Color.RED);
			mCanvas.drawPath(mPath, mPaint);
			mCanvas.drawPath(mPath, mPaintBlur);

			mPaint.setColor(Color.YELLOW);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);

			mPaint.setColor(Color.GREEN);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);

			mPaint.setColor(Color.BLUE);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);

			mPaint.setColor(0xFFFF00FF);
			mPath.offset(4, 4);
			mCanvas.drawPath(mPath, mPaint);
			mCanvas.drawPath(mPath, mPaintBlur);

			break;

		case 5:

			mCanvas.drawPath(mPath, mPaint);

			if (isBlur)
				mCanvas.drawPath(mPath, mPaintBlur);
			break;

		case 8:
		
			deltaX = px-x;
			deltaY = py-y; 
		    radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
							
			if(!(radius<mBlurSize*2)){
			
			mCanvas.drawCircle(x, y, 3, mPaintBlur);
			mPaint.setStrokeWidth(2);
			mCanvas.drawCircle(x, y, 3, mPaint);

			mPaint.setStrokeWidth(2);
			mCanvas.drawCircle(x, y, 4, mPaint);

			mCanvas.drawCircle(x, y, 3, mPaintBlur);
			px=x;
			py=y;
			
			if (isColorRnd)
				mPaint.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			}else
				return;
			
			break;

		}

		mPath.reset();
		mPath.moveTo(x, y);
	}

	/**
	 * x,y is the latest move point, x1,y1 the touch-down point and x2,y2 the last touch-up point;
	 * each stays until the next event of its kind.
	 */
	public float x, y, x1, y1, x2, y2;

	/**
	 * Neither flag is set true in this class except by a caller; setBrushType, setErase and
	 * initDrawing clear both.
	 */
	public boolean isFill, isBlock;

	/**
	 * Scratch values overwritten by whichever method runs next.
	 */
	private float radius, deltaX, deltaY;

	/**
	 * A string starting with "#" is parsed by Color.parseColor, which throws
	 * IllegalArgumentException on a malformed value. A string starting with "*" turns on random
	 * colours and picks a first one from the palette. Any other string is looked up as a drawable
	 * name in this package and tiled as a repeating shader, and mPaintColor keeps its old value.
	 */
	public void setColor(String newColor) {
		invalidate();
		isPattern = false;
		isColorRnd = false;
		mPaint.setShader(null);
		System.out.println("mPaintColor_newColor11111: " + newColor);
		// check whether color value or pattern name
		if (newColor.startsWith("#")) {
			mPaintColor = Color.parseColor(newColor);
		} else if (newColor.startsWith("*")) {
			isColorRnd = true;
			mPaintColor = rainbow[rnd.nextInt(rainbow.length - 1)];
		}

		else {
			BitmapShader patternBMPshader;
			isPattern = true;
			int patternID = getResources().getIdentifier(newColor, "drawable",
					"com.soltaren.kidsdrawingplay");
			Bitmap patternBMP;
			patternBMP = BitmapFactory.decodeResource(getResources(), patternID);
				
			patternBMPshader = new BitmapShader(patternBMP, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT);
			mPaint.setColor(Color.WHITE);
			mPaint.setShader(patternBMPshader);

		}

		mPaint.setColor(mPaintColor);

		if (!isBlurColorRnd && isBlur) 
			sameBlurColor();

		// Brush effects that depend on colour are rebuilt with the new colour. Only 14, 15, 16
		// and 38 have a branch, and other numbers above 13 just get a new cb.
		if (mNewBrush > 13) { // custom effect case
			cb = new CustomBitmap();
			switch (mNewBrush) {
			// Brush 14 always gets effect 9 here, unlike the random 8-or-9 choice in setBrushType.
			case 38:

				mPaint.setShader(cc.createPencilShader(rnd.nextInt(255), mPaintColor));
				break;

			case 14:
				cb.customEffect(9, mCanvas, mPaint, mPaintColor, rainbow);
				break;
			case 15:
				cb.customEffect(4, mCanvas, mPaint, mPaintColor, rainbow);
				break;
			case 16:
				cb.customEffect(1, mCanvas, mPaint, mPaintColor, rainbow);
				break;

			}
		}
	}

	/**
	 * Stroke width in pixels. It starts at 3 raw pixels; after setBrushSize it is converted from
	 * dp.
	 */
	public float mBrushSize = 3;

	/**
	 * Converts dp to pixels, with a floor of 0.5 dp; at density 2, a size of 4 gives 8 px. Only
	 * mPaint gets the new width at once; other paints pick it up when they are next rebuilt.
	 */
	public void setBrushSize(float newSize) {
		float pixelAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				newSize < .5 ? .5f : newSize, getResources().getDisplayMetrics());
		mBrushSize = pixelAmount;
		mPaint.setStrokeWidth(mBrushSize);
	}

	/**
	 * Blur radius in pixels. Twice this value is also the distance the colour-changing stroke and
	 * lineType 8 dots wait for before committing again.
	 */
	public float mBlurSize = 5;

	/**
	 * Converts dp to pixels with a 0.5 dp floor, then rebuilds the halo paint at full size and the
	 * soft body paint at 80%. At density 2, a size of 5 gives 10 px and 8 px.
	 */
	public void setBlurSize(float newSize) {
		float pixelAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				newSize < .5 ? .5f : newSize, getResources().getDisplayMetrics());
		mBlurSize = pixelAmount;

		mPaintBlur.setStrokeWidth(mBlurSize);
		mPaintBlur.setMaskFilter(new BlurMaskFilter(mBlurSize,
				BlurMaskFilter.Blur.OUTER));

		mPaintTemp.setStrokeWidth(mBlurSize * 0.80f);
		mPaintTemp.setMaskFilter(new BlurMaskFilter(mBlurSize * 0.80f,
				BlurMaskFilter.Blur.NORMAL));

	}

	/**
	 * Takes a percentage: 50 gives Math.round(127.5) = 128. The colour is reset first so the new
	 * alpha replaces the old one. A later setBrushType or setColor restores the alpha stored in
	 * mPaintColor.
	 */
	public void setPaintAlpha(int newAlpha) {
		mPaint.setColor(mPaintColor);
		mPaint.setAlpha(Math.round((float) newAlpha / 100 * 255));
	}

	/**
	 * CLEAR makes strokes turn bitmap pixels fully transparent. Turning erase on switches to
	 * freehand mode on a fresh Paint, which drops the brush effect, and both blur paints erase as
	 * well. Turning it off only removes the xfermode from the paints that exist now.
	 */
	public void setErase(boolean isErase) {
		//set erase true or false
		erase = isErase;
		if (erase) {
			isPath = true;
			isFill = false;
			isBlock = false;
			mPaint = new Paint();
			mPaintInit(mPaint);
			
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			mPaintBlur.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			mPaintTemp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		} else {
			mPaint.setXfermode(null);
			mPaintBlur.setXfermode(null);
			mPaintTemp.setXfermode(null);
		}
		
	}
	
	/**
	 * Resets every brush setting through initDrawing, back to the radial pattern with a new
	 * history, and starts a blank bitmap of the stored cw×ch size. That blank bitmap becomes the
	 * first entry of the new history.
	 */
	public void startNewCanvas() {
		initDrawing();
		
		setErase(false);
		mBitmapCanvas = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(mBitmapCanvas);
		mCanvas.save();

		mCanvas.drawBitmap(mBitmapCanvas, 0, 0, mPaintCanvas);
		undoRedo.incrementArray(mBitmapCanvas);
		// redraw view
		invalidate();

	}
	
	/**
	 * Last brush number passed to setBrushType; setColor uses it to rebuild colour-dependent
	 * effects.
	 */
	int mNewBrush;

	CustomFlower cf = new CustomFlower();

	// ---------------------------shapePattern
	int patternType = 0;

	/**
	 * Draws the selected shape from the touch-down point (x1,y1) to the touch-up point (x2,y2)
	 * into the bitmap, with blur layers when isBlur is set. Shapes built in mPath are cleared
	 * afterwards by resetParameterActionUp.
	 */
	public void shapePattern() {
		switch (patternType) {

		// Triangle through the start point, the end point, and a point one drag length to the
		// right of the end.
		case 102:
			deltaX = x2 - x1;
			deltaY = y2 - y1;
			radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

			angle = Math.atan2((y2 - cy), (x2 - cx));
			mPath.moveTo(x1, y1);
			mPath.lineTo(x2, y2);
			mPath.lineTo((x2 + radius), y2);
			mPath.lineTo(x1, y1);
			mCanvas.drawPath(mPath, mPaint);
			if (isBlur) {
				mCanvas.drawPath(mPath, mPaintTemp);
				mCanvas.drawPath(mPath, mPaintBlur);
			}
			break;

		case 103:
			mCanvas.drawLine(x1, y1, x2, y2, mPaint);
			if (isBlur) {
				mCanvas.drawLine(x1, y1, x2, y2, mPaintTemp);
				mCanvas.drawLine(x1, y1, x2, y2, mPaintBlur);
			}
			break;
		case 105:
			mCanvas.drawRect(x1, y1, x2, y2, mPaint);
			if (isBlur) {
				mCanvas.drawRect(x1, y1, x2, y2, mPaintTemp);
				mCanvas.drawRect(x1, y1, x2, y2, mPaintBlur);
			}
			break;
		// Flower size is the drag length, capped at a quarter of the canvas width using integer
		// division: cw 1080 caps it at 270 px. The flower is centred on the midpoint of the drag.
		case 100:
			deltaX = x2 - x1;
			deltaY = y2 - y1;
			radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

			if (radius > cw / 4)
				radius = cw / 4;

			angle = Math.atan2((y2 - cy), (x2 - cx));
			float centerX = (x1 + x2) / 2;
			float centerY = (y1 + y2) / 2;

			cf.flowerPattern(mCanvas, mPaintColor, mBrushSize, flowerType,

			radius, angle, centerX, centerY, rainbow);
			break;

		// Centred on the midpoint, but the radius is the whole drag length, so a 100 px drag gives
		// a circle 200 px across.
		case 101:
			deltaX = x2 - x1;
			deltaY = y2 - y1;
			radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

			mCanvas.drawCircle((x1 + x2) / 2,
					(y1 + y2) / 2, radius, mPaint);
			if (isBlur) {
				mCanvas.drawCircle((x1 + x2) / 2,
						(y1 + y2) / 2, radius, mPaintTemp);
				mCanvas.drawCircle((x1 + x2) / 2,
						(y1 + y2) / 2, radius, mPaintBlur);
			}
			break;

		case 104:

			deltaX = x2 - x1;
			deltaY = y2 - y1;
			radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

			// s is the larger side of the drag box. A drag of (10,40) gives s 40, so the star
			// spans x1+20..x1+60 and y1+20..y1+58, placed relative to the start point rather than
			// filling the dragged box.
			float s = Math.max(Math.abs(x1 - x2), Math.abs(y1 - y2));

			// five-pointed star, starting and ending at the same point
			mPath.moveTo(x1 + 0.50f * s, y1 + 0.84f * s);
			mPath.lineTo(x1 + 1.50f * s, y1 + 0.84f * s);
			mPath.lineTo(x1 + 0.68f * s, y1 + 1.45f * s);
			mPath.lineTo(x1 + 1.00f * s, y1 + 0.50f * s);
			mPath.lineTo(x1 + 1.32f * s, y1 + 1.45f * s);
			mPath.lineTo(x1 + 0.50f * s, y1 + 0.84f * s);

			mPath.close();

			mCanvas.drawPath(mPath, mPaint);
			if (isBlur) {
				mCanvas.drawPath(mPath, mPaintTemp);
				mCanvas.drawPath(mPath, mPaintBlur);
			}
			break;
		// Corner radius is a fifth of the drag length in integer pixels; a 53 px drag gives 10 px
		// corners.
		case 106:
			RectF rect = new RectF(x1, y1, x2, y2);
			int rr = (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2)
					* (y1 - y2));
			mCanvas.drawRoundRect(rect, rr / 5, rr / 5, mPaint);

			if (isBlur) {
				mCanvas.drawRoundRect(rect, rr / 5, rr / 5, mPaintTemp);
				mCanvas.drawRoundRect(rect, rr / 5, rr / 5, mPaintBlur);
			}

			break;
		case 107:
			generatePoly();
			break;

		case 50:
		case 51:
		case 52:
		case 53:

			generateText();
			break;

		// 6 to 10 points, since nextInt(5)+1+5 gives 6..10, sized by the drag length and placed at
		// the end point.
		case 108:
			deltaX = x2 - x1;
			deltaY = y2 - y1;
			radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
			Path path = cc.createStarBySyze(radius, rnd.nextInt(5) + 1 + 5, x2, y2);

			mCanvas.drawPath(path, mPaint);
			if (isBlur)
				mCanvas.drawPath(path, mPaintBlur);

			break;

		case 110:
			generateRectangle();
			break;
		}
	}

	/**
	 * Passed to cf.flowerPattern for shape 100.
	 */
	int flowerType = 1;

	/**
	 * Regular polygon with points vertices around the start point, whose circumradius is the drag
	 * length. With points 5 and a 100 px drag, the vertices are 100 px out every 72 degrees,
	 * starting straight to the right.
	 */
	public void generatePoly() {

		int radius = (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2)
				* (y1 - y2));

		// angle between polygon vertices
		float a = rad / points;

		int fillPercent = 100;

		int workingRadius = radius;

		mPath.reset();

		// With fillPercent at 100 this loop runs once; a second, reversed pass only happens for
		// values below 100.
		for (int j = 0; j < (fillPercent < 100 ? 2 : 1); j++) {
			mPath.moveTo(workingRadius, 0);
			for (int i = 1; i < points; i++) {
				mPath.lineTo((float) (workingRadius * Math.cos(i * a)),
						(float) (workingRadius * Math.sin(i * a)));
			}
			mPath.close();
			workingRadius -= radius * fillPercent;
			a = -a;
		}

		// The path is built around the origin, so the canvas is moved to the start point for the
		// draw. restore undoes the move so later draws are not shifted.
		mCanvas.save();
		mCanvas.translate(x1, y1);
		mCanvas.drawPath(mPath, mPaint);
		if (isBlur) {
			mCanvas.drawPath(mPath, mPaintTemp);
			mCanvas.drawPath(mPath, mPaintBlur);
		}
		mCanvas.restore();

	}

	/**
	 * Rosette: the shape is drawn loop+1 times, turned about the start point by rotate_angle each
	 * time, then finished with blurred rings from generateCircle. At 45 degrees, loop is 8 and
	 * nine copies are drawn, the first and last overlapping at 0 and 360. At 37 degrees, loop is 9
	 * and the copies run 0..333 degrees. nextInt(8) picks ovals or circles for 1 to 4, and
	 * rectangles for 0 and 5 to 7.
	 */
	public void generateRectangle() {

		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaintInit(p);

		p.setStrokeWidth(mBrushSize);
		if (rnd.nextInt(5) % 2 == 0)
			p.setStyle(Paint.Style.FILL_AND_STROKE);
		else
			p.setStyle(Paint.Style.FILL);
		// The second paint p fills at alpha 90 over the stroked outlines.
		p.setAlpha(90);

		deltaX = x2 - x1;
		deltaY = y2 - y1;
		radius = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		int[] fav = { 30, 37, 45, 52, 60 };
		// 0..4, one index into fav.
		int rn = (int) (Math.random() * 5);
		float rotate_angle = fav[rn];

		int loop = Math.abs(360 / (int) rotate_angle);

		switch (rnd.nextInt(8)) {
		case 1:

			for (int a = loop; a > -1; a--) {
				mCanvas.save();
				randColor();
				// randColor here changes mPaint's colour, and it stays changed after the shape is
				// drawn.
				mPaint.setARGB(255, r, g, b);

				mCanvas.rotate(a * rotate_angle, x1, y1);
				RectF rr = new RectF(x1, y1, x2, y2);
				mCanvas.drawOval(rr, mPaint);
				mCanvas.restore();
			}
			generateCircle(radius / 1.75f);
			break;
		case 2:
			for (int a = loop; a > -1; a--) {
				mCanvas.save();
				mCanvas.rotate(a * rotate_angle, x1, y1);
				RectF r = new RectF(x1, y1, x2, y2);
				mCanvas.drawOval(r, mPaint);
				mCanvas.drawOval(r, mPaint);

				mCanvas.drawOval(r, p);

				mCanvas.restore();
			}
			mCanvas.drawCircle(x1, y1, radius / 3f, mPaint);
			generateCircle(radius / 3.75f);
			break;

		case 3:
			for (int a = loop; a > -1; a--) {
				mCanvas.save();

				mCanvas.rotate(a * rotate_angle, x1, y1);
				RectF r = new RectF(x1, y1, x2, y2);
				mCanvas.drawOval(r, mPaint);
				mCanvas.drawOval(r, p);

				mCanvas.restore();
			}

			mCanvas.drawCircle(x1, y1, radius / 3f, mPaint);

			generateCircle(radius / 3.75f);
			break;

		case 4:
			for (int a = loop; a > -1; a--) {
				mCanvas.save();
				mCanvas.rotate(a * rotate_angle, x1, y1);

				mCanvas.drawCircle((x1 + x2) / 2, (y1 + y2) / 2, radius / 2, mPaint);

				mCanvas.drawCircle((x1 + x2) / 2, (y1 + y2) / 2, radius / 2, mPaint);

				mCanvas.drawCircle((x1 + x2) / 2, (y1 + y2) / 2, radius / 2, p);

				mCanvas.restore();
			}
			generateCircle(radius / 3.75f);
			break;
		default:

			for (int a = loop; a > -1; a--) {
				mCanvas.save();
				randColor();
				mPaint.setARGB(255, r, g, b);

				mCanvas.rotate(a * rotate_angle, x1, y1);
				RectF r2 = new RectF(x1, y1, x2, y2);
				mCanvas.drawRect(r2, mPaint);
				mCanvas.restore();
			}
			generateCircle(radius / 1.75f);
			break;

		}
	}

	/**
	 * Eight concentric blurred rings at the start point in random colours, with radii h/2 down to
	 * h/9 where h = 1.25 × radius. A radius of 80 gives h 100 and rings of 50, 33.3, 25, ... 11.1
	 * px. The paint copies mPaint's width and style but drops its shader.
	 */
	public void generateCircle(float radius) {
		Paint p = new Paint();
		p.set(mPaint);
		p.setShader(null);
		p.setMaskFilter(new BlurMaskFilter(12, BlurMaskFilter.Blur.NORMAL));
		double h = 1.25 * (radius);
		for (int a = 2; a < 10; a++) {
			randColor();
			p.setARGB(255, r, g, b);
			mCanvas.drawCircle(x1, y1, (float) h / a, p);
		}
	}

	// -----------------------Text
	Typeface chops;

	/**
	 * Case 50 asks for text in a dialog; cases 51 to 53 print a fixed set of characters at once.
	 * Typed text is drawn only when OK is pressed, which is after touch-up has already pushed its
	 * undo snapshot.
	 */
	public void generateText() {
	
		switch (patternType) {
		case 50: // text input

			LayoutInflater li = LayoutInflater.from(context);
			View promptsView = li.inflate(R.layout.prompts, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

			alertDialogBuilder.setView(promptsView);

			// final so the OK listener can read the field when the button is pressed.
			final EditText userInput = (EditText) promptsView
					.findViewById(R.id.editTextDialogUserInput);

			alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									// draw the entered text
									String str = userInput.getText().toString();
									char[] strInCharArray = str.toCharArray();

									printChar(strInCharArray);
									// Drawing happens outside touch handling, so the view must be
									// asked to redraw here.
									invalidate();
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();
			break;

		case 51: // lowercase 26
			String str = "abcdefghijklmnopqrstuvwxyz";
			char[] strInCharArray = str.toCharArray();

			printChar(strInCharArray);

			break;
		case 52: // upper case
			str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
			strInCharArray = str.toCharArray();

			printChar(strInCharArray);

			break;
		case 53: // numbers
			str = "1234567890";
			strInCharArray = str.toCharArray();

			printChar(strInCharArray);

			break;

		}
	}

	// ===============================printChar
	private void printChar(char[] strInCharArray) {

		Paint paintText = new Paint();
		paintText.setColor(mPaintColor);
		paintText.setAntiAlias(true);
		paintText.setStrokeWidth(mBrushSize);
		paintText.setStyle(Paint.Style.FILL_AND_STROKE);
		paintText.setStrokeJoin(Paint.Join.ROUND);
		paintText.setStrokeCap(Paint.Cap.ROUND);

		Resources resources = context.getResources();
		// Screen density; text size is 34 dp in pixels, 68 px at density 2.
		float rd = resources.getDisplayMetrics().density;

		paintText.setTextSize((int) (34 * rd));

		Typeface tf2 = Typeface.createFromAsset(getContext().getAssets(),
				"fonts/luttx43.ttf");

		int kk = 0;
		for (char temp : strInCharArray) {
			System.out.println(temp);

			if (kk > cw - x1 - 60) {
				kk = 0;
				y1 += 70;
			}

			randColor();
			paintText.setARGB(255, r, g, b);
			paintText.setStyle(Paint.Style.FILL_AND_STROKE);
			mCanvas.drawCircle(x1 + kk, y1, 20, paintText);

			paintText.setColor(rainbow[rnd.nextInt(rainbow.length - 1)]);
			paintText.setShadowLayer(1, 0.0f, 1,
					rainbow[rnd.nextInt(rainbow.length - 1)]);

			paintText.setTypeface(tf2);
			paintText.setStyle(Paint.Style.STROKE);
			paintText.setStrokeWidth(2);
			mCanvas.drawText(Character.toString(temp), x1 + kk - 15, y1 + 10,
					paintText);
			kk += 70;
		}

	}

	// pathpoly
	private Path mPathF0;

	/**
	 * mPathF0 to mPathF9 each hold one rotated copy in magicPattern and sprialPattern; mPathF0 and
	 * mPathF1 also serve the two mirror modes.
	 */
	private Path mPathF1;

	private Path mPathF2;

	private Path mPathF3;

	private Path mPathF4;

	private Path mPathF5;

	private Path mPathF6;

	private Path mPathF7;

	private Path mPathF8;

	private Path mPathF9;


	/**
	 * mPathF10 to mPathF18 hold the reflected copies in magicPattern; there are nine, one fewer
	 * than the rotated set.
	 */
	private Path mPathF10;

	private Path mPathF11;

	private Path mPathF12;

	private Path mPathF13;

	private Path mPathF14;

	private Path mPathF15;

	private Path mPathF16;

	private Path mPathF17;

	private Path mPathF18;

	/**
	 * Random colours start on, so by default each gesture picks a new stroke colour at touch-up;
	 * reflected copies also start on.
	 */
	public boolean isColorRnd = true, isBlurColorRnd = false, isBlur = false, isReverse = true;

	// =============================Color Variables
	public void randColor() {
		// Math.random() times 255 truncates to 0..254 for each channel.
		r = (int) (Math.random() * 255);
		g = (int) (Math.random() * 255);

		b = (int) (Math.random() * 255);
	}



	// color
	private int[] mColors = { 0xFFFF0000, 0xFFFF00FF,
			0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000 };
	
	/**
	 * Loaded from resources in the constructor before anything reads it.
	 */
	int[] rainbow;

}
