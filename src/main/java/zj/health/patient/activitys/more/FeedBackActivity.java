/*
 * Collects a feedback message and the sender's phone number or email, then submits them with
 * FeedBackTask. Views are injected in onCreate, and one shared text watcher enables the submit
 * button only while both inputs are non-empty. feedback() copies the input text into the two str_
 * fields and checks the contact value; it then either starts the task or shows a toast. Those two
 * strings are saved and restored with the instance state through Icepick's Bundles.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity extends BaseLoadingActivity<String> {
    /**
     * These hold copies of the inputs taken at submit time, and they are the values written to and
     * read from the saved state.
     */
    String str_feedback_content;
    String str_feedback_userinfo;
    @InjectView(R.id.feedback_submit)
    Button feedback_submit;
    @InjectView(R.id.feedback_userinfo)
    EditText feedback_userinfo;
    @InjectView(R.id.feedback_content)
    EditText feedback_content;

    /**
     * One watcher serves both inputs, so editing either one re-evaluates the button using both.
     */
    private TextWatcher feed = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {

            feedback_submit.setEnabled(submitEnabled());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.baidu.navisdk.R.layout.nsdk_layout_rg_main_layout);
        // Injection must come before init, which registers the watcher on the injected EditTexts.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.more_feedback);
        getContent();
        init(savedInstanceState);

    }
    private void getContent() {

    }
    private void init(Bundle savedInstanceState) {

        // On a fresh start there is no bundle, so nothing is restored.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        feedback_content.addTextChangedListener(feed);
        feedback_userinfo.addTextChangedListener(feed);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.feedback_submit)
    public void feedback(){
        str_feedback_content=feedback_content.getText().toString();
        str_feedback_userinfo=feedback_userinfo.getText().toString();
        // The contact must pass as either a phone number or an email. If it fails, nothing is sent
        // and a toast is shown.
        if(ValidUtils.isValidPhoneNumber(str_feedback_userinfo)||ValidUtils.isValidEmail(str_feedback_userinfo)){
            new FeedBackTask(this, this)
                    .setClass(str_feedback_content, str_feedback_userinfo)
                    .requestIndex();
        }else{
            Toaster.show(this, R.string.more_feedback_2);
        }

    }

    private boolean submitEnabled() {
        // TextUtils.isEmpty treats null and zero-length text as empty, so a single blank field
        // keeps submit disabled.
        return ! TextUtils.isEmpty(feedback_content.getText())
                && ! TextUtils.isEmpty(feedback_userinfo.getText());
    }

    @Override
    public void onLoadFinish(String t) {

    }
}
