/*
 * Shows a radio dialog of five playback speeds (0.5x, 1x, 1.25x, 1.5x, 2x), preselects the one
 * stored in sharedPref and reports a new choice. onCreateView inflates the binding. initialize
 * then marks and focuses the saved option and only afterwards attaches the check listener.
 * onSpeedChecked stores the picked rate, passes its label and value to the callback given through
 * setListener, and closes the dialog.
 */
package uz.i_tv.player.tv.player.settings.speed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import app.binding.SettingsRadioBinding

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.tv.ResourceIds2

class SpeedDialogFragment : BaseDialogFragment(ResourceIds2.speedDialogLayout) {
    private lateinit var binding: SettingsRadioBinding
    /**
     * Must be set through setListener before the user changes the selection, otherwise the first
     * check throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: (String, Float) -> Unit

    /**
     * Maps the checked radio id to its rate, and the ids are not in speed order (option1 = 0.5x,
     * option2 = 1.25x, option3 = 1.5x, option4 = 1x, option5 = 2x). An id matching no option, such
     * as the one reported when the group is cleared, does nothing.
     */
    private fun SpeedDialogFragment.onSpeedChecked(group: RadioGroup, id: Int) {
        when (id) {
            binding.option5.id -> {
                // Adds the check icon in the right-hand drawable slot; the arguments are left,
                // top, right and bottom resource ids, where 0 means none.
                binding.option5.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                // Persists the rate before notifying, so the next initialize preselects it.
                sharedPref.playerSpeed = 2.0f
                listener.invoke(getString(R.string.speed_2X),2.0f)
                // Closes the dialog right after a single choice; the safe call skips this when no
                // dialog is attached.
                dialog?.dismiss()
            }

            binding.option3.id -> {
                binding.option3.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                sharedPref.playerSpeed = 1.5f
                listener.invoke(getString(R.string.speed_15X),1.5f)
                dialog?.dismiss()
            }

            binding.option2.id -> {
                binding.option2.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                sharedPref.playerSpeed = 1.25f
                listener.invoke(getString(R.string.speed_125x),1.25f)
                dialog?.dismiss()
            }

            binding.option4.id -> {
                binding.option4.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                sharedPref.playerSpeed = 1.0f
                listener.invoke(getString(R.string.speed_1X),1.0f)
                dialog?.dismiss()
            }

            binding.option1.id -> {
                binding.option1.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                sharedPref.playerSpeed = 0.5f
                listener.invoke(getString(R.string.speed_05X),0.5f)
                dialog?.dismiss()
            }
        }
    }

    /**
     * Reads binding, so it must run after onCreateView has inflated it.
     */
    override fun initialize() {
        setSizeMode(1)
        val speed = sharedPref.playerSpeed

        // Exact float comparison matches because each rate stored by onSpeedChecked is one of
        // these same literals; for example a stored 1.25f selects option2.
        if (speed == 2.0f) {
            binding.option5.isChecked = true
            binding.option5.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
            binding.option5.requestFocus()
        } else if (speed == 1.5f) {
            binding.option3.isChecked = true
            binding.option3.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
            binding.option3.requestFocus()
        } else if (speed == 1.25f) {
            binding.option2.isChecked = true
            binding.option2.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
            binding.option2.requestFocus()
        } else if (speed == 1.0f) {
            binding.option4.isChecked = true
            binding.option4.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
            binding.option4.requestFocus()
        } else if (speed == 0.5f) {
            binding.option1.isChecked = true
            binding.option1.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
            binding.option1.requestFocus()
        } else {
            binding.option4.isChecked = true
            binding.option4.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )
            binding.option4.requestFocus()
        }

        // Registered only after the initial isChecked call, so restoring the saved choice does not
        // save, notify or dismiss.
        binding.group.setOnCheckedChangeListener { group, checkedId ->
            onSpeedChecked(group, checkedId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = SettingsRadioBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Replaces any earlier callback, which receives the localized label and the numeric rate.
     */
    fun setListener(listener: (String,Float) -> Unit) {
        this.listener = listener
    }
}
