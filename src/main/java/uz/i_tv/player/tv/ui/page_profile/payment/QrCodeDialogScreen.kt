/*
 * Dialog that renders the given text as a QR code into rightImage, or shows an error toast when
 * the text is null or empty. It stretches its window to full screen in onStart. When dismissed, it
 * reports true to the callback given through setListener.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import android.content.DialogInterface
import android.view.WindowManager
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.toColor
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.QrCodeDialogBinding

class QrCodeDialogScreen(
    private val qrText: String?,
) : BaseDialogFragment(ResourceIds.qrCodeDialog) {
    private val binding: QrCodeDialogBinding by viewBinding(QrCodeDialogBinding::bind)

    private lateinit var listener: (Boolean) -> Unit

    override fun initialize() {
        setSizeMode(1)
        // Only non-empty text reaches toString below, so the code never encodes the word null.
        if (qrText.isNullOrEmpty().not()) {
            val data = QrData.Text(qrText.toString())

            // Create drawable options programmatically
            val options = createQrVectorOptions {
                // Only the dark module colour is set, to opaque black; every other option keeps
                // the library defaults.
                colors { dark = QrVectorColor.Solid(0xff000000.toColor()) }
            }

            // Create drawable
            val drawable = QrCodeDrawable(requireContext(), data, options)
            binding.rightImage.setImageDrawable(drawable)

        } else {
            showToastError(getString(R.string.tv_error_something_went_wrong))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // setListener must be called before dismissal. Otherwise reading the lateinit listener
        // throws UninitializedPropertyAccessException.
        listener.invoke(true)
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, after the dialog window exists; MATCH_PARENT on both axes
        // fills the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
