/*
 * Keeps the three standard view constructors, so the widget can be built in code or from XML, and
 * catches text context menu actions before the normal handling.
 */
package com.billy.android.swipe.childrennurse.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that refuses paste, used for password fields so a password must be typed: the
 * paste items of the text menu do nothing.
 */
public class CanNotPasteEditView extends AppCompatEditText {

    public CanNotPasteEditView(Context context) {
        super(context);
    }

    public CanNotPasteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanNotPasteEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning true marks the paste as handled, so the default paste never runs and the text
        // stays as it was; every other action, such as copy or cut, takes the normal path.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
