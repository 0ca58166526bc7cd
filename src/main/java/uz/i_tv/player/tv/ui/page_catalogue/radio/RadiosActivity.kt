/*
 * Shows every radio station as a full-screen four-column grid and opens RadioPlayerScreen for the
 * station clicked. The list comes from RadioVM, and a key listener turns grid positions into row
 * and column checks for D-pad movement.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.catalogue.radio.RadioListDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.databinding.ScreenAllRadioBinding

class RadiosActivity : BaseActivity() {
    private lateinit var binding: ScreenAllRadioBinding
    private val viewModel by viewModel<RadioVM>()
    private val adapter = RadioAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenAllRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.gridList.setAdapter(adapter)
        binding.gridList.setNumColumns(4)

        // D-pad navigation inside the 4-column grid
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            // The body is empty, so at column 0 the left key only ends up blocked.
            override fun onItemLeftKeyClickListener(position: Int) {
            }

            // Blocks down on the last row: with 10 items, position 8 gives 8/4 = 2 and 9/4 = 2, so
            // it is blocked, while position 5 gives row 1 and is not.
            override fun isDpadDownKeyBlocked(position: Int): Boolean =
                position / 4 == (adapter.itemCount - 1) / 4

            override fun isDpadLeftKeyBlocked(position: Int): Boolean =
                position % 4 == 0

            // Blocks right at column 3 or on the final item, so with 10 items position 9 is
            // blocked.
            override fun isDpadRightKeyBlocked(position: Int): Boolean =
                position % 4 == 3 || position == adapter.itemCount - 1

            override fun isDpadUpKeyBlocked(position: Int): Boolean =
                position / 4 == 0

            // If no view is laid out at position + 4, for example 6 + 4 = 10 with 10 items, the
            // safe calls leave focus where it is.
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
            Intent(this, RadioPlayerScreen::class.java).apply {
                putExtra("radio_id", it.radioId)
            }.also { startActivity(it) }
        }

        // LiveData delivers the latest value once the observer is active, so starting the load
        // before observing loses nothing.
        viewModel.loadRadios()
        viewModel.getRadioList().observe(this, this::setUiData)

    }

    private fun setUiData(radioList: List<RadioListDataModel>?) {
        // A null or empty result leaves the grid's current items in place.
        if (radioList.isNullOrEmpty()) return
        adapter.submitList(radioList)
    }
}
