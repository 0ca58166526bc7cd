package uz.i_tv.player.tv.player.movie

import android.view.View
import ui.screen.DpadListener

/**
 * Returns true for all four directions, whatever view has focus, even null.
 */
class DpadConsumer internal constructor() : DpadListener() {
    override fun onDpadUpReturns(focused: View?): Boolean = true
    override fun onDpadDownReturns(focused: View?): Boolean = true
    override fun onDpadRightReturns(focused: View?): Boolean = true
    override fun onDpadLeftReturns(focused: View?): Boolean = true
}
