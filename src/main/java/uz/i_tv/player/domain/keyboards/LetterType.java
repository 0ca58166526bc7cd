/*
 * Defines five constants in declaration order; getEntries returns the Kotlin EnumEntries list
 * built once from values() when the class loads.
 */
package uz.i_tv.player.domain.keyboards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LetterType {
    LETTER_ENGLISH_LOWERCASE,
    LETTER_ENGLISH_UPPERCASE,
    LETTER_RUSSIAN_LOWERCASE,
    LETTER_RUSSIAN_UPPERCASE,
    SYMBOL;

    public static EnumEntries<LetterType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<LetterType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
