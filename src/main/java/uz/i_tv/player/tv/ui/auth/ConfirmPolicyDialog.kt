/*
 * Full-screen dialog that greets the user by name and shows a QR code linking to the terms of use.
 * Its button passes true to the listener given through setOkListener and then dismisses the
 * dialog.
 */
package uz.i_tv.player.tv.ui.auth

import android.view.View
import android.view.ViewGroup
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import app.binding.MainMenuBinding2
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.Color

class ConfirmPolicyDialog(private val userName: String = "") : BaseDialogFragment(uz.i_tv.player.tv.R.layout.main_menu) {
    private lateinit var binding: MainMenuBinding2
    /**
     * Set by setOkListener; a dialog the fragment manager recreates has none, and OK only closes it.
     */
    private var listenerOk: (Boolean) -> Unit = {}

    private fun onOkClicked(it: View) {
        listenerOk.invoke(true)
        dialog?.dismiss()
    }

    override fun initialize() {
        setSizeMode(1)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        binding = MainMenuBinding2.bind(requireView())
        // With the default empty name, the greeting ends in a space followed by "!".
        binding.title.text = resources.getString(R.string.tv_hello) + " $userName!"
        binding.leftBtn.setOnClickListener { onOkClicked(it) }
        val data = QrData.Url("https://streaming.example/terms-of-use")
        // Black QR code pointing at the terms of use
        val options = createQrVectorOptions {
            colors {
                dark = QrVectorColor.Solid(Color(0xFF000000))
            }
        }
        // Drawing the QR code needs the context, the URL data and the colour options built above.
        val drawable = com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable(
            requireContext(),
            data,
            options
        )
        binding.icon.setImageDrawable(drawable)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog fills the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun getTheme() = R.style.FullScreenDialog

    /**
     * Call this before the user presses OK; a later call replaces the earlier listener.
     */
    fun setOkListener(listener: (Boolean) -> Unit) {
        listenerOk = listener
    }
}
