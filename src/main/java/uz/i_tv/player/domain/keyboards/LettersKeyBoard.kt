/*
 * A D-pad-driven on-screen keyboard: a 36-cell letter grid shown by a RecyclerView with a
 * GridLayoutManager, framed by a row of digit and backspace buttons that focus moves to upward
 * from the grid and a row of shift, language, symbol, space and done buttons that focus moves to
 * downward. Every typed string or action goes to the one KeyboardKeyEventListener the host sets.
 * Two listener objects move focus across the boundary between the buttons and grid positions: the
 * buttons use one through a DpadKeyListener, and the grid items use one through
 * RvItemKeyEventListener. The adapter's type holds the current layout (English or Russian, lower
 * or upper case, or symbols). The shift, language and symbol buttons change it, and it picks which
 * LetterData field a grid click emits. Click listeners are set at construction, but the adapter,
 * grid routing, button key routing and grid click handling are wired only in onAttachedToWindow.
 */
package uz.i_tv.player.domain.keyboards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.databinding.KeyboardLetterBinding

class LettersKeyBoard @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet), View.OnClickListener {
    /**
     * attachToRoot is true, so the inflated layout's views become children of this LinearLayout
     * itself.
     */
    private val binding = KeyboardLetterBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = LettersAdapter()
    /**
     * Stays null until setKeyboardKeyEventListener is called; every dispatch below uses ?. so
     * presses made before that are silently dropped.
     */
    private var keyboardKeyEventListener: KeyboardKeyEventListener? = null

    /**
     * findViewByPosition returns null when that adapter position is not currently laid out, and
     * the ?.let callers then leave focus where it is.
     */
    private fun getRecyclerViewByPosition(position: Int) =
        (binding.lettersRV.layoutManager as GridLayoutManager).findViewByPosition(position)

    private val viewKeyEventListener = object : DpadListener {
        override fun onDpadUpClickListener(view: View?) {
            when (view?.id) {
                // Up from a bottom button lands on a cell of the bottom grid row (24–35) above it.
                // For example, space goes to 31, inside the 30–33 span that maps back down to
                // space. post queues requestFocus on the item's message queue so it runs after the
                // current key event finishes.
                R.id.key_shift -> getRecyclerViewByPosition(24)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_lang -> getRecyclerViewByPosition(26)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_symbol -> getRecyclerViewByPosition(28)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_space -> getRecyclerViewByPosition(31)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_done -> getRecyclerViewByPosition(34)?.let { item -> item.post { item.requestFocus() } }
            }
        }

        override fun onDpadDownClickListener(view: View?) {
            when (view?.id) {
                // Down from a digit goes to the grid cell in the same column of the top row
                // (0–10). Backspace goes to 10, although both 10 and 11 map back up to it.
                R.id.key_1 -> getRecyclerViewByPosition(0)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_2 -> getRecyclerViewByPosition(1)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_3 -> getRecyclerViewByPosition(2)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_4 -> getRecyclerViewByPosition(3)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_5 -> getRecyclerViewByPosition(4)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_6 -> getRecyclerViewByPosition(5)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_7 -> getRecyclerViewByPosition(6)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_8 -> getRecyclerViewByPosition(7)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_9 -> getRecyclerViewByPosition(8)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_0 -> getRecyclerViewByPosition(9)?.let { item -> item.post { item.requestFocus() } }
                R.id.key_backspace -> getRecyclerViewByPosition(10)?.let { item -> item.post { item.requestFocus() } }
            }
        }


        // Left steps one button leftwards along the bottom row; shift has no case because it is
        // the leftmost of these buttons.
        override fun onDpadLeftClickListener(view: View?) {
            when (view?.id) {
                R.id.key_lang -> binding.keyShift.requestFocus()
                R.id.key_symbol -> binding.keyLang.requestFocus()
                R.id.key_space -> binding.keySymbol.requestFocus()
                R.id.key_done -> binding.keySpace.requestFocus()
            }
        }


        // Right steps one button rightwards along the bottom row; done has no case because it is
        // the rightmost.
        override fun onDpadRightClickListener(view: View?) {
            when (view?.id) {
                R.id.key_shift -> binding.keyLang.requestFocus()
                R.id.key_lang -> binding.keySymbol.requestFocus()
                R.id.key_symbol -> binding.keySpace.requestFocus()
                R.id.key_space -> binding.keyDone.requestFocus()
            }
        }

        // Up and down answer true for every button, whatever its id.
        override fun onDpadUpReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadDownReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadLeftReturns(view: View?): Boolean {
            // For left, true only for key_1, the first digit, and for all five bottom-row buttons.
            // The other digits and backspace answer false.
            return view?.id == R.id.key_1 || view?.id == R.id.key_shift || view?.id == R.id.key_lang || view?.id == R.id.key_symbol || view?.id == R.id.key_space
                    || view?.id == R.id.key_done
        }

        override fun onDpadRightReturns(view: View?): Boolean {
            // For right, true only for backspace, the last key of the digit row, and for all five
            // bottom-row buttons.
            return view?.id == R.id.key_backspace || view?.id == R.id.key_shift || view?.id == R.id.key_lang || view?.id == R.id.key_symbol
                    || view?.id == R.id.key_space
                    || view?.id == R.id.key_done
        }
    }

