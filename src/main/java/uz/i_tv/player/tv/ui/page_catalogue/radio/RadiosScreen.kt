/*
 * Shows the same four-column radio grid as a page inside a host built on BasePage. Left-key events
 * and Back go to the page's left-click listener. The page reports that it can take focus only once
 * the adapter has items.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.catalogue.radio.RadioListDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenAllRadioBinding

class RadiosScreen : BasePage(R.layout.screen_all_radio) {
    private val binding by viewBinding(ScreenAllRadioBinding::bind)
    /**
     * Always derived from the adapter; anything assigned is ignored.
     */
    override var hasFocusableView: Boolean
        get() = adapter.itemCount > 0
        set(value) {}

    private val viewModel by viewModel<RadioVM>()
    private val adapter = RadioAdapter()
    override fun initialize() {
        binding.gridList.setAdapter(adapter)
        binding.gridList.setNumColumns(4)

        // D-pad navigation inside the 4-column grid
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemLeftKeyClickListener(position: Int) {
                // Passes the left-key event to the host through BasePage's listener.
                invokeLeftClickListener()
            }

            // Row of position versus last row: with 7 items, positions 4–6 are in row 1 and
            // (7-1)/4 = 1, so down is blocked there.
            override fun isDpadDownKeyBlocked(position: Int): Boolean =
                position / 4 == (adapter.itemCount - 1) / 4

            override fun isDpadLeftKeyBlocked(position: Int): Boolean =
                position % 4 == 0

            // With 7 items, position 6 is blocked because it is last, even though it sits in
            // column 2.
            override fun isDpadRightKeyBlocked(position: Int): Boolean =
                position % 4 == 3 || position == adapter.itemCount - 1

            override fun isDpadUpKeyBlocked(position: Int): Boolean =
                position / 4 == 0

            // The target view must already be laid out; if it is not, focus stays unchanged.
            override fun onItemDownKeyClickListener(position: Int) {
                binding.gridList.layoutManager?.findViewByPosition(
                    position + 4
                )?.requestFocus()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                binding.gridList.layoutManager?.findViewByPosition(
                    position - 4
                )?.requestFocus()
            }

        })
        adapter.setOnIteClickListener {
            Intent(requireContext(), RadioPlayerScreen::class.java).apply {
                putExtra("radio_id", it.radioId)
            }.also { startActivity(it) }
        }

        viewModel.loadRadios()
        // Tied to viewLifecycleOwner so the observer is removed when the page's view is destroyed.
        viewModel.getRadioList().observe(viewLifecycleOwner, this::setUiData)

    }

    /**
     * Returning true reports Back as handled, after focus is passed to the left-click listener.
     */
    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        return true
    }

    private fun setUiData(radioList: List<RadioListDataModel>?) {
        // Skips null or empty lists, so hasFocusableView stays false until real items arrive.
        if (radioList.isNullOrEmpty()) return
        adapter.submitList(radioList)
    }

    override fun requestInitialFocus() {
        // Gives focus to the grid container, which passes it on to its children.
        binding.gridList.requestFocus()
    }
}
