// Stand-in for the Baidu Map SDK's MapView (the SDK is not on Maven Central), a renderer: a plain
// View with no map tiles that draws the map's lines and markers, the my-location dot and the info
// window, projected with Web Mercator around the map status centre at its zoom. A tap on the info
// window or on a marker goes to BaiduMap's listeners.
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

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the SDK's map view, which pans and zooms under drag and pinch gestures, this one treats
 * each touch only as a tap where the finger lifts, so its centre and zoom change only through
 * BaiduMap.setMapStatus, animateMapStatus or my-location data in a following mode.
 */
public class MapView extends View {

    /** Pixels of the whole world at zoom 0. */
    static final double TILE = 256;

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean loaded;
    private boolean paused;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * This stand-in draws no zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * This stand-in draws no scale bar.
     */
    public void setScaleControlPosition(Point position) {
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
        for (Overlay overlay : sortedOverlays()) {
            if (overlay instanceof Polyline) {
                drawPolyline(canvas, (Polyline) overlay);
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay);
            }
        }
        drawMyLocation(canvas);
        drawInfoWindow(canvas);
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

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (paused || !isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            tap(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * A tap at a screen position: the info window, then the top-most
     * marker under it.
     */
    boolean tap(float x, float y) {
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