    // The letter grid has 12 columns and 3 rows
    private val adapterKeyEventListener = object : RvItemKeyEventListener {
        // Up from the top row (0–11) focuses the digit button in the same column, with columns 10
        // and 11 both going to backspace; positions 12–35 match no case here.
        override fun onItemUpKeyClickListener(position: Int) {
            when (position) {
                0 -> binding.key1.requestFocus()
                1 -> binding.key2.requestFocus()
                2 -> binding.key3.requestFocus()
                3 -> binding.key4.requestFocus()
                4 -> binding.key5.requestFocus()
                5 -> binding.key6.requestFocus()
                6 -> binding.key7.requestFocus()
                7 -> binding.key8.requestFocus()
                8 -> binding.key9.requestFocus()
                9 -> binding.key0.requestFocus()
                10, 11 -> binding.keyBackspace.requestFocus()
            }
        }

        // Down from the bottom row maps column pairs to bottom buttons, with space covering four
        // cells (30–33); positions 0–23 match no case.
        override fun onItemDownKeyClickListener(position: Int) {
            when (position) {
                24, 25 -> binding.keyShift.requestFocus()
                26, 27 -> binding.keyLang.requestFocus()
                28, 29 -> binding.keySymbol.requestFocus()
                30, 31, 32, 33 -> binding.keySpace.requestFocus()
                34, 35 -> binding.keyDone.requestFocus()
            }
        }

        // position % 12 is the column; for example 24 % 12 = 0, so left is blocked on the first
        // cell of the third row.
        override fun isDpadLeftKeyBlocked(position: Int): Boolean {
            return position % 12 == 0
        }

        // Last column, e.g. 35 % 12 = 11.
        override fun isDpadRightKeyBlocked(position: Int): Boolean {
            return position % 12 == 11
        }

        // Integer division gives the row; 24..35 / 12 = 2 marks the bottom row, whose down moves
        // are handled by onItemDownKeyClickListener instead.
        override fun isDpadDownKeyBlocked(position: Int): Boolean {
            return position / 12 == 2
        }

        // Row 0 (positions 0–11), whose up moves are handled by onItemUpKeyClickListener.
        override fun isDpadUpKeyBlocked(position: Int): Boolean {
            return position / 12 == 0
        }
    }

