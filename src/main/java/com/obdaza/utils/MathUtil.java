package com.obdaza.utils;

public class MathUtil {

	/**
	 * 以 (originX, originY) 为顶点，到 (startX, startY) 与 (endX, endY) 两条边的夹角，单位度(0~180)
	 */
	public static double getAngle(float originX, float originY, float startX, float startY,
			float endX, float endY) {
		double ax = startX - originX;
		double ay = startY - originY;
		double bx = endX - originX;
		double by = endY - originY;
		double cross = ax * by - ay * bx;
		double dot = ax * bx + ay * by;
		// atan2(cross, dot) gives a signed angle from −180 to 180; abs removes the turn direction.
		// Edges (1,0) and (0,1) give 90. A zero-length edge gives 0.
		return Math.toDegrees(Math.abs(Math.atan2(cross, dot)));
	}
}
