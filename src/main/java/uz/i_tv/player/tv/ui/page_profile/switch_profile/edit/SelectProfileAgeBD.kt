/*
 * A bottom sheet lets the user pick a profile age limit from four fixed choices or remove the
 * limit. Picking a different age than the one passed in reports it through the callback, picking
 * the same one only closes the sheet, and removing reports 18.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.edit

import android.view.View
import ui.screen.show
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenSelectProfileAgeBinding
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ProfileAgeAdapter
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ProfileAgeItemData

class SelectProfileAgeBD(
    private val age: Int,
    private val onAgeChanged: (age: Int) -> Unit
) : BaseBottomSheetDF(R.layout.screen_select_profile_age) {
    private val binding by viewBinding(ScreenSelectProfileAgeBinding::bind)
    private val adapter = ProfileAgeAdapter()
    /**
     * Items are submitted in this order, so the list shows 0+ first and 16+ last.
     */
    private val ageItems = arrayListOf(
        ProfileAgeItemData(0, "0+"),
        ProfileAgeItemData(6, "6+"),
        ProfileAgeItemData(12, "12+"),
        ProfileAgeItemData(16, "16+"),
    )

    override fun initialize() {
        binding.ageList.adapter = adapter
        adapter.submitList(ageItems)
        binding.ageList.requestFocus()
        adapter.setOnIteClickListener {
            // Re-selecting the current age, e.g. 12 when age is 12, skips the callback.
            if (age != it.age) {
                onAgeChanged(it.age)
                dismiss()
            } else dismiss()
        }
        binding.removeLimit.setOnClickListener(::onRemoveLimitClick)
        binding.removeLimit.show()
    }

    // Removing the limit sets the age to 18
    private fun onRemoveLimitClick(view: View) {
        onAgeChanged(18)
        dismiss()
    }

    companion object {
        fun BaseActivity.showSelectProfileAge(
            age: Int, onAgeChanged: (age: Int) -> Unit
        ) {
            // Lookup and show use the same tag, so a second call while the sheet is attached does
            // nothing.
            if (supportFragmentManager.findFragmentByTag("SelectProfileAgeBD") == null) {
                SelectProfileAgeBD(age, onAgeChanged).show(
                    supportFragmentManager, "SelectProfileAgeBD"
                )
            }
        }
    }
}
