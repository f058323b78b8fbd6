/*
 * Supplies drawing materials for a canvas: gradient and tiled-bitmap shaders, a speckled pencil
 * texture, a soft radial brush dab, dash and corner path effects, and small stamp shapes chosen by
 * a numeric id. Callers pass a color palette array, sizes or coordinates and get back a Shader,
 * PathEffect or Path to set on a Paint or draw on a Canvas. Some methods also change what they are
 * given: makeBitmap1 alters the Paint, makeEffects fills the array and createHeart draws on the
 * Canvas. Several methods use the instance fields mColors, p, matrix and rotate as scratch space,
 * and most random choices come from the one shared Random.
 */
package com.soltaren.kidsdrawingplay;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

public class CustomClass {

	
	/**
	 * Shared source for palette picks, random gradient choice, random star point counts and brush
	 * colors.
	 */
	Random rnd=new Random();
    /**
     * Rotation step in degrees; set to 90 by buildPath cases 24 and 47 before their rotation loop.
     */
    int rotate;

	/**
	 * Default rainbow stops; createRndShader replaces this array with seven random palette colors
	 * on every call.
	 */
	int[] mColors = {
	        0xFFFF0000, 0xFFFF00FF, 0xFF0000FF,0xFF00FFFF, 0xFF00FF00,
	        0xFFFFFF00, 0xFFFF0000
	   };
    /**
     * Scratch contour that buildPath cases 24, 47 and 18 reset, fill and copy into their result;
     * after such a call it still holds the last petal built.
     */
    Path p = new Path();
    Matrix matrix = new Matrix();
    
    /**
     * Renders a 40x40 tile with a red background and a square inset 5 px on each side in a random
     * palette color. It then installs that tile as a repeating BitmapShader on the given paint, so
     * the paint's color and shader both change. colConfig needs at least two entries because the
     * bound passed to nextInt must be positive.
     */
    public Bitmap makeBitmap1(int[] colConfig,Paint paint) {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);

        c.drawColor(Color.RED);
        int j=rnd.nextInt(colConfig.length -1);
        int i = colConfig[j];
       
        paint.setColor(i);
        c.drawRect(5, 5, 35, 35, paint);

        BitmapShader patternBMPshader =
            new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

       paint.setShader(patternBMPshader);
       
