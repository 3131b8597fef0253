/*
 * Extends the platform length filter so that whenever it shortens input, a toast names the limit.
 */
package common.nurse.app.core.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.dalsatec.android.swipe.childrennurse.R;

import util.ToastUtils2;

/**
 * Keeps a text field to at most the given number of characters, and tells the user when input
 * was cut at the limit.
 */
public class LengthLimitFilter extends InputFilter.LengthFilter {
    public Context context;
    public int max;

    public LengthLimitFilter(int max, Context context) {
        super(max);
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // LengthFilter returns null when the edit fits, and otherwise the part of the source that
        // fits, which may be empty. With max 10 and 8 characters present, pasting 5 keeps 2 and
        // returns them.
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null) {
            // The toast shows on every cut, including keystrokes refused at a full field.
            ToastUtils2.show(context, context.getString(R.string.input_length_limit, max));
        }
        return result;
    }
}
