/*
 * Shows a full-height dialog that lists eight playback speeds from 0.25x to 2x, with the current
 * speed checked. Choosing a row passes its label and speed to the listener, then dismisses the
 * dialog. showSpeedDialog opens it from SettingsDialogRight's child fragment manager.
 */
package uz.i_tv.player.tv.player.settings.speed

import android.content.Context
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.databinding.DialogSpeedRightBinding
import uz.i_tv.player.tv.player.settings.SettingsDialogRight

class SpeedDialogRight(
    private val speed: Float,
    private val listener: (text: String, speed: Float) -> Unit
) : BaseDialogFragment(uz.i_tv.player.tv.R.layout.dialog_speed_right) {
    private val binding by viewBinding(DialogSpeedRightBinding::bind)
    private val adapter = SpeedAdapter()

    override fun initialize() {
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        setSizeMode(2)

        binding.recyclerView.adapter = adapter

        val speeds = getSpeeds(requireContext())
        // The match uses exact Float equality, so 1.25F selects index 4, the 1.25x row, and speed
        // needs to be one of the listed values.
        val index = speeds.indexOfFirst { it.speed == speed }
        speeds[index].checked = true

        adapter.submitList(speeds)
        adapter.setOnIteClickListener {
            listener(it.text, it.speed)
            dismiss()
        }
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            // With eight rows, down is blocked only at position 7 and up only at position 0, so
            // D-pad focus stays inside the list, and left and right never move out of it.
            override fun isDpadDownKeyBlocked(position: Int): Boolean = adapter.itemCount - 1 == position

            override fun isDpadLeftKeyBlocked(position: Int) = true

            override fun isDpadRightKeyBlocked(position: Int) = true

            override fun isDpadUpKeyBlocked(position: Int) = 0 == position
        })
    }

    override fun getTheme() = R.style.FullHeightDialog

    companion object {
        /**
         * Builds a fresh list on each call, so a row marked checked in one dialog doesn't carry
         * over to the next.
         */
        fun getSpeeds(context: Context): List<SpeedData> {
            val normalSpeedText = context.getString(R.string.tv_normal_speed)

            return listOf(
                SpeedData("0.25x", 0.25F, false),
                SpeedData("0.5x", 0.5F, false),
                SpeedData("0.75x", 0.75F, false),
                SpeedData(normalSpeedText, 1.0F, false),
                SpeedData("1.25x", 1.25F, false),
                SpeedData("1.5x", 1.5F, false),
                SpeedData("1.75x", 1.75F, false),
                SpeedData("2x", 2F, false)
            )
        }
        fun SettingsDialogRight.showSpeedDialog(speed: Float,listener: (text: String, speed: Float) -> Unit) {
            // The tag check keeps a second dialog from opening while one is already shown.
            if (childFragmentManager.findFragmentByTag("SpeedDialogRight") == null) {
                SpeedDialogRight(speed,listener).show(childFragmentManager, "SpeedDialogRight")
            }
        }
    }
}
