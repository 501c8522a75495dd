package zj.health.patient.model;

/**
 * A category shown by its text alone.
 */
public class ListItemTextCategoryModel {
    public String text;

    public ListItemTextCategoryModel(String text) {
        this.text = text;
    }
}
