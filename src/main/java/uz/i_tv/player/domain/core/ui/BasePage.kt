/*
 * Adds D-pad key handling to BaseFragment for paged screens. onKey takes only left, right and
 * voice-assist keys, and a key down arms a one-second window through a main-thread Handler. A key
 * up within that window calls the onKeyListener hook. The remaining open members are no-op hooks,
 * and the left-click listener is stored from outside and fired by subclasses.
 */
package uz.i_tv.player.domain.core.ui

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.annotation.LayoutRes

abstract class BasePage : BaseFragment, View.OnKeyListener {

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    constructor() : super()

    open var hasFocusableView: Boolean = false

    private var isClicked = false

    private var onItemLeftClickedListener: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    private val clickTimeOut = Runnable { isClicked = false }

    protected fun invokeLeftClickListener() {
        onItemLeftClickedListener?.invoke()
    }

    // Consumes left/right/voice-assist keys; onKeyListener fires on release only if the press came within the last second
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false lets every other key reach the view's normal handling.
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT && keyCode != KeyEvent.KEYCODE_VOICE_ASSIST) {
            return false
        }
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            isClicked = true
            handler.removeCallbacks(clickTimeOut)
            // Removing first restarts the timer, so auto-repeated downs from a held key keep the
            // window open.
            handler.postDelayed(clickTimeOut, 1000L)
        } else if (event != null && KeyEvent.ACTION_UP == event.action && isClicked) {
            isClicked = false
            onKeyListener(view, keyCode)
        }
        // Any event for the three keys is consumed, even one that triggers nothing.
        return true
    }

    fun setOnItemLeftClickedListener(l: () -> Unit) {
        onItemLeftClickedListener = l
    }

    open fun onBackPressed(): Boolean = false

    open fun onKeyListener(view: View?, keyCode: Int) {}

    open fun onShown() {}

    open fun requestInitialFocus() {}
}
