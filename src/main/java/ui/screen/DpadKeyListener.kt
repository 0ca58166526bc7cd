/*
 * Turns key events on a view into per-direction callbacks on a DpadListener, plus a click callback
 * when a key is released within 2000 ms of its latest press. onKey first records each ACTION_DOWN
 * as the pending key. It then fires the down or up callback, then the click callback. Finally it
 * returns the listener's return-value callback, which decides whether the event is consumed.
 */
package ui.screen

import android.os.Handler
import android.view.KeyEvent
import android.view.View

class DpadKeyListener : View.OnKeyListener {

    private var listener: DpadListener? = null

    /**
     * Holds the key code and action of the most recent press. Only one key is tracked, so pressing
     * LEFT, then RIGHT, then releasing LEFT gives no LEFT click.
     */
    private var pendingKey: Pair<Int, Int>? = null

    private fun clearPendingKey() {
        pendingKey = null
    }

    private fun setPendingKey(pair: Pair<Int, Int>) {
        pendingKey = pair
        // The handler uses the calling thread's Looper. Each press schedules a clear 2000 ms after
        // that press, which clears only that press's key.
        Handler().postDelayed(Runnable { if (pendingKey === pair) clearPendingKey() }, 2000)
    }

    fun setListener(l: DpadListener) {
        listener = l
    }

    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        event?.apply {
            if (action == KeyEvent.ACTION_DOWN) {
                // Auto-repeated ACTION_DOWN events of a held key each store a new pair, so the
                // 2000 ms window restarts from the last repeat.
                setPendingKey(keyCode to action)
            }
        }

        // For example, DOWN at 0 ms and UP at 1500 ms is a click, while UP at 2500 ms finds the
        // pending key already cleared and is not. The pending key is not cleared on release.
        val isClick =
            event != null && event.action == KeyEvent.ACTION_UP && pendingKey != null && pendingKey!!.first == keyCode

        when(keyCode ) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onDpadUpActionDown(v)
                } else if (event != null && event.action == KeyEvent.ACTION_UP) {
                    listener?.onDpadUpActionUp(v)
                }

                if (isClick) {
                    listener?.onDpadUpClickListener(v)
                }
                // Without a listener, the event is not consumed.
                return listener?.onDpadUpReturns(v) ?: false
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onDpadDownActionDown(v)
                } else if (event != null && event.action == KeyEvent.ACTION_UP) {
                    listener?.onDpadDownActionUp(v)
                }
                if (isClick) {
                    listener?.onDpadDownClickListener(v)
                }
                return listener?.onDpadDownReturns(v) ?: false
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onDpadLeftActionDown(v)
                } else if (event != null && event.action == KeyEvent.ACTION_UP) {
                    listener?.onDpadLeftActionUp(v)
                }
                if (isClick) {
                    listener?.onDpadLeftClickListener(v)
                }
                return listener?.onDpadLeftReturns(v) ?: false
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onDpadRightActionDown(v)
                } else if (event != null && event.action == KeyEvent.ACTION_UP) {
                    listener?.onDpadRightActionUp(v)
                }
                if (isClick) {
                    listener?.onDpadRightClickListener(v)
                }
                return listener?.onDpadRightReturns(v) ?: false
            }
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onDpadOkActionDown(v)
                } else if (event != null && event.action == KeyEvent.ACTION_UP) {
                    listener?.onDpadOkActionUp(v)
                }
                if (isClick) {
                    listener?.onDpadOkClickListener(v)
                }
                return listener?.onDpadOkReturns(v) ?: false
            }
            else -> {
                // Other keys only report their press and are never consumed.
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    listener?.onOtherKeyListener(v, keyCode)
                }
            }
        }
        return false
    }

}
