/*
 * A BaseVM subclass that keeps two private indices, each starting at -1.
 */
package uz.i_tv.player.tv.player;

import uz.i_tv.player.domain.BaseVM;

public final class PlayerViewModel extends BaseVM {
    private int currentIndex = -1;
    private int pendingIndex = -1;
}
