/*
 * Builds a QR code for a fixed payments address when the dialog initializes and shows it in the
 * dialog's QR image view. The code is drawn as a vector drawable with solid black dark modules.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import coil.load
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.QrData
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.TvAddCardDialogBinding

class AddCardDialog : BaseDialogFragment(ResourceIds.addCardDialog) {

    private val binding by viewBinding(TvAddCardDialogBinding::bind)

    override fun initialize() {
        setSizeMode(1)
        val qrText = "https://media.example/profile/payments"
        val qrData = QrData.Url(qrText)
        // The options are built first because the drawable takes the context, the URL data and
        // these options together.
        val drawable = createQrVectorOptions {
            colors { dark = QrVectorColor.Solid(Color(0xFF000000)) }
        }.let { options ->
            QrCodeDrawable(requireContext(), qrData, options)
        }
        binding.qrCode.load(drawable)
    }

}
