/*
 * Shows the More screen with a version label and three tappable entries. One entry opens
 * WebClientActivity, one runs UpdateUitl.update with true, and one opens FeedBackActivity. Views
 * and click handlers are bound by ButterKnife.inject in onCreate, which must run after
 * setContentView so the views exist.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

    @InjectView(R.id.more_version_name)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.more_title);
        // The label is filled from AppContext.mVersion, so version must already be injected at
        // this point.
        version.setText(getString(com.baidu.navisdk.R.string.nsdk_string_dl_title_downloading, AppContext.mVersion));
    }

    @OnClick(R.id.more_service_role)
    public void service() {
        startActivity(new Intent(this, WebClientActivity.class));
    }

    @OnClick(R.id.more_update)
    public void update() {
        UpdateUitl.update(this, true);
    }

    @OnClick(R.id.more_feedback)
    public void feedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

}
