/*
 * A TextView that puts a red "*" in front of any non-empty text, which marks a field as required.
 * enableEmptyMark starts as null, and null counts as enabled. The text passed to the super
 * constructor, including XML text, is therefore marked, because the field is still null when that
 * call happens.
 */
package com.fendalio.gkpttj.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 标记是否必填项
 */
@SuppressLint("AppCompatCustomView")
public class EmptyMarkTextView extends TextView {
    public EmptyMarkTextView(Context context) {
        super(context);
    }

    public EmptyMarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyMarkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Strips a leading "*" only when the current text is a SpannedString, then sets the text again
     * so setText adds or leaves out the mark. For example, "*Name" shown with the mark enabled,
     * set to true again, becomes "Name" and then "*Name" once more, not "**Name".
     */
    public void setEnableEmptyMark(boolean enabled) {
        enableEmptyMark = enabled;
        CharSequence text;
        if(this.getText()!=null && this.getText() instanceof SpannedString) {
            String plain = ((SpannedString) this.getText()).toString();
            text = (plain!=null && plain.startsWith("*"))?(plain.substring(1)):(plain);
        }else{
            text = this.getText();
        }
        this.setText(text);
    }

    public Boolean enableEmptyMark;

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (enableEmptyMark == null || enableEmptyMark == true) {
            // Null or empty text gets no star, so a blank field never shows a lone "*".
            if (text != null && text.length() > 0) {
                Spannable spannable = new SpannableString("*" + text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                // Only index 0, the "*", is coloured red, and EXCLUSIVE_EXCLUSIVE keeps the span
                // from growing onto text inserted at either edge.
                spannable.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = spannable;
            }
        }
        super.setText(text, type);
    }
}
