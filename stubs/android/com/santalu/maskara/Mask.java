/*
 * Stand-in for the maskara input mask library (com.github.santalu:maskara), which no registry here
 * serves. Only the members that the app calls, written from its callers.
 */
package com.santalu.maskara;

/** A mask such as "__.__.____": each {@code character} is a slot for one typed character. */
public final class Mask {
    private final String value;
    private final char character;
    private final MaskStyle style;

    public Mask(String value, char character, MaskStyle style) {
        this.value = value;
        this.character = character;
        this.style = style;
    }

    public String getValue() {
        return value;
    }

    public char getCharacter() {
        return character;
    }

    public MaskStyle getStyle() {
        return style;
    }
}
