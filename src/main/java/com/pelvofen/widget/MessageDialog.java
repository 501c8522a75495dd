/*
 * Dialog whose layout is inflated in the constructor, so the title and message can be set before
 * it is shown; its OK button only dismisses it.
 */
package com.pelvofen.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

/**
 * A dialog with a title, a message and a button that closes it.
 */
public class MessageDialog extends Dialog {

    private final TextView title;
    private final TextView message;

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.layout_message_dialog);
        title = (TextView) findViewById(R.id.message_dialog_title);
        message = (TextView) findViewById(R.id.message_dialog_msg);
        findViewById(R.id.message_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Does not call super, so the text goes into the layout's title view rather than the window
     * title.
     */
    @Override
    public void setTitle(int titleId) {
        title.setText(titleId);
    }

    /**
     * Returns this so that calls can be chained.
     */
    public MessageDialog setMsg(String msg) {
        message.setText(msg);
        return this;
    }
}
