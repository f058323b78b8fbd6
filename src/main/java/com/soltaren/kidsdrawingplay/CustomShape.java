/*
 * Draws randomized decorative effects onto an Android Canvas at a given point and size: fireworks,
 * bubbles, crosses, hearts, trees, spirographs, petals and sparkles. customEffect is the entry
 * point. It stores the caller's color array in rainbow, resets the shared Paint p and the caller's
 * Paint through paintInit, may swap the effect number for a random one, and then dispatches to a
 * private drawing routine, often picking between two variants by a coin flip from the shared
 * Random. The routines set shaders, mask filters and path effects on p, partly through
 * setGradient, and many leave them there, so each customEffect call relies on its opening reset.
 * Routines that sample rainbow need it to hold at least two colors, and setLinesArray separately
 * fills the two static segment arrays.
 */
package com.soltaren.kidsdrawingplay;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/**
 * Each instance holds its own Random, shared Paint, palette and rainbow reference, while lines0
 * and lines1 are static and so shared by every instance.
 */
public class CustomShape {
    /**
     * Float forms of pi, pi over 180 and two pi; drawSpirograph3 uses PI in its degree math and
     * DegreeToRadian multiplies by PIDiv180.
     */
    public static final float PI = 3.1415925f;
    public static final float PIDiv180 = 0.017453292f;
    public static final float TwoPI = 6.283185f;

    /**
     * Segment counts for lines0 and lines1. Each segment takes four floats (start x, start y, end
     * x, end y), the packed layout Canvas.drawLines reads, so each array holds 200 floats.
     */
    static final int n0 = 50;
    static final int n1 = 50;
    /**
     * Static, so every CustomShape instance shares these two arrays; setLinesArray overwrites them
     * in place.
     */
    public static float lines0[] = new float[n0 * 4];
    public static float lines1[] = new float[n1 * 4];

    /**
     * One Random drives every choice made here: effect number, variant coin flips, palette picks,
     * radii and spark positions.
     */
    Random rnd = new Random();
    /**
     * Color array handed to customEffect. drawSpirograph, petal, randomLines and setGradient case
     * 2 each pick seven colors from indices 0 to length minus 2, so it must hold at least two
     * entries when those run.
     */
    int[] rainbow;
    /**
     * Fixed palette of 16 opaque colors; nextInt(mColors.length) picks an index from 0 to 15, and
     * the two colors listed twice are twice as likely to come up.
     */
    int[] mColors = new int[]{
            0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00,
            0xFFFFFF00, 0xFFFF0000, 0xFF2672EC, 0xFF2672EC, 0xFF97009F,
            0xFF094DB5, 0xFF00A300, 0xFFDA532C, 0xFFAF1A3F, 0xFF613CBC,
            0xFF008AD2};

    /**
     * Shared paint used by most routines. Settings made by one effect stay on it until paintInit
     * or another routine changes them, which is why customEffect resets it first.
     */
    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Multiplied by 0.8 on each randomLine call, and that recursion ends once it is 3 or below.
     * Starting at 255 that takes 20 calls (255 × 0.8^19 ≈ 3.67, 255 × 0.8^20 ≈ 2.94), and nothing
     * in this class raises it again.
     */
    float strokeAlpha = 255;

    /**
     * Puts a paint into a known stroke state: the given color and width, STROKE style, and no
     * shader, mask filter or path effect. A size of exactly 5 selects round joins and caps. Any
     * other size selects mitered joins with limit 10 but leaves the cap alone, so a round cap from
     * an earlier size-5 call stays on that paint.
     */
    public void paintInit(Paint pp, int color, float size) {
        pp.setColor(color);
        pp.setAntiAlias(true);
        pp.setStrokeWidth(size);
        pp.setStyle(Paint.Style.STROKE);
        if (size == 5) {
            pp.setStrokeJoin(Paint.Join.ROUND);
            pp.setStrokeCap(Paint.Cap.ROUND);
        } else {
            pp.setStrokeJoin(Paint.Join.MITER);
            pp.setStrokeMiter(10);
        }

        // Clearing these three keeps a previous effect's gradient, blur or dash from carrying into
        // the next drawing.
        pp.setShader(null);
        pp.setMaskFilter(null);
        pp.setPathEffect(null);
    }
    /**
     * Draws effect number who near (x, y), sized from width and height. Unless who is 20, the
     * caller's paint is changed in place, first by paintInit and then by the chosen routine. Many
     * cases pass width / 2 as a radius; for example, width 120 gives fireworks a 60 px outer ring.
     */
    public void customEffect(Canvas canvas, Paint paint, int who, int x, int y, int width, int height,
                             int[] mc) {

        // -1 is 0xFFFFFFFF, so p starts each call as a 1 px opaque white stroke with no effects.
        paintInit(p,-1,1);
        // Stored by reference before any routine runs, so every sampler of rainbow sees this
        // call's array.
        rainbow = mc;

        // 20 means pick at random: nextInt(18) + 1 gives 1 to 18, and the numbers with no case
        // below draw nothing. The random pick also gets a fresh paint in a palette color, so the
        // caller's paint is left untouched; a new Paint has stroke width 0, which paintInit passes
        // on.
        if (who == 20) {
            who = rnd.nextInt(18) + 1;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(mColors[rnd.nextInt(mColors.length)]);
        }
        // Clears shader, mask filter and path effect from the paint while keeping its color and
        // width.
        paintInit(paint, paint.getColor(), paint.getStrokeWidth());

        switch (who) {
            case 1: {
                // nextInt(50) % 2 == 0 holds for 25 of the 50 values, an even coin flip; the same
                // test chooses the variant in cases 8, 9, 10, 12, 13 and 15.
                if (rnd.nextInt(50) % 2 == 0)
                    fireworks1(canvas, paint, x, y, width / 2, height);
                else
                    fireworks3(canvas, paint, x, y, width / 2, height);
            }

            break;
            case 2:
                // circle2 and most routines below treat width / 2 as a radius measured from (x,
                // y).
                circle2(canvas, paint, x, y, width / 2, height);
                break;
            case 3:
                fireworks(canvas, paint, x, y, width/2, height);
                break;
            case 4:
                plusMultiply(canvas,paint, x, y, width, height);
                break;
            case 5:
                coin(canvas, paint, x, y, width, height);
                break;
            case 6: {
                paint.setStyle(Paint.Style.STROKE);
                paint.setShader(null);
                paint.setMaskFilter(null);
                paint.setPathEffect(null);
                bubble2(canvas, paint, x, y, width, height);
            }
            break;
            case 7:
                petal(canvas, paint, x, y, width / 2, height);
                break;
            case 8: {
                paint.setShader(null);
                paint.setMaskFilter(null);
                paint.setPathEffect(null);
                if (rnd.nextInt(50) % 2 == 0)
                    circle1(canvas, paint, x, y, width/2, height);
                else
                    circle(canvas, paint, x, y, width/2, height);
            }
            break;
            case 9: {
                paint.setStyle(Paint.Style.STROKE);
                paint.setShader(null);
                paint.setMaskFilter(null);
                paint.setPathEffect(null);
                if (rnd.nextInt(50) % 2 == 0)
                    tree(canvas, paint, x, y, width/2, height/2);
                else
                    treePalm(canvas, paint, x, y, width/2, height/2);
            }
            break;
            case 10:
                // drawHeart takes the top-left corner of its box, so the point is moved up and
                // left, both offsets by half the width; drawHeart2 gets the touch point unchanged.
                // Width 150 gives a 100 px heart box (150 / 1.5) whose corner is 75 px up and left
                // of the touch.
                int xx = x - width / 2;
                int yy = y - width / 2;
                if (rnd.nextInt(50) % 2 == 0)
                    drawHeart(canvas, paint, xx, yy, width / 1.5f, height / 1.5f);
                else
                    drawHeart2(canvas, paint, x, y, width / 1.5f, height / 1.5f);
                break;
            case 11:
                // nextInt(3) + 1 gives 1 to 3, so each laser variant is equally likely.
                switch (rnd.nextInt(3) + 1) {
                    case 1:
                        laserRay(canvas, paint, x, y, width / 2, height);
                        break;
                    case 2:
                        laserRay1(canvas,paint,x,y,width/2,height);
                        break;
                    case 3:
                        laserRay2(canvas,paint,x,y,width/2,height);
                        break;

                }
                break;
            case 12: {
                // This case draws with p in a random palette color, not with the caller's paint.
                p.setColor(mColors[rnd.nextInt(mColors.length)]);
                p.setStyle(Paint.Style.STROKE);
                p.setShader(null);
                p.setMaskFilter(null);
                p.setPathEffect(null);

                // rombos and rombos2 receive a quarter of the width as w and half the height as h.
                if (rnd.nextInt(50) % 2 == 0)
                    rombos(canvas, p, x, y,width/4, height/2);
                else
                    rombos2(canvas, p, x, y,width/4, height/2);

            }
            break;
            case 13:
                // Sets FILL on the shared p, which plus and multiply use for their spikes; they
                // draw with p and their own glow paint rather than the paint passed in.
                p.setStyle(Paint.Style.FILL);
                if (rnd.nextInt(50) % 2 == 0)
                    plus(canvas, paint, x, y, width, height);
                else
                    multiply(canvas, paint, x, y, width, height);
                break;
            case 14:
                // nextInt(1000) gives 0 to 999. Only 1 to 21 select the listed patterns, so 979 of
                // 1000 draws fall to drawSpirograph3. The drawSpirograph calls pass R, r and O of
                // its curve formula.
                switch (rnd.nextInt(1000)) {
                    case 1:
                        randomLines(canvas,paint,x,y,width,height);
                        break;
                    case 2:
                        drawSpirograph(canvas,rnd.nextInt(30)+20,-rnd.nextInt(15)+5,
                                rnd.nextInt(20)+10,x,y);
                        break;
                    case 3:
                        drawSpirograph(canvas,rnd.nextInt(30)+20,-rnd.nextInt(15)+5,
                                -rnd.nextInt(20)+10,x,y);
                        break;
                    case 4:
                        drawSpirograph1(canvas,paint,x,y,width,height);
                        break;
                    case 5:
                        drawSpirograph(canvas,rnd.nextInt(30)+20,rnd.nextInt(15)+5,
                                rnd.nextInt(20)+10,x,y);
                        break;
                    case 6:
                        // Fixed arguments give repeatable curves: (80, 20, 20) has a speed ratio
                        // of (80 + 20) / 20 = 5 and starts 60 px right of the center.
                        drawSpirograph(canvas,80,20,20,x,y);
                        break;
                    case 7:
                        drawSpirograph(canvas,60,-15,-15,x,y);
                        break;
                    case 8:
                        drawSpirograph(canvas,60,-15,45,x,y);
                        break;
                    case 9:
                        drawSpirograph(canvas,75,-15,85,x,y);
                        break;
                    case 10:
                        drawSpirograph(canvas,75,-30,60,x,y);
                        break;
                    case 11:
                        drawSpirograph(canvas,5,60,60,x,y);
                        break;
                    case 12:
                        drawSpirograph(canvas,60,59,80,x,y);
                        break;
                    case 13:
                        drawSpirograph(canvas,100,49,66,x,y);
                        break;
                    case 14:
                        drawSpirograph(canvas,60,1,122,x,y);
                        break;
                    case 15:
                        randomLines(canvas,paint,x,y,width,height);
                        break;

                    case 16:
                        drawSpirograph(canvas,90,1,105,x,y);
                        break;
                    case 17:
                        drawSpirograph(canvas,100,-49,76,x,y);
                        break;
                    // Cases 18 to 21 repeat the arguments of cases 8 to 11, and 15 repeats case 1,
                    // so those patterns come up twice as often.
                    case 18:
                        drawSpirograph(canvas,60,-15,45,x,y);
                        break;
                    case 19:
                        drawSpirograph(canvas,75,-15,85,x,y);
                        break;
                    case 20:
                        drawSpirograph(canvas,75,-30,60,x,y);
                        break;
                    case 21:
                        drawSpirograph(canvas,5,60,60,x,y);
                        break;
                    default:
                        drawSpirograph3(canvas, paint, x, y, width, height);
                        break;

                }
                break;
            case 15: {
                // drawCirclePoints gets width × 2 sparks inside radius width / 2; width 40 gives
                // 80 sparks within 20 px.
                if (rnd.nextInt(50) % 2 == 0)
                    drawCirclePoints(canvas, paint, width*2, width/2, x, y);
                else
                    fireworks4(canvas, paint, x, y, width / 2, height);
            }
            break;

        }
    }


    /**
     * Draws 49 lines with p from (width, height) to random points in a 300 px square centered
     * there. Each pass also starts a random zigzag at (x, y) whose first step is bounded by x −
     * width and y − height; those differences become nextInt bounds and so must be positive.
     */
    private void drawLines(Canvas ctx, Paint paint, int x, int y, int width, int height) {
        int centerline = 300;
        int webX = width;
        int webY = height;
        for (int i=1;i<50;i++){
            // nextInt(300) − 150 gives an offset from −150 to 149 on each axis.
            int x1 = rnd.nextInt(centerline)+webX-centerline/2;
            int y1 = rnd.nextInt(centerline)+webY-centerline/2;
            ctx.drawLine(webX, webY, x1, y1, p);
            randomLine(x,y,x-webX,y-webY,ctx);
        }
    }

    /**
     * Draws one segment from (x1, y1), moving right and down by nextInt(x2) and nextInt(y2), then
     * recurses with the step just taken as the new bounds, so each step is shorter than the bound
     * before it. x2 and y2 must be positive, since Random.nextInt rejects a bound below 1. Once
     * strokeAlpha is 3 or below, the walk ends with a 5 px circle.
     */
    void randomLine(int x1,int y1,int x2,int y2,Canvas ctx){
        // The decay comes before the test below, so the call that takes strokeAlpha to 3 or below
        // is the one that draws the closing circle.
        strokeAlpha *= 0.8f;
        int newX = x1+ rnd.nextInt(x2);
        int newY = y1 + rnd.nextInt(y2);
        ctx.drawLine(x1,y1,newX, newY, p);
        if(strokeAlpha >3)
            randomLine(newX, newY, newX - x1, newY - y1, ctx);
        else
            ctx.drawCircle(newX, newY, 5, p);
    }

