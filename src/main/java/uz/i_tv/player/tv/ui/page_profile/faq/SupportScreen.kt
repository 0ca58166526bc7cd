/*
 * Support page that lists paged FAQ questions, shows a QR code for a help page in the saved
 * language, and opens the answer sheet for a clicked question. initialize feeds the view model's
 * paging flow into the adapter, builds the QR drawable and loads it into an image view. It then
 * sets key rules that keep focus inside the list, while Left or Back hands control to the page's
 * left-click listener.
 */
package uz.i_tv.player.tv.ui.page_profile.faq

import coil.load
import kotlinx.coroutines.flow.collectLatest

import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.style.Color
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor

import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenSupportBinding
import uz.i_tv.player.tv.ui.page_profile.faq.SupportAnswerBD.Companion.show


class SupportScreen : BasePage(R.layout.screen_support) {

    private val binding by viewBinding { ScreenSupportBinding.bind(it) }
    private val viewModel by viewModel<SupportVM>()

    override fun requestInitialFocus() {}

    private val adapter = FAQAdapter()

    override fun initialize() {
        binding.listView.adapter = adapter
        // The questions come page by page from the support list.
        launch { viewModel.pagingData.collectLatest { adapter.submitData(it) } }

        // QR code pointing to the help page in the current language
        val text = QrData.Text("https://tv-service.example/${sharedPref.language}/help/android-tv")
        val drawable = QrCodeDrawable(
            context = requireContext(),
            data = text,
            options = createQrVectorOptions {
                // Only the dark modules get an explicit opaque black, and other styling keeps the
                // library defaults.
                colors { dark = QrVectorColor.Solid(Color(0xFF000000)) }
            }
        )

        binding.qrCode.load(drawable)

        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadLeftKeyBlocked(position: Int) = true
            override fun isDpadRightKeyBlocked(position: Int) = true

            override fun isDpadUpKeyBlocked(position: Int) = position == 0
            // With 25 loaded items, Up is blocked only at 0 and Down only at 24. itemCount is read
            // on each press, so the bottom edge moves as pages arrive.
            override fun isDpadDownKeyBlocked(position: Int) = position == adapter.itemCount - 1

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
        })

        // A null item is ignored, and the sheet opens only if none is already showing.
        adapter.onItemClickListener = { data, _ ->
            data?.let { show(it) }
        }
    }

    /**
     * Returns true so Back counts as handled after control passes to the left-click listener.
     */
    override fun onBackPressed() = true.also { invokeLeftClickListener() }
}
