/*
 * Screen where the user picks an age limit for a new kids profile. A fixed list of four ages is
 * shown. Clicking one asks the view model to create a profile named "iKids" with that age. The
 * resulting flow is passed through the base activity's collect helper, whose block sets result
 * code -4003 and closes the screen.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.create

import android.os.Bundle
import app.binding.EpgRowBinding
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.ui.page_profile.switch_profile.MultiProfileVM
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ProfileAgeAdapter
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ProfileAgeItemData

class CreateKidsProfileScreen : BaseActivity() {
    private lateinit var binding: EpgRowBinding
    private val viewModel: MultiProfileVM by viewModel()
    private val profileAdapter = ProfileAgeAdapter()
    /**
     * The label is what the row shows, and the number is what gets sent; for example, the row
     * labelled "12+" sends 12.
     */
    private val ageItems = arrayListOf(
        ProfileAgeItemData(0, "0+"),
        ProfileAgeItemData(6, "6+"),
        ProfileAgeItemData(12, "12+"),
        ProfileAgeItemData(16, "16+")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EpgRowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.epgList.adapter = profileAdapter
        profileAdapter.submitList(ageItems)
        // The list takes focus so remote-control key input reaches the age rows at once.
        binding.epgList.requestFocus()

        profileAdapter.setOnIteClickListener {
            launch {
                // The age is sent as text, so picking the "6+" row sends "6".
                viewModel.createProfile("iKids", "${it.age}", null).collectLatest(::collectData)
            }
        }
    }


    private fun collectData(result: Result<Any>) = collect(result) {
        setResult(-4003)
        finish()
    }
}