    /**
     * Builds one path from 49 attempts. Each picks a start offset (x1, y1) up to 399 px from (x,
     * y), an end offset (x2, y2) up to 99, and two random control points. It appends a closed pair
     * of relative cubics only when the control points' distance c is longer than the start-to-end
     * distance v but under 1.5 v. Rejected attempts leave only a moveTo, and the path is stroked
     * with p.
     */
    private void bezierVertex(Canvas ctx, Paint paint,int x,int y,int width,int height){
        int controllPoints = 50;
        Path path = new Path();
        for (int i=1;i<controllPoints;i++){
            int x1 = rnd.nextInt(400);
            int y1 = rnd.nextInt(400);
            int x2 = rnd.nextInt(100);
            int y2 = rnd.nextInt(100);
            path.moveTo(x+x1, y+y1);

            // This branch picks control point ranges for a start lying right of and above the end
            // offset; the else branch covers the remaining layouts.
            if(x1>x2 && y1<y2){
                int cx2 = rnd.nextInt(x1-x2)+x2;
                int cy2 = rnd.nextInt(y1);
                int cx4 = rnd.nextInt(x1-x2)+x2;
                int cy4 =  rnd.nextInt(400-y2)+y2;


                int v =(int)Math.sqrt(Math.pow(x1-x2, 2)+ Math.pow(y2-y1, 2));
                int c =(int)Math.sqrt(Math.pow(cx2-cx4, 2)+Math.pow(cy2-cy4, 2));


                // Example: x1 = 150, y1 = 20, x2 = 50, y2 = 60 gives v = (int) sqrt(100² + 40²) =
                // 107, so only a c from 108 to 160 adds the loop.
                if(v<c && c<1.5*v){
                    // rCubicTo takes offsets from the current point, so the second curve continues
                    // from where the first ended.
                    path.rCubicTo(x1, y1, cx2, cy2,  x2, y2);
                    path.rCubicTo(x2, y2,cx4, cy4,   x1, y1);
                    path.close();
                }

            }
            else{
                int cx2 = rnd.nextInt(x2-x1)+x1;
                int cy2 = rnd.nextInt(400-y2)+y2;
                int cx4 = rnd.nextInt(x2-x1)+x1;
                int cy4 = rnd.nextInt(y1)+y2;


                int v = (int)Math.sqrt(Math.pow(x2-x1, 2)+ Math.pow(y1-y2, 2));
                int c = (int)Math.sqrt(Math.pow(cx2-cx4, 2)+Math.pow(cy2-cy4, 2));


                if(v<c && c<1.5*v){
                    path.rCubicTo(x1, y1, cx2, cy2,  x2, y2);
                    path.rCubicTo(x2, y2,cx4, cy4,   x1, y1);
                    path.close();
                }
            }

        }
        ctx.drawPath(path, p);
    }

    /**
     * Draws a polar rose r = width × sin(kθ) with k from 2 to 11, sweeping θ through 7200
     * one-degree steps (20 turns, set by m). Each step draws a spoke from the center with the
     * caller's paint and a dot at its tip with p, so the petals fill with radial lines.
     */
    private void drawSpirograph3(Canvas ctx, Paint paint, int x, int y, int width, int height) {
        float k =rnd.nextInt(10) + 2;
        float m = 20;

        for (int theta = 0; theta < 360 * m; theta++) {
            // With k = 2 and θ = 45° the sine term is sin 90° = 1, so the point lands at
            // (0.707·width, 0.707·width) from the center.
            float xpos = (float) (width * Math.sin(theta * k * PI / 180.0) * Math.cos(theta * PI / 180.0));
            float ypos = (float) (width * Math.sin(theta * k * PI / 180.0) * Math.sin(theta * PI / 180.0));

            ctx.drawLine(x, y, x + xpos, y + ypos, paint);
            ctx.drawPoint(x + xpos, y + ypos,p);
        }
    }

    /**
     * Traces 360 one-degree segments of the curve (R − 60)·(cos t, sin t) + r·(cos Rt, sin Rt),
     * with R taken from x and r from y, so the shape depends on where on the canvas it is drawn.
     * Each step recomputes the previous point from ot and draws from it to the new point with p,
     * offset by (x, y).
     */
    private void drawSpirograph1(Canvas ctx, Paint paint, int x, int y, int width, int height){
        float R = x;
        float r = y;
        float O = 60;
        float xpos;
        float ypos;
        float oxpos;
        float oypos;

        for (int i = 1; i < 361; i++) {
            float t = DegreeToRadian(i);
            float ot = DegreeToRadian(i - 1);
            // d = R·t makes the inner term turn R times as fast as the outer one; with x = 200 and
            // y = 100 that gives a 140 px outer radius (200 − 60), a 100 px inner radius and a
            // speed ratio of 200.
            float d = R * t;
            float od = R * ot;
            oxpos = (float) ((R - O) * Math.cos(ot) + r * Math.cos(od));
            oypos = (float) ((R - O) * Math.sin(ot) + r * Math.sin(od));
            xpos = (float) ((R - O) * Math.cos(t) + r * Math.cos(d));
            ypos = (float) ((R - O) * Math.sin(t) + r * Math.sin(d));

            ctx.drawLine(x+oxpos, y+oypos, x+xpos,y+ypos, p);
        }
    }

    /**
     * Plots the epitrochoid x + (R + r)·cos t − (O + r)·cos((R + r) / r · t), with the matching
     * sine for y, for t from 0 to 100 in 0.05 steps, about 2000 points joined into one path
     * stroked with p. The int casts snap each point to a whole pixel. For R = 80, r = 20 and O =
     * 20 the inner term turns five times per outer turn.
     */
    private void drawSpirograph(Canvas ctx, float R, float r, int O, int x, int y) {
        float x1, y1;
        float f = R - O;

        Path path = new Path();
        // At t = 0 the cosines are 1 and the sines 0, so the start point reduces to (x + R − O,
        // y).
        path.moveTo((int) (x + (R + r) * Math.cos(0) - (O + r) * Math.cos((R + r) / r * 0)),
                (int) (y + (R + r) * Math.sin(0) - (O + r) * Math.sin((R + r) / r * 0)));

        // Seven picks from indices 0 to rainbow.length − 2; nextInt needs len of at least 1, so
        // rainbow must hold two or more colors.
        int len = rainbow.length -1;
        int[] mColors2 = new int[]{
                rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                rainbow[rnd.nextInt(len)]
        };

        // With null positions the seven colors are spread evenly around (x, y); the shader stays
        // on p after this method returns.
        p.setShader(new SweepGradient(x, y, mColors2, null));

        for (double t = 0; t < 100; t += 0.05) {
            x1 = (int) (x + (R + r) * Math.cos(t) - (O + r) * Math.cos((R + r) / r * t));
            y1 = (int) (y + (R + r) * Math.sin(t) - (O + r) * Math.sin((R + r) / r * t));

            path.lineTo(x1, y1);
        }

        ctx.drawPath(path, p);
    }

    /**
     * Multiplies by the float factor, so 90 gives about 1.5707963.
     */
    public float DegreeToRadian(float degree) {
        return PIDiv180 * degree;
    }

    /**
     * Returns a shape a few pixels across, used as the dash stamp in setGradient case 6.
     * nextInt(5) + 1 yields 1 to 5, one per shape.
     */
    private Path createCustomPath() {
        Path p = new Path();
        int value = rnd.nextInt(5) + 1;
        // Writes the chosen shape number to standard error on every call.
        System.err.println("createCustomPath : " + String.valueOf(value));
        // Cases 1, 3, 4 and 5 replace the empty path with a helper's shape, and case 2 adds a 2 ×
        // 2 square to it.
        switch (value) {
            case 1:
                p = makeDragPath(2);
                break;
            case 2:
                p.addRect(0, 0, 2, 2, Path.Direction.CCW);
                break;
            case 3:
                p = makeConvexArrow(3, 2);
                break;
            case 4:
                p = makeArrow(3, 2);
                break;
            case 5:
                p = makeConcaveArrow(3, 2);
                break;
        }
        return p;
    }

    /**
     * Sets up p for one of several looks chosen by kk, centered on (x, y) with size w. It only
     * adds to p, so anything it does not replace carries over, such as style, width, or an earlier
     * shader or path effect. Callers here pass nextInt(10), giving 0 to 9, or the fixed value 2.
     */
    private void setGradient(int x,int y,float w,int kk,int color)
    {
        switch (kk) {
            case 1:
                // Case 1: white at the center fading to color at radius w / 2, with CLAMP holding
                // color beyond it.
                p.setShader(new RadialGradient(x, y, w / 2, 0xFFFFFFFF, color,
                        Shader.TileMode.CLAMP));
                break;
            case 2:
                int len = rainbow.length -1;
                int[] mColors2 = new int[]{
                        rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                        rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                        rainbow[rnd.nextInt(len)]
                };
                float[] fs = new float[]{0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00,
                        0xFFFFFF00, 0xFFFF0000};
                p.setShader(new SweepGradient(x, y, mColors2, null));
                break;
            case 3:
                // Case 3: DiscretePathEffect cuts the outline into 3 px pieces and shifts each by
                // up to 5 px, giving a jagged stroke.
                p.setPathEffect(new DiscretePathEffect(3.0f, 5.0f));
                p.setColor(mColors[rnd.nextInt(mColors.length)]);
                break;
            case 4:
                // Case 4: dashes of 6 px on and 10 px off, starting 2 px into the pattern.
                p.setPathEffect(new DashPathEffect(new float[]{6, 10}, 2));
                p.setColor(mColors[rnd.nextInt(mColors.length)]);
                break;
            case 5:
                // Case 5: ComposePathEffect applies its inner effect first, so the path is dashed
                // and then each dash is jittered.
                p.setPathEffect(new ComposePathEffect(
                        new DiscretePathEffect(3.0f, 5.0f),
                        new DashPathEffect(new float[]{6, 10}, 2)));
                p.setColor(mColors[rnd.nextInt(mColors.length)]);
                break;
            case 6:
                // Case 6: stamps the createCustomPath shape every 36 px along the path, turned to
                // follow its direction, with phase 0.
                PathEffect effect = new PathDashPathEffect(createCustomPath(), 36, 0,
                        PathDashPathEffect.Style.ROTATE);
                p.setPathEffect(effect);
                p.setColor(mColors[rnd.nextInt(mColors.length)]);
                break;
            default:
                // 10 sets a diagonal gradient across the w × w box, from color to a palette color
                // and repeating beyond it; 0 and 7 to 9 just set the solid color.
                if (kk == 10) {
                    p.setShader(new LinearGradient(x - w / 2, y - w / 2, x
                            + w / 2, y + w / 2, color,
                            mColors[rnd.nextInt(mColors.length)], Shader.TileMode.REPEAT));
                } else {
                    p.setColor(color);
                }
                break;
        }
    }

    /**
     * Draws a two-layer burst of curved petals around (x, y) with a radial color-to-white gradient
     * and a light jitter. In each layer, angles run in 5-degree steps. At even steps a point at
     * radius w / 1.25 is kept as the start, and at odd steps a quadratic curve runs from it to the
     * point at radius w. path1 is never cleared, so each drawPath also redraws every earlier
     * curve.
     */
    private void fireworks7(Canvas canvas, Paint paint, int x, int y, float w, float height) {
        float	px1 =x;
        float	py1 =y;
        Path path1 = new Path();

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.25f);
        p.setPathEffect(new DiscretePathEffect(.3f,.5f));

        p.setShader(new RadialGradient(x,y,1.25f*w,mColors[rnd.nextInt(mColors.length)],
                0xFFFFFFFF, Shader.TileMode.CLAMP));

