/*
 * Stand-in for the maskara input mask library (com.github.santalu:maskara), which no registry here
 * serves. Only the members that the app calls, written from its callers: the typed characters are
 * put into the mask's slots, with the mask's own characters between them, up to the last one typed
 * (NORMAL) or with the empty slots shown too (PERSISTENT).
 */
package com.santalu.maskara;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/** Keeps an edit text in the form of its mask and reports the masked text. */
public class MaskChangedListener implements TextWatcher {
    private final Mask mask;
    private boolean selfChange = false;
    private String masked = "";
    private String unMasked = "";

    public MaskChangedListener(Mask mask) {
        this.mask = mask;
    }

    /** The text in the mask's form, e.g. "01.02.2000". */
    public String getMasked() {
        return masked;
    }

    /** The typed characters alone, e.g. "01022000". */
    public String getUnMasked() {
        return unMasked;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange || s == null) return;
        String pattern = mask.getValue();
        char slot = mask.getCharacter();
        // The typed characters are those that are neither an empty slot nor the mask's literal at
        // their place.
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean literal = i < pattern.length() && pattern.charAt(i) != slot && pattern.charAt(i) == c;
            if (!literal && c != slot) typed.append(c);
        }
        boolean persistent = mask.getStyle() == MaskStyle.PERSISTENT;
        StringBuilder out = new StringBuilder();
        int next = 0;
        int end = 0;
        for (int i = 0; i < pattern.length() && (persistent || next < typed.length()); i++) {
            char p = pattern.charAt(i);
            if (p != slot) {
                out.append(p);
            } else if (next < typed.length()) {
                out.append(typed.charAt(next++));
                end = i + 1;
            } else {
                out.append(slot);
            }
        }
        unMasked = typed.substring(0, next);
        masked = out.toString();
        if (!masked.contentEquals(s)) {
            selfChange = true;
            s.replace(0, s.length(), masked);
            selfChange = false;
        }
        if (persistent) Selection.setSelection(s, end);
    }
}
