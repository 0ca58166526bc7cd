/*
 * Defines four constants in declaration order; getEntries returns the Kotlin EnumEntries list
 * built once from values() when the class loads.
 */
package uz.i_tv.player.domain.media3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoZoom {
    BEST_FIT,
    STRETCH,
    CROP,
    HUNDRED_PERCENT;

    public static EnumEntries<VideoZoom> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<VideoZoom> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
