/*
 * Shows an on-screen QWERTY keyboard for a D-pad driven search screen and reports key presses as
 * strings or commands to one KeyboardKeyEventListener. A 36-key list is shown in a 12-column grid.
 * The adapter's current LetterType picks which of each key's five strings is emitted. A row of
 * five view keys below the grid (language, symbol, space, clear, backspace) switches layouts or
 * sends commands. Focus moves between the grid and that row through fixed grid positions in both
 * directions. Presses that leave the keyboard go to the outer listener with the view that had
 * focus.
 */
package uz.i_tv.player.domain.keyboards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.databinding.KeyboardSearchQwertyBinding

class SearchQWERTYKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(
    context,
    attrs
), View.OnClickListener {

    /**
     * Inflates the layout with attachToRoot true, so the keyboard's children become direct
     * children of this LinearLayout.
     */
    private var binding =
        KeyboardSearchQwertyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the current layout in its type property. onClick changes it and the item click handler
     * reads it, so that property alone decides which character set is emitted.
     */
    private val adapter = LettersAdapter()
    /**
     * Stays null until setKeyboardKeyEventListener is called. Every forward uses a safe call, so
     * presses before then are dropped.
     */
    private var keyboardKeyEventListener: KeyboardKeyEventListener? = null
    /**
     * Remembers the letter layout in use before switching to symbols, so leaving symbols restores
     * the same language and case. Starts as English lowercase.
     */
    private var language: LetterType = LetterType.LETTER_ENGLISH_LOWERCASE

    /**
     * Only click listeners are set here. The adapter and key listeners wait for onAttachedToWindow
     * because letters, adapterKeyEventListener and viewKeyEventListener are declared below this
     * block and are not yet initialized while it runs.
     */
    init {
        binding.keyBackspace.setOnClickListener(this)
        binding.keySymbol.setOnClickListener(this)
        binding.keyLang.setOnClickListener(this)
        binding.keyClear.setOnClickListener(this)
        binding.keySpace.setOnClickListener(this)
    }

    /**
     * Runs on every attach, so the adapter, list and listeners are set again each time the view
     * returns to a window, and a new DpadKeyListener is made each time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.apply {
            lettersRV.adapter = adapter
            adapter.submitList(letters)
            adapter.setItemKeyEventListener(adapterKeyEventListener)
            // Turns the tapped LetterData into one string using the adapter's current type. For
            // example, the first key gives "q", "Q", "й", "Й" or "1" for the five types in order.
            adapter.setOnIteClickListener {
                keyboardKeyEventListener?.onItemKeyClickListener(
                    when (adapter.type) {
                        LetterType.LETTER_ENGLISH_LOWERCASE -> it.key
                        LetterType.LETTER_ENGLISH_UPPERCASE -> it.upperKey
                        LetterType.LETTER_RUSSIAN_LOWERCASE -> it.russianKey
                        LetterType.LETTER_RUSSIAN_UPPERCASE -> it.russianUpperKey
                        LetterType.SYMBOL -> it.symbolKey
                    }
                )
            }
            // One shared DpadKeyListener routes arrow presses on all five bottom keys to
            // viewKeyEventListener, which tells them apart by view id.
            val listener = DpadKeyListener()
            listener.setListener(viewKeyEventListener)
            keyBackspace.setOnKeyListener(listener)
            keySymbol.setOnKeyListener(listener)
            keyLang.setOnKeyListener(listener)
            keyClear.setOnKeyListener(listener)
            keySpace.setOnKeyListener(listener)
        }
    }


    /**
     * Ids not listed are ignored, and a null view matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Swaps English and Russian while keeping the case, e.g. English uppercase becomes
            // Russian uppercase. The case itself is never changed here.
            R.id.key_lang -> {
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE -> adapter.type =
                        LetterType.LETTER_RUSSIAN_LOWERCASE

                    LetterType.LETTER_RUSSIAN_LOWERCASE -> adapter.type =
                        LetterType.LETTER_ENGLISH_LOWERCASE

                    LetterType.LETTER_ENGLISH_UPPERCASE -> adapter.type =
                        LetterType.LETTER_RUSSIAN_UPPERCASE

                    LetterType.LETTER_RUSSIAN_UPPERCASE -> adapter.type =
                        LetterType.LETTER_ENGLISH_UPPERCASE

                    // In symbol mode it returns to the remembered letter layout instead.
                    LetterType.SYMBOL -> {
                        adapter.type = language
                    }
                    else -> {}
                }
            }

            // Toggles between the remembered letter layout and the symbol layout. The language key
            // is hidden while symbols show, and this key is relabelled with the layout it returns
            // to.
            R.id.key_symbol -> {
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE,
                    LetterType.LETTER_RUSSIAN_LOWERCASE,
                    LetterType.LETTER_ENGLISH_UPPERCASE,
                    LetterType.LETTER_RUSSIAN_UPPERCASE -> {
                        // Saved before the switch so the way back restores exactly this layout.
                        language = adapter.type
                        adapter.type = LetterType.SYMBOL
                        // While symbols show, setFocusToKey and onItemDownKeyClickListener check
                        // the language key's visibility and use the symbol key instead.
                        binding.keyLang.hide()
                        // The label names the layout a second press returns to: a Latin "ABC"
                        // after English, the Cyrillic label after Russian.
                        binding.keySymbol.text = when (language) {
                            LetterType.LETTER_ENGLISH_LOWERCASE,
                            LetterType.LETTER_ENGLISH_UPPERCASE -> {
                                "ABC"
                            }

                            LetterType.LETTER_RUSSIAN_LOWERCASE,
                            LetterType.LETTER_RUSSIAN_UPPERCASE -> {
                                "АБВ"
                            }

                            LetterType.SYMBOL -> {
                                "%123"
                            }
                        }
                    }

                    // Returns to the saved letter layout and restores the "%123" label and the
                    // language key, undoing the branch above.
                    LetterType.SYMBOL -> {
                        adapter.type = language
                        binding.keySymbol.text = "%123"
                        binding.keyLang.show()
                    }

                    else -> {}
                }
            }

            R.id.key_backspace -> {
                keyboardKeyEventListener?.onItemKeyBackSpaceClickListener()
            }

            // Space goes through the same character callback as grid keys, as a one-space string.
            R.id.key_space -> {
                keyboardKeyEventListener?.onItemKeyClickListener(" ")
            }

            R.id.key_clear -> {
                keyboardKeyEventListener?.onItemKeyClearClickListener()
            }

            R.id.key_search -> {
                keyboardKeyEventListener?.onItemKeySearchClickListener()
            }
        }
    }

    /**
     * Moves focus onto the keyboard from outside. Unmatched ids do nothing, and null (the default)
     * focuses the clear key.
     */
    fun setFocusToKey(viewId: Int? = null) {
        when (viewId) {
            R.id.key_lang -> {
                // Falls back to the symbol key because the language key is hidden while symbols
                // are shown.
                if (binding.keyLang.isVisible) {
                    binding.keyLang.requestFocus()
                } else {
                    binding.keySymbol.requestFocus()
                }
            }

            R.id.key_space -> {
                binding.keySpace.requestFocus()
            }

            // Position 12 is column 0 of row 1 in the 12-column grid, which is "a" in English.
            R.id.lettersRV -> {
                // Focus is requested in a posted runnable, so it runs on a later pass of the main
                // thread loop. If position 12 has no attached view, findViewByPosition returns
                // null and nothing is focused.
                getRecyclerViewByPosition(12)?.let {
                    it.post {
                        it.requestFocus()
                    }
                }
            }

            null -> {
                binding.keyClear.requestFocus()
            }
        }
    }

    /**
     * Casts the layout manager to GridLayoutManager, so the layout must set one or this throws.
     * Returns null for positions with no attached view.
     */
    private fun getRecyclerViewByPosition(position: Int): View? {
        return (binding.lettersRV.layoutManager as GridLayoutManager).findViewByPosition(position)
    }

    /**
     * Order matters. The 36 entries fill three rows of 12, and the D-pad rules below use indexes 0
     * to 35 with column = index % 12. Adding or removing entries shifts every hard-coded position
     * (12, 24, 26, 29, 32, 34) and the row limits.
     */
    private val letters: ArrayList<LetterData> =
        ArrayList<LetterData>().apply {
            // Row 0, indexes 0 to 11.
            add(
                LetterData(
                    key = "q",
                    upperKey = "Q",
                    russianKey = "й",
                    russianUpperKey = "Й",
                    symbolKey = "1"
                )
            )
            add(
                LetterData(
                    key = "w",
                    upperKey = "W",
                    russianKey = "ц",
                    russianUpperKey = "Ц",
                    symbolKey = "2"
                )
            )
            add(
                LetterData(
                    key = "e",
                    upperKey = "E",
                    russianKey = "у",
                    russianUpperKey = "У",
                    symbolKey = "3"
                )
            )
            add(
                LetterData(
                    key = "r",
                    upperKey = "R",
                    russianKey = "к",
                    russianUpperKey = "К",
                    symbolKey = "&"
                )
            )
            add(
                LetterData(
                    key = "t",
                    upperKey = "T",
                    russianKey = "е",
                    russianUpperKey = "Е",
                    symbolKey = "("
                )
            )
            add(
                LetterData(
                    key = "y",
                    upperKey = "Y",
                    russianKey = "н",
                    russianUpperKey = "Н",
                    symbolKey = ")"
                )
            )
            add(
                LetterData(
                    key = "u",
                    upperKey = "U",
                    russianKey = "г",
                    russianUpperKey = "Г",
                    symbolKey = "@"
                )
            )
            add(
                LetterData(
                    key = "i",
                    upperKey = "I",
                    russianKey = "ш",
                    russianUpperKey = "Ш",
                    symbolKey = "!"
                )
            )
            add(
                LetterData(
                    key = "o",
                    upperKey = "O",
                    russianKey = "щ",
                    russianUpperKey = "Щ",
                    symbolKey = ":"
                )
            )
            add(
                LetterData(
                    key = "p",
                    upperKey = "P",
                    russianKey = "з",
                    russianUpperKey = "З",
                    symbolKey = "."
                )
            )
            add(
                LetterData(
                    key = "+",
                    upperKey = "+",
                    russianKey = "х",
                    russianUpperKey = "Х",
                    symbolKey = "-"
                )
            )
            add(
                LetterData(
                    key = "=",
                    upperKey = "=",
                    russianKey = "ъ",
                    russianUpperKey = "Ъ",
                    symbolKey = "?"
                )
            )

            // Row 1, indexes 12 to 23. Index 12 is where setFocusToKey(R.id.lettersRV) lands.
            add(
                LetterData(
                    key = "a",
                    upperKey = "A",
                    russianKey = "ф",
                    russianUpperKey = "Ф",
                    symbolKey = "4"
                )
            )
            add(
                LetterData(
                    key = "s",
                    upperKey = "S",
                    russianKey = "ы",
                    russianUpperKey = "Ы",
                    symbolKey = "5"
                )
            )
            add(
                LetterData(
                    key = "d",
                    upperKey = "D",
                    russianKey = "в",
                    russianUpperKey = "В",
                    symbolKey = "6"
                )
            )
            add(
                LetterData(
                    key = "f",
                    upperKey = "F",
                    russianKey = "а",
                    russianUpperKey = "А",
                    symbolKey = "_"
                )
            )
            add(
                LetterData(
                    key = "g",
                    upperKey = "G",
                    russianKey = "п",
                    russianUpperKey = "П",
                    symbolKey = "&"
                )
            )
            add(
                LetterData(
                    key = "h",
                    upperKey = "H",
                    russianKey = "р",
                    russianUpperKey = "Р",
                    symbolKey = "["
                )
            )
            add(
                LetterData(
                    key = "j",
                    upperKey = "J",
                    russianKey = "о",
                    russianUpperKey = "О",
                    symbolKey = "]"
                )
            )
            add(
                LetterData(
                    key = "k",
                    upperKey = "K",
                    russianKey = "л",
                    russianUpperKey = "Л",
                    symbolKey = "\""
                )
            )
            add(
                LetterData(
                    key = "l",
                    upperKey = "L",
                    russianKey = "д",
                    russianUpperKey = "Д",
                    symbolKey = "/"
                )
            )
            add(
                LetterData(
                    key = "-",
                    upperKey = "-",
                    russianKey = "ж",
                    russianUpperKey = "Ж",
                    symbolKey = "$"
                )
            )
            add(
                LetterData(
                    key = "/",
                    upperKey = "/",
                    russianKey = "э",
                    russianUpperKey = "Э",
                    symbolKey = "%"
                )
            )
            add(
                LetterData(
                    key = "$",
                    upperKey = "$",
                    russianKey = "ё",
                    russianUpperKey = "Ё",
                    symbolKey = "+"
                )
            )

            // Row 2, indexes 24 to 35. Down presses from this row are sent to the bottom keys.
            add(
                LetterData(
                    key = "z",
                    upperKey = "Z",
                    russianKey = "я",
                    russianUpperKey = "Я",
                    symbolKey = "7"
                )
            )
            add(
                LetterData(
                    key = "x",
                    upperKey = "X",
                    russianKey = "ч",
                    russianUpperKey = "Ч",
                    symbolKey = "8"
                )
            )
            add(
                LetterData(
                    key = "c",
                    upperKey = "C",
                    russianKey = "с",
                    russianUpperKey = "С",
                    symbolKey = "9"
                )
            )
            add(
                LetterData(
                    key = "v",
                    upperKey = "V",
                    russianKey = "м",
                    russianUpperKey = "М",
                    symbolKey = "0"
                )
            )
            add(
                LetterData(
                    key = "b",
                    upperKey = "B",
                    russianKey = "и",
                    russianUpperKey = "И",
                    symbolKey = "*"
                )
            )
            add(
                LetterData(
                    key = "n",
                    upperKey = "N",
                    russianKey = "т",
                    russianUpperKey = "Т",
                    symbolKey = "|"
                )
            )
            add(
                LetterData(
                    key = "m",
                    upperKey = "M",
                    russianKey = "ь",
                    russianUpperKey = "Ь",
                    symbolKey = "¦"
                )
            )
            add(
                LetterData(
                    key = "_",
                    upperKey = "_",
                    russianKey = "б",
                    russianUpperKey = "Б",
                    symbolKey = "\\"
                )
            )

            // The last four entries of row 2. The final one gives the same character in every
            // layout.
            add(
                LetterData(
                    key = "!",
                    upperKey = "!",
                    russianKey = "ю",
                    russianUpperKey = "Ю",
                    symbolKey = "#"
                )
            )
            add(
                LetterData(
                    key = "?",
                    upperKey = "?",
                    russianKey = "/",
                    russianUpperKey = "/",
                    symbolKey = "{"
                )
            )
            add(
                LetterData(
                    key = ".",
                    upperKey = ".",
                    russianKey = ".",
                    russianUpperKey = ".",
                    symbolKey = "}"
                )
            )
            add(
                LetterData(
                    key = "'",
                    upperKey = "'",
                    russianKey = "'",
                    russianUpperKey = "'",
                    symbolKey = "'"
                )
            )
        }

    /**
     * Encodes the 12-column, 3-row grid as index arithmetic: row = position / 12 and column =
     * position % 12.
     */
    private val adapterKeyEventListener = object : RvItemKeyEventListener {
        // Row 2 (positions 24 to 35) is the last row, e.g. 29 / 12 = 2, so down is reported as
        // blocked there.
        override fun isDpadDownKeyBlocked(position: Int): Boolean {
            val row = position / 12
            return row == 2
        }

        // Column 0: positions 0, 12 and 24.
        override fun isDpadLeftKeyBlocked(position: Int): Boolean {
            return position % 12 == 0
        }

        // Column 11: positions 11, 23 and 35.
        override fun isDpadRightKeyBlocked(position: Int): Boolean {
            return position % 12 == 11
        }

        // Row 0: positions 0 to 11.
        override fun isDpadUpKeyBlocked(position: Int): Boolean {
            return position / 12 == 0
        }

        // Hands the item view at that position to the outer listener. If the position has no
        // attached view, nothing is sent.
        override fun onItemUpKeyClickListener(position: Int) {
            binding.lettersRV.layoutManager?.findViewByPosition(position)?.let {
                keyboardKeyEventListener?.onUpClickListener(it)
            }
        }

        // Maps each last-row column to the bottom key below it. Columns 0-1 go to language (or
        // symbol when language is hidden), 2-3 to symbol, 4-6 to space, 7-9 to clear and 10-11 to
        // backspace. Other positions are ignored, e.g. 13 does nothing.
        override fun onItemDownKeyClickListener(position: Int) {
            when (position) {
                in 24..25 -> {
                    if (binding.keyLang.isVisible) {
                        binding.keyLang.requestFocus()
                    } else {
                        binding.keySymbol.requestFocus()
                    }
                }

                26, 27 -> {
                    binding.keySymbol.requestFocus()
                }

                in 28..30 -> {
                    binding.keySpace.requestFocus()
                }

                in 31..33 -> {
                    binding.keyClear.requestFocus()
                }

                in 34..35 -> {
                    binding.keyBackspace.requestFocus()
                }
            }
        }

        // Like the up case, these pass the item view on so the outer listener can move focus
        // beyond the keyboard.
        override fun onItemLeftKeyClickListener(position: Int) {
            binding.lettersRV.layoutManager?.findViewByPosition(position)?.let {
                keyboardKeyEventListener?.onLeftClickListener(it)
            }
        }

        override fun onItemRightKeyClickListener(position: Int) {
            binding.lettersRV.layoutManager?.findViewByPosition(position)?.let {
                keyboardKeyEventListener?.onRightClickListener(it)
            }
        }
    }

    /**
     * Handles arrow presses on the bottom row, whose left-to-right order is language, symbol,
     * space, clear, backspace.
     */
    private val viewKeyEventListener = object : DpadListener {
        // Down always leaves the keyboard: each of the five keys forwards itself to the outer
        // listener, and other ids are ignored.
        override fun onDpadDownClickListener(view: View?) {
            when (view?.id) {
                R.id.key_lang -> {
                    keyboardKeyEventListener?.onDownClickListener(view)
                }

                R.id.key_symbol -> {
                    keyboardKeyEventListener?.onDownClickListener(view)
                }

                R.id.key_backspace -> {
                    keyboardKeyEventListener?.onDownClickListener(view)
                }

                R.id.key_space -> {
                    keyboardKeyEventListener?.onDownClickListener(view)
                }

                R.id.key_clear -> {
                    keyboardKeyEventListener?.onDownClickListener(view)
                }
            }
        }

        // Left moves one key leftwards inside the row. Only the leftmost visible key hands the
        // press to the outer listener.
        override fun onDpadLeftClickListener(view: View?) {
            when (view?.id) {
                R.id.key_lang -> {
                    keyboardKeyEventListener?.onLeftClickListener(view)
                }

                // With the language key hidden, the symbol key is leftmost, so the press leaves
                // the keyboard.
                R.id.key_symbol -> {
                    if (binding.keyLang.isVisible) {
                        binding.keyLang.requestFocus()
                    } else {
                        keyboardKeyEventListener?.onLeftClickListener(view)
                    }
                }

                R.id.key_backspace -> {
                    binding.keyClear.requestFocus()
                }

                R.id.key_space -> {
                    binding.keySymbol.requestFocus()
                }

                R.id.key_clear -> {
                    binding.keySpace.requestFocus()
                }

            }
        }

        // Right moves one key rightwards, and backspace, the rightmost key, passes the press out.
        // Symbol always moves to space, whether or not the language key is shown.
        override fun onDpadRightClickListener(view: View?) {
            when (view?.id) {
                R.id.key_lang -> {
                    binding.keySymbol.requestFocus()
                }

                R.id.key_symbol -> {
                    binding.keySpace.requestFocus()
                }

                R.id.key_backspace -> {
                    keyboardKeyEventListener?.onRightClickListener(view)
                }

                R.id.key_space -> {
                    binding.keyClear.requestFocus()
                }

                R.id.key_clear -> {
                    binding.keyBackspace.requestFocus()
                }
            }
        }

        // Up returns to the grid key above each bottom key, mirroring onItemDownKeyClickListener:
        // language 24, symbol 26, space 29, clear 32, backspace 34. Each request is posted, and it
        // is skipped if that position has no attached view.
        override fun onDpadUpClickListener(view: View?) {
            when (view?.id) {
                R.id.key_lang -> {
                    getRecyclerViewByPosition(24)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                R.id.key_symbol -> {
                    getRecyclerViewByPosition(26)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                R.id.key_backspace -> {
                    getRecyclerViewByPosition(34)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                R.id.key_space -> {
                    getRecyclerViewByPosition(29)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                R.id.key_clear -> {
                    getRecyclerViewByPosition(32)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }
            }
        }

        // All four return true for any view, without checking the key or direction.
        override fun onDpadDownReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadLeftReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadRightReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadUpReturns(view: View?): Boolean {
            return true
        }

    }

    /**
     * Replaces any earlier listener; only one receiver is held at a time.
     */
    fun setKeyboardKeyEventListener(listener: KeyboardKeyEventListener) {
        keyboardKeyEventListener = listener
    }
}
