/*
 * Turns parallel Android array resources into lists of list-item models, reading them through the
 * application context. Each loader returns a new list, which is empty when the context is null.
 * Each loader walks its arrays by index and uses the length of the text or title array as the
 * count. A NullPointerException inside a loop is swallowed, so the caller gets whatever items were
 * built before it.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

public final class ArrayResLoadUitls {

    private ArrayResLoadUitls() {
    }

    /**
     * Entry i combines types[i], texts[i] and the drawable at index i of the icon array, so the
     * three resources are expected to list their items in the same order.
     */
    public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(final Context context, final int typeRes, final int textRes, final int imageRes) {
        ArrayList<ListItemIcoCategoryModel> datas = new ArrayList<ListItemIcoCategoryModel>();
        if (context != null) {
            Context c = context.getApplicationContext();
            String[] texts = c.getResources().getStringArray(textRes);
            int[] types = c.getResources().getIntArray(typeRes);
            TypedArray icos = c.getResources().obtainTypedArray(imageRes);
            try {
                int lenght = texts.length;
                for (int i = 0; i < lenght; i++) {
                    ListItemIcoCategoryModel item = new ListItemIcoCategoryModel();
                    item.id = types[i];
                    item.text = texts[i];
                    item.ico = icos.getDrawable(i);
                    datas.add(item);
                }
            } catch (NullPointerException e) {
            }
            // The typed array is recycled after the loop even when the loop stopped early.
            icos.recycle();
        }
        return datas;
    }

    /**
     * One text item is made per string, in array order.
     */
    public static ArrayList<ListItemTextCategoryModel> loadCategroyRes(final Context context, final int textRes) {
        ArrayList<ListItemTextCategoryModel> datas = new ArrayList<ListItemTextCategoryModel>();
        if (context != null) {
            Context c = context.getApplicationContext();
            String[] texts = c.getResources().getStringArray(textRes);
            try {
                int lenght = texts.length;
                for (int i = 0; i < lenght; i++) {
                    ListItemTextCategoryModel item = new ListItemTextCategoryModel(texts[i]);
                    datas.add(item);
                }
            } catch (NullPointerException e) {
            }
        }
        return datas;
    }

    public static ArrayList<DetailModel> loadDetail(final Context context, final int titleRes, final int contentRes) {
        ArrayList<DetailModel> datas = new ArrayList<DetailModel>();
        if (context != null) {
            Context application = context.getApplicationContext();
            String[] titles = application.getResources().getStringArray(titleRes);
            String[] contents = application.getResources().getStringArray(contentRes);
            try {
                int lenght = titles.length;
                // Each title yields two models: a title with default type fields, then a content
                // item with type and contentType set to 1. Titles A and B give A, A's content, B,
                // B's content.
                for (int i = 0; i < lenght; i++) {
                    DetailModel title = new DetailModel();
                    title.text = titles[i];
                    DetailModel content = new DetailModel();
                    content.type = 1;
                    content.contentType = 1;
                    content.text = contents[i];
                    datas.add(title);
                    datas.add(content);
                }
            } catch (NullPointerException e) {
            }
        }
        return datas;
    }
}
