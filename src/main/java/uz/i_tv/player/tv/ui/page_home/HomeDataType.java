/*
 * Three home data kinds; ordinals follow declaration order: CATALOGUE 0, HISTORY 1, MOVIE 2.
 */
package uz.i_tv.player.tv.ui.page_home;

public enum HomeDataType {
    CATALOGUE,
    HISTORY,
    MOVIE,
}
