/*
 * Defines key and focus callbacks for recycler items, each tied to the item's position. Arrow keys
 * get click and long-click callbacks, and several keys also get separate press and release
 * callbacks. A per-direction query lets an implementer say whether a direction is blocked at a
 * position.
 */
package uz.i_tv.player.domain.core.rv

import android.view.View

/**
 * Every callback defaults to a no-op and every block check to false. An implementer overrides only the
 * keys it handles, and no direction is blocked by default.
 */
interface RvItemKeyEventListener {

    /**
     * Click and long-click pairs exist only for the four arrow directions. OK, exit and home have
     * only the ActionDown/ActionUp callbacks below.
     */
    open fun onItemDownKeyClickListener(position: Int) {}

    open fun onItemDownLongClickListener(position: Int) {}

    open fun onItemRightKeyClickListener(position: Int) {}

    open fun onItemRightLongClickListener(position: Int) {}

    open fun onItemLeftKeyClickListener(position: Int) {}

    open fun onItemLeftLongClickListener(position: Int) {}

    open fun onItemUpKeyClickListener(position: Int) {}

    open fun onItemUpLongClickListener(position: Int) {}

    /**
     * Each ActionDown/ActionUp pair reports the press phase and the release phase of one key as
     * separate calls.
     */
    open fun onItemDpadExitActionDown(position: Int) {}

    open fun onItemDpadExitActionUp(position: Int) {}

    open fun onItemDpadDownActionDown(position: Int) {}

    open fun onItemDpadDownActionUp(position: Int) {}

    /**
     * Spelled with a capital O in "DOwn", so an override must use this exact name or it will not
     * override anything.
     */
    open fun onItemDpadHomeActionDOwn(position: Int) {}

    open fun onItemDpadHomeActionUp(position: Int) {}

    open fun onItemDpadUpActionDown(position: Int) {}

    open fun onItemDpadUpActionUp(position: Int) {}

    open fun onItemDpadLeftActionDown(position: Int) {}

    open fun onItemDpadLeftActionUp(position: Int) {}

    open fun onItemDpadRightActionDown(position: Int) {}

    open fun onItemDpadRightActionUp(position: Int) {}

    open fun onItemDpadOkActionDown(position: Int) {}

    open fun onItemDpadOkActionUp(position: Int) {}

    /**
     * Receives the raw keyCode together with the position, the only callback here that does.
     */
    open fun onOtherKeyDown(position: Int, keyCode: Int) {}

    /**
     * The only callback that also receives the item's view.
     */
    open fun onItemFocused(view: View, position: Int) {}

    /**
     * Each block check is asked per position, so a direction can be blocked at some positions and
     * not at others.
     */
    open fun isDpadDownKeyBlocked(position: Int): Boolean = false

    open fun isDpadUpKeyBlocked(position: Int): Boolean = false

    open fun isDpadLeftKeyBlocked(position: Int): Boolean = false

    open fun isDpadRightKeyBlocked(position: Int): Boolean = false
}
