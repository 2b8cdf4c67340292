/*
 * Plain data holder for one coordinate string, read and written through its getter and setter.
 */
package bean;

import com.ai.addx.model.JsonBean;

public final class CoordinateBean implements JsonBean {

    private String coordinate;

    public final String getCoordinate() {
        return coordinate;
    }

    public final void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

}
