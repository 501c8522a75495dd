package zj.health.patient.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.uitls.ParseUtil;

/**
 * A weekly article's body with the related articles listed under it (an empty list when there are
 * none, never null).
 */
public class ArticleWeekDetailModel extends ArticleDetailModel {
    public List<ListItemActicleModel> datas;

    public ArticleWeekDetailModel(JSONObject object) {
        super(object);
        datas = ParseUtil.parseList(new ArrayList<ListItemActicleModel>(), object.optJSONArray("list"), ListItemActicleModel.class);
    }
}
