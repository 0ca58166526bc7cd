/*
 * Lists five profile kinds, including a catch-all Unknown, and exposes them through an entries
 * list built once from values().
 */
package uz.i_tv.player.data.model.multi_profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileType {
    Normal,
    Kids,
    AddNormal,
    AddKids,
    Unknown;

    /**
     * Built once when the class loads, in declaration order from Normal to Unknown.
     */
    private static final EnumEntries<ProfileType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProfileType> getEntries() {
        return $ENTRIES;
    }
}
