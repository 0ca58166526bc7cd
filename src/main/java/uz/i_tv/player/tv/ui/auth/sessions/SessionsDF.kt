/*
 * Shows a bottom sheet that lists the given sessions through a SessionAdapter. Choosing a row that
 * is not the current session opens a confirmation dialog. On confirm, SessionVM.removeSession is
 * called with that session's token, and its flow is collected in lifecycleScope. Each emitted
 * result goes to collectAny, which invokes onSessionRemove and then dismisses the sheet.
 */
package uz.i_tv.player.tv.ui.auth.sessions

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.SessionDialogBinding
import uz.i_tv.player.tv.ui.page_profile.session.ConfirmRemoveSessionBD
import uz.i_tv.player.tv.ui.page_profile.session.SessionVM

class SessionsDF(
    private val sessions: List<SessionDataModel>?,
    private val onSessionRemove: () -> Unit
) : BaseBottomSheetDF(ResourceIds2.sessionDialogLayout) {
    companion object {
        fun show(fragment: BaseFragment, list: List<SessionDataModel>?, onSessionRemove: () -> Unit) = with(fragment) {
            // Creates the sheet only when no fragment tagged SessionsDF is already in the child
            // fragment manager, so repeated calls do not stack sheets.
            if (childFragmentManager.findFragmentByTag("SessionsDF") == null) {
                SessionsDF(list, onSessionRemove).show(childFragmentManager, "SessionsDF")
            }
        }
    }

    /**
     * The no-argument constructor passes a null list and a no-op callback.
     */
    constructor() : this(null, {})

    override fun onSaveInstanceState(outState: Bundle) {}

    private val binding: SessionDialogBinding by viewBinding(SessionDialogBinding::bind)
    private val viewModel: SessionVM by viewModel()

    private val adapter: SessionAdapter by lazy { SessionAdapter() }

    private fun collectAny (
        result: Result<Any>
    ) {
        // onSessionRemove runs before dismiss, so the caller is notified before the sheet is
        // closed.
        result.collect {
            onSessionRemove.invoke()
            dismiss()
        }
    }

    override fun initialize() {
        binding.itemList.adapter = adapter
        adapter.submitList(sessions)
        binding.itemList.requestFocus()
        adapter.setOnIteClickListener {
            // A null or true isCurrent skips removal; only an explicit false opens the
            // confirmation.
            if (it.isCurrent == false) {
                with(ConfirmRemoveSessionBD) { showInDialog(it.devBrand ?: "") {
                    lifecycleScope.launch {
                        viewModel.removeSession(it.devToken ?: "").collect(::collectAny)
                    }
                } }
            }
        }
    }
}