       return b;
    }
    
  
  //***************Special Path maker methods  
    private Path createHeart(float r,int numberOfPoints, float center, float center2, Canvas mCanvas, Paint mPaint) {
    	// Draws dots straight onto mCanvas, one pair per step of 2π/numberOfPoints: a radius-3 dot
    	// from one formula and a radius-5 dot from a second parametric curve, both offset by
    	// (center, center2).
    	float mHalfWidth= r / 2;
    	float mSmallHalfWidth= r / 4;
    float mRadiansPerStar=(float) Math.toRadians(360.0f / numberOfPoints);
    float mHalfRadiansPerStar = mRadiansPerStar / 2.0f;
    Path ret= new Path();
	ret.setFillType(Path.FillType.EVEN_ODD);
	float theta = (float)(2*Math.PI);
	
	float u = center + mHalfWidth;
    float v = center2 + 0;
	ret.moveTo(u, v);

	for(double t = 0;t<theta;t += mRadiansPerStar){
	
	float x,y=0;
	x=(float) (Math.sin(t)*Math.sqrt(Math.abs(Math.cos(t)))/(Math.sin(t)+1)-2*Math.sin(t)+2);
	mCanvas.drawCircle(center + x, center2+x, 3, mPaint);
	 x= (float) (116*Math.pow(Math.sin(t),3)) ;
	y=(float) (113*Math.cos(t)-5*Math.cos(2*t)-2*Math.cos(3*t)-Math.cos(4*t));
	mCanvas.drawCircle(center + x, center2+y, 5, mPaint);
}
	ret.close();
	return ret;  
}

  /**
   * Builds a star centered at (center, center2) with outer vertices at radius r/2 and inner
   * vertices at r/4, half a step apart. Example: r=20 and 5 points give a 72° step, with outer
   * points at radius 10 at 0°, 72° and so on, and inner points at radius 5 at 36°, 108° and so on.
   */
  public Path createStarBySyze(float r,int numberOfPoints, float center, float center2) {
  	   float mHalfWidth= r / 2;
  	   float mSmallHalfWidth= r / 4;
      float mRadiansPerStar=(float) Math.toRadians(360.0f / numberOfPoints);
      float mHalfRadiansPerStar = mRadiansPerStar / 2.0f;
      Path ret= new Path();
      ret.setFillType(Path.FillType.EVEN_ODD);
      float theta = (float)(2*Math.PI);
      
      float u = center + mHalfWidth;
      float v = center2 + 0;
      // The start point is the t=0 outer vertex, so the first lineTo has zero length and close()
      // returns to that point.
      ret.moveTo(u, v);

      for(double t = 0;t<theta;t += mRadiansPerStar){
      float u2 = (float) (center + (mHalfWidth *  Math.cos(t)));
      float u3 = (float) (center + (mSmallHalfWidth *  Math.cos(t + mHalfRadiansPerStar)));
      float v2 = (float) (center2 + (mHalfWidth *  Math.sin(t)));
	  float v3 = (float) (center2 + (mSmallHalfWidth *  Math.sin(t + mHalfRadiansPerStar)));

      ret.lineTo(u2,v2);
      ret.lineTo(u3,v3);
   }
	ret.close();
	return ret;  
  }
  
  //^^^^^^^^^^^^^^^Shader section
    
    public Shader createRndShader(int[] colConfig, float r, float cont){
  		// Picks seven random palette colors into mColors, then nextInt(4) chooses the gradient. 1
  		// gives a sweep centered at (r, cont). 2 gives a diagonal linear gradient from (0,0) to
  		// (100,100), mirrored beyond. 0 or 3 give a mirrored radial gradient of radius 100 from
  		// white at (r, cont) to another random palette color, so the radial case comes up about
  		// half the time. colConfig needs at least two entries.
  		int j;
  		mColors= new int[]{colConfig[rnd.nextInt(colConfig.length - 1)],
  				colConfig[rnd.nextInt(colConfig.length - 1)],
  				colConfig[rnd.nextInt(colConfig.length - 1)],
  				colConfig[rnd.nextInt(colConfig.length - 1)],
  				colConfig[rnd.nextInt(colConfig.length - 1)],
  				colConfig[rnd.nextInt(colConfig.length - 1)],
  				colConfig[rnd.nextInt(colConfig.length - 1)]};
  		j=rnd.nextInt(4);
  	    Shader s;
  		
  		switch (j) {
  		case 1:
  			 // Null positions spread the seven colors evenly around the full turn.
  			 s = new SweepGradient(r, cont, mColors, null);
  			return s;
  		case 2:
  			 s = new LinearGradient(0, 0, 100, 100, mColors , null,
   		             Shader.TileMode.MIRROR);
  			return s;
  	
  		default:
  			 s = new RadialGradient(r, cont, 100, Color.WHITE,colConfig[rnd.nextInt(colConfig.length - 1)] ,
  					 
	             Shader.TileMode.MIRROR);
  	              return s;
  		}
     	          
  	}
    /**
     * Fills slots 0 to 5, so e must hold at least six entries. ComposePathEffect applies its
     * second argument first, so slots 4 and 5 round the corners with radius 10 before dashing or
     * stamping the rounded outline. Changing phase between frames shifts where the pattern starts,
     * making the dashes move.
     */
    public static void makeEffects(PathEffect[] e, float phase) {
        e[0] = null;    // no effect
        e[1] = new CornerPathEffect(10);
        // Intervals alternate drawn and gap: 10 on, 5 off, 5 on, 5 off, repeating every 25 px.
        e[2] = new DashPathEffect(new float[] { 10, 5, 5, 5 }, phase);
        // Stamps the double-bar shape from makePathDash every 12 px, bending each stamp along
        // curves (MORPH).
        e[3] = new PathDashPathEffect(makePathDash(), 12, phase, 
                                      PathDashPathEffect.Style.MORPH);
        e[4] = new ComposePathEffect(e[2], e[1]);
        e[5] = new ComposePathEffect(e[3], e[1]);
    }

    
    /**
     * Expects six hex digits without a leading '#' (RRGGBB) and adds 255*luminosity to each
     * channel, clamped to 0..255; a negative luminosity darkens. Example: "336699" with 0.2 adds
     * 51, so 0x33 becomes 0x66, 0x66 becomes 0x99 and 0x99 becomes 0xcc, giving "#6699cc". A
     * string shorter than six characters throws, and so does a pair that is not hex.
     */
    public String lighten(String color, float luminosity) {
    	String rgb = "#";
    	int black = 0;
    	int color_dec=255;
    	
    	for (int i = 0; i < 3; i++) {  
           int color_hex = Integer.parseInt( color.substring(  2*i, 2*(i+1) ), 16 );  
           // The int cast truncates before clamping, so 51 + 255*0.1 = 76.5 becomes 76.
           color_hex    = Math.round( Math.min( Math.max( black, (int) (color_hex + (color_dec * luminosity)) ), color_dec ) );  
           String color_str = Integer.toHexString(color_hex);  
           // Keeps the last two characters of "00" plus the hex digits, which left-pads single
           // digits: "a" becomes "0a".
           rgb += ("00"+color_str).substring(color_str.length());  
          }  

		return rgb;
       }

            /**
             * Builds a 32x32 speckle tile in which each pixel independently gets mColor with
             * probability mSplotA/255 and is otherwise fully transparent; the tile repeats both
             * ways. Example: mSplotA=64 gives a threshold near 0.25, so about 256 of the 1024
             * pixels are colored. A value of 255 or more colors every pixel, and 0 or less leaves
             * all of them transparent.
             */
            public Shader createPencilShader(float mSplotA, int mColor) {
            float threshold = mSplotA / 255.0f;

            final int sBitmapSize = 32;
            int[] mSplotMap = new int[sBitmapSize * sBitmapSize];
                 for (int i = 0; i < mSplotMap.length; i++) {
                  mSplotMap[i] = Math.random() >= threshold ? 0 : mColor;
                 }


                 Bitmap mSplotBitmap = Bitmap.createBitmap(mSplotMap, sBitmapSize,
                       sBitmapSize, Bitmap.Config.ARGB_8888);


                  return new BitmapShader(mSplotBitmap, Shader.TileMode.REPEAT,
                       Shader.TileMode.REPEAT);
            }
                                                                      
    /**
     * Fixed sweep around (150,25); the last stop repeats the first, so the hue wheel closes
     * without a hard seam.
     */
    public static Shader makeSweep() {
        return new SweepGradient(150, 25, new int[] { 0xFFFF0000, 0xFF00FF00, 
                                         0xFF0000FF, 0xFFFF0000 }, null);
    }
    
    /**
     * Red-green-blue ramp along the diagonal from (0,0) to (50,50), mirrored so it bounces back
     * instead of jumping.
     */
    public static Shader makeLinear() {
        return new LinearGradient(0, 0, 50, 50, new int[] { 0xFFFF0000, 0xFF00FF00, 
                0xFF0000FF }, null, Shader.TileMode.MIRROR);
    }

    /**
     * The 2x2 tile is read in row order, with the fourth pixel transparent, so every repeated
     * block shows three colors and a hole.
     */
    public static Shader makeTiling() {
        int[] pixels = { 0xFF00FF00, 0xFF0000FF, 0xFFFF0000, 0 };
        Bitmap bm = Bitmap.createBitmap(pixels, 2, 2,
                                        Bitmap.Config.ARGB_8888);
        return new BitmapShader(bm, Shader.TileMode.REPEAT,
                                Shader.TileMode.REPEAT);
    }

  //^^^^^^^^^^^^^^^ Shader section end    
	
	//^^^^^^^^^^^ Path section
    public Path buildPath(int id, float sz) {
        // Returns a small stamp shape chosen by id, built around the origin, mostly along +x and
        // often mirrored above and below the x-axis, so callers can translate and rotate it per
        // point. Unlisted ids fall through to a random star.
        Path p = new Path();
        
        System.out.println(" id: "+id);
        
    	// Only the upper bound is clamped; a negative sz passes through and flips the shapes.
    	if(sz>5){sz=5;}
        switch (id) {
            case 33:
        		p.moveTo(0,0);
        		p.cubicTo(sz/2f, -sz, 1.5f * sz, sz, 2f*sz, 0);
    
    		break;
    		
            case 43:
            	p.moveTo(0.1f*sz, 3*sz);
            	p.lineTo(sz, 3*sz);
            	p.lineTo(sz, 0);
            	p.lineTo(2.5f*sz, -1.5f*sz);
            	p.lineTo(2f*sz, -2f*sz);
            	break;
            case 17:
            	p.moveTo(0, -sz/2);
	    		p.cubicTo(0.8f*sz, 1.5f*sz, 0.9f*sz, -1f*sz, 0, -1.7f*sz);
	    		// Each lobe starts its own contour at (0, ±sz/2), so the four curves are not
	    		// joined to each other.
	    		p.moveTo(0, -sz/2);
	    		p.cubicTo(-0.8f*sz, 1.5f*sz, -0.9f*sz, -1f*sz, 0, -1.7f*sz);
	    		
	    		p.moveTo(0, sz/2);
	    		p.cubicTo(0.8f*sz, -1.5f*sz, 0.9f*sz, 1f*sz, 0, 1.7f*sz);
	    		p.moveTo(0, sz/2);
	    		p.cubicTo(-0.8f*sz, -1.5f*sz, -0.9f*sz, 1f*sz, 0, 1.7f*sz);
	    		
    		break;
    		
            case 21:
            	p.moveTo(0,-sz);
            	p.lineTo(2f*sz,0);
            	p.lineTo(0,sz);
            	p.close(); 
            	
            break;
            
            case 29:
	            	// Each bar is a rectangle from x=0 to sz plus a quadratic arc that bulges
	            	// outward from its outer-left corner to its inner-right corner.
	            	p.addRect(0, -sz*1.5f, sz, -sz/2f, Path.Direction.CCW);
	            	p.moveTo(0, -sz*1.5f);
	            	p.quadTo(sz/2, -sz*2.5f, sz, -sz/2f);
	            	p.addRect(0, sz*1.5f, sz, sz/2f, Path.Direction.CCW);
	            	p.moveTo(0, sz*1.5f);
	            	p.quadTo(sz/2, sz*2.5f, sz, sz/2f);
        	
        	break;

            case 22:
            	p.moveTo(0, -sz*0.75f);
            	p.cubicTo(1.5f*sz, -sz*0.75f, 1.5f*sz, sz*0.75f, 0, sz*0.75f);
         	break;

            case 5:
            	p.moveTo(0.5f*sz, sz);
            	p.cubicTo(0.6f*sz, 0.7f*sz, 
                                           0.15f*sz, 0.9f*sz, 2*sz, 1.1f*sz);
            	p.lineTo(3*sz, 2*sz);
            	p.moveTo(0.5f*sz, -sz);
            	p.cubicTo(0.6f*sz, -sz*0.7f, 
                        0.15f*sz, -sz*0.9f, 2*sz, -sz*1.1f);
            	p.lineTo(3*sz, -sz*2f);
            	
            	break;
            	
            case 444:
            		// Closed outline of six cubics that starts and ends at the dip at (0.75*sz,
            		// 0.4*sz), reaches down to a point at (0.75*sz, 1.2*sz) and spans x from
            		// 0.2*sz to 1.3*sz.
            		p.moveTo(0.75f*sz, 0.4f*sz);
            		p.cubicTo(0.75f*sz, 0.37f*sz, 0.7f*sz, 0.25f*sz, 0.5f*sz, 0.25f*sz);
            		p.cubicTo(0.2f*sz, 0.25f*sz, 0.2f*sz, 0.625f*sz, 0.2f*sz, 0.625f*sz);
            		p.cubicTo(0.2f*sz, 0.8f*sz, 0.4f*sz, 1.02f*sz, 0.75f*sz, 1.2f*sz);
            		p.cubicTo(1.1f*sz, 1.02f*sz, 1.3f*sz, 0.8f*sz, 1.3f*sz, 0.625f*sz);
            		p.cubicTo(1.3f*sz, 0.625f*sz, 1.3f*sz, 0.25f*sz, 1f*sz, 0.25f*sz);
            		p.cubicTo(0.85f*sz, 0.25f*sz, 0.75f*sz, 0.37f*sz, 0.75f*sz, 0.4f*sz);
            		p.close();
               
            	
            	break;
            case 32:
            	p.moveTo(sz/2, 0);
            	p.lineTo(0, -sz/2);
            	p.lineTo(sz/2, -sz);
            	p.lineTo(sz, -sz/2);
            	p.lineTo(sz/2, 0);
            	p.lineTo(0, sz/2);
            	p.lineTo(sz/2, sz);
            	p.lineTo(sz, sz/2);
            	p.lineTo(sz/2, 0); 
            	// also adds the wave of case 33
            	p.moveTo(0,0);
            	p.cubicTo(sz/2f, -sz, 1.5f * sz, sz, 2f*sz, 0);
            	break;	
            	
            case 20:
            	p.moveTo(0, -sz/2);
            	p.lineTo(sz/2, -sz*1.5f);
            	p.lineTo(sz, -sz*1.5f);
            	p.lineTo(sz/2, -sz/2);
            	p.moveTo(0, sz/2);
            	p.lineTo(sz/2, 1.5f*sz);
            	p.lineTo(sz, 1.5f*sz);
            	p.lineTo(sz/2, sz/2);
            	p.close();
            	break;
            case 19:
            	p.moveTo(0, -sz/2);
            	p.lineTo(sz/2, -sz*1.5f);
            	p.lineTo(sz, -sz/2);
            	p.moveTo(0, sz/2);
            	p.lineTo(sz/2, 1.5f*sz);
            	p.lineTo(sz, sz/2);
            	p.close();
            	break;
            case 35:
            	p.moveTo(0, -sz/2);
            	p.lineTo(0, sz/2);
            	p.lineTo(-sz/2, 0);
            	p.lineTo(sz/2, 0);
            	
            	break;	
        	case 10:
        	    p.addCircle(0,0,sz/2, Path.Direction.CCW);
        	break;
        	case 11:
        		p.moveTo(sz/2, -sz/2);
        		p.lineTo(sz*1.5f, -sz/2);
        		p.lineTo(sz/2, sz/2);
        		p.lineTo(sz*2, sz/2);
        	break;
        	case 12:// square
        		p.addRect(-sz/2, -sz/2f, sz/2, sz/2f, Path.Direction.CCW);
        		 break;
            case 23:
            	
            	
            	// With no moveTo the path starts at the origin, so the first lineTo draws a spoke
            	// from the center. Vertices 1 to 9 of a decagon of radius sz follow, and vertex 0
            	// is skipped. Example: sz=5 gives a 36° step, so the first point is about (4.05,
            	// 2.94).
            	int c = 10;
                float a = (float) (2 * Math.PI) / c;
                for (int i = 1; i < c; i++) {
                    p.lineTo((float) (sz * Math.cos(i * a)),
                             (float) (sz * Math.sin(i * a)));
                }
        	break;
        	case 24:
        		// The field p holds one petal and the local p collects the result; the reset keeps
        		// leftovers from an earlier call out of the petal.
        		this.p.reset();
                this.p.moveTo(-sz/4, -sz/2f);
                this.p.cubicTo(-sz, -0.75f*sz, -sz, -sz*1.5f, 0f, 2*sz);
                   
                rotate=90;
                p.addPath(this.p, 0f, 0f);
                  // Each pass rotates the already rotated petal again by 90*i. The running angles
                  // are 90, then 90+180=270, then 270+270=540, which equals 180, so with the
                  // unrotated copy each quarter turn is covered once.
                  for (int i = 1; i < (360/rotate); i++) 
                  {
                      matrix.reset();
                      matrix.postRotate(rotate*i, 0f, 0f);
                      this.p.transform(matrix);
                      
                       p.addPath(this.p, 0f, 0f);

                  }
        		p.moveTo(0f, -sz);
        		p.cubicTo(sz/2f, -2.5f*sz, 1.5f*sz, 0f, 2*sz, -sz);
        		// incReserve only preallocates room for points and leaves the geometry unchanged.
        		p.incReserve(5);
                p.moveTo(0f, sz);
                p.cubicTo(sz/2f, 2.5f*sz, 1.5f*sz, 0f, 2*sz, sz);
                p.incReserve(5);
                // followed by the shape of case 29
                p.addRect(0, -sz*1.5f, sz, -sz/2f, Path.Direction.CCW);
                p.moveTo(0, -sz*1.5f);
                p.quadTo(sz/2, -sz*2.5f, sz, -sz/2f);
                p.addRect(0, sz*1.5f, sz, sz/2f, Path.Direction.CCW);
                p.moveTo(0, sz*1.5f);
                p.quadTo(sz/2, sz*2.5f, sz, sz/2f);
                   
                 
        		break;
        	case 45:
        		p.moveTo(0,0);
        		p.quadTo(-1.5f*sz, -sz*1.5f, 0, -sz*3);
        		p.moveTo(0,0);
        		p.quadTo(1.5f*sz, -sz*1.5f, 0, -sz*3);
        		p.moveTo(0,0);
        		p.quadTo(-1.5f*sz, +1.5f*sz,0, sz*3);
        		p.moveTo(0,0);
        		p.quadTo(1.5f*sz, 1.5f*sz, 0, sz*3);
        		// falls through to case 46

        	case 46:
        		p.moveTo(0, -sz);
        		p.cubicTo(sz/2f, -2.5f*sz, 1.5f*sz, 0f, 2*sz, -sz);
        		// Appends a copy of everything built so far, shifted up by 2*sz; when 45 falls
        		// through, that copy includes its four leaf curves too.
        		p.addPath(p,0f,-sz*2);
                p.moveTo(0f, sz);
                p.cubicTo(sz/2f, 2.5f*sz, 1.5f*sz, 0f, 2*sz, sz);
                // Copies the whole path again, shifted down by 2*sz. Without the fall-through, the
                // result holds the upper curve at offsets 0, -2*sz and +2*sz (the one at 0 twice)
                // and the lower curve at 0 and +2*sz.
                p.addPath(p,0, 2*sz);

        		break;
        	case 7:
        		p.moveTo(0,0);
        		p.cubicTo(0,0, sz, 1.5f*sz, sz, 2*sz);
        		p.cubicTo(sz,2*sz, sz/2f, 3*sz, -sz*0.8f, 2*sz);
        		p.cubicTo(-sz*0.8f, 2*sz, sz, 2*sz, 2*sz, 0);
        		p.moveTo(0,0);
        		p.cubicTo(0,0, sz, -1.5f*sz, sz, -2*sz);
        		p.cubicTo(sz,-2*sz, sz/2f, -3*sz, -sz*0.8f, -2*sz);
        		p.cubicTo(-sz*0.8f, -2*sz, sz, -2*sz, 2*sz, 0);

        		break;
        	case 44:
        		p.moveTo(sz/2f, -sz/4f);
        		p.quadTo(-1.5f*sz, -sz*1.5f, 0, -sz*2.25f);
        		// rQuadTo continues from the end of the previous quad, adding a second lobe
        		// another 2.25*sz further up.
        		p.rQuadTo(-1.5f*sz, -sz*1.5f, 0, -sz*2.25f);
        		p.moveTo(sz, -sz/4f);
        		p.quadTo(sz*3, -sz*1.5f, 0, -sz*2.25f);
        		p.rQuadTo(sz*3, -sz*1.5f, 0, -sz*2.25f);
        		p.moveTo(sz/2f, +sz/4f);
        		p.quadTo(-1.5f*sz, sz*1,0, sz*2.25f);
        		p.moveTo(sz, +sz/4f);
        		p.quadTo(sz*3, sz*1,  0, sz*2.25f);
        		break;
        	case 42:
        		p.moveTo(0, -sz/2);
        		p.lineTo(sz/2, -sz*1.5f);
        		p.lineTo(sz, -sz*1.5f);
        		p.lineTo(sz/2, -sz/2);
         		p.lineTo(0, -sz/2);
         		p.lineTo(-sz/2, -sz*1.5f);
         		p.lineTo(-sz, -sz*1.5f);
         		p.lineTo(-sz/2, -sz/2);
        		p.moveTo(0, sz/2);
        		p.lineTo(sz/2, 1.5f*sz);
        		p.lineTo(sz, 1.5f*sz);
        		p.lineTo(sz/2, sz/2);
        		p.lineTo(0, +sz/2);
        		p.lineTo(-sz/2, 1.5f*sz);
        		p.lineTo(-sz, 1.5f*sz);
        		p.lineTo(-sz/2, sz/2);
        		p.close();
        		break;
        	case 41:
        		p.moveTo(0,0);
        		p.quadTo(-1.5f*sz, -sz*1.5f, 0, -sz*3);
        		p.moveTo(0,0);
        		p.quadTo(sz*3, -sz*1.5f, 0, -sz*3);
        		p.moveTo(0,0);
        		p.quadTo(-1.5f*sz, +1.5f*sz,0, sz*3);
        		p.moveTo(0,0);
        		p.quadTo(sz*3, 1.5f*sz, 0, sz*3);
        		
        		break;
        	case 48:
        		p.moveTo(0, -sz);
        		p.cubicTo(sz/2f, -2.5f*sz, 1.5f*sz, 0f, 2*sz, -sz);
        		p.incReserve(5);
                p.moveTo(0f, sz);
                p.cubicTo(sz/2f, 2.5f*sz, 1.5f*sz, 0f, 2*sz, sz);
                p.incReserve(5);
            	break;
    		case 47:
                // Same four-fold petal rotation as case 24, without the extra waves and bars.
                this.p.reset();
                this.p.moveTo(-sz/4f, -sz/2f);
                this.p.cubicTo(-sz, -0.75f*sz, -sz, -sz*1.5f, 0f, 2*sz);
                   
                rotate=90;
                p.addPath(this.p, 0f, 0f);
                  for (int i = 1; i < (360/rotate); i++) 
                  {
                      matrix.reset();
                      matrix.postRotate(rotate*i, 0f, 0f);
                      this.p.transform(matrix);
                      
                       p.addPath(this.p, 0f, 0f);

                  }
    			
    		break;
    		
        	case 6:
        		p.moveTo(0,0);
        		p.lineTo(0.2f*sz, sz);
        		p.lineTo(sz, 2*sz);
        		p.cubicTo(1.5f*sz, 0.3f*sz, 2*sz, 3*sz, 3*sz, 2*sz);
        		p.moveTo(0,0);
        		p.lineTo(0.2f*sz, -sz);
        		p.lineTo(sz, -2*sz);
        		p.cubicTo(1.5f*sz, -0.3f*sz, 2*sz, -3*sz, 3*sz, -2*sz);
        		break;
        		
        		case 18://flower
        			// A closed five-cubic outline is built in the field p, then added to the
        			// result twice: once shifted up by 2*sz and once in place.
        			this.p.reset();
        			this.p.moveTo(1.303f*sz, 0.376f*sz);
        			this.p.cubicTo(1.26f*sz, -0.083f*sz, 0.563f*sz, -0.166f*sz, 0.474f*sz, 0.376f*sz);
        			this.p.cubicTo(-0.014f*sz, 0.330f*sz, -0.17f*sz, 0.937f*sz, 0.219f*sz, 1.156f*sz);
        			this.p.cubicTo(0.056f*sz, 1.587f*sz, 0.550f*sz, 1.927f*sz, 0.888f*sz, 1.623f*sz);
        			this.p.cubicTo(1.193f*sz, 1.914f*sz, 1.723f*sz, 1.620f*sz, 1.557f*sz, 1.157f*sz);
        			this.p.cubicTo(1.92f*sz, 0.984f*sz, 1.836f*sz, 0.337f*sz, 1.303f*sz, 0.376f*sz);
        			this.p.close();
        			 p.addPath(this.p, 0, -sz*2);
        			 p.addPath(this.p, 0, 0);
        			break;
        	case 8:
        		p.moveTo(sz, -sz);
        		p.cubicTo(1.5f*sz, sz, sz/2f, sz*2, sz*2, sz*2);
        		p.moveTo(sz, sz);
        		p.cubicTo(1.5f*sz, -sz, sz/2f, -sz*2, 2*sz, -sz*2);
        		break;
        	// Returns an empty path.
        	case 26:
        		break;
        	case 30:
        		p.addCircle(sz/2, -sz, sz/2, Path.Direction.CCW);
        		p.addCircle(sz/2, sz, sz/2, Path.Direction.CCW);
        		break;
        	case 31:
        		p.addRect(0, -sz*1.5f, sz, -sz/2, Path.Direction.CCW);
        		p.addRect(0, 1.5f*sz, sz, sz/2, Path.Direction.CCW);
        		break;
        	case 34:
        		p.moveTo(0, -sz/2);
        		p.quadTo(sz, 0, 0, sz/2);
        		break;
        	case 36:
        		p.moveTo(-sz/2, -sz/2);
        		p.lineTo(sz/2, sz/2);
        		p.lineTo(sz/2, -sz/2);
        		p.lineTo(-sz/2, sz/2);
        		break;
    	default:
        	
        	// nextInt(5)+1+5 gives 6 to 10 points. The size argument 2*sz makes the outer radius
        	// sz and the inner radius sz/2, centered at (sz/2, 0); for example, sz=4 gives radii 4
        	// and 2 around (2,0).
        	p= createStarBySyze(2*sz,(rnd.nextInt(5)+1)+5, sz/2, 0);
    	
    	}
        return p;
    }
   
   
    /**
     * Bounds must be square and numSides at least 3, otherwise IllegalArgumentException is thrown.
     * Vertices lie on the circle inscribed in the bounds, and y subtracts the sine because screen
     * y grows downward, so rising angles run counterclockwise on screen. Example: (0,0,100,100)
     * with 4 sides gives radius 50, a 90° step and a 135° start, so the first vertex is about
     * (14.6, 14.6), the top-left corner.
     */
    public static Path createRegularConvexPolygon(
    	         int left, int top, int right, int bottom,
    	         int numSides, float rotationDegrees) {
    	       if ((right - left) != (bottom - top)) {
    	         throw new IllegalArgumentException("Provided bounds (" + left + ", "
    	             + top + ", " + right + ", " + bottom + ") must be square.");
    	       }
    	       if (numSides < 3) {
    	         throw new IllegalArgumentException("Number of sides must be at "
    	             + "least 3.");
    	       }

    	       float radius = (right - left) / 2f;
    	       float degreesBetweenPoints = 360f / numSides;

    	       float startDegrees;
    	       if ((numSides % 2) != 0) {
    	         // Odd-sided shapes start with a vertex at the top.
    	         startDegrees = rotationDegrees + 90f;
    	       } else {
    	         // Even-sided shapes are offset by half a step so the top
    	         // edge is horizontal.
    	         startDegrees = rotationDegrees + 90f
    	             + (degreesBetweenPoints / 2);
    	       }

    	       Path path = new Path();

    	       // The loop runs numSides+1 times so the last point lands back on the first, closing
    	       // the outline by lineTo rather than close().
    	       for (int i = 0; i <= numSides; ++i) {
    	         double angleRads = Math.toRadians(
    	             startDegrees + (i * degreesBetweenPoints));
    	         float x = (float) (left + radius + (radius * Math.cos(angleRads)));
    	         float y = (float) (top + radius - (radius * Math.sin(angleRads)));
    	         if (i == 0) {
    	           path.moveTo(x, y);
    	         } else {
    	           path.lineTo(x, y);
    	         }
    	       }

    	       return path;
    	     }

    /**
     * Soft round dab for a brush of width x: a radial gradient centered at (x/2, x/2) with radius
     * x/2 (at least 1), going from alpha start at the center to alpha end at the rim in one random
     * color, clamped beyond. Example: x=30 gives center (15,15) and radius 15, and start 255 with
     * end 0 fades an opaque center to clear. Each channel is drawn from 0 to 254.
     */
    public Shader createBrushShader(float x,int start,int end)
    {
    	float hw = Math.max(1, x/2);
        float cx = x/2;
        float cy = x/2;
   	
    	int r = rnd.nextInt(255);
		int g = rnd.nextInt(255);
		int b= rnd.nextInt(255);
    	Shader s = new RadialGradient(cx,
                cy,
                hw,
                Color.argb(start, r,g,b),
                Color.argb(end, r,g,b),
                Shader.TileMode.CLAMP);
    	
		return s;
    	
    }
    
    /**
     * Arrow pointing along +x from the origin: a body of width w, a slanted tip taking the last
     * w/4 before len, and a notch w/4 deep at the tail. Example: len=100 and w=20 give (0,-10),
     * (95,-10), (100,0), (95,10), (0,10) and (5,0).
     */
    public Path makeConvexArrow(float len, float w) {
        Path p = new Path();
        p.moveTo(0, -w/2);
        p.lineTo(len - w/4, -w/2);
        p.lineTo(len, 0);
        p.lineTo(len - w/4, w/2);
        p.lineTo(0, w/2);
        p.lineTo(0 + w/4, 0);
        p.close();
        return p;
    }
    
    private void drawWave(int y, int x, int col, int pix, int wd,int alpha)
    {
    	for (int subXPos = 0; subXPos<pix;subXPos++)
    	{
    		int subX = x + subXPos;
    	}
    }
    
    
      //^^^^^^^^^^^^^  Path section
    
    // ***********************  Route show
    public PathEffect RouteOverlay() {
		// Corner rounding with radius 10 runs first; then the route-line shape is stamped every 10
		// px, starting 3 px in and bent along the curve.
		PathEffect pe1 = new PathDashPathEffect(createRouteLineStyle(), 10, 3,
				PathDashPathEffect.Style.MORPH);
		PathEffect pe2 = new CornerPathEffect(10);
		PathEffect pe = new ComposePathEffect(pe1, pe2);
		return pe;
	}

	/**
	 * Stamp used by makeEffects: two bars 12 px wide and 1 px thick at y 3..4 and y -4..-3,
	 * centered on x so each stamp sits evenly across the path like a pair of rails.
	 */
	public static Path makePathDash() {
		Path p = new Path();
		p.moveTo(-6, 4);
		p.lineTo(6, 4);
		p.lineTo(6, 3);
		p.lineTo(-6, 3);
		p.close();
		p.moveTo(-6, -4);
		p.lineTo(6, -4);
		p.lineTo(6, -3);
		p.lineTo(-6, -3);
		return p;
	}

	/**
	 * Map-pin outline at fixed coordinates, with its tip at (160,240) and a half-circle head of
	 * radius 20 centered at (160,200). The arc runs from the left point over the top to the right
	 * point. addArc starts a new contour at (140,200), so the first line is a separate open
	 * stroke, and close() ends the head contour back at the start of the arc.
	 */
	public Path Marker() {
		Path p = new Path();
		p.moveTo(160, 240);

		p.lineTo(140, 200);

		final RectF rectF = new RectF(140, 180, 180, 220);
		p.addArc(rectF, -180, 180);
		p.lineTo(160, 240);
		p.close(); 
		return p;
	}

	public Path createRouteLineStyle() {

		Path p = new Path();

		return p;
	}
    
}