        for(int a=0;a<2;a++){
            // Layer 0 keeps w; layer 1 subtracts a third of it, so 60 becomes 40.
            w-= a*w/3;

            // b from −18 to 19 covers −90° to 95°, the right half. Java's remainder keeps the
            // sign, so −17 % 2 is −1 and negative odd steps still take the else branch.
            for(int b=-18;b<20;b++){
                double angle = DegreeToRadian(b*5);

                if(b%2==0){
                    px1 =(float)(x+w/1.25f *Math.cos(angle));
                    py1 =(float)(y+w/1.25f *Math.sin(angle));
                }else{
                    float x1 =(float)(x+w*Math.cos(angle));
                    float y1 =(float)(y+w*Math.sin(angle));

                    path1.moveTo(px1, py1);
                    // Curves above the horizontal (b < 0) bend left by w / 8; lower ones only get
                    // a lift of w / 12.
                    if (b < 0)
                        path1.quadTo(x1 - w / 8, py1 - w / 8, x1, y1);
                    else
                        path1.quadTo(x1, py1 - w / 12, x1, y1);

                    canvas.drawPath(path1, p);
                }
            }

            // b from −18 down to −54 covers −90° to −270°, the left half, and the bend flips past
            // b = −37, which is −185°.
            for(int b=-18;b>-55;b--){
                double angle = DegreeToRadian(b*5);
                if(b%2==0){
                    px1 =(float)(x+w/1.25f *Math.cos(angle));
                    py1 =(float)(y+w/1.25f *Math.sin(angle));
                }else{
                    float x1 =(float)(x+w*Math.cos(angle));
                    float y1 =(float)(y+w*Math.sin(angle));

                    path1.moveTo(px1, py1);
                    if (b > -37)
                        path1.quadTo(x1 + w / 8, py1 - w / 8, x1, y1);
                    else
                        path1.quadTo(x1, py1 - w / 12, x1, y1);

                    canvas.drawPath(path1, p);
                }
            }
        }
        // Resets p with a new palette color so the jitter, thin width and gradient do not carry
        // over.
        paintInit(p,mColors[rnd.nextInt(mColors.length)],1);
    }


    /**
     * Like fireworks7 but a single layer. Start points lie at radius w / 2 and tips at radius w
     * moved down by w / 3, so the burst droops below center. Right-half curves bend right by w / 4
     * and left-half curves bend left, and only left-half tips get a 1 px dot.
     */
    private void fireworks5(Canvas canvas, Paint paint, int x, int y, float w, float height) {
        float	px1 =x;
        float	py1 =y;
        Path path1 = new Path();

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.25f);

        // Color at the center fading to white at radius w, held there by CLAMP.
        p.setShader(new RadialGradient(x,y,w,mColors[rnd.nextInt(mColors.length)],
                0xFFFFFFFF, Shader.TileMode.CLAMP));

        for(int b=-18;b<20;b++){
            double angle = DegreeToRadian(b*5);
            if(b%2!=0){
                float x1 =(float)(x+w*Math.cos(angle));
                float y1 =(float)(y+w*Math.sin(angle)+w/3);

                path1.moveTo(px1, py1);
                path1.quadTo(x1+w/4,py1-w/2,x1,y1);
                canvas.drawPath(path1, p);
            }else{
                px1 =(float)(x+w/2 *Math.cos(angle));
                py1 =(float)(y+w/2 *Math.sin(angle));
            }
        }
        for(int b=-18;b>-55;b--){
            double angle = DegreeToRadian(b*5);
            if(b%2!=0){
                float x1 =(float)(x+w*Math.cos(angle));
                float y1 =(float)(y+w*Math.sin(angle)+w/3);

                path1.moveTo(px1, py1);
                path1.quadTo(x1-w/4,py1-w/2,x1,y1);
                canvas.drawPath(path1, p);
                canvas.drawCircle(x1, y1, 1, p);
            }else{
                px1 =(float)(x+w/2 *Math.cos(angle));
                py1 =(float)(y+w/2 *Math.sin(angle));
            }
        }

        paintInit(p,mColors[rnd.nextInt(mColors.length)],1);
    }

    /**
     * Draws a three-ring burst of dashed, jittered rays with tip dots, then a glowing core and a
     * spray of white sparks. Rings use radius width, width − 5 and width − 10, each turned 7.5°
     * from the last. Odd 15° steps set a control point at half the ring radius, and even steps
     * draw a quadratic ray from the center to the tip. In the right half both points sit a third
     * of the ring radius lower; in the left half the tips are lower and the control points are
     * lifted.
     */
    private void fireworks4(Canvas canvas, Paint paint,int x,int y,float width, float height){
        float px1 = x, py1 = y;
        float controlliingRadius = width;
        Path path = new Path();
        Path totalPath = new Path();

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(2.25f);
        p.setPathEffect(new ComposePathEffect(
                new DiscretePathEffect(3.0f, 5.0f),
                new DashPathEffect(new float[]{6, 10}, 1))
        );

        // kk and color are drawn once and reused for the core glow below, where kk = 1 also
        // selects the larger white center.
        int kk = rnd.nextInt(10);
        int color = mColors[rnd.nextInt(mColors.length)];
        // Cases 3 to 6 of setGradient replace the dash-and-jitter effect set just above; other
        // values keep it.
        setGradient(x,y,width,kk,color);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setStrokeJoin(Paint.Join.MITER);
        p1.setStrokeMiter(10);

        int a=0 ;
        for(a=0;a<3;a++){
            // The first ring gets white tip dots and the others palette colors; p1 keeps the
            // default FILL style, so the 1 px dots are solid.
            if(a==0)
                p1.setColor(0xFFFFFFFF);
            else
                p1.setColor(mColors[rnd.nextInt(mColors.length)]);
            controlliingRadius = width-(a*5);
            for(int b=-6;b<7;b++){
                double angle = DegreeToRadian(b*15 + a*7.5f);
                // At b = −6 of ring 0 the control point is still (x, y); in later rings it is left
                // over from the previous ring's last odd step.
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)+ controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);
                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p1);
                }else {
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)+ controlliingRadius /3);
                }
            }
        }

        for(a=0;a<3;a++){
            if(a==0)
                p1.setColor(0xFFFFFFFF);
            else
                p1.setColor(mColors[rnd.nextInt(mColors.length)]);
            controlliingRadius = width-(a*5);
            for(int b=-6;b>-19;b--){
                double angle = DegreeToRadian(b*15-a*7.5f);
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)+ controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);

                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p1);
                } else{
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)- controlliingRadius/3);
                }
            }
        }

        p.setShader(null);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        // An OUTER blur draws only the halo outside the shape, so this gives a colored glow of
        // width / 2 around an unfilled circle of width / 3.
        p.setMaskFilter(new BlurMaskFilter(width/2, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,width/3,p);

        if(kk ==1){
            p.setColor(0xFFFFFFFF);
            p.setMaskFilter(new BlurMaskFilter(width/4, BlurMaskFilter.Blur.NORMAL));
            canvas.drawCircle(x, y,width/4,p);
        }else{
            p.setColor(0xFFFFFFFF);
            p.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
            canvas.drawCircle(x, y,width/6,p);
            p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
            p.setPathEffect(new DiscretePathEffect(1,3f));
            canvas.drawCircle(x, y,width/6,p);
        }

        // Reset before the sparks so no blur or path effect carries over; width 2 makes each point
        // visible.
        paintInit(p,color,1);
        p.setStrokeWidth(2);
        p.setColor(0xFFFFFFFF);
        // 2 × width sparks fall inside the last ring's radius, width − 10, so width 40 gives 80
        // sparks within 30 px. The square root of the uniform draw spreads them evenly over the
        // disc's area instead of crowding the center.
        for(int i=0;i<2*width;i++){
            double angle = rnd.nextDouble()*Math.PI*2;
            float r = (float) (Math.sqrt(rnd.nextDouble()) * controlliingRadius);
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));
            canvas.drawPoint(x1, y1, p);
        }
        paintInit(p,color,1);
    }

    /**
     * Same three-ring ray layout as fireworks4, with 0.25 px strokes and no dash of its own. Every
     * control point and tip is lifted by a third of the ring radius, so the burst sits above
     * center. The core circles are each drawn three times, and no sparks follow.
     */
    private void fireworks3(Canvas canvas, Paint paint, int x, int y, float width, float height)	{
        float px1 = x, py1 = y;
        float controlliingRadius = width;
        Path path = new Path();
        Path totalPath = new Path();

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.25f);

        int kk = rnd.nextInt(10);
        int color = mColors[rnd.nextInt(mColors.length)];
        setGradient(x,y,width,kk,color);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setStrokeJoin(Paint.Join.MITER);
        p1.setStrokeMiter(10);

        int a=0 ;
        for(a=0;a<3;a++){
            if(a==0)
                p1.setColor(0xFFFFFFFF);
            else
                p1.setColor(mColors[rnd.nextInt(mColors.length)]);
            controlliingRadius = width-(a*5);
            for(int b=-6;b<7;b++){
                double angle = DegreeToRadian(b*15 + a*7.5f);
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);
                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p1);
                }else {
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)-controlliingRadius/3);
                }
            }
        }

        for(a=0;a<3;a++){
            if(a==0)
                p1.setColor(0xFFFFFFFF);
            else
                p1.setColor(mColors[rnd.nextInt(mColors.length)]);
            controlliingRadius = width-(a*5);
            for(int b=-6;b>-19;b--){
                double angle = DegreeToRadian(b*15-a*7.5f);
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);

                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p1);
                } else{
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)-controlliingRadius/3);
                }
            }
        }

        p.setShader(null);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        // Drawing each blurred circle three times stacks the soft edges into a stronger glow.
        p.setMaskFilter(new BlurMaskFilter(width/2, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,width/3,p);
        canvas.drawCircle(x,y,width/3,p);
        canvas.drawCircle(x,y,width/3,p);

        if(kk ==1){
            p.setColor(0xFFFFFFFF);
            p.setMaskFilter(new BlurMaskFilter(width/4, BlurMaskFilter.Blur.NORMAL));
            canvas.drawCircle(x, y,width/4,p);
            canvas.drawCircle(x, y,width/4,p);
            canvas.drawCircle(x, y,width/4,p);
        }else{
            p.setColor(0xFFFFFFFF);
            p.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
            canvas.drawCircle(x, y,width/6,p);
            canvas.drawCircle(x, y,width/6,p);
            canvas.drawCircle(x, y,width/6,p);

            p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
            p.setPathEffect(new DiscretePathEffect(1,3f));
            canvas.drawCircle(x, y,width/6,p);
        }

        paintInit(p,color,1);
    }

    /**
     * Draws three rings of rays, five per half per ring. After each ray, px1 is set back to x as a
     * marker, and the next non-ray step sets a new control point only while that marker holds. So
     * each ray bends through the first intermediate point after the previous ray. Each right-half
     * ring gets its own palette color; the left half keeps the last one.
     */
    private void fireworks2(Canvas canvas, Paint paint, int x, int y, float width, float height)	{
        float px1 = x, py1 = y;
        float controlliingRadius = width;
        Path path = new Path();
        Path totalPath = new Path();

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.25f);

        int a=0 ;
        for(a=0;a<3;a++){
            p.setColor(mColors[rnd.nextInt(mColors.length)]);
            controlliingRadius = width-(a*5);
            for(int b=-6;b<7;b++){
                double angle = DegreeToRadian(b*15 + a*7.5f);
                // b % 3 == 0 picks every third 15° step, 45° apart: b = −6, −3, 0, 3, 6 here and
                // −6 to −18 in the left-half loop.
                if(b%3==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);
                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p);
                    px1 = x;
                }else {
                    if(px1==x){
                        px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                        py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)-controlliingRadius/3);
                    }
                }
            }
        }

        for(a=0;a<3;a++){
            controlliingRadius = width-(a*5);
            for(int b=-6;b>-19;b--){
                double angle = DegreeToRadian(b*15-a*7.5f);
                if(b%3==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);

                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p);
                    px1 = x;
                } else{
                    if(px1==x){
                        px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                        py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)-controlliingRadius/3);
                    }
                }
            }
        }

        p.setStyle(Paint.Style.FILL);
        p.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,width/4,p);
        canvas.drawCircle(x,y,width/4,p);
        canvas.drawCircle(x,y,width/4,p);

        p.setColor(0xFFFFFFFF);
        p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x, y,width/6,p);
        canvas.drawCircle(x, y,width/6,p);
        canvas.drawCircle(x, y,width/6,p);

        p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
        p.setPathEffect(new DiscretePathEffect(1,3f));
        canvas.drawCircle(x, y,width/6,p);

        // Clears the effects and the width but leaves p filled and white; the next customEffect
        // call resets the rest.
        p.setPathEffect(null);
        p.setMaskFilter(null);
        p.setStrokeWidth(1);
    }

    /**
     * Same ray layout as fireworks3, but each right-half ring takes a new sweep gradient from
     * rainbow through setGradient case 2. The core is a filled circle with a 15 px outer blur and
     * smaller circles with 5 px blurs. The sweep shader is still set when they are drawn, so it
     * colors them as well.
     */
    private void fireworks1(Canvas canvas, Paint paint,int x,int y,float width, float height){
        float px1 = x, py1 = y;
        float controlliingRadius = width;
        Path path = new Path();
        Path totalPath = new Path();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.25f);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setStrokeJoin(Paint.Join.MITER);
        p1.setStrokeMiter(10);

        int kk = rnd.nextInt(10);
        int color = mColors[rnd.nextInt(mColors.length)];
        int a=0 ;
        for(a=0;a<3;a++){
            color = mColors[rnd.nextInt(mColors.length)];
            // The left-half loop below sets no gradient, so it keeps the third ring's sweep.
            setGradient(x,y,width,2,color);
            if(a==0)
                p1.setColor(0xFFFFFFFF);
            else
                p1.setColor(mColors[rnd.nextInt(mColors.length)]);
            controlliingRadius = width-(a*5);
            for(int b=-6;b<7;b++){
                double angle = DegreeToRadian(b*15 + a*7.5f);
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);
                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p1);
                }else {
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)-controlliingRadius/3);
                }
            }
        }
        for(a=0;a<3;a++){
            if(a==0)
                p1.setColor(0xFFFFFFFF);
            else
                p1.setColor(mColors[rnd.nextInt(mColors.length)]);
            controlliingRadius = width-(a*5);
            for(int b=-6;b>-19;b--){
                double angle = DegreeToRadian(b*15-a*7.5f);
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);

                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p1);
                } else{
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle)-controlliingRadius/3);
                }
            }
        }

        p.setStyle(Paint.Style.FILL);
        p.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,width/4,p);
        canvas.drawCircle(x,y,width/4,p);
        canvas.drawCircle(x,y,width/4,p);

        p.setColor(0xFFFFFFFF);
        p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x, y,width/6,p);
        canvas.drawCircle(x, y,width/6,p);
        canvas.drawCircle(x, y,width/6,p);
        p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
        p.setPathEffect(new DiscretePathEffect(1,3f));
        canvas.drawCircle(x, y,width/6,p);
        paintInit(p,color,1);
    }


    /**
     * Draws three rings of right-half rays with tip dots, each ring styled by setGradient with the
     * same kk and a fresh palette color. After each ring, totalPath is redrawn turned 180° about
     * the center. Because totalPath collects every ray so far, ring 0's turned copy is drawn three
     * times, ring 1's twice and ring 2's once.
     */
    private void fireworks(Canvas canvas, Paint paint,int x,int y,float width, float height){
        float px1 = x, py1 = y;
        float controlliingRadius;
        Path path = new Path();
        Path totalPath = new Path();
        int kk = rnd.nextInt(10);
        int color = mColors[rnd.nextInt(mColors.length)];

        int a=0 ;
        for(a=0;a<3;a++){
            color = mColors[rnd.nextInt(mColors.length)];
            setGradient(x,y,width,kk,color);
            controlliingRadius = width-(a*5);
            for(int b=-6;b<7;b++){
                double angle = DegreeToRadian(b*15 + a*7.5f);
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    totalPath.addPath(path);
                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 1, p);
                }else {
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle));
                }
            }

            // mirror the rays drawn so far onto the other half
            canvas.save();
            // Turning 180° maps (x + dx, y + dy) to (x − dx, y − dy), so tips lifted by a third of
            // the radius on the right land that much lower on the left.
            canvas.rotate(180, x, y);
            canvas.drawPath(totalPath, p);
            canvas.restore();

            // Left-half tip dots only, lifted by a third of the radius like the right-half tips.
            for(int b=-6;b>-19;b--){
                double angle = DegreeToRadian(b*15-a*7.5f);
                float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                float y1 =(float)(y+ controlliingRadius*Math.sin(angle)-controlliingRadius/3);
                canvas.drawCircle(x1, y1, 1, p);
            }
        }

        p.setStyle(Paint.Style.FILL);
        p.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,width/4,p);
        canvas.drawCircle(x,y,width/4,p);
        canvas.drawCircle(x,y,width/4,p);

        p.setColor(0xFFFFFFFF);
        p.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x, y,width/6,p);
        canvas.drawCircle(x, y,width/6,p);
        canvas.drawCircle(x, y,width/6,p);
        p.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL));
        p.setPathEffect(new DiscretePathEffect(1,3f));
        canvas.drawCircle(x, y,width/6,p);
        paintInit(p,color,1);
    }

    /**
     * Draws a pinwheel: three rings of 15 curved rays, each bending through the half-radius point
     * one 12° step back. A blurred band, a white core of width / 5 and a white outer glow follow.
     * All rings share one kk from setGradient, each with a new palette color.
     */
    private void chorki(Canvas canvas, Paint paint,int x,int y,float width, float height){
        float px1 = x, py1 = y;
        float controlliingRadius;
        Path path = new Path();

        int kk = rnd.nextInt(10);
        int color = mColors[rnd.nextInt(mColors.length)];

        int a=0 ;
        for(a=0;a<3;a++){
            color = mColors[rnd.nextInt(mColors.length)];
            setGradient(x,y,width,kk,color);
            controlliingRadius = width-(a*5);
            // b from 0 to 29 covers 0° to 348°, and the a × 4 term turns each ring 4° further.
            for(int b=0;b<30;b++){
                double angle = DegreeToRadian(b*12 + a*4);
                if(b%2==0){
                    float x1 =(float)(x+ controlliingRadius*Math.cos(angle));
                    float y1 =(float)(y+ controlliingRadius*Math.sin(angle));

                    path.moveTo(x, y);
                    path.quadTo(px1,py1,x1,y1);
                    canvas.drawPath(path, p);
                    canvas.drawCircle(x1, y1, 2, p);
                }else {
                    px1 =(float)(x+ controlliingRadius/2*Math.cos(angle));
                    py1 =(float)(y+ controlliingRadius/2*Math.sin(angle));
                }
            }
        }

        // A stroke of width / 10 with an INNER blur gives a soft band at half radius; any shader
        // setGradient left on p colors it too.
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(width/10);
        p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.INNER));
        canvas.drawCircle(x,y,width/2,p);
        p.setColor(0xFFFFFFFF);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x,y,width/5,p);
        p.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,width/4,p);
        paintInit(p,color,1);
    }

    /**
     * Draws coinBoder's petal rim at the full width, then three rings of 60 spokes every 6°, each
     * ring turned 2° and 5 px shorter, with a dot at each tip. A blurred band, a white core and a
     * glow follow. r is half the width: width 100 gives rings at 50, 45 and 40 px with dots of
     * 2.5, 2.25 and 2 px.
     */
    private void coin(Canvas canvas, Paint paint, int x, int y, float width, float height){

        coinBoder(canvas,paint,x,y,width,height);
        float r = width/2;

        int kk = rnd.nextInt(10);
        int color = mColors[rnd.nextInt(mColors.length)];
        for(int a=0;a<3;a++){
            color = mColors[rnd.nextInt(mColors.length)];
            setGradient(x,y,r,kk,color);
            float radius = r-(a*5);
            for(int b=0;b<60;b++){
                double angle = DegreeToRadian(b*6 + a*2.0f);
                float x1 =(float)(x+ radius * Math.cos(angle));
                float y1 =(float)(y+ radius * Math.sin(angle));
                canvas.drawLine(x, y, x1, y1, p);
                canvas.drawCircle(x1, y1, radius/20,p);
            }
        }
        // STROKE at width r / 10 with an INNER blur gives a soft band at half the spoke radius;
        // FILL_AND_STROKE then fills the white core.
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(r/10);
        p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.INNER));
        canvas.drawCircle(x,y,r/2,p);
        p.setColor(0xFFFFFFFF);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x,y,r/5,p);
        p.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,r/4,p);
        paintInit(p,color,1);
    }

    /**
     * Draws a ring of curved petals: odd 5° steps set a start point at radius w / 2, and even
     * steps curve out to radius w, bending by w / 4. The right half (−85° to 100°) is stroked
     * white with p. The left half is also drawn with p1 in a palette color. p is reset at the end.
     */
    private void coinBoder(Canvas canvas, Paint paint, int x, int y, float w, float height){
        float	px1 =x;
        float	py1 =y;
        Path path = new Path();

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(0.25f);

        p.setColor(0xFFFFFFFF);

        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setColor(mColors[rnd.nextInt(mColors.length)]);
        p1.setStrokeWidth(0.25f);
        // p1 keeps the default FILL style, so its curves are filled, and the 0.5 px OUTER blur
        // adds only a faint fringe outside them.
        p1.setMaskFilter(new BlurMaskFilter( 0.5f , BlurMaskFilter.Blur.OUTER));

        for(int b=-17;b<21;b++){
            double angle = DegreeToRadian(b*5);

            if(b%2!=0){
                px1 =(float)(x+w/2 *Math.cos(angle));
                py1 =(float)(y+w/2 *Math.sin(angle));
            }else{
                float x1 = (float)(x +w * Math.cos(angle));
                float y1 = (float)(y +w  * Math.sin(angle));
                path.moveTo(px1, py1);
                path.quadTo(x1-w/4, py1-w/4, x1, y1);
                canvas.drawPath(path, p);
            }
        }

        // b from −19 down to −55 covers −95° to −275°, the left half, where the curves bend the
        // other way (+w / 4).
        for(int b=-19;b>-56;b--){
            double angle = DegreeToRadian(b*5);
            if(b%2!=0){
                px1 =(float)(x+w/2 *Math.cos(angle));
                py1 =(float)(y+w/2 *Math.sin(angle));
            }else{
                float x1 = (float)(x +w * Math.cos(angle));
                float y1 = (float)(y +w  * Math.sin(angle));
                path.moveTo(px1, py1);
                path.quadTo(x1+w/4, py1-w/4, x1, y1);
                canvas.drawPath(path, p);
                canvas.drawPath(path, p1);
            }
        }
        paintInit(p,mColors[rnd.nextInt(mColors.length)],1);
    }

    /**
     * Draws 30 rays from (x, y) to random points spread over a disc of radius w. Each ray is in a
     * palette color with a tip circle of r / 15, where r is the ray's length. A random choice sets
     * p's blur style, and the mask filter stays on p after the loop. A white disc of radius w / 10
     * caps the center.
     */
    private void laserRay(Canvas canvas, Paint paint, int x, int y, float w, float height){
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStrokeWidth(w/15);

        for(int i=0;i<30;i++){
            // random point inside the circle
            double angle = rnd.nextDouble()*Math.PI*2;
            // The square root of a uniform draw spreads points evenly over the disc's area; a
            // plain draw would crowd them toward the center.
            float r = (float) Math.sqrt(rnd.nextDouble()) * w;
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));

            p.setColor(mColors[rnd.nextInt(mColors.length)]);
            paint1.setColor(mColors[rnd.nextInt(mColors.length)]);
            // nextInt(4) gives 0 to 3. Case 3 and the default for 0 first draw an unblurred copy
            // in a second palette color with paint1, then set an outer blur on p; cases 1 and 2
            // only set the blur.
            switch(rnd.nextInt(4)){
                case 1:
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.INNER));
                    break;
                case 2:
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));
                    break;
                case 3:
                    canvas.drawLine(x, y, x1, y1, paint1);
                    canvas.drawCircle(x1, y1, r/15, paint1);
                    p.setMaskFilter(new BlurMaskFilter(w/20, BlurMaskFilter.Blur.OUTER));
                    break;
                case 4:
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.SOLID));
                    break;
                default:
                    canvas.drawLine(x, y, x1, y1, paint1);
                    canvas.drawCircle(x1, y1, r/15, paint1);
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.OUTER));
                    break;
            }
            p.setStrokeWidth(w/15);
            canvas.drawLine(x, y, x1, y1, p);
            canvas.drawCircle(x1, y1, r/15, p);
        }

        paint1.setColor(-1);
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x,y,w/10,paint1);
    }

    /**
     * Like laserRay, but with 12 rays at fixed 30° steps, each of random length sqrt(u) × w, and
     * white underlays from paint1; controlliingRadius holds the ray count.
     */
    private void laserRay1(Canvas canvas, Paint paint,int x,int y,float w, float height){
        int controlliingRadius = 12;
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStrokeWidth(w/15);
        paint1.setColor(-1);

        for(int a=0;a<controlliingRadius;a++){
            double angle = DegreeToRadian(a*30);
            float r = (float) Math.sqrt(rnd.nextDouble()) * w;
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));

            p.setColor(mColors[rnd.nextInt(mColors.length)]);
            switch(rnd.nextInt(4)){
                case 1:
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.INNER));
                    break;
                case 2:
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));
                    break;
                case 3:
                    canvas.drawLine(x, y, x1, y1, paint1);
                    canvas.drawCircle(x1, y1, r/15, paint1);
                    p.setMaskFilter(new BlurMaskFilter(w/20, BlurMaskFilter.Blur.OUTER));
                    break;
                case 4:
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.SOLID));
                    break;
                default:
                    canvas.drawLine(x, y, x1, y1, paint1);
                    canvas.drawCircle(x1, y1, r/15, paint1);
                    p.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.OUTER));
                    break;
            }

            p.setStrokeWidth(w/15);
            canvas.drawLine(x, y, x1, y1, p);
            canvas.drawCircle(x1, y1, r/15, p);
        }
        paint1.setColor(-1);
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x,y,w/10,paint1);
    }

    /**
     * Scatters 1000 points over a disc of radius width / 2, which is a quarter of the original
     * width when called from customEffect. The caller's paint is set to white, width 1 with a 1 px
     * outer blur to mark the center, and p keeps the same blur afterwards.
     */
    private void laserRay2(Canvas canvas, Paint paint,int x,int y,float width, float height){
        float w= width/2;
        float	px1 =x;
        float	py1 =y;

        paint.setColor(-1);
        paint.setStrokeWidth(1);
        paint.setMaskFilter(new BlurMaskFilter( 1f, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,w/20,paint);
        p.setMaskFilter(new BlurMaskFilter( 1f, BlurMaskFilter.Blur.OUTER));

        for(int i=0;i<1000;i++){
            // random point inside the circle
            double angle = rnd.nextDouble()*Math.PI*2;
            float r = (float) Math.sqrt(rnd.nextDouble()) * w;
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));
            p.setColor(mColors[rnd.nextInt(mColors.length)]);

            // nextInt(20) gives 0 to 19, so widths run from 0.3 to 2.2 px in 0.1 steps.
            p.setStrokeWidth((float)rnd.nextInt(20)*.1f+.3f);
            canvas.drawPoint(x1,y1,p);
        }
    }

    /**
     * Fills lines0 and lines1 with 50 random segments each, x values in [0, xRange) and y values
     * in [0, yRange), in the four-float layout drawLines reads. It draws from Math.random rather
     * than rnd and writes the static arrays shared by all instances.
     */
    public void setLinesArray(int xRange,int yRange){
        for(int i=0;i<n0;i++){
            lines0[i*4]		= (float)Math.random()*xRange;
            lines0[i*4+1]	= (float)Math.random()*yRange;
            lines0[i*4+2]	= (float)Math.random()*xRange;
            lines0[i*4+3]	= (float)Math.random()*yRange;

        }
        for(int i=0;i<n1;i++){
            lines1[i*4]		= (float)Math.random()*xRange;
            lines1[i*4+1]	= (float)Math.random()*yRange;
            lines1[i*4+2]	= (float)Math.random()*xRange;
            lines1[i*4+3]	= (float)Math.random()*yRange;
        }
    }

    /**
     * Scatters 100 points at random angles on rings 10 to 19 px from (x, y) in the caller's color,
     * with stroke widths 0.3 to 1.7 px; every tenth point (a = 0, 10, …, 90) also gets a 0.4 px
     * circle.
     */
    private void spline(Canvas canvas, Paint paint,int x,int y,int w, float height){
        p.setColor(paint.getColor());

        for(int a=0;a<100;a++){

            double angle = rnd.nextDouble()*Math.PI*2;
            float radius = rnd.nextInt(10)+10;
            float x1 = (float)(x + radius * Math.cos(angle));
            float y1 = (float)(y + radius * Math.sin(angle));

            p.setStrokeWidth((float)rnd.nextInt(15)*.1f+.3f);
            canvas.drawPoint(x1,y1,p);
            if(a%10==0){
                canvas.drawCircle(x1, y1, .4f, p);
            }
        }
    }

    /**
     * Draws 10 bubbles at random points within width of (x, y); each is outlined in one palette
     * color, filled with another and given a white highlight. r is a plain uniform fraction of
     * width, with no square root, so bubbles crowd toward the center. Each bubble's radius r / 10
     * grows with its distance, so a point 60 px out gets a 6 px bubble.
     */
    private void circle(Canvas canvas, Paint paint,int x,int y,float width, float height){
        for(int a=0;a<10;a++){
            double angle = rnd.nextDouble()*Math.PI*2;
            float r = (float) rnd.nextDouble() * width;
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));

            // The fill drawn next covers the inner half of this 2 px outline, leaving a 1 px rim
            // in the first color.
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(2f);
            p.setColor(mColors[rnd.nextInt(mColors.length)]);
            canvas.drawCircle(x1, y1, r/10,p);

            p.setStyle(Paint.Style.FILL);
            int color = mColors[rnd.nextInt(mColors.length)];
            p.setColor(color);
            canvas.drawCircle(x1, y1, r/10,p);

            p.setStyle(Paint.Style.FILL);

            p.setColor(0xFFFFFFFF);
            int kk = rnd.nextInt(4);
            // nextInt(4) yields 0 to 3, so 0 goes to the default. Random.nextInt rejects a bound
            // below 1, so a bubble with r under 25 or 30 gets its highlight with no offset.
            switch(kk){
                case 1:
                    canvas.drawCircle(x1, y1, r/20,p);
                    break;
                case 2:
                    // With r = 60, r / 30 and r / 25 are both 2, so the highlight shifts right by
                    // 0 or 1 px and up by 0 or 1 px, with radius 60 / 22 ≈ 2.7.
                    canvas.drawCircle(x1 +
                            rnd.nextInt(Math.max(1, (int)(r/30))), y1 -
                            rnd.nextInt(Math.max(1, (int)(r/25))), r/22,p);
                    break;
                case
                        3:
                    canvas.drawCircle(x1-
                            rnd.nextInt(Math.max(1, (int)(r/25))), y1 -
                            rnd.nextInt(Math.max(1, (int)(r/25))), r/25,p);
                    break;
                case 4:
                    canvas.drawCircle(x1 -	rnd.nextInt(Math.max(1, (int)(r/25))),3+ y1, r/25,p);
                    break;
                default:
                    canvas.drawCircle(x1 -
                            rnd.nextInt(Math.max(1, (int)(r/25))), y1-rnd.nextInt(Math.max(1, (int)(r/25))), r/25,p);
                    break;
            }
        }
    }

    /**
     * Draws 10 gradient-filled bubbles spread evenly over a disc of radius width. kk is drawn
     * once, so all ten share one gradient kind, each spanning the bubble's radius r / 10 and
     * mirrored beyond it.
     */
    private void circle1(Canvas canvas, Paint paint,int x,int y,float width, float height){

        int kk = rnd.nextInt(4);
        // Paint.set copies every attribute of the caller's paint into p, including any shader or
        // mask filter, before the style is changed.
        p.set(paint);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        for(int a=0;a<10;a++){
            double angle = rnd.nextDouble()*Math.PI*2;
            float r = (float) Math.sqrt(rnd.nextDouble()) * width;
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));
            int color = mColors[rnd.nextInt(mColors.length)];
            // nextInt(4) gives 0 to 3, and 0 takes the default, which builds the same white radial
            // gradient as case 4.
            switch(kk){
                case 1:
                    p.setShader(new LinearGradient(x1-r/10, y1-r/10, x1+r/10, y1+r/10, color, 0xFFFFFFFF,  Shader.TileMode.MIRROR));
                    break;
                case 2:
                    p.setShader(new LinearGradient(x1-r/10, y1-r/10, x1+r/10, y1+r/10, color, 0xFFFF0000,  Shader.TileMode.MIRROR));
                    break;
                case 3:
                    p.setShader(new RadialGradient(x1, y1,r/10, color, 0xFFFFFF00, Shader.TileMode.MIRROR));
                    break;
                case 4:
                    p.setShader(new RadialGradient(x1, y1,r/10, color, 0xFFFFFFFF, Shader.TileMode.MIRROR));
                    break;
                default:
                    p.setShader(new RadialGradient(x1, y1,r/10, color, 0xFFFFFFFF, Shader.TileMode.MIRROR));
                    break;
            }
            canvas.drawCircle(x1, y1, r/10,p);
        }
    }

    /**
     * Like circle, but with 0.5 px outlines and a 5 px normal blur on the caller's paint. Bubbles
     * with r over 30 also get a four-spiked sparkle reaching r / 4 from their center. It is filled
     * white with p and then outlined with the blurred caller paint in the bubble's fill color. For
     * r = 80 the bubble radius is 8 px while the spikes reach 20 px, with a 2 px waist.
     */
    private void circle2(Canvas canvas, Paint paint,int x,int y,float width, float height){

        paint.setMaskFilter(new BlurMaskFilter( 5 , BlurMaskFilter.Blur.NORMAL));
        for(int a=0;a<10;a++){
            double angle = rnd.nextDouble()*Math.PI*2;
            float r = (float) rnd.nextDouble() * width;
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));

            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(0.5f);
            p.setColor(mColors[rnd.nextInt(mColors.length)]);
            canvas.drawCircle(x1, y1, r/10,p);

            p.setStyle(Paint.Style.FILL);
            int color = mColors[rnd.nextInt(mColors.length)];
            p.setColor(color);
            canvas.drawCircle(x1, y1, r/10,p);

            // r / 10 > 3 means r over 30, so only bubbles more than 30 px from (x, y) get the
            // sparkle.
            if(r/10f>3) {
                float r1 = r/40;
                float r2 = r/4;
                // Spike tips sit r2 up, right, down and left of the bubble's center, joined
                // through waist points r1 from it.
                Path path = new Path();
                path.moveTo(x1-r1, y1);
                path.lineTo(x1, y1 - r2);
                path.lineTo(x1 + r1, y1);
                path.lineTo(x1 + r2,y1);
                path.lineTo(x1 + r1, y1 + r1);
                path.lineTo(x1, y1 + r2);
                path.lineTo(x1 - r1, y1 + r1);
                path.lineTo(x1 -r2, y1);
                path.lineTo(x1-r1, y1);
                path.close();
                paint.setColor(color);
                p.setColor(-1);
                canvas.drawPath(path, p);
                canvas.drawPath(path, paint);
            }


            p.setStyle(Paint.Style.FILL);
            p.setColor(0xFFFFFFFF);
            int kk = rnd.nextInt(4);
            // As in circle, a bubble with r under 25 or 30 gets its highlight with no offset.
            switch(kk){

                case 1:
                    canvas.drawCircle(x1, y1, r/20,p);
                    break;

                case 2:
                    canvas.drawCircle(x1 +
                            rnd.nextInt(Math.max(1, (int)(r/30))), y1 -
                            rnd.nextInt(Math.max(1, (int)(r/25))), r/22,p);
                    break;
                case
                        3:
                    canvas.drawCircle(x1-
                            rnd.nextInt(Math.max(1, (int)(r/25))), y1 -
                            rnd.nextInt(Math.max(1, (int)(r/25))), r/25,p);
                    break;
                case 4:
                    canvas.drawCircle(x1 -	rnd.nextInt(Math.max(1, (int)(r/25))),3+ y1, r/25,p);
                    break;
                default:
                    canvas.drawCircle(x1 -
                            rnd.nextInt(Math.max(1, (int)(r/25))), y1-rnd.nextInt(Math.max(1, (int)(r/25))), r/25,p);
                    break;
            }
        }
    }

    /**
     * Draws concentric rings around (x, y) with a base size of 50 to 129 px, one per
     * BlurMaskFilter style. INNER is at 1.25×, NORMAL at 1.75×, SOLID at 2.25× and OUTER at 2.75×
     * the base. Each is in color c with a 16 px blur and overlaid by a 16 px white ring from p, so
     * the styles sit side by side. Inside them go an inner-blurred 30 px ring at 11/12 of the base
     * with a 3 px white line, and a solid 16 px ring at two thirds of the base.
     */
    private void blurTest(Canvas canvas, Paint paint,int x,int y,float w, float height){
        float width = rnd.nextInt(80)+50;
        int c = mColors[rnd.nextInt(mColors.length)];

        Paint pb = new Paint();
        // Size 5 makes paintInit choose round joins and caps.
        paintInit(pb,c,5);
        pb.setStrokeWidth(30);
        pb.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));

        canvas.drawCircle(x,y,width-width/12,pb);
        p.setStrokeWidth(3);
        p.setColor(-1);
        canvas.drawCircle(x,y,width-width/12,p);

        p.setStrokeWidth(16);
        p.setColor(c);
        canvas.drawCircle(x,y,width/1.5f,p);
        p.setColor(-1);

        pb.setMaskFilter(null);
        pb.setStrokeWidth(16);
        pb.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.INNER));
        canvas.drawCircle(x,y,1.25f*width,pb);
        canvas.drawCircle(x,y,1.25f*width,p);

        pb.setStrokeWidth(16);
        pb.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(x,y,1.75f*width,pb);
        canvas.drawCircle(x,y,1.75f*width,p);

        pb.setStrokeWidth(16);
        pb.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.SOLID));
        canvas.drawCircle(x,y,2.25f*width,pb);
        canvas.drawCircle(x,y,2.25f*width,p);

        pb.setStrokeWidth(16);
        pb.setMaskFilter(new BlurMaskFilter(16, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x,y,2.75f*width,pb);
        canvas.drawCircle(x,y,2.75f*width,p);
    }

    /**
     * Draws a glossy bubble of radius 10 to 29 px: a white ring of width radius / 5 with four
     * short white glint arcs on a square of half the radius. The caller's paint then adds a
     * blurred ring in a palette color just inside the white one, and the glint arcs again with a 2
     * px outer blur. The caller's paint is left with that color, width 3 and blur.
     */
    private void bubble3(Canvas canvas, Paint paint,int x,int y,float w, float height){

        float width = rnd.nextInt(20)+10;
        p.setColor(-1);
        p.setStrokeWidth(width/5);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(x,y,width,p);

        RectF rectF = new RectF(x-width/2, y-width/2, x+ width/2, y+ width/2);
        p.setStrokeWidth(width/10);
        // Arc angles run clockwise from the right-hand side because screen y points down, so
        // 135–180° sweeps from lower left to left and −15–15° straddles the right edge.
        canvas.drawArc(rectF, 135, 45,false, p);
        canvas.drawArc(rectF, 200, 10,false, p);
        canvas.drawArc(rectF, -15, 30,false, p);
        canvas.drawArc(rectF, 28, 4,false, p);

        paint.setColor(mColors[rnd.nextInt(mColors.length)]);
        paint.setStrokeWidth(width/5);
        paint.setMaskFilter(new BlurMaskFilter( width/5 , BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(x,y,width-width/10,paint);
        paint.setMaskFilter(new BlurMaskFilter( 2 , BlurMaskFilter.Blur.OUTER));
        paint.setStrokeWidth(3);
        canvas.drawArc(rectF, 140, 35,false, paint);
        canvas.drawArc(rectF, 202, 5,false, paint);
        canvas.drawArc(rectF, -10, 20,false, paint);
        canvas.drawArc(rectF, 28, 4,false, paint);
    }

    /**
     * Draws a filled bubble of radius 20 to 39 px in several layers. First a 2 px white outline,
     * then an inner-blurred color disc, then a smaller normal-blurred disc at width / 1.3. White
     * glint arcs follow on a square of radius width / 1.5, and last a half-alpha inner-blurred
     * layer over the whole bubble.
     */
    private void bubble2(Canvas canvas, Paint paint,int x,int y,float w, float height){

        float width = rnd.nextInt(20)+20;
        int c = mColors[rnd.nextInt(mColors.length)];

        Paint pb = new Paint();
        paintInit(pb,c,5);
        pb.setStrokeWidth(2);
        pb.setColor(-1);
        canvas.drawCircle(x,y,width-2,pb);
        pb.setStyle(Paint.Style.FILL_AND_STROKE);
        pb.setColor(c);
        // The blur radius comes from the caller's w, not the bubble's own radius; with a full
        // width of 200 from customEffect it is 100 px on a bubble of 20 to 39 px.
        pb.setMaskFilter(new BlurMaskFilter(w/2, BlurMaskFilter.Blur.INNER));
        canvas.drawCircle(x,y,width,pb);
        pb.setAlpha(144);
        pb.setMaskFilter(new BlurMaskFilter(w/6, BlurMaskFilter.Blur.NORMAL));
        pb.setColor(mColors[rnd.nextInt(mColors.length)]);
        canvas.drawCircle(x,y,width/1.3f,pb);

        p.setStrokeWidth(5);
        p.setColor(-1);
        p.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.NORMAL));
        RectF rectF = new RectF(x-width/1.5f, y-width/1.5f, x+ width/1.5f, y+ width/1.5f);
        canvas.drawArc(rectF, 140, 35,false, p);
        canvas.drawArc(rectF, 202, 10,false, p);
        canvas.drawArc(rectF, -10, 20,false, p);
        canvas.drawArc(rectF, 28, 10,false, p);

        pb.setAlpha(128);
        pb.setMaskFilter(new BlurMaskFilter(width/2, BlurMaskFilter.Blur.INNER));
        canvas.drawCircle(x,y,1+width,pb);
    }

    /**
     * Draws a four-armed glowing cross. One arm is a thin triangle from (x − r1, y) up to (x, y −
     * 10·r1) with a spur of r1 beyond the tip, drawn with the canvas turned 0°, 90°, 180° and 270°
     * about (x, y). Each copy is drawn once with p and three times with paint1's outer glow so the
     * halo builds up. With r1 = 2 each arm is 4 px wide at its base and 20 px long.
     */
    private void plus(Canvas canvas, Paint paint, int x, int y, float w, float height){
        float r1 = rnd.nextInt(3) + 1; // width of the cross arms, 1 to 3 px

        float x0 = x -r1, y0 = y;
        float x1 = x, y1 = y - 10*r1;
        float x2 = x +r1, y2 = y;

        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        path.lineTo(x1, y1 - r1);
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(mColors[rnd.nextInt(mColors.length)]);
        paint1.setMaskFilter(new BlurMaskFilter( r1 , BlurMaskFilter.Blur.OUTER));

        int pattle = 4;

        for(int a=0;a<pattle;a++){
            // save and restore around each turn keep the rotations from adding up and leave the
            // canvas unrotated afterwards.
            canvas.save();
            canvas.rotate(a*90, x, y);
            canvas.drawPath(path, p);
            canvas.drawPath(path, paint1);
            canvas.drawPath(path, paint1);
            canvas.drawPath(path, paint1);
            canvas.restore();
        }
        // p keeps this blur after the method returns.
        p.setMaskFilter(new BlurMaskFilter( 3 , BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(x, y, r1*2,p);
    }

    /**
     * Uses the same spike as plus, with either a short arm (5·r1) or a long one (10·r1). It is
     * drawn at the odd steps of eight 45° turns, namely 45°, 135°, 225° and 315°, which gives an
     * X.
     */
    private void multiply(Canvas canvas, Paint paint,int x,int y, float w, float height){
        float r1 = rnd.nextInt(3) + 1; // width of the cross arms, 1 to 3 px
        float x0 = x -r1, y0 = y;
        float xm =x, ym= y-10*r1;
        float x2 = x +r1, y2 = y;
        Path pathM = new Path();

        // nextInt(100) % 2 == 0 holds for 50 of the 100 values, an even chance of the short arm.
        if(rnd.nextInt(100)%2==0){
            pathM.moveTo(x0, y0);
            pathM.lineTo(x,y-5*r1);
            pathM.lineTo(x, y-r1);
            pathM.lineTo(x, y-5*r1);
            pathM.lineTo(x2, y2);
            pathM.close();
        }
        else{
            pathM.moveTo(x0, y0);
            pathM.lineTo(x,y-10*r1);
            pathM.lineTo(x, y-r1);
            pathM.lineTo(x, y-10*r1);
            pathM.lineTo(x2, y2);
            pathM.close();
        }

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(mColors[rnd.nextInt(mColors.length)]);
        paint1.setMaskFilter(new BlurMaskFilter( r1 , BlurMaskFilter.Blur.OUTER));
        int pattle = 8;
        for(int a=0;a<pattle;a++){
            if(a%2!=0){
                canvas.save();
                canvas.rotate(a*45, x, y);
                canvas.drawPath(pathM, p);
                canvas.drawPath(pathM, paint1);
                canvas.drawPath(pathM, paint1);
                canvas.drawPath(pathM, paint1);
                canvas.restore();

            }
        }
        p.setMaskFilter(new BlurMaskFilter( 3 , BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(x, y, r1*2,p);
    }


    /**
     * Draws a star whose white spikes alternate between long (10·r1) and short (5·r1). Each spike
     * gets a triple outer glow in a palette color, and a blurred dot marks the center.
     */
    private void plusMultiply(Canvas canvas, Paint paint,int x,int y, float w, float height){
        float r1 = rnd.nextInt(3) + 1; // width of the cross arms, 1 to 3 px
        float x0 = x -r1, y0 = y;
        float x1 = x, y1 = y-10*r1;
        float x2 = x +r1, y2 = y;

        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        path.lineTo(x1, y1 - r1);
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();

        Path pathM = new Path();
        pathM.moveTo(x0, y0);
        pathM.lineTo(x,y-5*r1);
        pathM.lineTo(x, y-r1);
        pathM.lineTo(x, y-5*r1);
        pathM.lineTo(x2, y2);
        pathM.close();


        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(mColors[rnd.nextInt(mColors.length)]);
        // 5 to 11, with odd values raised by one, gives 6, 8, 10 or 12 spikes; 12 comes only from
        // 11, so it is half as likely as each of the others.
        int pattle = rnd.nextInt(7)+5;
        if(pattle%2!=0)
            pattle++;
        p.setColor(0xFFFFFFFF);
        p.setStyle(Paint.Style.FILL);

        for(int a=0;a<pattle;a++){
            canvas.save();
            // 360 / pattle is integer division, exact for all four counts: 60°, 45°, 36° and 30°.
            canvas.rotate(360/pattle*a, x, y);

            if(a%2==0){
                canvas.drawPath(path, p);
            }else if(a%2!=0){
                canvas.drawPath(pathM, p);
            }

            paint1.setMaskFilter(new BlurMaskFilter( r1 , BlurMaskFilter.Blur.OUTER));
            if(a%2==0){
                canvas.drawPath(path, paint1);
                canvas.drawPath(path, paint1);
                canvas.drawPath(path, paint1);
            }else if(a%2!=0){
                canvas.drawPath(pathM, paint1);
                canvas.drawPath(pathM, paint1);
                canvas.drawPath(pathM, paint1);
            }

            canvas.restore();
        }

        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setMaskFilter(new BlurMaskFilter( r1 , BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(x, y, r1*2,p);
    }

    /**
     * Draws a curved four-pointed diamond whose points lie w / 2 left and right and h / 2 up and
     * down from (x, y), in three layers: plain, embossed, and with a 10 px outer glow. A white
     * core and a half-alpha inner-blurred fill follow. From customEffect, paint is p itself and w,
     * h are width / 4 and height / 2, so width 200 and height 100 put every point 25 px out.
     */
    private void rombos(Canvas canvas, Paint paint,int x,int y, float w, float h){
        float x0 = x - 0.6f*w / 2, y0 = y - 0.1f * h;
        float x1 = x - 0.1f*w, y1 = y - 0.6f * h / 2;
        float x2 = x + 0.1f*w, y2 = y1;
        float x3 = x + 0.6f*w / 2, y3 = y0;

        Path path = new Path();

        path.moveTo(x - w / 2, y);
        path.cubicTo(x0, y0, x1, y1, x, y - h / 2);
        path.cubicTo(x2, y2, x3, y3, x + w / 2, y);
        path.cubicTo(x3, y + 0.1f*h, x2, y + 0.6f*h / 2, x, y + h / 2);
        path.cubicTo(x1, y + 0.6f*h / 2, x0, y + 0.1f*h, x - w / 2, y);

        canvas.drawPath(path, paint);

        // EmbossMaskFilter takes a light direction, ambient level, specular strength and blur
        // radius; each setMaskFilter replaces the last filter, so the three draws give three
        // separate layers.
        paint.setMaskFilter(new EmbossMaskFilter(new float[] { 1 , 1 , 1 }, 0.4f, 6, 3.5f));
        canvas.drawPath(path, paint);

        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
        canvas.drawPath(path, paint);

        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x, y, w/8, paint);
        paint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(x, y, w/6, paint);

        // paint is white at this point, so the translucent inner-blurred fill is white; size 5
        // gives pb round joins and caps.
        Paint pb = new Paint();
        paintInit(pb,paint.getColor(),5);
        pb.setStyle(Paint.Style.FILL);
        pb.setAlpha(128);
        pb.setMaskFilter(new BlurMaskFilter(w/2, BlurMaskFilter.Blur.INNER));
        canvas.drawPath(path,pb);
    }

    /**
     * Same layering as rombos without the white core. The first two curves end at (x, y + w / 2)
     * and (x + w, y) rather than the top and right points, so the outline is lopsided.
     */
    private void rombos2(Canvas canvas, Paint paint,int x,int y,float w, float h){
        float x0 = x - 0.6f*w / 2, y0 = y - 0.1f * h;
        float x1 = x - 0.1f*w, y1 = y - 0.6f * h / 2;
        float x2 = x + 0.1f*w, y2 = y1;
        float x3 = x + 0.6f*w / 2, y3 = y0;

        Path path = new Path();

        path.moveTo(x - w / 2, y);
        path.cubicTo(x0, y0, x1, y1, x, y + w / 2);
        path.cubicTo(x2, y2, x3, y3, x + w, y);
        path.cubicTo(x3, y + 0.1f*h, x2, y + 0.6f*h / 2, x, y + h / 2);
        path.cubicTo(x1, y + 0.6f*h / 2, x0, y + 0.1f*h, x - w / 2, y);

        canvas.drawPath(path, paint);

        paint.setMaskFilter(new EmbossMaskFilter(new float[] { 1 , 1 , 1 }, 0.4f, 6, 3.5f));
        canvas.drawPath(path, paint);

        paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
        canvas.drawPath(path, paint);

        Paint pb = new Paint();
        paintInit(pb,paint.getColor(),5);
        pb.setStyle(Paint.Style.FILL);
        pb.setAlpha(128);
        pb.setMaskFilter(new BlurMaskFilter(w/2, BlurMaskFilter.Blur.INNER));
        canvas.drawPath(path,pb);
    }

    /**
     * Draws a tree: a thin spindle trunk from (x, y + 2w) up to (x, y − 3w), then five foliage
     * loops spanning x − w to x + w, stacked upward by height / 2. The loops are appended to the
     * trunk's path, so the final three draws (plain, embossed, 2 px outer glow) stroke the trunk
     * again along with the foliage. With height 60 here the loops sit at y, y − 30, …, y − 120.
     */
    private void tree(Canvas canvas, Paint paint,int x,int y, float w, float height){
        paint.setPathEffect(new DiscretePathEffect(.5f,1.5f));
        paint.setStrokeWidth(1);

        Path path = new Path();
        path.moveTo(x - w/4, y + 2*w);
        path.quadTo(x + w/20, y, x, y - 3*w);
        path.quadTo(x - w/20, y, x + w/4, y + 2*w);
        path.close();

        canvas.drawPath(path, paint);

        // stacked foliage layers, each one higher than the last
        for (int a=0;a<5;a++){
            float x0 = x - w, y0 = y - 0.1f * height;
            float x1 = x - 0.1f*w, y1 = y - 0.6f * height / 2;
            float x2 = x + 0.1f*w, y2 = y1;
            float x3 = x + w, y3 = y0;

            path.moveTo(x - w, y);
            path.cubicTo(x0, y0, x1, y1, x, y + w / 2);
            path.cubicTo(x2, y2, x3, y3, x + w, y);
            path.cubicTo(x3, y + 0.1f*height, x2, y, x, y + height / 2);
            path.cubicTo(x1, y - 0.6f*height, x0, y-.3f*height, x - w, y);
            // (int) binds to height before the division, so the step is an integer half of the
            // truncated height: 61.5 gives 30.
            y -= (int)height/2;
        }

        canvas.drawPath(path, paint);
        paint.setMaskFilter(new EmbossMaskFilter(new float[] { 1 , 1 , 1 }, 0.2f, 3, 1.5f));
        canvas.drawPath(path, paint);
        paint.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.OUTER));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a palm from one path: a spindle trunk rising 3w from (x, y), a curved root sweeping
     * down-left to (x − 2w, y + 2.5w), and seven fronds from the trunk top, three to each side and
     * one upward. The path is stroked once with the caller's paint (jittered, 2 px, embossed) and
     * once with p under an outer blur. w is half the width passed in, so from customEffect it is a
     * quarter of the original width.
     */
    private void treePalm(Canvas canvas, Paint paint,int x,int y, float width, float height){
        float w= width/2;
        float h = height/2;
        paint.setPathEffect(new DiscretePathEffect(0.5f,1));

        // trunk
        Path path = new Path();
        path.moveTo(x-w/10,y);
        path.quadTo(x-w/15,y-w,x-w/20,y-3*w);
        path.quadTo(x+w/15, y-w, x+w/10, y);
        path.close();

        path.moveTo(x-2,y);
        path.quadTo(x-w,y+w/2,x-2*w,y+2.5f*w);
        path.lineTo(x-2*w+8, y+2.5f*w+2);
        path.quadTo(x-w+2,y+w/2,x,y+3);
        path.close();

        // leaves around the top of the trunk
        x = x-(int)w/20;
        // As with x above, (int) binds to w before the arithmetic: w = 25.5 moves x left by 1 (25
        // / 20) and y up by 75.
        y = y -(int)w*3;
        path.moveTo(x-w/4, y);
        path.quadTo(x-w, y-w/2, x-3*w, y+w/2);
        path.quadTo(x-1.5f*w, y-w, x-w/9, y);

        path.moveTo(x-w/4, y);
        path.quadTo(x-w, y-w/2, x-5*w, y-w/6);
        path.quadTo(x-1.5f*w, y-w, x-w/9, y);

        path.moveTo(x-w/4, y-w/5);
        path.quadTo(x-2f*w, y-w, x-4*w, y-3*w);
        path.quadTo(x-w/2, y-w, x-w/10, y-w/7);

        path.moveTo(x-w/10, y);
        path.quadTo(x-w, y-3f*w, x-w/2, y-4*w);
        path.quadTo(x+w/3, y-w, x, y);

        path.moveTo(x+w/4, y);
        path.quadTo(x+w, y-w/2, x+3*w, y + w/2);
        path.quadTo(x + 1.5f*w, y - w, x + w/9, y);

        path.moveTo(x+w/4, y);
        path.quadTo(x+w, y-w/2, x+5*w, y-w/6);
        path.quadTo(x + 1.5f*w, y-w, x + w/9, y);

        path.moveTo(x+w/4, y-w/5);
        path.quadTo(x+2*w, y-w, x+4*w, y-3*w);
        path.quadTo(x + w/2, y - 1.5f*w, x + w/10, y - w/7);

        // In case 9, p still holds customEffect's white 1 px stroke, so this adds a white 5 px
        // glow, and the blur stays on p afterwards.
        p.setMaskFilter(new BlurMaskFilter( 5 , BlurMaskFilter.Blur.OUTER));
        paint.setMaskFilter(new EmbossMaskFilter(new float[] { 1 , 1 , 1 }, 0.2f, 3, 1.5f));
        paint.setStrokeWidth(2);
        canvas.drawPath(path, paint);
        canvas.drawPath(path, p);
    }

    /**
     * Same trunk, root and fronds as treePalm, stroked with the caller's paint only and without
     * the emboss or glow. path is never cleared, so each of the nine drawPath calls restrokes
     * every piece added before it: the trunk is stroked nine times and the last frond once. The
     * trunk and root use the paint's own width and the fronds 2 px.
     */
    private void treePalm1(Canvas canvas, Paint paint,int x,int y, float width, float height){
        float w= width/2;
        float h = height/2;
        paint.setPathEffect(new DiscretePathEffect(0.5f,1));

        Path path = new Path();
        path.moveTo(x - w / 10, y);
        path.quadTo(x - w / 15, y - w, x - w / 20, y - 3 * w);
        path.quadTo(x + w / 15, y - w, x + w / 10, y);
        path.close();
        canvas.drawPath(path, paint);

        path.moveTo(x - 2, y);
        path.quadTo(x - w, y + w / 2, x - 2 * w, y + 2.5f * w);
        path.lineTo(x - 2 * w + 8, y + 2.5f * w + 2);
        path.quadTo(x - w + 2, y + w / 2, x, y + 3);
        path.close();
        canvas.drawPath(path, paint);

        paint.setStrokeWidth(2);
        x = x - (int) w / 20;
        y = y - (int) w * 3;
        path.moveTo(x - w / 4, y);
        path.quadTo(x - w, y - w / 2, x - 3 * w, y + w / 2);
        path.quadTo(x - 1.5f * w, y - w, x - w / 9, y);
        canvas.drawPath(path, paint);
        path.moveTo(x - w / 4, y);
        path.quadTo(x - w, y - w / 2, x - 5 * w, y - w / 6);
        path.quadTo(x - 1.5f * w, y - w, x - w / 9, y);
        canvas.drawPath(path, paint);

        path.moveTo(x - w / 4, y - w / 5);
        path.quadTo(x - 2f * w, y - w, x - 4 * w, y - 3 * w);
        path.quadTo(x - w / 2, y - w, x - w / 10, y - w / 7);
        canvas.drawPath(path, paint);

        path.moveTo(x - w / 10, y);
        path.quadTo(x - w, y - 3f * w, x - w / 2, y - 4 * w);
        path.quadTo(x + w / 3, y - w, x, y);
        canvas.drawPath(path, paint);

        path.moveTo(x + w / 4, y);
        path.quadTo(x + w, y - w / 2, x + 3 * w, y + w / 2);
        path.quadTo(x + 1.5f * w, y - w, x + w / 9, y);
        canvas.drawPath(path, paint);

        path.moveTo(x + w / 4, y);
        path.quadTo(x + w, y - w / 2, x + 5 * w, y - w / 6);
        path.quadTo(x + 1.5f * w, y - w, x + w / 9, y);
        canvas.drawPath(path, paint);

        path.moveTo(x + w / 4, y - w / 5);
        path.quadTo(x + 2 * w, y - w, x + 4 * w, y - 3 * w);
        path.quadTo(x + w / 2, y - 1.5f * w, x + w / 10, y - w / 7);
        canvas.drawPath(path, paint);
    }
    /**
     * Draws a rosette of 5 or 8 rotated petals with a white center disc. Each petal has a level
     * base on a circle of radius width, may gain a curve chosen by arcType, and has two cubics
     * that rise to a tip 4·width above the base and return. With width 10 the base runs from x − 5
     * to x + 5 at y − 8.66, and the tip sits at y − 48.66.
     */
    private void star(Canvas canvas, Paint paint, int x,int y, float width, float height){
        int points = 12;
        double mAngle = 2 * Math.PI / points;
        double mInitialAngle = (float)Math.toRadians(240f);
        // mAngle × 8 is 240°, putting the base's left corner up and to the left; 300° mirrors it
        // to the right, and y5 = y4 keeps the base level.
        double angle1 = (mAngle * 8) ;
        float x4 = (float) (x+width* Math.cos(angle1));
        float y4 = (float) (y+width* Math.sin(angle1));

        angle1 = DegreeToRadian(300);
        float x5 = (float) (x+width* Math.cos(angle1));
        float y5 = y4;

        angle1 = DegreeToRadian(-105);

        float x2 = (float) (x4+width* Math.cos(angle1));
        float y2 = (float) (y4+width* Math.sin(angle1));

        angle1 = DegreeToRadian(-75);

        float x3 = (float) (x5+width* Math.cos(angle1));
        float y3 = y2;

        float x6 = x2+width;
        float y6 = y2-width;
        float x7 = x3-width;
        float y7 = y6;

        float x8 = x4 + (x5-x4)/4;
        float x9 = x5 - (x5-x4)/4;
        float y8 = y4 - width;

        float x10 = x4 + (x5-x4)/3;
        float x11 = x5 - (x5-x4)/3;
        float y10 = y4-2*width;

        float x12 = x;
        float y12 = y4-4*width;
        Path path = new Path();
        path.moveTo(x4, y4);
        // nextInt(6) gives 0 to 5. 0 adds nothing here; 1 to 4 add a lower outline through (x2,
        // y2) and (x3, y3). 5 adds a first pair of tip curves and switches to 8 petals.
        int arcType = rnd.nextInt(6);
        int pattle = 5;
        switch(arcType){
            case 1:
                path.lineTo(x2, y2);
                path.cubicTo(x6,y6,x7,y7,x3,y3);
                path.lineTo(x5, y5);
                break;
            case 2:
                path.lineTo(x2, y2);
                path.quadTo((x2+x3)/2,y3+width,x3,y3);
                path.lineTo(x5, y5);
                break;
            case 3:
                path.lineTo(x2, y2);
                path.quadTo((x2+x3)/2,width,x3,y3);
                path.lineTo(x5, y5);
                break;
            case 4:
                path.lineTo(x2, y2);
                path.quadTo((x4+x5)/2,width,x5,y5);
                path.lineTo(x5, y5);
                break;
            case 5:
                pattle=8;
                path.cubicTo(x8,y8,x10,y10,x12,y12);
                path.cubicTo(x11,y10,x9,y8,x5,y5);
                break;
            case 6:
                pattle=8;
                x8 = x4 - (x5-x4)/2;
                x9 = x5 + (x5-x4)/2;
                x10 = x4 - (x5-x4);
                x11 = x5 + (x5-x4);
                path.cubicTo(x8,y8,x10,y10,x12,y12);
                path.cubicTo(x11,y10,x9,y8,x5,y5);
                break;
        }
        path.cubicTo(x8,y8,x10,y10,x12,y12);
        path.cubicTo(x11,y10,x9,y8,x5,y5);
        path.close();

        // Rounds the path's corners with a 10 px radius.
        paint.setPathEffect(new CornerPathEffect(10));
        // The mask filter set at the end of one pass is still on the paint in the next, so from
        // the second petal on the two plain draws are blurred too. 360 / pattle is integer
        // division: 72° for 5 petals, 45° for 8.
        for(int a=0;a<pattle;a++){
            canvas.save();
            canvas.rotate(360/pattle*a, x, y);
            paint.setStrokeWidth(2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            canvas.drawPath(path, paint);
            paint.setMaskFilter(new EmbossMaskFilter(new float[] { 1 , 1 , 1 }, 0.4f, 6, 3.5f));
            canvas.drawPath(path, paint);
            paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.OUTER));
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x, y, width, paint);
        paint.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(x, y, width, paint);
    }

    /**
     * Draws the given number of 2 px dots evenly spaced on a circle of the given radius; 8 points
     * give one every 45°. The int casts snap each dot to a whole pixel.
     */
    private void drawCirclePoints_backup(Canvas canvas, Paint paint,int points, double radius, int x, int y)
    {
        double slice = 2 * Math.PI / points;
        for (int i = 0; i < points; i++)
        {
            double angle = slice * i;
            int newX = (int) (x + radius * Math.cos(angle));
            int newY = (int) (y + radius * Math.sin(angle));
            canvas.drawCircle(newX, newY, 2, paint);
        }
    }

    /**
     * Draws a starburst of 55 lines from (x, y) at 7.5° steps out to radius / 2, then the given
     * number of white sparks spread evenly over a disc of the full radius. Last comes a colored
     * core of radius / 4 with an outer glow of radius / 1.3, drawn three times. With radius 20 the
     * lines are 10 px long and the glow about 15.4 px.
     */
    private void drawCirclePoints(Canvas canvas, Paint paint,int points, double radius, int x, int y)	{
        int color = mColors[rnd.nextInt(mColors.length)];
        p.setColor(color);
        // 55 steps run from 0° to 405°, so the lines at 360° to 405° retrace the first seven.
        for(int a=0;a<55;a++){
            double angle = DegreeToRadian(a*7.5f);
            float x1 = (float) (x+radius/2* Math.cos(angle));
            float y1 = (float) (y+radius/2* Math.sin(angle));
            canvas.drawLine(x, y, x1, y1, p);
        }

        p.setStrokeWidth(2);
        p.setColor(0xFFFFFFFF);
        for(int i=0;i<points;i++)
        {
            // random point inside the circle
            double angle = rnd.nextDouble()*Math.PI*2;
            float r = (float) (Math.sqrt(rnd.nextDouble()) * radius);
            float x1 = (float)(x + r * Math.cos(angle));
            float y1 = (float)(y + r * Math.sin(angle));
            canvas.drawPoint(x1, y1,p);
        }

        float r = (float) radius;
        // Clears any leftover shader so the core uses the solid color picked at the start.
        p.setShader(null);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        p.setMaskFilter(new BlurMaskFilter(r/1.3f, BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(x, y, r/4, p);
        canvas.drawCircle(x, y, r/4, p);
        canvas.drawCircle(x, y, r/4, p);
    }

    /**
     * Draws a 30 px circle at (x, y) and a rounded outline path. The path's straight segments are
     * laid out from the canvas origin using the rect's size, while its corner arcs use the rect's
     * right and bottom edges.
     */
    private void bubble(Canvas canvas, Paint paint,int x,int y,int length,int height){

        // Mimic a speech bubble
        int OFFSET=1;
        Rect r = new Rect(x,y,x+length,y-height);

        RectF rect=new RectF(r);
        rect.inset(OFFSET, OFFSET);

        Path path=new Path();

        path.moveTo(OFFSET, OFFSET);

        path.lineTo(2, 0);
        path.lineTo(3, OFFSET);

        //Top line
        path.lineTo(r.width() - OFFSET, OFFSET);
        //Right arc
        path.arcTo(new RectF(r.right - 2, OFFSET, r.right, 3), 270, 90);
        //Right line
        path.lineTo(r.width(), r.height() - OFFSET);
        //Bottom arc
        path.arcTo(new RectF(r.right - 2, r.bottom - 2, r.right, r.bottom), 0,
                90);
        //Bottom line
        path.lineTo(OFFSET, r.height());
        //Left arc
        path.arcTo(new RectF(0, r.bottom - 2, 2, r.bottom), 90, 90);
        //Left line back to start
        path.lineTo(0, OFFSET);
        //left arc
        path.arcTo(new RectF(0, OFFSET, 2, 3), 180, 90);
        path.close();

        canvas.drawCircle(x,y,30,paint);

        canvas.drawPath(path,paint);
    }

    /**
     * Draws a heart in the box with top-left (x, y), w wide and 0.9·h tall. It starts at the notch
     * (x + w/2, y + 0.3h), curves down the left lobe to the tip (x + w/2, y + 0.9h) and back up
     * the right lobe. The outline is stroked with the caller's paint at w / 15 and with p under a
     * blur of w / 10. An inner heart gets a white glowing outline, four white glint arcs and a
     * half-alpha fill in the caller's color.
     */
    private void drawHeart(Canvas canvas, Paint paint, int x, int y, float w, float h){
        float x0 = x + 0.5f*w, y0 = y + 0.3f * h;
        float x1 = x +0.1f*w, y1 = y+0.0f * h;
        float x2 = x+0.0f*w, y2 = y+0.6f * h;
        float x3 = x+0.5f*w, y3 = y+0.9f * h;
        float x4 = x+1.0f*w, y4 = y+0.6f * h;
        float x5 = x+0.9f*w, y5 = y+0.0f * h;
        Path path = new Path();

        path.moveTo(x0, y0);

        path.cubicTo(x1,y1,x2,y2,x3,y3);
        path.cubicTo(x4,y4,x5,y5,x0,y0);
        paint.setStrokeWidth(w/15);
        canvas.drawPath(path, paint);
        p.setStrokeWidth(w/15);
        p.setMaskFilter(new BlurMaskFilter(w/10, BlurMaskFilter.Blur.NORMAL));
        canvas.drawPath(path, p);

        // slightly smaller inner heart
        float f = w - w/15;
        // The inner heart's corner moves in by f / 30 and is truncated to whole pixels. It uses f
        // for both axes, so it keeps a square box's proportions even when h differs from w. With w
        // = 60: f = 56, and the corner moves by (int) 1.87 = 1 px.
        int i = (int) (x + f/30);
        int i1 = (int) (y + f/30);
        x0 = i + 0.5f*f; y0 = i1 + 0.3f*f;
        x1 = i + 0.1f*f; y1 = i1 + 0.0f*f;
        x2 = i + 0.0f*f; y2 = i1 + 0.6f*f;
        x3 = i + 0.5f*f; y3 = i1 + 0.9f*f;
        x4 = i + 1.0f*f; y4 = i1 + 0.6f*f;
        x5 = i + 0.9f*f; y5 = i1 + 0.0f*f;
        Path path1 = new Path();

        path1.moveTo(x0, y0);
        path1.cubicTo(x1,y1,x2,y2,x3,y3);
        path1.cubicTo(x4,y4,x5,y5,x0,y0);

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setColor(-1);
        p.setStrokeWidth(f/20);
        p.setMaskFilter(new BlurMaskFilter(f/15, BlurMaskFilter.Blur.OUTER));
        canvas.drawPath(path1, p);
        p.setMaskFilter(null);
        RectF rectF = new RectF(i+f/5, i1+f/5, i +f/1.3f, i1 +f/1.3f);
        p.setStrokeWidth(f/20);
        canvas.drawArc(rectF, 135, 45,false, p);
        canvas.drawArc(rectF, 200, 10,false, p);
        canvas.drawArc(rectF, -15, 30,false, p);
        canvas.drawArc(rectF, 28, 6,false, p);

        Paint pb = new Paint();
        paintInit(pb,paint.getColor(),5);
        pb.setStyle(Paint.Style.FILL);
        pb.setAlpha(128);
        pb.setMaskFilter(new BlurMaskFilter(f/2, BlurMaskFilter.Blur.INNER));
        canvas.drawPath(path1, pb);
    }

    /**
     * Same outer and inner hearts as drawHeart, but the inner outline, glint arcs and fill all
     * take the caller's color. The inner outline is softened by a normal blur of f / 25 instead of
     * a white outer glow.
     */
    private void drawHeart2(Canvas canvas, Paint paint, int x, int y, float w, float h){
        float x0 = x + 0.5f*w, y0 = y + 0.3f * h;
        float x1 = x +0.1f*w, y1 = y+0.0f * h;
        float x2 = x+0.0f*w, y2 = y+0.6f * h;
        float x3 = x+0.5f*w, y3 = y+0.9f * h;
        float x4 = x+1.0f*w, y4 = y+0.6f * h;
        float x5 = x+0.9f*w, y5 = y+0.0f * h;
        Path path = new Path();

        path.moveTo(x0, y0);
        path.cubicTo(x1,y1,x2,y2,x3,y3);
        path.cubicTo(x4,y4,x5,y5,x0,y0);
        paint.setStrokeWidth(w/15);
        canvas.drawPath(path, paint);

        p.setStrokeWidth(w/15);
        p.setMaskFilter(new BlurMaskFilter(w/10, BlurMaskFilter.Blur.NORMAL));
        canvas.drawPath(path, p);

        // slightly smaller inner heart
        float f = w - w/15;
        int i = (int) (x + f/30);
        int i1 = (int) (y + f/30);
        x0 = i + 0.5f*f; y0 = i1 + 0.3f*f;
        x1 = i + 0.1f*f; y1 = i1 + 0.0f*f;
        x2 = i + 0.0f*f; y2 = i1 + 0.6f*f;
        x3 = i + 0.5f*f; y3 = i1 + 0.9f*f;
        x4 = i + 1.0f*f; y4 = i1 + 0.6f*f;
        x5 = i + 0.9f*f; y5 = i1 + 0.0f*f;
        Path path1 = new Path();

        path1.moveTo(x0, y0);
        path1.cubicTo(x1,y1,x2,y2,x3,y3);
        path1.cubicTo(x4,y4,x5,y5,x0,y0);
        // c is the caller's color after the outer stroke; the inner outline, the arcs and the fill
        // all reuse it.
        int c = paint.getColor();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setColor(c);
        p.setStrokeWidth(f/25);
        p.setMaskFilter(new BlurMaskFilter(f/25, BlurMaskFilter.Blur.NORMAL));
        canvas.drawPath(path1, p);
        p.setMaskFilter(null);
        RectF rectF = new RectF(i+f/5, i1+f/5, i +f/1.3f, i1 +f/1.3f);
        p.setStrokeWidth(f/20);
        canvas.drawArc(rectF, 135, 45,false, p);
        canvas.drawArc(rectF, 200, 10,false, p);
        canvas.drawArc(rectF, -15, 30,false, p);
        canvas.drawArc(rectF, 28, 6,false, p);

        Paint pb = new Paint();
        paintInit(pb,c,5);
        pb.setStyle(Paint.Style.FILL);
        pb.setAlpha(128);
        pb.setMaskFilter(new BlurMaskFilter(f/2, BlurMaskFilter.Blur.INNER));
        canvas.drawPath(path1, pb);
    }

    /**
     * Builds a rounded drop with a tail, used as a dash stamp. Starting at the right of a box of
     * side 2·radius, quadratic curves run clockwise on screen through the bottom and left up to
     * the top center. A straight tail then rises 1.3 times the box height. With radius 2 the box
     * spans 0 to 4 and the tail runs from (2, 0) to (2, −5.2).
     */
    private static Path makeDragPath( int radius) {
        Path p = new Path();
        RectF oval = new RectF( 0, 0, radius * 2, radius * 2);
        float cx = oval.centerX();
        float cy = oval.centerY();
        float rx = oval.width() / 2;
        float ry = oval.height() / 2;
        float sx = rx * 0.41421357f ;
        float sy = ry * 0.41421357f ;
        float mx = rx * 0.70710677f ;
        float my = ry * 0.70710677f ;
        float L = oval.left;
        float T = oval.top;
        float R = oval.right;
        float B = oval.bottom;
        p.moveTo(R, cy);
        p.quadTo(R, cy + sy, cx + mx, cy + my);
        p.quadTo(cx + sx, B, cx, B);
        p.quadTo(cx - sx, B, cx - mx, cy + my);
        p.quadTo(L, cy + sy, L, cy);
        p.quadTo(L, cy - sy, cx - mx, cy - my);
        p.quadTo(cx - sx, T, cx, T);
        p.lineTo(cx, T - oval.height()*1.3f );
        return p;
    }

    /**
     * Triangle with its back edge at x = −2 and its tip at (length, 0); makeArrow(3, 2) gives (−2,
     * −1), (3, 0), (−2, 1).
     */
    private static Path makeArrow( float length, float height) {
        Path p = new Path();
        p.moveTo( -2 , -height / 2);
        p.lineTo(length, 0);
        p.lineTo( -2 , height / 2);
        p.close();
        return p;
    }

    /**
     * Arrow with a beveled head and a notched back. For (3, 2) the outline runs (−2, −1), (2.5,
     * −1), (3, 0), (2.5, 1), (−2, 1), then in to the notch at (−1.5, 0).
     */
    private static Path makeConcaveArrow( float length, float height) {
        Path p = new Path();
        p.moveTo( -2 , -height / 2);
        p.lineTo(length - height / 4, -height / 2);
        p.lineTo(length, 0);
        p.lineTo(length - height / 4, height / 2);
        p.lineTo( -2 , height / 2);
        p.lineTo( -2 + height / 4, 0);
        p.close();
        return p;
    }

    /**
     * Same outline as makeConcaveArrow with the back edge at 0 instead of −2; for (3, 2) the notch
     * sits at (0.5, 0).
     */
    private Path makeConvexArrow( float length, float height) {
        Path p = new Path();
        p.moveTo(0, -height / 2);
        p.lineTo(length - height / 4, -height / 2);
        p.lineTo(length, 0);
        p.lineTo(length - height / 4, height / 2);
        p.lineTo(0, height / 2);
        p.lineTo(0 + height / 4, 0);
        p.close();
        return p;
    }

    /**
     * Builds one random petal in a 64 px box at (x, y) and strokes it with p under a sweep
     * gradient from rainbow, turned 36° at a time about a point 30 to 99 px down and right of (x,
     * y). The left edge climbs from the base through cp + 1 random points, and one curve crosses
     * the top. The right edge mirrors the left about x + 32 back down to the base, so only the top
     * control point breaks the symmetry.
     */
    public void petal(Canvas canvas, Paint paint, int x,int y, int width, int height){
        Path petal = new Path();
        int flowerSize = 64;
        int upsize = flowerSize/5;
        int aperture = rnd.nextInt(5)+5;

        int cp = rnd.nextInt(5)+3;	//number of control points
        // Index 2i holds step i's end point and 2i + 1 its control point; slot 2cp + 2 holds the
        // base point so the mirrored right edge can end on it.
        int[] fx = new int[cp*2 + 3];
        int[] fy = new int[cp*2 + 3];

        petal.moveTo(x+32-aperture, y+12+flowerSize);
        fx[cp*2+2] = 32-aperture;
        fy[cp*2+2] = 76;

        for (int i=cp;i>=0;i--){
            fx[i*2] = rnd.nextInt(32);
            // With cp = 4, 64 / 4 = 16, so the end points sit at y + 76, 60, 44, 28 and 12 as i
            // runs from 4 down to 0. Each control point lies 12 to 27 px below its end point.
            fy[i*2] = (flowerSize/cp)*i + 12;
            fx[(i*2)+1] = rnd.nextInt(32);
            // The bound simplifies to flowerSize / cp, 21 down to 9 for cp from 3 to 7, so it
            // stays positive.
            fy[(i*2)+1] = fy[i*2]+12+rnd.nextInt((flowerSize/cp)*(i+1) - (flowerSize/cp)*i);
            petal.quadTo(fx[(i*2)+1]+x,fy[(i*2)+1]+y,fx[i*2]+x,fy[i*2]+y);
        }
        // The top control point lies 1 to 12 px above y, above both top end points at y + 12,
        // which rounds the petal's tip.
        petal.quadTo(x+32,y+12+rnd.nextInt(upsize)-24,x+flowerSize-fx[0],y+12);
        for (int i=0;i<=cp;i++){
            petal.quadTo(x+flowerSize-fx[(i*2)+1],fy[(i*2)+1]+y,x+flowerSize-fx[(i*2)+2],fy[(i*2)+2]+y);
        }
        petal.close();

        int petals = 10;
        // Bitmap.createBitmap rejects a width or height of zero or less, so both must be positive
        // for this method to run.
        Bitmap tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas();

        double step = 2*Math.PI/petals;

        int len = rainbow.length -1;
        int[] mColors2 = new int[]{
                rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                rainbow[rnd.nextInt(len)]
        };
        p.setShader(new SweepGradient(x, y, mColors2, null));
        int dis = rnd.nextInt(70)+30;
        int i1 = x+dis;
        int j1 = y+dis;
        // i runs from 0 to 10 inclusive, 11 draws; the last one at 360° lands on the first,
        // leaving 10 visible petals.
        for (int i=0; i<=petals; i++){
            canvas.save();
            canvas.rotate(i*36,   i1, j1);
            canvas.drawPath(petal,p);

            canvas.restore();
        }
    }

    /**
     * Places 25 points evenly on a circle of radius width and joins every ordered pair. That makes
     * 625 segments in one path, each pair twice plus 25 of zero length, stroked with p under a
     * sweep gradient centered at (x, y).
     */
    private void randomLines(Canvas canvas, Paint paint, int x, int y, int width, int height){
        int len = rainbow.length -1;
        int[] mColors2 = new int[]{
                rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],rainbow[rnd.nextInt(len)],
                rainbow[rnd.nextInt(len)]
        };

        p.setShader(new SweepGradient(x, y, mColors2, null));

        Path path = new Path();
        int numberOfPoints = 25;
        int radius=width;
        int canvasWidth=height;
        float[] x1=new float[2*numberOfPoints];
        float[] y1=new float[2*numberOfPoints];

        double angleInRadians=2*Math.PI/numberOfPoints;

        for (int i=0;i<numberOfPoints;i++){
            // The circle's center is shifted to (x + height / 2, y + height / 2), with height / 2
            // in integer division, away from the gradient's center.
            x1[i]=(float) (x+(Math.cos(i*angleInRadians)*radius)+canvasWidth/2);
            y1[i]=(float) (y+(Math.sin(i*angleInRadians)*radius)+canvasWidth/2);
        }

        // connect every point with every other point
        for(int i=0;i<numberOfPoints;i++){
            for(int j=0;j<numberOfPoints;j++){
                path.moveTo(x1[i], y1[i]);
                path.lineTo(x1[j], y1[j]);
            }
        }
        canvas.drawPath(path, p);
    }

    /**
     * Turns a 500-sample byte buffer into 499 consecutive segments across a 100 px width: sample i
     * runs from x = 100·i / 499 to 100·(i + 1) / 499 in integer pixels. Only the rect's size is
     * used, so the segments are laid out from the canvas origin rather than from the rect's
     * corner.
     */
    private void randomLinesProblem(Canvas canvas, Paint paint, int x, int y, int width, int height){
        byte[] mBytes = new byte[500];
        float[] mPoints= new float[2000];
        Rect mRect = new Rect();
        mRect.set(200, 200, 300, 300);

        for (int i=0;i<mBytes.length -1; i++){
            mPoints[i*4] = mRect.width() * i / (mBytes.length -1);
            mPoints[i*4+1] = mRect.height()/2
                    + ((byte)(mBytes[i]+128)) * (mRect.height()/2) /128;
            mPoints[i*4+2] = mRect.width()*(i+1)/(mBytes.length -1);
            mPoints[i*4+3] = mRect.height()/2
                    + ((byte) (mBytes[i+1]+128)) * (mRect.height()/2)/128;
        }
        canvas.drawLines(mPoints, p);
    }

    /**
     * Clips the canvas to the 100 × 100 square at the origin, fills it white and draws a red
     * diagonal, a green circle and blue text with p. The clip is not undone here, so later drawing
     * on this canvas stays inside it.
     */
    private void drawScene(Canvas canvas) {
        canvas.clipRect(0, 0, 100, 100);
        canvas.drawColor(-1);
        p.setColor(0xFFFF0000);
        canvas.drawLine(0, 0, 100, 100, p);
        p.setColor(0xFF00FF00);
        canvas.drawCircle(30, 70, 30, p);
        p.setColor(0xFF0000FF);
        canvas.drawText("Clipping", 100, 30, p);
    }
}
