package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the regions of an image map from an xml resource (res/xml). The format:
 *
 * <pre>
 * &lt;areas&gt;
 *     &lt;area id="1" name="头部" coords="x1,y1,x2,y2,x3,y3,..."/&gt;
 *     ...
 * &lt;/areas&gt;
 * </pre>
 *
 * Each area is one polygon: id is a whole number (the id the tap reports, e.g. a body part id),
 * name its label, coords the polygon's corners as x,y pairs in the pixel space of the image the
 * map belongs to (the body maps: a 319 x 580 image, origin at the top left). Areas are kept in
 * document order, so where two overlap the earlier one should be the one meant. The root tag's
 * name is not read.
 */
public final class ParseMap {

    private ParseMap() {
    }

    /**
     * Returns the areas of the map in document order. An area without id or coords is skipped. A
     * broken resource gives the areas read before the fault.
     */
    public static ArrayList<PolyArea> parsePoly(Context context, int xmlRes) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser xrp = context.getResources().getXml(xmlRes);
        try {
            for (int event = xrp.next(); event != XmlResourceParser.END_DOCUMENT; event = xrp.next()) {
                if (event == XmlResourceParser.START_TAG && "area".equals(xrp.getName())) {
                    String id = xrp.getAttributeValue(null, "id");
                    String coords = xrp.getAttributeValue(null, "coords");
                    if (id == null || coords == null) {
                        continue;
                    }
                    String name = xrp.getAttributeValue(null, "name");
                    areas.add(new PolyArea(Long.parseLong(id.trim()), name, coords));
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            xrp.close();
        }
        return areas;
    }
}
