package zj.health.patient.model;

import android.text.Html;

/**
 * One row of a detail page: a title (type 0) or a content row (type 1). A content row's text is
 * HTML (contentType 0, from the server) or plain text (contentType 1, from the app's resources).
 */
public class DetailModel extends TypeModel {
    public String text;
    public int contentType;

    /**
     * The text read as HTML.
     */
    public CharSequence getContent() {
        return Html.fromHtml(text == null ? "" : text);
    }

    public CharSequence getText() {
        return text;
    }
}
