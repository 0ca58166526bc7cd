/*
 * Defines the keyboard callbacks: arrow-direction moves that carry the focused view, key presses
 * that carry text, and backspace, clear, done and search actions. Every method is an empty open
 * default, so a subclass overrides only the events it needs.
 */
package uz.i_tv.player.domain.keyboards

import android.view.View

open class KeyboardKeyEventListener {
    open fun onLeftClickListener(view: View) {}
    open fun onRightClickListener(view: View) {}
    open fun onUpClickListener(view: View) {}
    open fun onDownClickListener(view: View) {}
    open fun onItemKeyClickListener(string: String) {}
    open fun onItemKeyBackSpaceClickListener() {}
    open fun onItemKeyClearClickListener() {}
    open fun onItemKeyDoneClickListener() {}
    open fun onItemKeySearchClickListener() {}
}
