/*
 * Bottom sheet that lists male and female options through GenderAdapter, with the given key
 * checked and focused. Picking a row passes its GenderData to onSelected and closes the sheet. The
 * show extension opens the sheet from a BaseActivity unless one is already showing under its tag.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import app.binding.GridListBinding
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2

class SelectGenderBD(
    private val selectedGender: String, private val onSelected: (GenderData) -> Unit
) : BaseBottomSheetDF(ResourceIds2.dialogSelectGender) {
    private val binding by viewBinding(GridListBinding::bind)
    private val adapter = GenderAdapter()

    /**
     * Lazy because getString needs the fragment attached; it is first read at submitList in
     * initialize.
     */
    private val titles by lazy {
        listOf(
            GenderData("male", getString(R.string.tv_male)),
            GenderData("female", getString(R.string.tv_female)),
        )
    }

    override fun initialize() {

        binding.emptyText.setText(getString(R.string.tv_select_gender))

        binding.gridView.adapter = adapter

        adapter.submitList(titles)

        // Runs after submitList because selectKey searches currentList for the key.
        adapter.selectKey(selectedGender)
        // Left empty but still needed, because the adapter's focus listener is lateinit and is
        // called when the selected row binds.
        adapter.setOnFocusedListener {
        }

        adapter.setOnIteClickListener {
            onSelected(it)
            dismiss()
        }
    }


    companion object {
        fun BaseActivity.show(
            selectedGender: String, onSelected: (GenderData) -> Unit
        ) {
            if (supportFragmentManager.findFragmentByTag("SelectGenderBD") != null) return
            SelectGenderBD(selectedGender, onSelected).show(
                supportFragmentManager, "SelectGenderBD"
            )
        }
    }
}
