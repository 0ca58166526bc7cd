/*
 * Confirmation dialog whose cancel button only dismisses it. The confirm button shows a success
 * toast with the sent-to-mentors message and then dismisses it.
 */
package uz.i_tv.player.tv.ui.content

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.databinding.DialogSendReportReviewBinding

class SendReportReviewDialog : BaseDialogFragment(LayoutIds.dialogSendReportReview) {

    private val binding by viewBinding(DialogSendReportReviewBinding::bind)

    override fun initialize() {
        setSizeMode(1)

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // The toast is shown before dismiss() so the fragment is still attached when getString
            // is called.
            showToastSuccess(this, getString(R.string.tv_review_send_to_mentors))
            dismiss()
        }
    }
}
