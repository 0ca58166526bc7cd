/*
 * Runs the same report flow as ReportDialog in a full-height side panel with a vertical list. It
 * loads reasons through ReportVM and submits a tapped reason as a report for targetId. On success
 * it shows a toast and closes; on failure it shows the error and stays open. Unlike ReportDialog,
 * binding comes from the viewBinding delegate rather than being inflated in onCreateView. The
 * companion holds an extension that opens the panel from SettingsDialogRight.
 */
package uz.i_tv.player.tv.player.settings.report

import app.binding.DialogReportRightBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.player.settings.SettingsDialogRight

class ReportDialogRight(private val reportMode: Boolean, private val targetId: Int) :
    BaseDialogFragment(ResourceIds2.vertical_list) {

    private val binding by viewBinding(DialogReportRightBinding::bind)
    private val viewModel: ReportVM by viewModel()
    private val adapter = ReportAdapter()

    override fun getTheme() = R.style.FullHeightDialog

    override fun initialize() {
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        setSizeMode(2)
        viewModel.loadReportList()
        viewModel.reportList.observe(viewLifecycleOwner) { t ->
            t?.let { adapter.submitList(it) }
        }
        binding.verticalGrid.adapter = adapter
        adapter.setOnIteClickListener {selectedItem ->
            if (reportMode)
                viewModel.postReportTv(targetId, selectedItem.errorId, selectedItem.errorMessage)
            else viewModel.postReport(targetId, selectedItem.errorId, selectedItem.errorMessage)
        }
        viewModel.postReportResult.observe(viewLifecycleOwner) { t ->
            t?.let {
                showToastSuccess(getString(R.string.tv_your_report_success))
                dialog?.dismiss()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { t ->
            t?.let { showToastError(it.message) }
        }
    }

    companion object {
        // Shows the dialog once; skipped while one is already attached
        fun SettingsDialogRight.showReportDialog(reportMode: Boolean, targetId: Int) {
            // The dialog is attached to SettingsDialogRight's childFragmentManager, and show uses
            // the same fixed tag that this lookup searches for.
            if (childFragmentManager.findFragmentByTag("ReportDialogRight") == null)
                ReportDialogRight(reportMode, targetId).show(childFragmentManager, "ReportDialogRight")
        }
    }
}
