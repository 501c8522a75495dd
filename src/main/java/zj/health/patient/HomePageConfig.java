/*
 * Caches a list of home page pictures in private SharedPreferences and reads them back into a
 * SparseArray of pager items. store writes the count and, for each index, the id, image url, title
 * and article url under keys formed by appending the index, such as top_id0. init reads the count
 * and rebuilds an item for each index whose id was stored. COUNT is shared static state that both
 * methods overwrite.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter;

public class HomePageConfig {

    /**
     * Starts at 1 and serves as the default count when the preferences hold none.
     */
    public static int COUNT = 1;
    private static final String PICTRUE_CONFIG = "pictrue_config";
    public static final String TOP_COUNT = "top_count";
    public static final String TOP_ID = "top_id";
    public static final String TOP_IMG_URL = "top_img_url";
    public static final String TOP_TITLE = "top_title";
    public static final String TOP_ARTICLE_URL = "top_article_url";

    public static boolean hasLoadPic = false;

    public static void store(Context context, JSONArray blocks) {

        if (blocks == null || context == null) {
            return;
        }
        // The count includes entries that are not JSON objects; those are skipped below, so their
        // keys keep whatever an earlier store wrote.
        COUNT = blocks.length();
        JSONObject pictrue;
        SharedPreferences config = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = config.edit();
        String numberString;
        editor.putInt(TOP_COUNT, COUNT);
        for (int i = 0; i < COUNT; i++) {
            pictrue = blocks.optJSONObject(i);
            if (pictrue == null) {
                continue;
            }
            numberString = Integer.toString(i);
            editor.putString(TOP_ID + numberString, pictrue.optString("id"));
            editor.putString(TOP_IMG_URL + numberString, pictrue.optString("imgurl"));
            editor.putString(TOP_TITLE + numberString, pictrue.optString("title"));
            editor.putString(TOP_ARTICLE_URL + numberString, pictrue.optString("article_url"));
        }
        // commit writes synchronously, so an init called afterward sees the new values.
        editor.commit();
    }

    public static void init(Context context, SparseArray<HomePagerAdapter.HomePagerItem> images) {

        if (context == null || images == null) {
            return;
        }
        SharedPreferences config = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);
        COUNT = config.getInt(TOP_COUNT, COUNT);
        for (int i = 0; i < COUNT; i++) {
            init(context, images, i, config);
        }
    }

    private static void init(Context context, SparseArray<HomePagerAdapter.HomePagerItem> images,
                             int i, final SharedPreferences config) {

        HomePagerAdapter.HomePagerItem image = new HomePagerAdapter.HomePagerItem();
        String numberString = Integer.toString(i);
        String id = config.getString(TOP_ID + numberString, null);
        // Indexes with no stored id get no entry, leaving a gap in the SparseArray rather than an
        // empty item.
        if (id != null) {
            image.id = id;
            image.url = config.getString(TOP_IMG_URL + numberString, null);
            image.text = config.getString(TOP_TITLE + numberString, null);
            image.article = config.getString(TOP_ARTICLE_URL + numberString, null);
            images.put(i, image);
        }
    }
}
