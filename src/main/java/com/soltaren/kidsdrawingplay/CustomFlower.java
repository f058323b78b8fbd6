/*
 * Draws one decorative flower, or a cactus, onto an Android Canvas per call, centered at (pX, pY)
 * and scaled by radius, with flowerType choosing the shape. The constructor prepares three stroke
 * paints (p, paintBorder, paintBlur). flowerPattern recolors and resizes them on every call and
 * builds its geometry in the instance Path fields, so one instance carries paint and path state
 * from call to call. Most shapes follow one method: build a single petal in path, rotate it
 * repeatedly about the center while appending each copy to pathF, then fill it in a color
 * lightened by colorLuminance and outline it with paintBorder. Random draws from rnd vary skew,
 * petal count and center colors; a flowerType outside 1 to 16 matches no case and draws nothing.
 */
package com.soltaren.kidsdrawingplay;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Random;

/**
 * Keeps its paints and paths between calls, and flowerPattern overwrites the path fields and paint
 * colors each time, so one instance draws one flower at a time.
 */
public class CustomFlower {

    private static final float PI = 3.1415925f;
    final static int COLORS[] = { Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA };
    Paint paintBody, petalBoderPaint;
    /**
     * path holds the petal template that is rotated step by step, and pathF collects every copy;
     * path1 and pathF1 do the same for the inner overlay of type 11. flowerPattern allocates all
     * four again at the start of each call.
     */
    Path path,path1, pathF, pathF1;
    /**
     * Source of every random choice: skew signs and amounts, petal counts for types 8 and 11, and
     * the coin flips for colors. The test rnd.nextInt(5)%2==0 is true for 0, 2 and 4, so those
     * flips take their first branch three times in five.
     */
    Random rnd = new Random();
    private int petalColors [] = { Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN , Color.YELLOW , Color.RED};
    String colors [] = { "black", "red", "orange", "cyan", "green", "yellow", "blue", "purple","magenta","white"};
    private int mColors[]= new int[] {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN , Color.YELLOW , Color.RED};
    /**
     * Petal count used by types 8 and 11. Each of those cases sets it to 5 or 6 (rnd.nextInt(2)+5)
     * before reading it; the other shapes use fixed counts.
     */
    int petal = 5;
    int rndColor;
    /**
     * Main paint. flowerPattern switches it between STROKE (stem) and FILL (petals and centers)
     * and changes its color between draws, so the order of setColor and draw calls decides each
     * part's color.
     */
    Paint p = new Paint();
    /**
     * Outline stroked over filled shapes in the caller's color at half the brush width.
     */
    Paint paintBorder;
    /**
     * Glow paint: a stroke twice the brush width with a blur mask whose radius equals the brush
     * size.
     */
    Paint paintBlur;

    /**
     * All three paints start as anti-aliased round-jointed strokes; flowerPattern supplies their
     * widths and colors, so they are not ready to draw until it runs.
     */
    public CustomFlower(){
        mPaintInit(p);
        paintBorder = new Paint();
        mPaintInit(paintBorder);
        paintBlur = new Paint();
        mPaintInit(paintBlur);
    }

    /**
     * The parameter shadows the field p, so whichever Paint is passed in gets configured. It
     * clears shader, mask filter and path effect so that no earlier setting carries over.
     */
    public void mPaintInit(Paint p){
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setShader(null);
        p.setMaskFilter(null);
        p.setPathEffect(null);
    }