    /**
     * Exactly 36 entries in three groups of 12, one per grid row. Their order must match the
     * position numbers used in the focus routing above. Some entries repeat one string in several
     * fields, e.g. the last holds "@" in all five, so that cell types the same in every layout.
     */
    private val letters: ArrayList<LetterData> = run {
        val list = ArrayList<LetterData>()
        list.add(LetterData("q", "Q", "й", "Й", "@"))
        list.add(LetterData("w", "W", "ц", "Ц", "("))
        list.add(LetterData("e", "E", "у", "У", ")"))
        list.add(LetterData("r", "R", "к", "К", "["))
        list.add(LetterData("t", "T", "е", "Е", "]"))
        list.add(LetterData("y", "Y", "н", "Н", "{"))
        list.add(LetterData("u", "U", "г", "Г", "}"))
        list.add(LetterData("i", "I", "ш", "Ш", "*"))
        list.add(LetterData("o", "O", "щ", "Щ", "-"))
        list.add(LetterData("p", "P", "з", "З", "+"))
        list.add(LetterData("+", "+", "х", "Х", "/"))
        list.add(LetterData("=", "=", "ъ", "Ъ", "%"))

        list.add(LetterData("a", "A", "ф", "Ф", "<"))
        list.add(LetterData("s", "S", "ы", "Ы", ">"))
        list.add(LetterData("d", "D", "в", "В", "~"))
        list.add(LetterData("f", "F", "а", "А", "="))
        list.add(LetterData("g", "G", "п", "П", ":"))
        list.add(LetterData("h", "H", "р", "Р", ";"))
        list.add(LetterData("j", "J", "о", "О", "^"))
        list.add(LetterData("k", "K", "л", "Л", "<<"))
        list.add(LetterData("l", "L", "д", "Д", "'"))
        list.add(LetterData("-", "-", "ж", "Ж", "\""))
        list.add(LetterData("/", "/", "э", "Э", "\\"))
        list.add(LetterData("$", "$", "ё", "Ё", ">>"))

        list.add(LetterData("z", "Z", "я", "Я", "#"))
        list.add(LetterData("x", "X", "ч", "Ч", "№"))
        list.add(LetterData("c", "C", "с", "С", "$"))
        list.add(LetterData("v", "V", "м", "М", "&"))
        list.add(LetterData("b", "B", "и", "И", "_"))
        list.add(LetterData("n", "N", "т", "Т", "|"))
        list.add(LetterData("m", "M", "ь", "Ь", "¦"))
        list.add(LetterData("_", "_", "б", "Б", "!"))
        list.add(LetterData("!", "!", "ю", "Ю", "?"))
        list.add(LetterData("?", "?", "/", "/", "≈"))
        list.add(LetterData(".", ".", ".", ".", "."))
        list.add(LetterData("@", "@", "@", "@", "@"))

        list
    }

    /**
     * Returns the shared letters instance itself, not a copy.
     */
    private fun getLetterList(): ArrayList<LetterData> {
        return letters
    }

    /**
     * Only click listeners are set here, so clicks work from construction, while key routing waits
     * for onAttachedToWindow.
     */
    init {
        binding.key1.setOnClickListener(this)
        binding.key2.setOnClickListener(this)
        binding.key3.setOnClickListener(this)
        binding.key4.setOnClickListener(this)
        binding.key5.setOnClickListener(this)
        binding.key6.setOnClickListener(this)
        binding.key7.setOnClickListener(this)
        binding.key8.setOnClickListener(this)
        binding.key9.setOnClickListener(this)
        binding.key0.setOnClickListener(this)


        binding.keyBackspace.setOnClickListener(this)
        binding.keyLang.setOnClickListener(this)
        binding.keyShift.setOnClickListener(this)
        binding.keySymbol.setOnClickListener(this)
        binding.keySpace.setOnClickListener(this)
        binding.keyDone.setOnClickListener(this)
    }

