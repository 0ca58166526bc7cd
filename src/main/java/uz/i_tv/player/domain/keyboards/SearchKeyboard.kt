/*
 * Builds an on-screen search keyboard for D-pad use: a 33-item letter grid in lettersRV, with
 * backspace, symbol and language keys to its right and space, clear and search keys below it.
 * Tapping a grid item sends the text for the current mode: English or Russian in either case, or
 * symbols. The six other keys either send a space or call the outer KeyboardKeyEventListener's
 * backspace, clear and search callbacks. Focus moves through two handlers: adapterKeyEventListener
 * for grid items and viewKeyEventListener for the six keys. Moves past the keyboard's edges go to
 * the outer listener along with the edge view. The grid, letter output and key D-pad routing are
 * only wired in onAttachedToWindow, so they start once the view is attached.
 */
package uz.i_tv.player.domain.keyboards

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.domain.R.id.key_backspace
import uz.i_tv.player.domain.R.id.key_clear
import uz.i_tv.player.domain.R.id.key_lang
import uz.i_tv.player.domain.R.id.key_search
import uz.i_tv.player.domain.R.id.key_space
import uz.i_tv.player.domain.R.id.key_symbol
import uz.i_tv.player.domain.R.id.lettersRV
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.databinding.KeyboardSearchBinding

/**
 * Keyboard view that acts as the click listener for its own six non-letter keys. Mode state lives
 * in two places: adapter.type, which sets what the grid shows and sends, and language, which holds
 * the letter mode to return to from symbols.
 */
class SearchKeyboard : LinearLayout, View.OnClickListener {
    /**
     * Inflates the layout straight into this LinearLayout, with attach-to-parent set to true. It
     * is the first initializer, so init and the listeners below can use binding. It reads context
     * from the superclass constructor, which has already run.
     */
    private val binding =
        KeyboardSearchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Single receiver for typed text, key actions and focus leaving the keyboard. It stays null
     * until setKeyboardKeyEventListener is called, and every call made through it is skipped while
     * it is null.
     */
    private var keyboardKeyEventListener: KeyboardKeyEventListener? = null

    /**
     * Returns the grid item view at an adapter position, or null when that item is not laid out;
     * in that case the caller's focus move does nothing. The cast needs lettersRV to have a
     * GridLayoutManager, and any other layout manager, or none, throws.
     */
    private fun getRecyclerViewByPosition(index: Int): View? {
        val layoutManager = binding.lettersRV.layoutManager as GridLayoutManager
        return layoutManager.findViewByPosition(index)
    }

    /**
     * Its type field is the current keyboard mode: onClick changes it, and the item click handler
     * reads it on every tap.
     */
    private val adapter = LettersAdapter()
    /**
     * Letter mode saved on entering symbols and restored on leaving them. It is only ever assigned
     * a letter type, never SYMBOL.
     */
    private var language: LetterType = LetterType.LETTER_ENGLISH_LOWERCASE

    /**
     * Click listeners are set here during construction, while the D-pad key listeners for the same
     * keys are only set in onAttachedToWindow.
     */
    init {
        binding.keyBackspace.setOnClickListener(this)
        binding.keySymbol.setOnClickListener(this)
        binding.keyLang.setOnClickListener(this)
        binding.keySearch.setOnClickListener(this)
        binding.keyClear.setOnClickListener(this)
        binding.keySpace.setOnClickListener(this)
    }

