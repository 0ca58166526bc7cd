/*
 * Shows the account's profiles in a TV grid and lets the user switch to a profile, create a new
 * one or edit one, reloading the list after each change. The page loads profiles from
 * MultiProfileVM, marks each one as Kids or Normal, adds two "add" tiles at the end and passes the
 * list to ProfilesAdapter. Picking an unselected profile calls refreshToken with the stored
 * refresh and FCM tokens; locked profiles go through showInFragment first. The returned tokens are
 * saved to sharedPref, kids mode is set, the list is reloaded and the activity result is set to
 * -5004. The create and edit screens report back through two activity-result launchers, and their
 * result codes decide whether to reload or to switch profiles.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.model.multi_profile.ProfileType
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenSwitchProfileBinding
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ConfirmProfilePINCode.Launcher.showInFragment
import uz.i_tv.player.tv.ui.page_profile.switch_profile.create.CreateKidsProfileScreen
import uz.i_tv.player.tv.ui.page_profile.switch_profile.create.CreateProfileScreen
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.EditProfileDataScreen

class SwitchProfilePage : BasePage(R.layout.screen_switch_profile) {


    private val binding by viewBinding(ScreenSwitchProfileBinding::bind)
    private val viewModel by viewModel<MultiProfileVM>()
    private val adapter = ProfilesAdapter()

    override fun initialize() {

        with(binding) {
            gridView.adapter = adapter
            // Loads the list once the views are bound; onShown runs the same load each time the
            // page is shown.
            launch { viewModel.getProfileList().collect(::collectList) }

            adapter.setItemClickListener { item ->
                when (item.profileType) {

                    ProfileType.Normal, ProfileType.Kids -> {
                        // Only profiles that are not selected and have an id start a switch, so
                        // clicking the current profile does nothing.
                        if (item.isSelected == false && item.profileId != null) {
                            val token = sharedPref.getRefreshToken()

                            // A refresh token and an FCM token must both be stored; if either is
                            // null or empty, the click is ignored without feedback.
                            if (token.isNullOrEmpty()) return@setItemClickListener
                            if (sharedPref.getFcmToken().isNullOrEmpty()) return@setItemClickListener

                            // For locked profiles, the token refresh runs only when showInFragment
                            // calls its lambda for this profile id.
                            if (item.isLocked == true) {
                                // PIN orqali
                                showInFragment(
                                    item.profileId ?: 0
                                ) {
                                    launch {
                                        // Both tokens are read from sharedPref again at call time
                                        // instead of reusing the value checked above.
                                        viewModel.refreshToken(
                                            sharedPref.getRefreshToken() ?: "",
                                            sharedPref.getFcmToken() ?: "",
                                            item.profileId ?: 0,
                                        ).collect { collectRefreshTokenData(it, item) }
                                    }
                                }
                            } else {
                                // Oddiy bosilganda
                                launch {
                                    viewModel.refreshToken(
                                        sharedPref.getRefreshToken() ?: "",
                                        sharedPref.getFcmToken() ?: "",
                                        item.profileId ?: 0,
                                    )
                                        .collect { collectRefreshTokenData(it, item) }
                                }
                            }
                        }
                    }

                    ProfileType.AddKids -> {
                        val intent = Intent(requireActivity(), CreateKidsProfileScreen::class.java)
                        createProfileLauncher.launch(intent)
                    }

                    ProfileType.AddNormal -> {
                        val intent = Intent(requireActivity(), CreateProfileScreen::class.java)
                        createProfileLauncher.launch(intent)
                    }

                    else -> {}
                }
            }

            // This second adapter callback handles the same two add tiles and opens the same
            // screens, so creation opens from either listener.
            adapter.setOnIteClickListener {
                when (it.profileType) {
                    ProfileType.AddKids -> {
                        val intent = Intent(requireActivity(), CreateKidsProfileScreen::class.java)
                        createProfileLauncher.launch(intent)
                    }

                    ProfileType.AddNormal -> {
                        val intent = Intent(requireActivity(), CreateProfileScreen::class.java)
                        createProfileLauncher.launch(intent)
                    }

                    else -> {}
                }
            }

            adapter.setOnEditClickListener {
                val intent = Intent(requireActivity(), EditProfileDataScreen::class.java)
                // The edit screen gets the id under "profile_id", or 0 when the item has none.
                intent.putExtra("profile_id", it.profileId ?: 0)
                editProfileLauncher.launch(intent)
            }

            // Up and down are always blocked because the grid moves only sideways; left is blocked
            // only at the first item.
            adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
                override fun onItemLeftKeyClickListener(position: Int) {
                    invokeLeftClickListener()
                }

                override fun isDpadDownKeyBlocked(position: Int): Boolean {
                    return true
                }

                override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                    // For example, position 0 returns true and position 3 returns false.
                    return (position == 0)
                }

                override fun isDpadUpKeyBlocked(position: Int): Boolean {
                    return true
                }
            })
        }
    }

    override fun requestInitialFocus() {
        binding.gridView.requestFocus()
    }

    /**
     * Back uses the same handler as a left key press and returns true, so the press is consumed
     * here.
     */
    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        return true
    }

    override fun onShown() {
        launch { viewModel.getProfileList().collect(::collectList) }
    }

    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed, as registerForActivityResult requires.
     */
    private val createProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCreateKidsProfileResult(result)
        }

    private val editProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditProfileResult(result)
        }

    private fun onCreateKidsProfileResult(result: ActivityResult) {
        // Only result code -4003 reloads the list; any other code, including a cancelled screen,
        // leaves the grid unchanged.
        when (result.resultCode) {
            -4003 -> {
                launch { viewModel.getProfileList().collect(::collectList) }
            }
        }
    }

    private fun onEditProfileResult(result: ActivityResult) {
        when (result.resultCode) {
            -5005 -> {
                result.data?.let {
                    // -1 stands in for a missing id, and the check below uses it to skip the
                    // switch.
                    val profileId = it.getIntExtra("profile_id", -1)
                    val isSelected = it.getBooleanExtra("is_selected", false)
                    val isKidsMode = it.getBooleanExtra("is_kids_mode", false)

                    // If the edited profile is the selected one, tokens are refreshed for it. For
                    // example, profile_id 7 with is_selected true calls refreshToken for 7. A
                    // missing id or is_selected false only reloads the list.
                    if (profileId != -1 && isSelected) {
                        launch {
                            viewModel.refreshToken(
                                sharedPref.getRefreshToken() ?: "",
                                sharedPref.getFcmToken() ?: "",
                                profileId,
                            ).collect {
                                // A minimal ProfileItemData built from the extras is enough,
                                // because collectRefreshTokenData reads only isKidsMode from it.
                                collectRefreshTokenData(
                                    it, ProfileItemData(
                                        profileId = profileId,
                                        isSelected = isSelected,
                                        isKidsMode = isKidsMode
                                    )
                                )
                            }
                        }
                    } else {
                        launch { viewModel.getProfileList().collect(::collectList) }
                    }
                }
            }

            -4003 -> {
                launch { viewModel.getProfileList().collect(::collectList) }
            }
        }
    }

    private fun collectList(result: Result<ResponseBaseModel<List<ProfileItemData>>>) {
        // Every item's profileType is overwritten: isKidsMode true gives Kids, and false or null
        // gives Normal.
        result.collect { response ->
            val newList: ArrayList<ProfileItemData> = arrayListOf()
            (response.data as List<ProfileItemData>?)?.forEach { item ->
                item.profileType =
                    if (item.isKidsMode == true) ProfileType.Kids else ProfileType.Normal
                newList.add(item)
            }

            // The AddKids and AddNormal tiles are always added last, in that order. Null or empty
            // data still gives a grid with these two tiles.
            newList.add(
                ProfileItemData(
                    profileType = ProfileType.AddKids
                )
            )
            newList.add(
                ProfileItemData(
                    profileType = ProfileType.AddNormal
                )
            )

            adapter.submitList(newList)
            // The flag is set only after a list has been submitted, so the grid has items to
            // focus.
            hasFocusableView = true
        }
    }

    private fun collectRefreshTokenData(result: Result<ResponseBaseModel<AccessTokenData>>, itemSelected: ProfileItemData) {
        // If the response data is null, saveTokens receives null for every field.
        result.collect { response ->
            val refreshData = response.data as AccessTokenData?
            sharedPref.saveTokens(
                accessToken = refreshData?.accessToken,
                refreshToken = refreshData?.refreshToken,
                expireAt = refreshData?.expireAt,
                accountNumber = refreshData?.accountNumber,
            )
            // A null isKidsMode turns kids mode off.
            sharedPref.setKidsMode(itemSelected.isKidsMode ?: false)
            // The list is reloaded so that the selection shown in the grid matches the new
            // profile.
            launch { viewModel.getProfileList().collect(::collectList) }

            // Only the hosting activity's result code is set here; the activity is not finished.
            requireActivity().setResult(-5004)
        }
    }

}
