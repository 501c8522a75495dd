// Stand-in for the Baidu Map SDK's MapView (the SDK is not on Maven Central). A plain View with no
// map tiles: it draws a street grid, the map's lines and markers, the my-location layer, the info
// window and a scale bar, projected with Web Mercator around the map status centre at its zoom.
// A drag pans the map, a long press drags a draggable marker, and a tap on the info window or on a
// marker goes to BaiduMap's listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends View {

    /** Pixels of the whole world at zoom 0. */
    static final double TILE = 256;
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private boolean zoomControlsShown = true;
    private Point scalePosition;
    private boolean loaded;
    private boolean paused;

    private float downX, downY, lastX, lastY;
    private boolean panning;
    private Marker dragging;
    private Marker pressed;
    private final Runnable startDrag = new Runnable() {
        @Override
        public void run() {
            if (pressed != null && !panning) {
                dragging = pressed;
            }
        }
    };

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The + and - buttons at the bottom right.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
        invalidate();
    }

    /**
     * Top-left corner of the scale bar, in pixels; by default it sits at the bottom left.
     */
    public void setScaleControlPosition(Point position) {
        scalePosition = position == null ? null : new Point(position);
        invalidate();
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    /**
     * While paused the view neither draws the map nor takes taps.
     */
    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        removeCallbacks(startDrag);
        map.clear();
        map.mapLoadedCallback = null;
        map.markerClickListener = null;
        paused = true;
    }

    // ---- projection ----

    /** x of a longitude on the zoom-0 world, 0..1. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** y of a latitude on the zoom-0 world, 0 (north) .. 1 (south). */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double scale() {
        return TILE * Math.pow(2, map.zoom);
    }

    /** Screen position of a point. */
    public PointF toScreen(LatLng point) {
        double s = scale();
        float x = (float) ((worldX(point.longitude) - worldX(map.center.longitude)) * s + getWidth() / 2.0);
        float y = (float) ((worldY(point.latitude) - worldY(map.center.latitude)) * s + getHeight() / 2.0);
        return new PointF(x, y);
    }

    /** The point at a screen position. */
    public LatLng fromScreen(float x, float y) {
        double s = scale();
        double wx = worldX(map.center.longitude) + (x - getWidth() / 2.0) / s;
        double wy = worldY(map.center.latitude) + (y - getHeight() / 2.0) / s;
        double longitude = wx * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(latitude, longitude);
    }

    private double metersPerPixel() {
        return EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(map.center.latitude)) / scale();
    }

    // ---- layout and drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.fitPendingBounds();
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (map.mapLoadedCallback != null) {
                        map.mapLoadedCallback.onMapLoaded();
                    }
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean satellite = map.mapType == BaiduMap.MAP_TYPE_SATELLITE;
        canvas.drawColor(satellite ? 0xFF3E4A3A : 0xFFF1EEE8);
        if (paused) {
            return;
        }
        drawGrid(canvas, satellite);
        for (Overlay overlay : sortedOverlays()) {
            if (overlay instanceof Polyline) {
                drawPolyline(canvas, (Polyline) overlay);
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay);
            }
        }
        drawMyLocation(canvas);
        drawInfoWindow(canvas);
        drawScale(canvas, satellite);
        if (map.trafficEnabled) {
            drawLabel(canvas, "实时路况", getWidth() - 8 * density, 20 * density, Paint.Align.RIGHT, 0xFF2E7D32);
        }
        if (zoomControlsShown) {
            drawZoomControls(canvas);
        }
    }

    private List<Overlay> sortedOverlays() {
        List<Overlay> list = new ArrayList<Overlay>(map.overlays);
        Collections.sort(list, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return a.zIndex < b.zIndex ? -1 : a.zIndex == b.zIndex ? 0 : 1;
            }
        });
        return list;
    }

    private void drawGrid(Canvas canvas, boolean satellite) {
        // Street lines every 0.002 degrees (about 200 m), fixed to the ground so they move when
        // the map pans.
        double step = 0.002;
        if (metersPerPixel() * 40 > 200) {
            step = Math.pow(10, Math.ceil(Math.log10(metersPerPixel() * 40 / 100000.0)));
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, 2 * density));
        paint.setColor(satellite ? 0x33FFFFFF : 0xFFFFFFFF);
        LatLng topLeft = fromScreen(0, 0);
        LatLng bottomRight = fromScreen(getWidth(), getHeight());
        int lines = 0;
        for (double lng = Math.floor(topLeft.longitude / step) * step; lng <= bottomRight.longitude && lines < 400; lng += step, lines++) {
            float x = toScreen(new LatLng(map.center.latitude, lng)).x;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (double lat = Math.floor(bottomRight.latitude / step) * step; lat <= topLeft.latitude && lines < 800; lat += step, lines++) {
            float y = toScreen(new LatLng(lat, map.center.longitude)).y;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    private void drawPolyline(Canvas canvas, Polyline line) {
        List<LatLng> points = line.getPoints();
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(line.width);
        paint.setColor(line.color);
        canvas.drawPath(path, paint);
    }

    private RectF markerBounds(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        float w = icon == null ? 20 * density : icon.getWidth();
        float h = icon == null ? 28 * density : icon.getHeight();
        // The icon's bottom centre sits on the point.
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        RectF r = markerBounds(marker);
        Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        if (icon != null) {
            canvas.drawBitmap(icon, r.left, r.top, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(r.centerX(), r.top + r.width() / 2, r.width() / 2, paint);
            Path tip = new Path();
            tip.moveTo(r.left + r.width() * 0.15f, r.top + r.width() * 0.75f);
            tip.lineTo(r.right - r.width() * 0.15f, r.top + r.width() * 0.75f);
            tip.lineTo(r.centerX(), r.bottom);
            tip.close();
            canvas.drawPath(tip, paint);
        }
    }

    private void drawMyLocation(Canvas canvas) {
        MyLocationData data = map.myLocationData;
        if (!map.myLocationEnabled || data == null) {
            return;
        }
        PointF p = toScreen(new LatLng(data.latitude, data.longitude));
        float radius = (float) (data.accuracy / metersPerPixel());
        if (radius > 4) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x333F8EFC);
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
        MyLocationConfiguration configuration = map.myLocationConfiguration;
        Bitmap icon = configuration == null || configuration.customMarker == null ? null
                : configuration.customMarker.getBitmap(getContext());
        canvas.save();
        if (configuration != null && configuration.enableDirection) {
            canvas.rotate(data.direction, p.x, p.y);
        }
        if (icon != null) {
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 9 * density, paint);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }
        canvas.restore();
    }

    private RectF infoWindowBounds(InfoWindow window, Bitmap bitmap) {
        PointF p = toScreen(window.position);
        float bottom = p.y + window.yOffset;
        return new RectF(p.x - bitmap.getWidth() / 2f, bottom - bitmap.getHeight(), p.x + bitmap.getWidth() / 2f, bottom);
    }

    private void drawInfoWindow(Canvas canvas) {
        InfoWindow window = map.infoWindow;
        Bitmap bitmap = window == null || window.bitmap == null ? null : window.bitmap.getBitmap(getContext());
        if (bitmap == null) {
            return;
        }
        RectF r = infoWindowBounds(window, bitmap);
        canvas.drawBitmap(bitmap, r.left, r.top, null);
    }

    private void drawScale(Canvas canvas, boolean satellite) {
        double perPixel = metersPerPixel();
        double target = perPixel * 90 * density;
        double unit = Math.pow(10, Math.floor(Math.log10(target)));
        double meters = target / unit >= 5 ? 5 * unit : target / unit >= 2 ? 2 * unit : unit;
        float length = (float) (meters / perPixel);
        float x = scalePosition != null ? scalePosition.x : 10 * density;
        float y = scalePosition != null ? scalePosition.y + 16 * density : getHeight() - 14 * density;
        int color = satellite ? Color.WHITE : 0xFF333333;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(color);
        canvas.drawLine(x, y, x + length, y, paint);
        canvas.drawLine(x, y - 5 * density, x, y, paint);
        canvas.drawLine(x + length, y - 5 * density, x + length, y, paint);
        String text = meters >= 1000 ? (long) (meters / 1000) + "公里" : (long) meters + "米";
        drawLabel(canvas, text, x, y - 6 * density, Paint.Align.LEFT, color);
    }

    private void drawLabel(Canvas canvas, String text, float x, float y, Paint.Align align, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(12 * density);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private RectF zoomButton(boolean in) {
        float size = 36 * density;
        float right = getWidth() - 10 * density;
        float bottom = getHeight() - 10 * density - (in ? size : 0);
        return new RectF(right - size, bottom - size, right, bottom);
    }

    private void drawZoomControls(Canvas canvas) {
        for (int i = 0; i < 2; i++) {
            RectF r = zoomButton(i == 0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xEEFFFFFF);
            canvas.drawRect(r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(0xFF999999);
            canvas.drawRect(r, paint);
            drawLabel(canvas, i == 0 ? "+" : "-", r.centerX(), r.centerY() + 6 * density, Paint.Align.CENTER, 0xFF333333);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paused || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                panning = false;
                dragging = null;
                pressed = markerAt(x, y);
                if (pressed != null && pressed.isDraggable()) {
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    dragging.setPosition(fromScreen(x, y));
                } else if (panning || Math.hypot(x - downX, y - downY) > touchSlop) {
                    panning = true;
                    removeCallbacks(startDrag);
                    map.center = fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY));
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(startDrag);
                if (!panning && dragging == null) {
                    tap(x, y);
                }
                dragging = null;
                pressed = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startDrag);
                dragging = null;
                pressed = null;
                return true;
            default:
                return true;
        }
    }

    /**
     * A tap at a screen position: the zoom buttons, then the info window, then the top-most
     * marker under it.
     */
    boolean tap(float x, float y) {
        if (zoomControlsShown) {
            for (int i = 0; i < 2; i++) {
                if (zoomButton(i == 0).contains(x, y)) {
                    map.setMapStatus(MapStatusUpdateFactory.zoomTo(map.zoom + (i == 0 ? 1 : -1)));
                    return true;
                }
            }
        }
        InfoWindow window = map.infoWindow;
        Bitmap bitmap = window == null || window.bitmap == null ? null : window.bitmap.getBitmap(getContext());
        if (bitmap != null && infoWindowBounds(window, bitmap).contains(x, y)) {
            return map.clickInfoWindow();
        }
        Marker marker = markerAt(x, y);
        if (marker != null) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
            return map.clickMarker(marker);
        }
        return false;
    }

    private Marker markerAt(float x, float y) {
        List<Overlay> overlays = sortedOverlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && markerBounds((Marker) overlay).contains(x, y)) {
                return (Marker) overlay;
            }
        }
        return null;
    }
}
