/*
 * Shows a dialog that lists report reasons and sends the one the user picks. initialize loads the
 * reasons through ReportVM and fills a ReportAdapter with them. A clicked reason is posted as a
 * report for targetId. A success result shows a toast and closes the dialog, while an error shows
 * its message and leaves the dialog open for another try.
 */
package uz.i_tv.player.tv.player.settings.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChannelListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds2

/**
 * When reportMode is true the report goes to postReportTv, and when false to postReport; targetId
 * is passed unchanged to either call.
 */
class ReportDialog(private val reportMode: Boolean, private val targetId: Int) :
    BaseDialogFragment(ResourceIds2.channel_list) {
    private lateinit var binding: ChannelListBinding
    private val viewModel: ReportVM by viewModel()
    private val adapter = ReportAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, and initialize reads it through binding.channelGrid.
        binding = ChannelListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initialize() {
        setSizeMode(1)
        viewModel.loadReportList()
        // Null values are skipped, so the list keeps its last contents.
        viewModel.reportList.observe(viewLifecycleOwner) { t ->
            t?.let {
                adapter.submitList(it)
            }
        }

        binding.channelGrid.adapter = adapter
        adapter.setOnIteClickListener {selectedItem ->
            if (reportMode) viewModel.postReportTv(targetId, selectedItem.errorId, selectedItem.errorMessage)
            else viewModel.postReport(targetId, selectedItem.errorId, selectedItem.errorMessage)
        }

        viewModel.postReportResult.observe(viewLifecycleOwner) { t ->
            t?.let {
                showToastSuccess(getString(R.string.tv_your_report_success))
                dialog?.dismiss()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { t ->
            t?.let {
                showToastError(it.message)
            }
        }
    }

    companion object
}
