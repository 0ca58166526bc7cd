/*
 * Three video kinds; ordinal() follows declaration order: CLIP 0, EPISODE 1, MOVIE 2.
 */
package uz.i_tv.player.tv.home_screen_channels;

public enum VideoType {
    CLIP,
    EPISODE,
    MOVIE
}
