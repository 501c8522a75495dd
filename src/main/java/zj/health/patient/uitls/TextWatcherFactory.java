/*
 * Enables or disables a group of submit views depending on whether every registered EditText holds
 * text. addEdit attaches this watcher to the field, and each text change then runs valid, which
 * gives all submit views the same state. Because valid throws when no submit view or no field is
 * registered, submit views must be added before any watched field's text changes.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

public class TextWatcherFactory implements TextWatcher {

    private ArrayList<EditText> edits = new ArrayList<EditText>();
    private ArrayList<View> submitArr = new ArrayList<View>();

    public TextWatcherFactory addEdit(EditText e) {
        if (e == null) {
            throw new NullPointerException("EditText is null");
        }
        edits.add(e);
        e.addTextChangedListener(this);
        return this;
    }

    public TextWatcherFactory addSubmit(View b) {
        submitArr.add(b);
        return this;
    }

    public void valid() {

        if (submitArr.size() < 1) {
            throw new NullPointerException("submit buttons is empty");
        }

        if (edits.isEmpty()) {
            throw new NullPointerException("edits is empty");
        }

        boolean enabled = true;

        int count = edits.size();
        for (int i = 0; i < count; i++) {
            EditText e = edits.get(i);
            // Text counts as present when it is not empty, so a field holding only spaces still
            // enables submit.
            if (Utils.getText(e) == null) {
                enabled = false;
                break;
            }
        }

        count = submitArr.size();
        for (int i = 0; i < count; i++) {
            submitArr.get(i).setEnabled(enabled);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        valid();
    }
}
