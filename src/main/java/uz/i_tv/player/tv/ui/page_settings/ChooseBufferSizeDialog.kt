/*
 * Lets the user pick one of four playback buffer sizes and saves the choice in
 * sharedPref.bufferSize as 10000, 30000, 300000 or 600000. initialize first reads the stored value
 * to focus and check-mark the matching option. It then wires each option to store its size, pass
 * its label text to the callback given to setListener, and dismiss the dialog. setListener has to
 * be called before any option is clicked.
 */
package uz.i_tv.player.tv.ui.page_settings

import uz.i_tv.player.domain.R as DomainR
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ChooseBufferSizeDialogBinding

class ChooseBufferSizeDialog : BaseDialogFragment(R.layout.choose_buffer_size_dialog) {
    private val binding by viewBinding(ChooseBufferSizeDialogBinding::bind)
    /**
     * Assigned only by setListener; because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (String) -> Unit
    override fun initialize() {
        setSizeMode(1)
        // Maps each stored size to its option: 10000 to optionThird, 30000 to optionFourth, 300000
        // to optionSecond and 600000 to optionFirst. The view order therefore does not follow
        // numeric order. Focus lands on the current choice, so navigation starts there.
        when (sharedPref.bufferSize) {
            10000 -> {
                binding.optionThird.requestFocus()
                binding.optionThird.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DomainR.drawable.ic_check,
                    0
                )
            }

            30000 -> {
                binding.optionFourth.requestFocus()
                binding.optionFourth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DomainR.drawable.ic_check,
                    0
                )
            }

            300000 -> {
                binding.optionSecond.requestFocus()
                binding.optionSecond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DomainR.drawable.ic_check,
                    0
                )
            }

            600000 -> {
                binding.optionFirst.requestFocus()
                binding.optionFirst.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DomainR.drawable.ic_check,
                    0
                )
            }

            else -> {
                // Any other stored value, including one this dialog never wrote, marks and focuses
                // optionFourth, exactly as 30000 does.
                binding.optionFourth.requestFocus()
                binding.optionFourth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DomainR.drawable.ic_check,
                    0
                )
            }
        }
        // Every handler runs the same sequence: draw the check, persist the size, report the
        // label, then dismiss. The listener receives the option's displayed text, not the numeric
        // size.
        binding.optionThird.setOnClickListener {
            binding.optionThird.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DomainR.drawable.ic_check,
                0
            )
            sharedPref.bufferSize = 10000
            listener.invoke(binding.optionThird.text.toString())
            dialog?.dismiss()
        }

        binding.optionFourth.setOnClickListener {
            binding.optionFourth.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DomainR.drawable.ic_check,
                0
            )
            sharedPref.bufferSize = 30000
            listener.invoke(binding.optionFourth.text.toString())
            dialog?.dismiss()
        }

        binding.optionSecond.setOnClickListener {
            binding.optionSecond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DomainR.drawable.ic_check,
                0
            )
            // optionSecond stores 300000 even though optionFourth stores the smaller 30000; the
            // stored number, not the option name, decides which option is marked on the next open.
            sharedPref.bufferSize = 300000
            listener.invoke(binding.optionSecond.text.toString())
            dialog?.dismiss()
        }

        binding.optionFirst.setOnClickListener {
            binding.optionFirst.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DomainR.drawable.ic_check,
                0
            )
            sharedPref.bufferSize = 600000
            listener.invoke(binding.optionFirst.text.toString())
            // dialog is null-checked, so nothing is dismissed if the fragment has no dialog
            // attached.
            dialog?.dismiss()
        }
    }

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