    /**
     * Runs on every attach, so the adapter and the same letter list are set again and a new
     * DpadKeyListener replaces the one from any earlier attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.lettersRV.adapter = adapter
        adapter.submitList(getLetterList())
        adapter.setItemKeyEventListener(adapterKeyEventListener)

        val keyListener = DpadKeyListener()
        keyListener.setListener(viewKeyEventListener)
        binding.key1.setOnKeyListener(keyListener)
        binding.key2.setOnKeyListener(keyListener)
        binding.key3.setOnKeyListener(keyListener)
        binding.key4.setOnKeyListener(keyListener)
        binding.key5.setOnKeyListener(keyListener)
        binding.key6.setOnKeyListener(keyListener)
        binding.key7.setOnKeyListener(keyListener)
        binding.key8.setOnKeyListener(keyListener)
        binding.key9.setOnKeyListener(keyListener)
        binding.key0.setOnKeyListener(keyListener)

        binding.keyBackspace.setOnKeyListener(keyListener)
        binding.keyShift.setOnKeyListener(keyListener)
        binding.keyLang.setOnKeyListener(keyListener)
        binding.keySymbol.setOnKeyListener(keyListener)
        binding.keySpace.setOnKeyListener(keyListener)
        binding.keyDone.setOnKeyListener(keyListener)
        // adapter.type is read at click time, so a shift, language or symbol change applies to the
        // very next grid click. The when has no else, so a new LetterType value needs a branch
        // here.
        adapter.setOnIteClickListener {
            keyboardKeyEventListener?.onItemKeyClickListener(
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE -> it.key
                    LetterType.LETTER_RUSSIAN_LOWERCASE -> it.russianKey
                    LetterType.LETTER_ENGLISH_UPPERCASE -> it.upperKey
                    LetterType.LETTER_RUSSIAN_UPPERCASE -> it.russianUpperKey
                    LetterType.SYMBOL -> it.symbolKey
                }
            )
        }


    }

    /**
     * Digits and space send text, done and backspace send their own callbacks, and shift, language
     * and symbol only change adapter.type without notifying the listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.key_1,
            R.id.key_2,
            R.id.key_3,
            R.id.key_4,
            R.id.key_5,
            R.id.key_6,
            R.id.key_7,
            R.id.key_8,
            R.id.key_9,
            R.id.key_0,
            -> {
                // Sends the button's displayed text, so the label given in the layout is what gets
                // typed.
                keyboardKeyEventListener?.onItemKeyClickListener((view as? AppCompatButton)?.text.toString())
            }

            R.id.key_space -> {
                // Space always sends a single " " regardless of layout.
                keyboardKeyEventListener?.onItemKeyClickListener(" ")
            }

            R.id.key_done -> {
                keyboardKeyEventListener?.onItemKeyDoneClickListener()
            }

            // Shift toggles case within the current language, e.g. Russian lower to Russian upper;
            // in SYMBOL mode the else branch leaves the layout unchanged.
            R.id.key_shift -> {
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE -> {
                        adapter.type = LetterType.LETTER_ENGLISH_UPPERCASE
                    }

                    LetterType.LETTER_RUSSIAN_LOWERCASE -> {
                        adapter.type = LetterType.LETTER_RUSSIAN_UPPERCASE
                    }

                    LetterType.LETTER_ENGLISH_UPPERCASE -> {
                        adapter.type = LetterType.LETTER_ENGLISH_LOWERCASE
                    }

                    LetterType.LETTER_RUSSIAN_UPPERCASE -> {
                        adapter.type = LetterType.LETTER_RUSSIAN_LOWERCASE
                    }

                    else -> {}
                }
            }

            // The language key swaps English and Russian while keeping the case, e.g. English
            // upper to Russian upper; it does nothing in SYMBOL mode.
            R.id.key_lang -> {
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

                    else -> {}
                }
            }

            // Any letter layout switches to SYMBOL, but leaving SYMBOL always returns to English
            // lowercase. For example, Russian uppercase, then symbol twice, ends in English
            // lowercase.
            R.id.key_symbol -> {
                when (adapter.type) {
                    LetterType.LETTER_ENGLISH_LOWERCASE -> {
                        adapter.type = LetterType.SYMBOL
                    }

                    LetterType.LETTER_RUSSIAN_LOWERCASE -> {
                        adapter.type = LetterType.SYMBOL
                    }


                    LetterType.LETTER_ENGLISH_UPPERCASE -> {
                        adapter.type = LetterType.SYMBOL
                    }

                    LetterType.LETTER_RUSSIAN_UPPERCASE -> {
                        adapter.type = LetterType.SYMBOL
                    }

                    LetterType.SYMBOL -> {
                        adapter.type = LetterType.LETTER_ENGLISH_LOWERCASE
                    }
                }
            }

            // Backspace has its own callback rather than sending a string.
            R.id.key_backspace -> {
                keyboardKeyEventListener?.onItemKeyBackSpaceClickListener()
            }
        }


    }

    /**
     * Replaces any earlier listener; only the most recently set one receives events.
     */
    fun setKeyboardKeyEventListener(listener: KeyboardKeyEventListener) {
        keyboardKeyEventListener = listener
    }
}
