/*
 * Shows a static disclaimer page using the layout_more_disclaimer layout, with the header titled
 * from the more_s string.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreDisclaimerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_disclaimer);
        new HeaderView(this).setTitle(R.string.more_s);
    }
}
