/*
 * A bottom sheet that shows a title and an HTML-formatted text. It is inflated from
 * ResourceIds2.item_info and bound through DialogSupportAnswerBinding. The title goes into
 * subtitleText and the HTML into titleText; a null value shows as empty. The show extension adds
 * the sheet only when no fragment with its tag is attached.
 */
package uz.i_tv.player.tv.ui.content

import androidx.core.text.HtmlCompat
import uz.i_tv.player.tv.databinding.DialogSupportAnswerBinding
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2

class DescriptionDialog(private val title: String? = null, private val text: String? = null) :
    BaseBottomSheetDF(ResourceIds2.item_info) {

    private val binding by viewBinding(DialogSupportAnswerBinding::bind)

    override fun initialize() {
        binding.subtitleText.text = title ?: ""
        binding.titleText.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    companion object DialogLauncher {
        fun BaseActivity.show(title: String?, text: String?) {
            val tag = "DescriptionDialog"
            // The tag check keeps repeated calls from stacking a second sheet while one is still
            // attached.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                DescriptionDialog(title, text).show(supportFragmentManager, tag)
            }
        }
    }
}
