package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * A category with an icon. id tells what the category opens.
 */
public class ListItemIcoCategoryModel {
    public int id;
    public String text;
    public Drawable ico;
}
