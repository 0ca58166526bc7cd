/*
 * Bottom sheet that shows one FAQ entry, with the question in the subtitle view and the answer in
 * the title view. The companion extension lets a BasePage open it through its child fragment
 * manager. It looks up the tag first, so repeated clicks while a sheet is attached do not stack a
 * second copy.
 */
package uz.i_tv.player.tv.ui.page_profile.faq

import uz.i_tv.player.data.model.supports.FAQDataModel
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogSupportAnswerBinding

class SupportAnswerBD(private val data: FAQDataModel) : BaseBottomSheetDF(R.layout.dialog_support_answer) {

    private val binding by viewBinding { DialogSupportAnswerBinding.bind(it) }

    override fun initialize() {
        binding.subtitleText.text = data.faqQuestion
        binding.titleText.text = data.faqAnswer
    }

    companion object {
        fun BasePage.show(data: FAQDataModel) {
            // The lookup and show use the same tag string, so renaming one alone would break the
            // duplicate check.
            val existingDf = childFragmentManager.findFragmentByTag("SupportAnswerBD")
            if (existingDf == null)
                SupportAnswerBD(data).show(childFragmentManager, "SupportAnswerBD")
        }
    }
}
