/*
 * Stand-in for the maskara input mask library (com.github.santalu:maskara), which no registry here
 * serves. Only the members that the app calls, written from its callers. No mask is applied: the
 * field holds the text as typed, and both forms read it back.
 */
package com.santalu.maskara.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit text that reports its text with and without the mask. */
public class MaskEditText extends AppCompatEditText {

    public MaskEditText(Context context) {
        super(context);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text as shown. */
    public String getMasked() {
        return getText() == null ? "" : getText().toString();
    }

    /** The text without the mask's own characters. */
    public String getUnMasked() {
        return getMasked();
    }
}