    /**
     * mPaintColor is the base color that petals are lightened from and centers darkened from.
     * mBrushSize sets every stroke width and the blur radius. colorArray supplies one of the
     * center-ring colors for types 3 to 13. Geometry is given in canvas coordinates relative to
     * (pX, pY), with radius as the unit.
     */
    public void flowerPattern(Canvas mCanvas, int mPaintColor, float mBrushSize, int flowerType, float radius, double randomRotation, float pX, float pY, int[] colorArray) {
        // Fresh paths, so nothing from a previous flower is appended. The transforms below change
        // these paths in place.
        path = new Path();
        pathF = new Path();
        path1 = new Path();
        pathF1 = new Path();

        // p is set back to STROKE here because the branches of the previous call may have left it
        // in FILL.
        p.setColor(mPaintColor);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(mBrushSize);
        paintBorder.setColor(mPaintColor);
        // With a brush size of 8, the border is 4 wide, the glow stroke is 16 wide, and the glow
        // blur radius is 8.
        paintBorder.setStrokeWidth(mBrushSize / 2);
        paintBlur.setStrokeWidth(mBrushSize * 2);
        // paintBlur's color is reset here on every call because some branches leave it set to
        // white or to the base color.
        paintBlur.setColor(Color.parseColor("#FF7C3301"));
        paintBlur.setMaskFilter(new BlurMaskFilter(mBrushSize, BlurMaskFilter.Blur.NORMAL));
        // One Matrix is reused for every transform. Each use starts with reset() because post*
        // calls compose onto whatever the matrix already holds.
        Matrix matrix = new Matrix();

        switch (flowerType){

            // Six lightened petals in two layers around a disc center, with no stem and no skew.
            case 1:
                //Basic Flower
                path.moveTo(0, -PI * radius / 12);
                // The petal template is built at the origin, pointing right. An upper cubic runs
                // from (0, -πr/12) to the tip (2.1r, 0), then a short vertical base edge leads to
                // a mirrored lower cubic that ends at the same tip. With r = 40 the base spans
                // about ±10.5 and the tip lies at x = 84.
                path.cubicTo(radius * 0.7f, -radius * 0.7f, radius * 1.1f, -radius * 0.7f, radius * 2.1f, 0);
                path.moveTo(0, -PI * radius / 12);
                path.lineTo(0, PI * radius / 12);
                path.cubicTo(radius * 0.7f, radius * 0.7f, radius * 1.1f, radius * 0.7f, radius * 2.1f, 0);
                matrix.reset();
                // Moves the template so its base sits just inside the center's edge, at x = pX +
                // r/2 - 1 and center height. Rotating about (pX, pY) then spreads the copies
                // around the disc.
                matrix.postTranslate(radius/2+pX-1, pY);
                path.transform(matrix);
                pathF.addPath(path,0,0);
                // Steps of 60°: the original plus five copies make six petals. Each transform
                // rotates the already rotated path, so copy i lies at i × 60°.
                int rot = 360/6;
                for (int i=1; i<6; i++){
                    matrix.reset();
                    matrix.postRotate(rot, pX, pY);
                    path.transform(matrix);
                    pathF.addPath(path, 0, 0);
                }
                p.setStyle(Paint.Style.FILL);
                // Lightens each channel by 0.4 × 255 ≈ 102, clamped at 255.
                p.setColor(colorLuminance(mPaintColor, 0.4f));
                mCanvas.drawPath(pathF, p);
                mCanvas.drawPath(pathF, paintBorder);

                // Second layer: the whole ring is turned 30° so its petals fall between the first
                // ones, shrunk to 80% about the center, and drawn on top.
                matrix.reset();
                matrix.postRotate(30, pX, pY);
                matrix.postScale(0.8f, 0.8f, pX, pY);
                pathF.transform(matrix);
                pathF.addPath(pathF,0,0);
                mCanvas.drawPath(pathF, p);
                mCanvas.drawPath(pathF, paintBorder);

                // The center is a fixed yellow-family color three times in five; otherwise it is
                // the base color darkened by about 102 per channel.
                if (rnd.nextInt(5)%2==0){
                    p.setColor(Color.parseColor("#FFFFD501"));
                }else {
                    p.setColor(colorLuminance(mPaintColor, -0.4f));
                }

                // A disc of radius r/2 covers the petal bases, which start at r/2 - 1 from the
                // center.
                mCanvas.drawCircle(pX,pY,radius/2 ,p);
                mCanvas.drawCircle(pX,pY,radius/2,paintBorder);
                break;

            // Pansy: a stalk, a stack of cup-shaped body segments, and a pair of leaves.
            case 2:
                //Pansy
                path.moveTo(pX - radius /40 , pY + radius / 2);
                // Thin stalk quadrilateral centered on pX, wider at the bottom (±r/40 at pY + r/2)
                // than at the top (±r/60 at pY - r/2), filled in the darkened base color.
                path.lineTo(pX - radius /60 , pY - radius / 2);
                path.lineTo(pX + radius /60 , pY - radius / 2);
                path.lineTo(pX + radius /40 , pY + radius / 2);
                path.close();
                p.setStyle(Paint.Style.FILL);
                p.setColor(colorLuminance(mPaintColor, -0.4f));

                mCanvas.drawPath(path,p);
                // Cleared so the stalk is not filled again with the body.
                path.reset();
                //Pansy Body
                path.moveTo(pX - radius / 5 , pY + radius / 10);
                // Lowest body segment: a closed cup from (pX - r/5, pY + r/10) to (pX + r/5, pY +
                // r/10), whose control points sit at pY + 0.35r, so it bows downward.
                path.cubicTo(pX-radius/10, pY + (radius/10)*3.5f, pX+radius/10, pY + (radius/10)*3.5f,pX + radius / 5, pY + radius / 10);
                path.close();
                pathF.addPath(path,0,0);

                // Four more segments. Each iteration scales the previous segment to 75% about the
                // center and then lifts it r/5. Because the transforms compound, widths shrink as
                // 0.75, 0.5625, 0.42, 0.32 and the cups stack up the stalk.
                for (int i=4; i>0; i--){

                    matrix.reset();
                    matrix.postScale(0.75f, 0.75f, pX, pY); // scale motion steps
                    matrix.postTranslate(0, -radius/5);
                    path.transform(matrix);
                    pathF.addPath(path, 0, 0);
                }
                p.setColor(colorLuminance(mPaintColor, 0.4f));
                mCanvas.drawPath(pathF, p);
                mCanvas.drawPath(pathF, paintBorder);
                // Cleared again so the leaves are drawn alone.
                path.reset();
                //Pansy Body Curve
                path.moveTo(pX - radius /40 , pY + radius * 0.4f);
                // Left leaf: two quadratic arcs leave the stalk at pY + 0.4r and meet at (pX -
                // 0.3r, slightly higher), one bulging down and one up, which encloses a leaf. The
                // right leaf mirrors it but reaches only 0.25r.
                path.quadTo(pX - radius /20 , (pY + radius * 0.4f) + radius/10, (pX - radius * 0.3f) ,(pY + radius * 0.4f) - radius/13);
                path.lineTo(pX - radius /40 , pY + radius * 0.4f);
                path.quadTo(pX - radius /20 , (pY + radius * 0.4f) - radius/10, (pX - radius * 0.3f) ,(pY + radius * 0.4f) - radius/13);

                path.moveTo(pX + radius /40 , pY + radius * 0.4f);
                path.quadTo(pX + radius /20 , (pY + radius * 0.4f) + radius/10, (pX + radius * 0.25f) ,(pY + radius * 0.4f) - radius/14);
                path.lineTo(pX + radius /40 , pY + radius * 0.4f);
                path.quadTo(pX + radius /20 , (pY + radius * 0.4f) - radius/10, (pX + radius * 0.25f) ,(pY + radius * 0.4f) - radius/14);

                // Leaves are green three times in five; otherwise they keep the lightened body
                // color that p still holds.
                if (rnd.nextInt(5)%2==0){
                    p.setColor(Color.GREEN);
                }
                mCanvas.drawPath(path, p);
                mCanvas.drawPath(path,paintBorder);

                break;

            // Types 3 to 13 share the random skew, the stem, the fill-and-outline step and the
            // layered center; only the petal outline differs.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                {
                float kx, ky;
                //Random skew shared by stem, petals and center
                switch (rnd.nextInt(4)) {
                    // Each case picks one sign combination for kx and ky. Magnitudes run from 0 to
                    // 0.5 in steps of 0.05 (nextInt(11) × 0.05). nextInt(4) only returns 0 to 3,
                    // but the default branch lets the compiler see both variables as definitely
                    // assigned.
                    case 0:
                        kx = rnd.nextInt(11) * 0.05f;
                        ky = rnd.nextInt(11) * 0.05f;
                        break;
                    case 1:
                        kx = -rnd.nextInt(11) * 0.05f;
                        ky = -rnd.nextInt(11) * 0.05f;
                        break;
                    case 2:
                        kx = rnd.nextInt(11) * 0.05f;
                        ky = - rnd.nextInt(11) * 0.05f;
                        break;
                    case 3:
                        kx = -rnd.nextInt(11) * 0.05f;
                        ky = rnd.nextInt(11) * 0.05f;
                        break;

                    default:
                        kx = 0.5f;
                        ky = 0.5f;
                        break;
                }
                //Stem
                path.moveTo(pX, pY);
                System.out.println("kx: "+kx+", ky: "+ky);
                // The stem bends with the skew signs. When both are above 0.05 its control point
                // lies left of center; when both are below -0.05 it lies right; mixed signs use a
                // gentler 0.5r offset. If either value lies within ±0.05, including a zero draw,
                // the stem is a straight line. In every case the stem ends 3r below the center.
                if (kx>0.05 && ky>0.05){
                    path.quadTo(pX-radius*0.75f, pY+radius*0.75f,pX+radius/20, pY+radius*3);
                }else if (kx<-0.05 && ky<-0.05){
                    path.quadTo(pX+radius*0.75f, pY+radius*0.75f,pX-radius/20, pY+radius*3);
                }else if (kx>0.05 && ky<-0.05){
                    path.quadTo(pX-radius*0.5f, pY+radius*0.75f,pX+radius/20, pY+radius*3);
                }else if (kx<-0.05 && ky>0.05){
                    path.quadTo(pX+radius*0.5f, pY+radius*0.75f,pX+radius/20, pY+radius*3);
                }else {
                    path.lineTo(pX,pY+radius*3);
                }

                // The stem is stroked green while p is still in STROKE style, before the petals
                // are drawn so the flower head covers its top.
                p.setColor(Color.GREEN);
                mCanvas.drawPath(path, p);
                //FLOWER PETALS START
                path.reset();

                // This inner switch only builds the petal outline into pathF. Skew, fill and the
                // center are applied after it for every one of these types.
                switch (flowerType){

                    // Star: two curves meet at the tip (pX, pY - r) from base corners at pX ± r/6,
                    // pY - r/2. Three times in five a line also joins the base, closing each
                    // point.
                    case 3://Star
                        path.moveTo(pX - radius/6, pY - radius/2);
                        path.quadTo(pX - radius/6*2 , pY - radius*0.75f , pX , pY - radius);
                        path.moveTo(pX + radius/6, pY - radius/2);
                        path.quadTo(pX + radius/6*2 , pY - radius*0.75f , pX , pY - radius);
                        if (rnd.nextInt(5)%2==0){
                            path.moveTo(pX - radius/6, pY - radius/2);
                            path.lineTo(pX + radius/6, pY - radius/2);
                            path.close();
                        }

                        pathF.addPath(path,0,0);
                        // rot is the int declared in case 1. Its scope is the whole switch body,
                        // but it must be assigned here because that earlier assignment does not
                        // run on this path. 36° steps give ten points.
                        rot = 360/10;
                        for (int i=1; i<10; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    // rQuadTo offsets are relative. Each curve starts at (pX ∓ r/8, pY - r/2),
                    // bends through a control at pY - 1.75r, and ends 1.5r lower at pY + r,
                    // forming tall loops. Twelve copies at 30° each.
                    case 4:
                        path.moveTo( pX - radius/8, pY - radius/2);
                        path.rQuadTo( - radius/8*2, - radius*1.25f, 0, radius*1.5f);
                        path.moveTo( pX + radius/8, pY - radius/2);
                        path.rQuadTo( radius/8*2, - radius*1.25f, 0, radius*1.5f);
                        pathF.addPath(path,0,0);
                        rot = 30;
                        for (int i=1; i<12; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    // Twelve thin spikes: a V from pX ± r/10 at pY - r/2 up to a tip at pY - r,
                    // rotated 30° each time.
                    case 5:
                        path.moveTo( pX - radius/10, pY - radius/2);
                        path.lineTo( pX , pY - radius);
                        path.lineTo( pX + radius/10, pY - radius/2);
                        pathF.addPath(path,0,0);
                        rot = 30;
                        for (int i=1; i<12; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;


                    // Same outline as the sun-flower petal, except that its first point starts at
                    // pY - 1.5r instead of pY - r/2, which stretches each petal. Eight copies at
                    // 45°.
                    case 6:
                        path.moveTo( pX - radius/10, pY - radius/2 * 3);
                        path.rLineTo( - radius/8, - radius/2);
                        path.cubicTo(pX - radius/12, pY - radius*1.25f, pX + radius/12, pY - radius*1.25f, pX + radius/8 + radius/10, pY - radius );
                        path.lineTo( pX + radius/10, pY - radius/2);
                        rot = 360/8;
                        pathF.addPath(path,0,0);
                        for (int i=1; i<8; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    // Eight petals pointing right from a base at pX + r/2, pY ∓ 0.1r. Relative
                    // quads bulge 0.3r and meet at the tip (pX + 1.4r, pY).
                    case 7://Corner Petal
                        path.moveTo( pX + radius/2 , pY - radius*0.1f);
                        path.rQuadTo(0.9f*radius, -radius*0.3f, 0.9f*radius, radius*0.1f);

                        path.moveTo( pX + radius/2 , pY - radius*0.1f);
                        path.lineTo( pX + radius/2 , pY + radius*0.1f);
                        path.rQuadTo(0.9f*radius, radius*0.3f, 0.9f*radius, -radius*0.1f);

                        rot = 360/8;
                        pathF.addPath(path,0,0);
                        for (int i=1; i<8; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    case 8:
                        //Flower
                        path.moveTo(0, -PI * radius / 14);
                        // Follows the case 1 template shape but with fuller control points and a
                        // tip at 1.9r, giving wider petals.
                        path.cubicTo(radius * 0.9f, -radius * 0.9f, radius * 1.7f, -radius * 1.1f, radius * 1.9f, 0);
                        path.moveTo(0, -PI * radius / 14);
                        path.lineTo(0, PI * radius / 14);
                        path.cubicTo(radius * 0.9f, radius * 0.9f, radius * 1.5f, radius * 1.1f, radius * 1.9f, 0);
                        matrix.reset();
                        matrix.postTranslate(radius/2+pX-1, pY);
                        path.transform(matrix);
                        pathF.addPath(path,0,0);
                        petal = rnd.nextInt(2)+5;
                        rot = 360/petal;
                        // With 5 or 6 petals, 360/petal gives 72° or 60°. The first four rotated
                        // copies are also enlarged about the center by 1 + 0.02i, and this
                        // compounds, so copy 4 is about 1.02 × 1.04 × 1.06 × 1.08 ≈ 1.21 times the
                        // first. With six petals the fifth copy gets no extra scale and keeps that
                        // size.
                        for (int i=1; i<petal; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            if (i<5){
                                matrix.postScale(1+i*0.02f, 1+i*0.02f, pX, pY);
                            }
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    // Case 1's six-petal template with the tip pulled in to 0.9r, giving short,
                    // rounded petals.
                    case 9://Thin petal Flower
                        path.moveTo(0, -PI * radius / 12);
                        path.cubicTo(radius * 0.7f, -radius * 0.7f, radius * 1.1f, -radius * 0.7f, radius * 0.9f, 0);
                        path.moveTo(0, -PI * radius / 12);
                        path.lineTo(0, PI * radius / 12);
                        path.cubicTo(radius * 0.7f, radius * 0.7f, radius * 1.1f, radius * 0.7f, radius * 0.9f, 0);
                        matrix.reset();
                        matrix.postTranslate(radius/2+pX-1, pY);
                        path.transform(matrix);
                        pathF.addPath(path,0,0);
                        rot = 360/6;
                        for (int i=1; i<6; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    // Five petals whose base is slightly uneven (πr/11 above, πr/10 below) and
                    // offset r/2 - 2 from the center. 72° steps.
                    case 10://A petal Flower
                        path.reset();
                        path.moveTo(0, -PI * radius / 11);
                        path.cubicTo(radius * 0.5f, -radius * 0.9f, radius * 1.1f, -radius * 0.9f, radius * 0.9f, 0);
                        path.moveTo(0, -PI * radius / 11);
                        path.lineTo(0, PI * radius / 10);
                        path.cubicTo(radius * 0.5f, radius * 0.9f, radius * 1.1f, radius * 0.9f, radius * 0.9f, 0);
                        matrix.reset();
                        matrix.postTranslate(radius/2+pX-2, pY);
                        path.transform(matrix);
                        pathF.addPath(path,0,0);
                        rot = 360/5;
                        for (int i=1; i<5; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    case 11:
                        mColors = new int[] { -32052, -4489498, -52947, -15748364 };
                        mColors = new int[] { -65397, -7324492, -1112831, -15631206 };
                        //Layers Flower
                        path.moveTo(0, -PI * radius / 12);
                        path.cubicTo(radius * 0.7f, -radius * 0.7f, radius * 1.3f, -radius * 0.9f, radius * 1.2f, 0);
                        path.moveTo(0, -PI * radius / 12);
                        path.lineTo(0, PI * radius / 12);
                        path.cubicTo(radius * 0.7f, radius * 0.7f, radius * 1.1f, radius * 0.7f, radius * 1.2f, 0);

                        // Inner overlay petal: a closed shape from the same base point that
                        // reaches πr/8 outward, with quads bending toward the origin. It gets the
                        // same translate and rotations as path, so each overlay stays inside its
                        // petal.
                        path1.moveTo(0, -PI * radius / 12);
                        path1.lineTo(PI * radius/12, -PI * radius / 8);
                        path1.quadTo(- PI * radius / 24,- PI * radius / 24, PI * radius/8 , 0);
                        path1.quadTo(- PI * radius / 24, PI * radius / 24, PI * radius/12 , PI * radius / 8);
                        path1.lineTo(0, PI * radius/12);
                        path1.close();

                        matrix.reset();
                        matrix.postTranslate(radius/2+pX-1, pY);
                        path.transform(matrix);
                        path1.transform(matrix);

                        pathF.addPath(path,0,0);
                        pathF1.addPath(path1,0,0);
                        // Both paths are rotated together, so pathF and pathF1 end with matching
                        // copies.
                        petal = rnd.nextInt(2)+5;
                        rot = 360/petal;
                        for (int i=1; i<petal; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            path1.transform(matrix);
                            pathF.addPath(path, 0, 0);
                            pathF1.addPath(path1, 0, 0);
                        }
                        break;

                    // Same petals as case 1, but this path adds the stem, the skew and the layered
                    // center.
                    case 12:
                        //Basic Flower
                        path.moveTo(0, -PI * radius / 12);
                        path.cubicTo(radius * 0.7f, -radius * 0.7f, radius * 1.1f, -radius * 0.7f, radius * 2.1f, 0);
                        path.moveTo(0, -PI * radius / 12);
                        path.lineTo(0, PI * radius / 12);
                        path.cubicTo(radius * 0.7f, radius * 0.7f, radius * 1.1f, radius * 0.7f, radius * 2.1f, 0);
                        matrix.reset();
                        matrix.postTranslate(radius/2+pX-1, pY);
                        path.transform(matrix);
                        pathF.addPath(path,0,0);
                        rot = 360/6;
                        for (int i=1; i<6; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;

                    // Five petals from pX + r/2, pY ∓ r/10 to a tip at (pX + 1.5r, pY). The upper
                    // control sits at pY - 1.1r above the base, the lower one at (pX + r, pY +
                    // 1.1r), so the two halves are not mirror images.
                    case 13:
                        //Circle Drawing
                        path.moveTo(pX + radius/2, pY - radius/10);
                        path.quadTo( pX + radius/2, pY - radius*1.1f, pX + (radius*1.5f),pY);
                        path.moveTo(pX + radius/2, pY - radius/10);
                        path.lineTo(pX + radius/2, pY + radius/10);
                        path.quadTo( pX + radius, pY + radius*1.1f, pX + (radius*1.5f),pY);

                        pathF.addPath(path,0,0);
                        rot = 360/5;
                        for (int i=1; i<5; i++){
                            matrix.reset();
                            matrix.postRotate(rot, pX, pY);
                            path.transform(matrix);
                            pathF.addPath(path, 0, 0);
                        }
                        break;
                }

                // The finished ring is skewed about the center by the same kx and ky that chose
                // the stem curve, then filled in the lightened color and outlined.
                p.setStyle(Paint.Style.FILL);
                p.setColor(colorLuminance(mPaintColor, 0.4f));
                matrix.reset();
                matrix.postSkew(kx, ky, pX, pY);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF, p);
                mCanvas.drawPath(pathF, paintBorder);

                // The type 11 overlay gets the same skew, is filled in the plain base color, and
                // the petal outline is stroked again so it stays visible over the overlay.
                if (flowerType == 11){
                    matrix.reset();
                    matrix.postSkew(kx, ky, pX, pY);
                    pathF1.transform(matrix);

                    p.setColor(mPaintColor);
                    mCanvas.drawPath(pathF1,p);

                    mCanvas.drawPath(pathF, paintBorder);
                }

                // Back disc of the center. Its center is nudged by r/15 (or by r/20 for mixed
                // signs) in a direction matched to the stem case, and its radius grows by the same
                // amount. It is then skewed and scaled 10% about the center. With r = 60 and both
                // signs positive: center (pX - 4, pY + 4), radius 34, about 37 after scaling.
                p.setColor(Color.parseColor("#FFAE572B"));
                pathF.reset();
                if (kx>0.05 && ky>0.05){
                    pathF.addCircle(pX-radius/15, pY+radius/15, radius/2+radius/15, Path.Direction.CCW);
                }else if (kx<-0.05 && ky<-0.05){
                    pathF.addCircle(pX+radius/15, pY+radius/15, radius/2+radius/15, Path.Direction.CCW);
                }else if (kx>0.05 && ky<-0.05){
                    pathF.addCircle(pX-radius/20, pY+radius/20, radius/2+radius/20, Path.Direction.CCW);
                }else if (kx<-0.05 && ky>0.05){
                    pathF.addCircle(pX+radius/20, pY+radius/20, radius/2+radius/20, Path.Direction.CCW);
                }else {
                    pathF.addCircle(pX, pY, radius/2+radius/15, Path.Direction.CCW);
                }
                matrix.reset();
                matrix.postSkew(kx, ky, pX, pY);
                matrix.postScale(1.1f,1.1f,pX,pY);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF, p);

                // The middle ring reuses the back disc at 90%, about 99% of its first size. It is
                // orange three times in five; otherwise its color comes from colorArray at index 0
                // to length - 2. colorArray therefore needs at least two entries, because nextInt
                // rejects a bound of 0.
                if (rnd.nextInt(5)%2==0){
                    p.setColor(Color.parseColor("#FFF79E07"));
                }else {
                    p.setColor(colorArray[rnd.nextInt(colorArray.length - 1)]);
                }
                matrix.reset();
                matrix.postScale(0.9f, 0.9f, pX, pY);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF, p);
                // A blurred stroke in the glow color is drawn over the ring edge.
                mCanvas.drawPath(pathF, paintBlur);

                if (rnd.nextInt(5)%2==0){
                    p.setColor(Color.parseColor("#FFFFD501"));
                }else {
                    p.setColor(colorLuminance(mPaintColor, -0.4f));
                }
                // Front disc of radius r/2 at the exact center, with the same skew.
                pathF.reset();
                pathF.addCircle(pX, pY, radius/2, Path.Direction.CCW);
                matrix.reset();
                matrix.postSkew(kx, ky, pX, pY);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF, p);

                // Three times in five the front disc also gets a glow in the base color.
                if (rnd.nextInt(5)%2==0){
                    paintBlur.setColor(mPaintColor);
                    mCanvas.drawPath(pathF, paintBlur);
                }

                // Highlight three times in five: the skewed disc is shrunk to 20% (radius about
                // 0.1r) and filled white with a white glow. paintBlur stays white until the next
                // call resets it.
                if (rnd.nextInt(5)%2==0){
                    matrix.reset();
                    matrix.postScale(0.2f, 0.2f, pX, pY);
                    pathF.transform(matrix);
                    p.setColor(Color.WHITE);
                    mCanvas.drawPath(pathF, p);
                    paintBlur.setColor(Color.WHITE);
                    mCanvas.drawPath(pathF, paintBlur);
                }
                }
                break;

            // Cactus: a body polygon that tapers from ±r/15 at pY + r/2 to ±r/30 at pY - 0.8r
            // above a foot plate ±r/5 wide, plus three chevron needle strokes. The whole shape is
            // scaled ×3 about the center and only outlined with paintBorder, so the body reaches
            // pY - 2.4r.
            case 14://Cactus
                p.setStyle(Paint.Style.FILL);
                path.moveTo(pX - radius / 20, pY);
                path.lineTo(pX - radius / 15 , pY + radius / 2);
                path.lineTo(pX - radius / 5 , pY + radius / 2);
                path.lineTo(pX - radius / 5 , pY + radius / 2 + radius / 20);
                path.lineTo(pX + radius / 5 , pY + radius / 2 + radius / 20);
                path.lineTo(pX + radius/5 , pY +  radius/2);
                path.lineTo(pX + radius/15 , pY +radius/2);
                path.lineTo(pX + radius/30, pY - radius/1.25f);
                path.lineTo(pX - radius/30 , pY - radius/1.25f);
                path.close();

                //Linear needle
                path.moveTo(pX - radius / 4 , pY - radius / 2);
                path.lineTo(pX  , pY - radius / 4);
                path.lineTo(pX + radius/4 , pY - radius / 2);
                path.moveTo(pX - radius / 3 , pY - radius / 6);
                path.lineTo(pX  , pY );
                path.lineTo(pX + radius/3 , pY - radius / 6);
                path.moveTo(pX - radius / 2 , pY + radius / 6);
                path.lineTo(pX  , pY + radius / 4);
                path.lineTo(pX + radius/2 , pY + radius / 6);

                matrix.reset();
                matrix.postScale(3,3,pX,pY);
                path.transform(matrix);
                mCanvas.drawPath(path,paintBorder);

                //Small flowers on the cactus
                path.reset();
                // Builds one small flower from the sun-flower petal outline plus a disc, then
                // shrinks it to 25% about (pX, pY - 3.1r). Its center lands at pY - 3.1r + 0.25 ×
                // 3.1r = pY - 2.325r, near the top of the body.
                path.moveTo( pX - radius/10, pY - radius/2);
                path.rLineTo( - radius/8, - radius/2);
                path.cubicTo(pX - radius/12, pY - radius*1.25f, pX + radius/12, pY - radius*1.25f, pX + radius/8 + radius/10, pY - radius );
                path.lineTo( pX + radius/10, pY - radius/2);
                pathF.addPath(path,0,0);
                rot = 360/8;
                for (int i=1; i<8; i++){
                    matrix.reset();
                    matrix.postRotate(rot, pX, pY);
                    path.transform(matrix);
                    pathF.addPath(path, 0, 0);
                }
                pathF.addCircle(pX, pY, radius/2+radius/15, Path.Direction.CCW);
                matrix.reset();
                matrix.postScale(0.25f, 0.25f, pX, pY - radius * 3.1f);
                pathF.transform(matrix);
                // p is FILL and still holds the caller's color, so the small flowers take the base
                // color.
                mCanvas.drawPath(pathF,p);

                // Moves the same small flower down the body, drawing it at each stop. The first
                // step is 1.6r and the next two are 0.75r, because each translate applies to the
                // already moved path. The centers land at pY - 0.725r, pY + 0.025r and pY +
                // 0.775r.
                for (int i=1; i<4; i++){
                    matrix.reset();
                    if (i==1){
                        matrix.postTranslate(0, radius * 1.6f);
                    }else {
                        matrix.postTranslate(0, radius * 0.75f);
                    }
                    pathF.transform(matrix);
                    mCanvas.drawPath(pathF,p);
                }
                // Each later move is relative to the previous position and places flowers in
                // pairs: (pX - 1.5r, pY + 0.525r) then (pX + 1.5r, same); (pX + r, pY - 0.475r)
                // then (pX - r, same); (pX - 0.8r, pY - 1.525r) then (pX + 0.85r, same). Changing
                // any one translate shifts every flower after it.
                matrix.reset();
                matrix.postTranslate(- radius/2*3, - radius/4);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF,p);

                matrix.reset();
                matrix.postTranslate(radius * 3, 0);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF,p);

                matrix.reset();
                matrix.postTranslate(- radius/2, - radius );
                pathF.transform(matrix);
                mCanvas.drawPath(pathF,p);

                matrix.reset();
                matrix.postTranslate(- radius*2, 0);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF,p);

                matrix.reset();
                matrix.postTranslate(radius/5, - radius * 1.05f);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF,p);

                matrix.reset();
                matrix.postTranslate(radius * 1.65f, 0);
                pathF.transform(matrix);
                mCanvas.drawPath(pathF,p);

                break;

            // Eight pale petals at 45° steps, with fixed-color discs and no stem or skew. The
            // inner disc is stroked with paintBlur in the glow color set at the start of the call.
            case 15://Sun Flower
                path.moveTo( pX - radius/10, pY - radius/2);
                path.rLineTo( - radius/8, - radius/2);
                path.cubicTo(pX - radius/12, pY - radius*1.25f, pX + radius/12, pY - radius*1.25f, pX + radius/8 + radius/10, pY - radius );
                path.lineTo( pX + radius/10, pY - radius/2);
                pathF.addPath(path,0,0);
                rot = 360/8;
                for (int i=1; i<8; i++){
                    matrix.reset();
                    matrix.postRotate(rot, pX, pY);
                    path.transform(matrix);
                    pathF.addPath(path, 0, 0);
                }
                p.setStyle(Paint.Style.FILL);
                p.setColor(Color.parseColor("#FFFFFACF"));
                mCanvas.drawPath(pathF, p);
                mCanvas.drawPath(pathF, paintBorder);

                p.setColor(Color.parseColor("#FF7C3301"));
                mCanvas.drawCircle(pX,pY, radius/2+radius/15, p);
                p.setColor(Color.parseColor("#FFDA7802"));
                mCanvas.drawCircle(pX,pY, radius/2, p);
                mCanvas.drawCircle(pX,pY, radius/2, paintBlur);

                // Three times in five a white dot of radius r/8 with a white glow marks the
                // center.
                if (rnd.nextInt(5)%2==0){
                    p.setColor(Color.WHITE);
                    mCanvas.drawCircle(pX,pY, radius/8, p);
                    paintBlur.setColor(Color.WHITE);
                    mCanvas.drawCircle(pX,pY, radius/8, paintBlur);
                }
                break;

            // Six pale petals at 60° steps from a base at pX + r/2, pY ∓ 0.1r. Relative quads
            // bulge 0.7r and end at the tip (pX + 1.2r, pY). The center is drawn as in case 15.
            case 16://Sun Sunflower
                path.moveTo( pX + radius/2 , pY - radius*0.1f);
                path.rQuadTo( radius * 0.9f, -radius*0.7f,radius * 0.7f, radius*0.1f);

                path.moveTo( pX + radius/2 , pY - radius*0.1f);
                path.lineTo( pX + radius/2 , pY + radius*0.1f);
                path.rQuadTo( radius * 0.9f, radius*0.7f,radius * 0.7f, -radius*0.1f);

                pathF.addPath(path,0,0);
                rot = 360/6;
                for (int i=1; i<6; i++){
                    matrix.reset();
                    matrix.postRotate(rot, pX, pY);
                    path.transform(matrix);
                    pathF.addPath(path, 0, 0);
                }
                p.setStyle(Paint.Style.FILL);
                p.setColor(Color.parseColor("#FFFFFACF"));
                mCanvas.drawPath(pathF, p);
                mCanvas.drawPath(pathF, paintBorder);

                p.setColor(Color.parseColor("#FF7C3301"));
                mCanvas.drawCircle(pX,pY, radius/2+radius/15, p);
                p.setColor(Color.parseColor("#FFDA7802"));
                mCanvas.drawCircle(pX,pY, radius/2, p);
                mCanvas.drawCircle(pX,pY, radius/2, paintBlur);

                if (rnd.nextInt(5)%2==0){
                    p.setColor(Color.WHITE);
                    mCanvas.drawCircle(pX,pY, radius/8, p);
                    paintBlur.setColor(Color.WHITE);
                    mCanvas.drawCircle(pX,pY, radius/8, paintBlur);
                }
                break;
        }

    }

