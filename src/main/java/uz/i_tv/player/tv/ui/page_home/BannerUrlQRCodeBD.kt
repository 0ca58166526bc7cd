/*
 * Shows a bottom sheet that draws a URL as a black QR code and closes when the confirm button is
 * clicked. The companion extension puts the URL into the arguments under "url" and shows the sheet
 * with a fixed tag, which also keeps a second copy from opening.
 */
package uz.i_tv.player.tv.ui.page_home

import android.os.Bundle
import coil.load
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogBannerUrlDetailsBinding

class BannerUrlQRCodeBD: BaseBottomSheetDF(R.layout.dialog_banner_url_details) {
	private val binding: DialogBannerUrlDetailsBinding by viewBinding(DialogBannerUrlDetailsBinding::bind)

	/**
	 * Lazy, so the arguments are read on first use in initialize. A missing key gives null.
	 */
	private val url: String? by lazy { requireArguments().getString("url") }

	override fun initialize() {

		val qrData = QrData.Url(url ?: "")

		// Black QR modules
		val qrOptions = createQrVectorOptions {
			colors {
				dark = QrVectorColor.Solid(Color(0xFF000000))
			}
		}

		val qrDrawable = QrCodeDrawable(requireContext(), qrData, qrOptions)

		binding.qrCode.load(qrDrawable)

		binding.confirmButton.setOnClickListener { dismiss() }
	}

	companion object {
		fun BaseActivity.showQRCodeBannerUrlBD(url: String) {
			// This tag matches the one passed to show below, so if such a dialog is already
			// attached the call does nothing.
			val existingDialog = supportFragmentManager.findFragmentByTag("BannerUrlQRCodeBD")
			if (existingDialog == null) {
				val dialog = BannerUrlQRCodeBD()

				val args = Bundle()
				args.putString("url", url)

				dialog.arguments = args

				dialog.show(supportFragmentManager, "BannerUrlQRCodeBD")
			}
		}
	}
}
