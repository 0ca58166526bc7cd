/*
 * Builds a twelve-key numeric keypad laid out as rows 1-2-3, 4-5-6, 7-8-9 and backspace-0-done,
 * and reports its use to a single KeyboardKeyEventListener. Clicks arrive through onClick, which
 * turns each key into a digit, done or backspace callback. D-pad presses reach
 * viewKeyEventListener through a DpadKeyListener installed in onAttachedToWindow. Moves that stay
 * inside the grid only shift focus, while presses off the grid's edge are forwarded to the same
 * listener. Until setKeyboardKeyEventListener is called, every callback is dropped.
 */
package uz.i_tv.player.domain.keyboards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.databinding.KeyboardNumberBinding

class NumberKeyBoard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), View.OnClickListener {
    private val binding: KeyboardNumberBinding =
        KeyboardNumberBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only through setKeyboardKeyEventListener, and each call replaces the previous listener.
     * While it is null, clicks and edge presses are silently ignored.
     */
    private var keyboardKeyEventListener: KeyboardKeyEventListener? = null


    /**
     * Runs after binding is initialized because property initializers and init blocks execute in
     * declaration order. Moving this block above the binding property would touch an uninitialized
     * binding. The keyboard itself is the click listener for all twelve keys.
     */
    init {
        binding.apply {
            key1.setOnClickListener(this@NumberKeyBoard)
            key2.setOnClickListener(this@NumberKeyBoard)
            key3.setOnClickListener(this@NumberKeyBoard)
            key4.setOnClickListener(this@NumberKeyBoard)
            key5.setOnClickListener(this@NumberKeyBoard)
            key6.setOnClickListener(this@NumberKeyBoard)
            key7.setOnClickListener(this@NumberKeyBoard)
            key8.setOnClickListener(this@NumberKeyBoard)
            key9.setOnClickListener(this@NumberKeyBoard)
            key0.setOnClickListener(this@NumberKeyBoard)

            keyDone.setOnClickListener(this@NumberKeyBoard)
            keyBackspace.setOnClickListener(this@NumberKeyBoard)
        }
    }


    // Moves focus inside the keypad grid; keys on the grid's edge hand the event on to keyboardKeyEventListener.
    private val viewKeyEventListener: DpadListener = object : DpadListener {
        // The when picks one of three outcomes. A key in the first branch sits on the right edge
        // and falls through to forward the press. An inner key moves focus one column right and
        // returns. Any other id, or a null view, returns without doing anything. Example: right on
        // key_2 focuses key_3, while right on key_3 reaches onRightClickListener.
        override fun onDpadRightClickListener(view: View?) {
            when (view?.id) {
                R.id.key_3, R.id.key_6, R.id.key_9, R.id.key_done -> {}
                R.id.key_1 -> {
                    binding.key2.requestFocus()
                    return
                }

                R.id.key_2 -> {
                    binding.key3.requestFocus()
                    return
                }

                R.id.key_4 -> {
                    binding.key5.requestFocus()
                    return
                }

                R.id.key_5 -> {
                    binding.key6.requestFocus()
                    return
                }

                R.id.key_7 -> {
                    binding.key8.requestFocus()
                    return
                }

                R.id.key_8 -> {
                    binding.key9.requestFocus()
                    return
                }

                // Backspace sits left of 0 on the bottom row, so moving right from it lands on 0.
                R.id.key_backspace -> {
                    binding.key0.requestFocus()
                    return
                }

                R.id.key_0 -> {
                    binding.keyDone.requestFocus()
                    return
                }

                else -> return
            }
            // Reached only for the edge keys of the first branch, and the view is passed on so the
            // listener knows which key the focus is leaving.
            keyboardKeyEventListener?.onRightClickListener(view)
        }

        // The bottom row (backspace, 0, done) is the lower edge, so down there is forwarded.
        // Elsewhere focus drops one row, e.g. key_8 goes to key_0 and key_7 goes to backspace.
        override fun onDpadDownClickListener(view: View?) {
            when (view?.id) {
                R.id.key_backspace, R.id.key_0, R.id.key_done -> {}

                R.id.key_1 -> {
                    binding.key4.requestFocus()
                    return
                }

                R.id.key_2 -> {
                    binding.key5.requestFocus()
                    return
                }

                R.id.key_3 -> {
                    binding.key6.requestFocus()
                    return
                }

                R.id.key_4 -> {
                    binding.key7.requestFocus()
                    return
                }

                R.id.key_5 -> {
                    binding.key8.requestFocus()
                    return
                }

                R.id.key_6 -> {
                    binding.key9.requestFocus()
                    return
                }

                R.id.key_7 -> {
                    binding.keyBackspace.requestFocus()
                    return
                }

                R.id.key_8 -> {
                    binding.key0.requestFocus()
                    return
                }

                R.id.key_9 -> {
                    binding.keyDone.requestFocus()
                    return
                }

                else -> return
            }
            keyboardKeyEventListener?.onDownClickListener(view)
        }

        // Mirror of the down handler: the top row 1-2-3 forwards the press, and every other key
        // rises one row, e.g. done goes up to key_9 and backspace to key_7.
        override fun onDpadUpClickListener(view: View?) {
            when (view?.id) {
                R.id.key_1, R.id.key_2, R.id.key_3 -> {}
                R.id.key_4 -> {
                    binding.key1.requestFocus()
                    return
                }

                R.id.key_5 -> {
                    binding.key2.requestFocus()
                    return
                }

                R.id.key_6 -> {
                    binding.key3.requestFocus()
                    return
                }

                R.id.key_7 -> {
                    binding.key4.requestFocus()
                    return
                }

                R.id.key_8 -> {
                    binding.key5.requestFocus()
                    return
                }

                R.id.key_9 -> {
                    binding.key6.requestFocus()
                    return
                }

                R.id.key_backspace -> {
                    binding.key7.requestFocus()
                    return
                }

                R.id.key_0 -> {
                    binding.key8.requestFocus()
                    return
                }

                R.id.key_done -> {
                    binding.key9.requestFocus()
                    return
                }

                else -> return
            }
            keyboardKeyEventListener?.onUpClickListener(view)
        }

        // The left edge is the first column: 1, 4, 7 and backspace. On the bottom row, done moves
        // left to 0 and 0 moves left to backspace.
        override fun onDpadLeftClickListener(view: View?) {
            when (view?.id) {
                R.id.key_1, R.id.key_4, R.id.key_7, R.id.key_backspace -> {}
                R.id.key_2 -> {
                    binding.key1.requestFocus()
                    return
                }

                R.id.key_3 -> {
                    binding.key2.requestFocus()
                    return
                }

                R.id.key_5 -> {
                    binding.key4.requestFocus()
                    return
                }

                R.id.key_6 -> {
                    binding.key5.requestFocus()
                    return
                }

                R.id.key_8 -> {
                    binding.key7.requestFocus()
                    return
                }

                R.id.key_9 -> {
                    binding.key8.requestFocus()
                    return
                }

                R.id.key_0 -> {
                    binding.keyBackspace.requestFocus()
                    return
                }

                R.id.key_done -> {
                    binding.key0.requestFocus()
                    return
                }

                else -> return
            }
            keyboardKeyEventListener?.onLeftClickListener(view)
        }


        // Each returns a constant true for its direction, regardless of which key has focus or
        // whether the handler above moved focus or forwarded the press.
        override fun onDpadRightReturns(view: View?): Boolean = true
        override fun onDpadDownReturns(view: View?): Boolean = true
        override fun onDpadUpReturns(view: View?): Boolean = true
        override fun onDpadLeftReturns(view: View?): Boolean = true
    }