    /**
     * Formats the low 24 bits as six hex digits, which drops alpha, so the result is always
     * opaque. Each two-digit channel is parsed, shifted by luminosity × 255, truncated to int,
     * clamped to 0 to 255 and written back as hex. Example: 0xFF3366CC with 0.4 gives 0x33+102=153
     * (99), 0x66+102=204 (CC) and 0xCC+102=306 clamped to 255 (FF), so the result is #99CCFF. With
     * -0.4, 0x33 becomes 0.
     */
    private int colorLuminance(int intColor, float luminosity) {
        String newColor = "#";
        final int lowLimit = 0, highLimit = 255;
        String mPaintColor_string = String.format("%06X", (0xFFFFFF & intColor));
        System.out.println("mPaintColor_string: "+mPaintColor_string);
        for (int i=0; i<3; i++){
            int hexValue = Integer.parseInt(mPaintColor_string.substring(i*2, (i+1)*2),16);
            String hexValueString = Integer.toHexString(Math.round(Math.min(Math.max(lowLimit, (int) (hexValue+(highLimit * luminosity))), highLimit)));
            // Prefixing "00" and keeping the last two characters pads single digits: "9" becomes
            // "009".substring(1), which is "09".
            newColor += ("00"+hexValueString).substring(hexValueString.length());
        }
        System.out.println("mPaintColor_newColor: "+newColor);
        return Color.parseColor(newColor);
    }

    private int colorLuminance_backup(int intColor, float luminosity) {
        String newColor = "#";
        final int lowLimit = 0, highLimit = 255;
        String mPaintColor_string = String.format("#%06X", (0xFFFFFF & intColor));
        for (int i=0; i<3; i++){
            int hexValue = Integer.parseInt(mPaintColor_string.substring(i*2, (i+1)*2),16);
            String hexValueString = Integer.toHexString(Math.round(Math.min(Math.max(lowLimit, (int) (hexValue+(highLimit * luminosity))), highLimit)));
            newColor += ("00"+hexValueString).substring(hexValueString.length());
        }
        System.out.println("mPaintColor_newColor: "+newColor);
        return Color.parseColor(newColor);
    }
}
