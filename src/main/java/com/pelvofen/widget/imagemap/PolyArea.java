package com.pelvofen.widget.imagemap;

/**
 * One region of an image map: a polygon with an id and a name. The points are in the pixel space
 * the map's xml was written in (see ParseMap).
 */
public class PolyArea {
    public long id;
    public String name;

    private final float[] xs;
    private final float[] ys;

    /**
     * coords holds x1,y1,x2,y2,... An odd trailing number is dropped.
     */
    public PolyArea(long id, String name, String coords) {
        this.id = id;
        this.name = name;
        String[] parts = coords == null ? new String[0] : coords.split(",");
        int n = parts.length / 2;
        xs = new float[n];
        ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = Float.parseFloat(parts[2 * i].trim());
            ys[i] = Float.parseFloat(parts[2 * i + 1].trim());
        }
    }

    /**
     * Whether the point lies inside the polygon (even-odd rule: a ray from the point crosses the
     * outline an odd number of times). A polygon of fewer than three points holds nothing.
     */
    public boolean isInArea(float x, float y) {
        int n = xs.length;
        if (n < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
