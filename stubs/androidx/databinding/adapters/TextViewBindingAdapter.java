/*
 * Stands in for the androidx data-binding adapters (androidx.databinding:databinding-adapters),
 * which are not served. Only the members the generated bindings call.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * android:text, one and two way.
 */
public class TextViewBindingAdapter {
    /**
     * Keyed-tag key of the watcher installed by setTextWatcher (0x7e: outside the app's and the
     * framework's resource ids).
     */
    private static final int TEXT_WATCHER_TAG = 0x7e0f0002;

    /**
     * Sets the text unless the view already shows the same characters (null counts as empty), so
     * a two-way binding's write-back does not echo.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        String newString = text == null ? "" : text.toString();
        String oldString = oldText == null ? "" : oldText.toString();
        if (newString.equals(oldString)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher an earlier call installed on the view.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher newWatcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            newWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher oldWatcher = (TextWatcher) view.getTag(TEXT_WATCHER_TAG);
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        view.setTag(TEXT_WATCHER_TAG, newWatcher);
        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
