package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * Loads the body of a medicine news article: the same call as any article's body.
 */
public class MedicineNewsDetailTask extends WeekArticleDetailTask2 {

    public MedicineNewsDetailTask(Activity activity, Object target) {
        super(activity, target);
    }
}
