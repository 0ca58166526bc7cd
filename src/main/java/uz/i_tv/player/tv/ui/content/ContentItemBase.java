/*
 * An empty abstract BaseItem; any abstract BaseItem methods are left to concrete subclasses.
 */
package uz.i_tv.player.tv.ui.content;

import uz.i_tv.player.data.BaseItem;

public abstract class ContentItemBase implements BaseItem {
}
