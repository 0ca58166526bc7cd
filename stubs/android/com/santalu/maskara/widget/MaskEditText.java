/*
 * Stand-in for the maskara input mask library (com.github.santalu:maskara), which no registry here
 * serves. Only the members that the app calls, written from its callers. The mask comes from the
 * layout's app:mask, app:maskCharacter (default "_") and app:maskStyle ("normal" or "persistent",
 * declared in res/values/mask.xml); without app:mask the field holds the text as typed.
 */
package com.santalu.maskara.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.santalu.maskara.Mask;
import com.santalu.maskara.MaskChangedListener;
import com.santalu.maskara.MaskStyle;

import java.util.Locale;

/** An edit text that keeps its text in the form of its mask and reports it with and without the mask. */
public class MaskEditText extends AppCompatEditText {
    private MaskChangedListener listener;

    public MaskEditText(Context context) {
        super(context);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMask(attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMask(attrs);
    }

    private void applyMask(AttributeSet attrs) {
        String value = null;
        char character = '_';
        MaskStyle style = MaskStyle.NORMAL;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String given = attrs.getAttributeValue(i);
            switch (attrs.getAttributeName(i)) {
                case "mask": value = given; break;
                case "maskCharacter": character = given.charAt(0); break;
                case "maskStyle": style = MaskStyle.valueOf(given.toUpperCase(Locale.ROOT)); break;
                default: break;
            }
        }
        if (value == null) return;
        listener = new MaskChangedListener(new Mask(value, character, style));
        addTextChangedListener(listener);
        if (style == MaskStyle.PERSISTENT) setText("");
    }

    /** The text as shown. */
    public String getMasked() {
        if (listener != null) return listener.getMasked();
        return getText() == null ? "" : getText().toString();
    }

    /** The typed characters without the mask's own ones. */
    public String getUnMasked() {
        return listener != null ? listener.getUnMasked() : getMasked();
    }
}