    /**
     * Moves focus off the 33-item letter grid (8 columns by 4 rows and the last letter alone in a
     * fifth, position = row * 8 + column) onto the side keys, the bottom keys or whatever lies
     * outside the keyboard.
     */
    private val adapterKeyEventListener = object : RvItemKeyEventListener {
        // Position 24 has no entry here and is not down-blocked, because 24 + 8 = 32 is still a
        // letter. Any position not listed does nothing in this method.
        override fun onItemDownKeyClickListener(position: Int) {
            // Bottom-row mapping: the fifth row's 32 and columns 1-2 (25..26) sit above space,
            // columns 3-6 (27..30) above clear, and column 7 (31) above search.
            when (position) {
                in 25..26, 32 -> {
                    binding.keySpace.requestFocus()
                }

                in 27..30 -> {
                    binding.keyClear.requestFocus()
                }

                31 -> {
                    binding.keySearch.requestFocus()
                }
            }
        }

        // Passes the item view at position to the outer listener's onLeftClickListener. Nothing
        // happens if the view is not laid out or no listener is set.
        override fun onItemLeftKeyClickListener(position: Int) {
            binding.lettersRV.layoutManager?.findViewByPosition(position)?.let {
                keyboardKeyEventListener?.onLeftClickListener(it)
            }
        }

        // Positions 7, 15 and 23 end the first three rows and lead to backspace, symbol and
        // language. Position 31 also ends a row, but it has no entry here, so right from it does
        // nothing.
        override fun onItemRightKeyClickListener(position: Int) {
            when (position) {
                7  -> binding.keyBackspace.requestFocus()
                15 -> binding.keySymbol.requestFocus()
                23 -> {
                    // When keyLang is not visible, right from 23 leaves focus where it is.
                    if (binding.keyLang.isVisible) {
                        binding.keyLang.requestFocus()
                    }
                }
            }
        }

        // Works like the left case, but uses onUpClickListener for the top row, 0..7.
        override fun onItemUpKeyClickListener(position: Int) {
            binding.lettersRV.layoutManager?.findViewByPosition(position)?.let {
                keyboardKeyEventListener?.onUpClickListener(it)
            }
        }

        // The letter keys form a grid of 8 columns
        override fun isDpadUpKeyBlocked(position: Int): Boolean {
            // Example: 7 / 8 = 0, so 7 is blocked; 8 / 8 = 1, so 8 is not.
            val row = position / 8
            return row == 0
        }

        override fun isDpadDownKeyBlocked(position: Int): Boolean {
            // Down is blocked where no letter lies below: 25..31 and the fifth row's 32. Adding
            // letters means changing the down mapping above.
            return position + 8 >= letters.size
        }

        override fun isDpadLeftKeyBlocked(position: Int): Boolean {
            // Example: 16 % 8 = 0 blocks left at 16, while 17 % 8 = 1 does not. The blocked
            // positions are 0, 8, 16, 24 and 32.
            val column = position % 8
            return column == 0
        }

        // Blocked at 7, 15, 23 and 31. The right mapping above handles the first three of these.
        override fun isDpadRightKeyBlocked(position: Int): Boolean {
            val column = position % 8
            return column == 7
        }
    }
    /**
     * Routes D-pad presses on the six non-letter keys by view id. Each press moves focus among the
     * keys, into the grid at a fixed position, or out to the outer listener. A null view or any
     * other id matches no branch, so nothing happens.
     */
    private val viewKeyEventListener = object : DpadListener {
        override fun onDpadLeftClickListener(view: View?) {
            when (view?.id) {
                key_backspace -> {
                    getRecyclerViewByPosition(7)?.let {
                        // The focus request is posted to the item view, so it runs on the UI
                        // thread after the current key event has been handled.
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                key_symbol -> {
                    getRecyclerViewByPosition(15)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                key_lang -> {
                    getRecyclerViewByPosition(23)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                // Left from space goes to the outer listener, since clear and search lead left
                // toward space and nothing in the keyboard lies beyond it.
                key_space -> {
                    keyboardKeyEventListener?.onLeftClickListener(view)
                }

                key_clear -> {
                    binding.keySpace.requestFocus()
                }

                key_search -> {
                    binding.keyClear.requestFocus()
                }
            }
        }

        override fun onDpadDownClickListener(view: View?) {
            when (view?.id) {
                key_backspace -> {
                    binding.keySymbol.requestFocus()
                }

                // With no visible language key, down from symbol goes to grid position 23, the
                // item that leads right to the language key.
                key_symbol -> {
                    if (binding.keyLang.isVisible) {
                        binding.keyLang.requestFocus()
                    } else {
                        getRecyclerViewByPosition(23)?.let {
                            it.post {
                                it.requestFocus()
                            }
                        }
                    }
                }

                // Down from language goes to 31, the last item of the fourth row; up from search
                // also leads there.
                key_lang -> {
                    getRecyclerViewByPosition(31)?.let {
                        it.post {
                            it.requestFocus()
                        }
                    }
                }

                // None of the bottom keys leads to anything below it inside the keyboard, so the
                // outer listener receives the key view.
                key_space, key_clear, key_search -> {
                    keyboardKeyEventListener?.onDownClickListener(view)
                }
            }
        }

        // Right from backspace, symbol, language or search goes to the outer listener. Space and
        // clear pass focus right to the next bottom key.
        override fun onDpadRightClickListener(view: View?) {
            when (view?.id) {
                key_symbol, key_lang -> {
                    keyboardKeyEventListener?.onRightClickListener(view)
                }

                key_search -> {
                    keyboardKeyEventListener?.onRightClickListener(view)
                }

                key_backspace -> {
                    keyboardKeyEventListener?.onRightClickListener(view)
                }

                key_space -> {
                    binding.keyClear.requestFocus()
                }

                key_clear -> {
                    binding.keySearch.requestFocus()
                }
            }
        }

        // Up from a bottom key goes into the fourth grid row: space to 25, clear to 28 and search
        // to 31. Up from backspace goes to the outer listener, while symbol and language step up
        // the side column.
        override fun onDpadUpClickListener(view: View?) {
            when (view?.id) {
                key_space -> {
                    getRecyclerViewByPosition(25)?.let { it.post { it.requestFocus() } }
                }
                key_search -> {
                    getRecyclerViewByPosition(31)?.let { it.post { it.requestFocus() } }
                }
                key_clear -> {
                    getRecyclerViewByPosition(28)?.let { it.post { it.requestFocus() } }
                }
                key_backspace -> {
                    keyboardKeyEventListener?.onUpClickListener(view)
                }
                key_symbol -> {
                    binding.keyBackspace.requestFocus()
                }
                key_lang -> {
                    binding.keySymbol.requestFocus()
                }
            }
        }

        // True for each of the six keys' ids, and false for a null view or any other id. Up and
        // Down below return true for every view.
        override fun onDpadLeftReturns(view: View?): Boolean {
            return view?.id == key_backspace
                    || view?.id == key_symbol
                    || view?.id == key_lang
                    || view?.id == key_search
                    || view?.id == key_clear
                    || view?.id == key_space
        }
        override fun onDpadRightReturns(view: View?): Boolean {
            return view?.id == key_backspace
                    || view?.id == key_symbol
                    || view?.id == key_lang
                    || view?.id == key_search
                    || view?.id == key_clear
                    || view?.id == key_space
        }
        override fun onDpadUpReturns(view: View?) = true
        override fun onDpadDownReturns(view: View?) = true
    }

    /**
     * Runs on every attach. It sets the adapter, submits the letters and wires the item listeners,
     * then gives the six keys one new shared DpadKeyListener that forwards to
     * viewKeyEventListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.lettersRV.adapter = adapter
        adapter.submitList(getLetterList())
        adapter.setItemKeyEventListener(adapterKeyEventListener)
        // The text sent depends on adapter.type at tap time, so a mode change applies from the
        // next tap. Example: in LETTER_RUSSIAN_UPPERCASE, tapping position 0 sends "А" from
        // russianUpperKey; in SYMBOL it sends "1".
        adapter.setOnIteClickListener {
            keyboardKeyEventListener?.onItemKeyClickListener(
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE -> it.key
                    LetterType.LETTER_ENGLISH_UPPERCASE -> it.upperKey
                    LetterType.LETTER_RUSSIAN_UPPERCASE -> it.russianUpperKey
                    LetterType.LETTER_RUSSIAN_LOWERCASE -> it.russianKey
                    LetterType.SYMBOL -> it.symbolKey
                }
            )
        }

        val keyListener = DpadKeyListener()
        keyListener.setListener(viewKeyEventListener)

        binding.keyBackspace.setOnKeyListener(keyListener)
        binding.keySymbol.setOnKeyListener(keyListener)
        binding.keyLang.setOnKeyListener(keyListener)
        binding.keySearch.setOnKeyListener(keyListener)
        binding.keyClear.setOnKeyListener(keyListener)
        binding.keySpace.setOnKeyListener(keyListener)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Index in this list is the grid position, so the order sets the layout. It must keep exactly
     * 33 entries for the row and column maths and the fixed positions (7, 15, 23, 24..32) to hold.
     */
    private val letters = arrayListOf(
        LetterData(
            upperKey = "A",
            key = "A",
            russianUpperKey = "А",
            russianKey = "А",
            symbolKey = "1"
        ),
        LetterData(
            upperKey = "B",
            key = "B",
            russianUpperKey = "Б",
            russianKey = "Б",
            symbolKey = "2"
        ),
        LetterData(
            upperKey = "C",
            key = "C",
            russianUpperKey = "В",
            russianKey = "В",
            symbolKey = "3"
        ),
        LetterData(
            upperKey = "D",
            key = "D",
            russianUpperKey = "Г",
            russianKey = "Г",
            symbolKey = "&"
        ),
        LetterData(
            upperKey = "E",
            key = "E",
            russianUpperKey = "Д",
            russianKey = "Д",
            symbolKey = "("
        ),
        LetterData(
            upperKey = "F",
            key = "F",
            russianUpperKey = "Е",
            russianKey = "Е",
            symbolKey = ")"
        ),
        LetterData(
            upperKey = "G",
            key = "G",
            russianUpperKey = "Ё",
            russianKey = "Ё",
            symbolKey = "@"
        ),
        LetterData(
            upperKey = "H",
            key = "H",
            russianUpperKey = "Ж",
            russianKey = "Ж",
            symbolKey = "!"
        ),
        LetterData(
            upperKey = "I",
            key = "I",
            russianUpperKey = "З",
            russianKey = "З",
            symbolKey = "4"
        ),
        LetterData(
            upperKey = "J",
            key = "J",
            russianUpperKey = "И",
            russianKey = "И",
            symbolKey = "5"
        ),
        LetterData(
            upperKey = "K",
            key = "K",
            russianUpperKey = "Й",
            russianKey = "Й",
            symbolKey = "6"
        ),
        LetterData(
            upperKey = "L",
            key = "L",
            russianUpperKey = "К",
            russianKey = "К",
            symbolKey = "?"
        ),
        LetterData(
            upperKey = "M",
            key = "M",
            russianUpperKey = "Л",
            russianKey = "Л",
            symbolKey = ":"
        ),
        LetterData(
            upperKey = "N",
            key = "N",
            russianUpperKey = "М",
            russianKey = "М",
            symbolKey = "."
        ),
        LetterData(
            upperKey = "O",
            key = "O",
            russianUpperKey = "Н",
            russianKey = "Н",
            symbolKey = "-"
        ),
        LetterData(
            upperKey = "P",
            key = "P",
            russianUpperKey = "О",
            russianKey = "О",
            symbolKey = "_"
        ),
        LetterData(
            upperKey = "Q",
            key = "Q",
            russianUpperKey = "П",
            russianKey = "П",
            symbolKey = "7"
        ),
        LetterData(
            upperKey = "R",
            key = "R",
            russianUpperKey = "Р",
            russianKey = "Р",
            symbolKey = "8"
        ),
        LetterData(
            upperKey = "S",
            key = "S",
            russianUpperKey = "С",
            russianKey = "С",
            symbolKey = "9"
        ),
        LetterData(
            upperKey = "T",
            key = "T",
            russianUpperKey = "Т",
            russianKey = "Т",
            symbolKey = "\""
        ),
        LetterData(
            upperKey = "U",
            key = "U",
            russianUpperKey = "У",
            russianKey = "У",
            symbolKey = "/"
        ),
        LetterData(
            upperKey = "V",
            key = "V",
            russianUpperKey = "Ф",
            russianKey = "Ф",
            symbolKey = "$"
        ),
        LetterData(
            upperKey = "W",
            key = "W",
            russianUpperKey = "Х",
            russianKey = "Х",
            symbolKey = "%"
        ),
        LetterData(
            upperKey = "X",
            key = "X",
            russianUpperKey = "Ц",
            russianKey = "Ц",
            symbolKey = "+"
        ),
        LetterData(
            upperKey = "Y",
            key = "Y",
            russianUpperKey = "Ч",
            russianKey = "Ч",
            symbolKey = "&"
        ),
        LetterData(
            upperKey = "Z",
            key = "Z",
            russianUpperKey = "Ш",
            russianKey = "Ш",
            symbolKey = "0"
        ),
        LetterData(
            upperKey = "-",
            key = "-",
            russianUpperKey = "Щ",
            russianKey = "Щ",
            symbolKey = "["
        ),
        LetterData(
            upperKey = "'",
            key = "'",
            russianUpperKey = "Ъ",
            russianKey = "Ъ",
            symbolKey = "]"
        ),
        LetterData(
            upperKey = "&",
            key = "&",
            russianUpperKey = "Ы",
            russianKey = "Ы",
            symbolKey = "*"
        ),
        LetterData(
            upperKey = ".",
            key = ".",
            russianUpperKey = "Ь",
            russianKey = "Ь",
            symbolKey = "|"
        ),
        LetterData(
            upperKey = "\"",
            key = "\"",
            russianUpperKey = "Э",
            russianKey = "Э",
            symbolKey = "¦"
        ),
        LetterData(
            upperKey = "%",
            key = "%",
            russianUpperKey = "Ю",
            russianKey = "Ю",
            symbolKey = "\\"
        ),
        LetterData(
            upperKey = "!",
            key = "!",
            russianUpperKey = "Я",
            russianKey = "Я",
            symbolKey = "?"
        )
    )

    /**
     * Returns the letters list itself rather than a copy.
     */
    private fun getLetterList(): ArrayList<LetterData> = letters

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Language and symbol change the mode, while the other four keys forward to the outer
        // listener. Any other view does nothing.
        when (v?.id) {
            // Swaps English and Russian but keeps the case; for example, LETTER_ENGLISH_UPPERCASE
            // becomes LETTER_RUSSIAN_UPPERCASE. From SYMBOL it returns to the saved letter mode.
            key_lang -> {
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE -> {
                        adapter.type = LetterType.LETTER_RUSSIAN_LOWERCASE
                    }

                    LetterType.LETTER_RUSSIAN_LOWERCASE -> {
                        adapter.type = LetterType.LETTER_ENGLISH_LOWERCASE
                    }

                    LetterType.LETTER_ENGLISH_UPPERCASE -> {
                        adapter.type = LetterType.LETTER_RUSSIAN_UPPERCASE
                    }

                    LetterType.LETTER_RUSSIAN_UPPERCASE -> {
                        adapter.type = LetterType.LETTER_ENGLISH_UPPERCASE
                    }

                    LetterType.SYMBOL -> {
                        adapter.type = language
                    }
                }
            }

            key_symbol -> {
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE, LetterType.LETTER_RUSSIAN_LOWERCASE, LetterType.LETTER_ENGLISH_UPPERCASE, LetterType.LETTER_RUSSIAN_UPPERCASE -> {
                        // Saves the current letter mode before switching, so that leaving symbols
                        // restores it. Example: from LETTER_RUSSIAN_LOWERCASE, pressing symbol
                        // twice returns to LETTER_RUSSIAN_LOWERCASE.
                        language = adapter.type
                        adapter.type = LetterType.SYMBOL
                        hide(binding.keyLang)
                        // The label shows the mode the key returns to: "ABC" after English and
                        // "АБВ" after Russian. language never holds SYMBOL, so that branch is
                        // never taken; it is there only because a when expression must be
                        // exhaustive.
                        binding.keySymbol.text = when (language) {
                            LetterType.LETTER_ENGLISH_LOWERCASE, LetterType.LETTER_ENGLISH_UPPERCASE -> "ABC"
                            LetterType.LETTER_RUSSIAN_LOWERCASE, LetterType.LETTER_RUSSIAN_UPPERCASE -> "АБВ"
                            LetterType.SYMBOL -> "%123"
                        }
                    }

                    LetterType.SYMBOL -> {
                        // Restores the saved letter mode and the "%123" label, then calls show on
                        // the language key.
                        adapter.type = language
                        binding.keySymbol.text = "%123"
                        show(binding.keyLang)
                    }
                }
            }

            key_backspace -> {
                keyboardKeyEventListener?.onItemKeyBackSpaceClickListener()
            }

            key_space -> {
                // A space is sent as text through the same callback that letters use.
                keyboardKeyEventListener?.onItemKeyClickListener(" ")
            }

            key_clear -> {
                keyboardKeyEventListener?.onItemKeyClearClickListener()
            }

            key_search -> {
                keyboardKeyEventListener?.onItemKeySearchClickListener()
            }
        }
    }

    /**
     * Puts focus on part of the keyboard: space for key_space, grid position 16 (first item of the
     * third row) for lettersRV, and clear when called with no id. Any other id does nothing.
     */
    fun setFocusToKey(@IdRes id: Int? = null) {
        when (id) {
            key_space -> {
                binding.keySpace.requestFocus()
            }

            lettersRV -> {
                // If position 16 is not laid out yet, no focus moves.
                getRecyclerViewByPosition(16)?.let {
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
     * Replaces any earlier listener, so only one receives events at a time.
     */
    fun setKeyboardKeyEventListener(listener: KeyboardKeyEventListener) {
        this.keyboardKeyEventListener = listener
    }
}
