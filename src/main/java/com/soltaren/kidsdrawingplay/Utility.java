package com.soltaren.kidsdrawingplay;

/**
 * Screen metrics that DrawingActivity measures at start and sizes its buttons from.
 */
public class Utility {
	public static int screenWidth, screenHeight;
	public static float pixelsPerOneDp = 1f;
}
