package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The body of an article: its HTML content, its big photo and where it comes from.
 */
public class ArticleDetailModel {
    public String content;
    public String big_photo;
    public String source;

    public ArticleDetailModel(JSONObject object) {
        content = object.optString("content");
        big_photo = object.optString("big_photo");
        source = object.optString("source");
    }
}