    /**
     * A fresh DpadKeyListener is built on each attach and set on all twelve keys, replacing any
     * key listener from an earlier attach. The click listeners from init stay in place, so keys
     * can be clicked before attach but only navigate by d-pad afterwards.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DpadKeyListener().apply keyListener@{
            setListener(viewKeyEventListener)
            binding.apply {
                key1.setOnKeyListener(this@keyListener)
                key2.setOnKeyListener(this@keyListener)
                key3.setOnKeyListener(this@keyListener)
                key4.setOnKeyListener(this@keyListener)
                key5.setOnKeyListener(this@keyListener)
                key6.setOnKeyListener(this@keyListener)
                key7.setOnKeyListener(this@keyListener)
                key8.setOnKeyListener(this@keyListener)
                key9.setOnKeyListener(this@keyListener)
                key0.setOnKeyListener(this@keyListener)
                keyDone.setOnKeyListener(this@keyListener)
                keyBackspace.setOnKeyListener(this@keyListener)
            }
        }
    }


    /**
     * Digit keys send their visible button label, so the value passed to onItemKeyClickListener
     * follows the layout text rather than the view id. Done and backspace have their own callbacks
     * with no argument. Views outside the twelve keys are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_0 -> keyboardKeyEventListener?.onItemKeyClickListener(
                (view as? AppCompatButton)?.text.toString()
            )

            R.id.key_done -> keyboardKeyEventListener?.onItemKeyDoneClickListener()
            R.id.key_backspace -> keyboardKeyEventListener?.onItemKeyBackSpaceClickListener()
            else -> return
        }
    }

    fun setKeyboardKeyEventListener(listener: KeyboardKeyEventListener) {
        this.keyboardKeyEventListener = listener
    }

    /**
     * Maps a key id to the matching button and requests focus on it. With no argument focus goes
     * to key_9. An id that matches none of the twelve keys leaves focus unchanged, because the
     * when has no else branch.
     */
    fun setFocusToKey(keyId: Int? = null) {
        when (keyId) {
            R.id.key_1 -> binding.key1.requestFocus()
            R.id.key_2 -> binding.key2.requestFocus()
            R.id.key_3 -> binding.key3.requestFocus()
            R.id.key_4 -> binding.key4.requestFocus()
            R.id.key_5 -> binding.key5.requestFocus()
            R.id.key_6 -> binding.key6.requestFocus()
            R.id.key_7 -> binding.key7.requestFocus()
            R.id.key_8 -> binding.key8.requestFocus()
            R.id.key_9 -> binding.key9.requestFocus()
            R.id.key_0 -> binding.key0.requestFocus()
            R.id.key_done -> binding.keyDone.requestFocus()
            R.id.key_backspace -> binding.keyBackspace.requestFocus()
            null -> binding.key9.requestFocus()
        }
    }
}
