/*
 * Shows the forgot-password TV layout as a bottom sheet dialog, with its views reached through a
 * lazily bound view binding.
 */
package uz.i_tv.player.tv.ui.auth

import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ForgotPasswordDialogTvBinding

class ForgotPasswordDialog : BaseBottomSheetDF(R.layout.forgot_password_dialog_tv) {

    private val binding: ForgotPasswordDialogTvBinding by viewBinding(ForgotPasswordDialogTvBinding::bind)

    override fun initialize() {

    }
}
