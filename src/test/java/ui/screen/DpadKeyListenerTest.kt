/*
 * Feeds DpadKeyListener the down and up events of single keys. It records, in call order, which
 * DpadListener callbacks fire and what onKey returns.
 */
package ui.screen

import android.app.Application
import android.view.KeyEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DpadKeyListener turns key events into DpadListener callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-mdpi")
class DpadKeyListenerTest {

    private val calls = mutableListOf<String>()
    private val view = View(RuntimeEnvironment.getApplication())
    private val keyListener = DpadKeyListener().apply {
        setListener(object : DpadListener {
            override fun onDpadLeftActionDown(v: View?) { calls += "leftDown" }
            override fun onDpadLeftActionUp(v: View?) { calls += "leftUp" }
            override fun onDpadLeftClickListener(v: View?) { calls += "leftClick" }
            override fun onDpadLeftReturns(v: View?) = true
            override fun onDpadUpClickListener(v: View?) { calls += "upClick" }
            override fun onDpadOkClickListener(v: View?) { calls += "okClick" }
            override fun onOtherKeyListener(v: View?, keyCode: Int) { calls += "other$keyCode" }
        })
    }

    /**
     * Sends the down event, then the up event, of one key and pairs the two onKey results.
     */
    private fun press(keyCode: Int): Pair<Boolean, Boolean> =
        keyListener.onKey(view, keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode)) to
            keyListener.onKey(view, keyCode, KeyEvent(KeyEvent.ACTION_UP, keyCode))

    @Test
    fun routesDpadKeysToTheirCallbacks() {
        // Left is consumed on both events because onDpadLeftReturns answers true. It yields the
        // down, up and click callbacks in that order.
        assertEquals(true to true, press(KeyEvent.KEYCODE_DPAD_LEFT))
        // Up is not consumed, yet it still gives one upClick. Center and enter both end in
        // okClick.
        assertEquals(false to false, press(KeyEvent.KEYCODE_DPAD_UP))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        press(KeyEvent.KEYCODE_ENTER)
        // Back goes to onOtherKeyListener with its key code, once for the whole press.
        assertEquals(false to false, press(KeyEvent.KEYCODE_BACK))
        assertEquals(
            listOf("leftDown", "leftUp", "leftClick", "upClick", "okClick", "okClick", "other${KeyEvent.KEYCODE_BACK}"),
            calls
        )
    }

    @Test
    fun releaseOfAnotherKeyIsNoClick() {
        // A click needs the down and the up of the same key. Releasing left after pressing up
        // gives leftUp alone, with no upClick or leftClick.
        keyListener.onKey(view, KeyEvent.KEYCODE_DPAD_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        keyListener.onKey(view, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(listOf("leftUp"), calls)
    }
}
