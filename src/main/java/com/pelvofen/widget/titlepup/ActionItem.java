/*
 * Holds the text a TitlePopup row shows; the popup's listener receives the whole item.
 */
package com.pelvofen.widget.titlepup;

/**
 * One entry of a TitlePopup.
 */
public class ActionItem {

    private final CharSequence text;

    public ActionItem(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
