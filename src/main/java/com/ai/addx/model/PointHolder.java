/*
 * Wraps one optional two-dimensional point; point stays null until setPoint is called, while a new
 * CoordinatePoint starts at x 0.0, y 0.0.
 */
package com.ai.addx.model;

public class PointHolder {
    private CoordinatePoint point;

    /**
     * Mutable doubles with no range checks.
     */
    public static class CoordinatePoint {
        private double x;
        private double y;

        public double getX() {
            return this.x;
        }

        public double getY() {
            return this.y;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

    public CoordinatePoint getPoint() {
        return this.point;
    }

    public void setPoint(CoordinatePoint coordinatePoint) {
        this.point = coordinatePoint;
    }
}
