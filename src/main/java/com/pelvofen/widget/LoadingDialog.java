/*
 * Non-cancelable dialog that inflates its loading layout when first created and, if a string
 * resource was set, puts that string in the text view.
 */
package com.pelvofen.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

/**
 * A modal dialog with a spinner and a text.
 */
public class LoadingDialog extends Dialog {

    private int resId;

    public LoadingDialog(Context context) {
        super(context, R.style.myDialog);
        setCancelable(false);
    }

    /**
     * Call this before the dialog is first shown, because onCreate reads the value only then.
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_dialog);
        if (resId != 0) {
            ((TextView) findViewById(R.id.loading_dialog_text)).setText(resId);
        }
    }
}
