/*
 * Shows one profile's settings and lets the user change its name, age limit, PIN lock and hotel
 * PIN mode, or delete it. On create it reads the profile id from the launching intent and collects
 * the profile from MultiProfileVM. Each click in onClick opens a dialog, and the dialog's callback
 * starts a view-model request. The matching collect handler then repaints the screen from the
 * returned profile and refreshes selected, locked, pinMode and selectedAge. onClick reads those
 * fields to choose what to show, so every handler keeps them in step. Changes are reported to the
 * caller through setResult, and deletion also finishes the activity.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.DetailsBinding
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.dialog.showRequestDF
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ui.page_profile.switch_profile.MultiProfileVM
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.CreateProfilePINCode.Companion.showInActivity as showCreateProfilePINCode
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.EditProfileNameBD.Companion.showInActivity as showEditProfileNameBD
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.EditProfilePINCode.Companion.showInActivity as showEditProfilePINCode
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.RequestEditDeletePinCodeBD.Companion.showInActivity as showRequestEditDeletePinCodeBD
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.SelectProfileAgeBD.Companion.showSelectProfileAge

class EditProfileDataScreen : BaseActivity(), View.OnClickListener {

    private lateinit var binding: DetailsBinding
    private val viewModel: MultiProfileVM by viewModel()

    /**
     * Null only when the intent has no extras at all; if extras exist but lack the key, getInt
     * gives 0. Requests fall back to 0 when this is null, while the age result Intent falls back
     * to -1.
     */
    private val profileId: Int? by lazy { intent.extras?.getInt("profile_id") }

    /**
     * Current age limit; stays null until a received profile has one, and while null the age click
     * opens nothing.
     */
    private var selectedAge: Int? = null

    /**
     * Mirrors the profile's isSelected; deletion goes ahead only when this is exactly false.
     */
    private var selected: Boolean? = null
    /**
     * Set by updateLockedView: false leads onClick to create a PIN, true to the edit-or-remove
     * dialog, null to no action.
     */
    private var locked: Boolean? = null
    /**
     * onClick acts only on null (offer to turn hotel mode on) and "hotel" (offer to turn it off).
     */
    private var pinMode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailsBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // Loads the profile when the activity is created; collectInfo fills the views and seeds
        // the state fields. With no id, profile 0 is requested.
        launch {
            viewModel.getProfileInfo(profileId ?: 0).collect { result -> collectInfo(result) }
        }
        // Every listener routes to onClick, which dispatches on the clicked view's id.
        binding.ratingLayout.setOnClickListener(this)
        binding.ageLayout.setOnClickListener(this)
        binding.descriptionLayout.setOnClickListener(this)
        binding.deleteProfile.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
    }

    /**
     * Shared by both PIN-setting paths, create and edit: it refreshes lock and hotel-mode state
     * from the returned profile and sets a result code for the caller.
     */
    private fun collectCreatePINCodeData(result: Result<ProfileItemData>) {
        result.collect {
            selected = it.isSelected
            updateLockedView(it.isLocked)
            updatePinModeView(it.pinMode)
            setResult(-4003)
        }
    }

    /**
     * The result code is set before finish so the caller receives it when this screen closes.
     */
    private fun collectDeleteData(result: Result<Any>) {
        result.collect {
            setResult(-4003)
            finish()
        }
    }

    /**
     * If the returned profile reports isLocked false, the next PIN click takes the create branch.
     */
    private fun collectDeletePINCodeData(result: Result<ProfileItemData>) {
        result.collect {
            selected = it.isSelected
            updateLockedView(it.isLocked)
            updatePinModeView(it.pinMode)
            setResult(-4003)
        }
    }

    /**
     * Unlike the other update handlers, this one returns an Intent with the id, selection and
     * kids-mode flags under its own result code. Null flags become false, so a null isKidsMode
     * gives is_kids_mode=false.
     */
    private fun collectEditAgeData(result: Result<ProfileItemData>) {
        result.collect { profile ->
            binding.directorText.text = profile.name

            if (profile.ageLimit != null) {
                binding.titleText.text = profile.ageLimit.toString() + "+"
                selectedAge = profile.ageLimit
                binding.ageLayout.show()
            } else {
                // A profile without an age limit hides the age row, and selectedAge keeps its
                // previous value.
                binding.ageLayout.hide()
            }

            selected = profile.isSelected
            updateLockedView(profile.isLocked)
            updatePinModeView(profile.pinMode)

            val intent = Intent().apply {
                putExtra("profile_id", profileId ?: -1)
                putExtra("is_selected", selected == true)
                putExtra("is_kids_mode", profile.isKidsMode == true)
            }
            setResult(-5005, intent)

        }
    }

    private fun collectEditNameData(result: Result<ProfileItemData>) {
        result.collect { profile ->
            binding.directorText.text = profile.name

            // Row visibility is left as it is here; only the label and selectedAge change when a
            // limit is present.
            if (profile.ageLimit != null) {
                binding.titleText.text = profile.ageLimit.toString() + "+"
                selectedAge = profile.ageLimit
            }

            selected = profile.isSelected
            updateLockedView(profile.isLocked)
            updatePinModeView(profile.pinMode)

            setResult(-4003)
        }
    }

    /**
     * Initial-load handler; unlike the update handlers it sets no activity result.
     */
    private fun collectInfo(result: Result<ProfileItemData>) {
        result.collect { profile ->
            binding.directorText.text = profile.name

            if (profile.ageLimit != null) {
                binding.titleText.text = profile.ageLimit.toString() + "+"
                selectedAge = profile.ageLimit
                binding.ageLayout.show()
            } else {
                binding.ageLayout.hide()
            }

            // Only an explicit isMain == false shows delete; a null isMain hides it, as for the
            // main profile.
            binding.deleteProfile.visibility = if (profile.isMain == false) View.VISIBLE else View.GONE

            // Null flags become false here, so after the first load selected and locked are
            // non-null until an update handler stores a null.
            selected = profile.isSelected == true
            updateLockedView(profile.isLocked == true)
            updatePinModeView(profile.pinMode)
        }
    }

    /**
     * Handles both hotel-mode requests; the label and pinMode follow whatever mode the server
     * returns.
     */
    private fun collectProfileModeData(result: Result<ProfileItemData>) {
        result.collect { profile ->
            selected = profile.isSelected
            updateLockedView(profile.isLocked)
            updatePinModeView(profile.pinMode)

            setResult(-4003)
        }
    }

    /**
     * The label names the action the user can take: a locked profile shows turn off, an unlocked
     * one turn on, and an unknown state clears the text. The value is cached for onClick.
     */
    private fun updateLockedView(isLocked: Boolean?) {
        if (isLocked == true) {
            binding.runtimeText.setText(R.string.tv_turn_off)
        } else if (isLocked == false) {
            binding.runtimeText.setText(R.string.tv_turn_on)
        } else {
            binding.runtimeText.text = ""
        }
        locked = isLocked
    }

    /**
     * A mode other than "hotel" or null, such as the empty string sent when turning hotel mode
     * off, leaves the label unchanged but is still stored.
     */
    private fun updatePinModeView(mode: String?) {
        if (mode == "hotel") {
            binding.castText.setText(R.string.tv_turn_off)
        } else if (mode == null) {
            binding.castText.setText(R.string.tv_turn_on)
        }
        pinMode = mode
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.nameLayout -> {
                showEditProfileNameBD(binding.directorText.text.toString()) { name ->
                    launch {
                        // Only the name argument is non-null in this request.
                        viewModel.updateProfile(profileId ?: 0, name, null, null)
                            .collect { result -> collectEditNameData(result) }
                    }
                }
            }

            ResourceIds.ageLayout -> {
                // The dialog starts from the current age. The lambda's selectedAge parameter
                // shadows the field and is sent as the only non-null value.
                selectedAge?.let { age ->
                    showSelectProfileAge(age) { selectedAge ->
                        launch {
                            this@EditProfileDataScreen.viewModel.updateProfile(profileId ?: 0, null, selectedAge, null)
                                .collect { result -> collectEditAgeData(result) }
                        }
                    }
                }
            }

            ResourceIds.pinCodeLayout -> {
                if (locked == false) {
                    showCreateProfilePINCode { code ->
                        launch {
                            this@EditProfileDataScreen.viewModel.setProfilePIN(profileId ?: 0, code).collect { result -> collectCreatePINCodeData(result) }
                        }
                    }
                } else if (locked == true) {
                    // The first callback removes the PIN. The second opens PIN entry and saves the
                    // new code through the same setProfilePIN call used for creation.
                    showRequestEditDeletePinCodeBD({
                        // Remove code
                        launch {
                            this@EditProfileDataScreen.viewModel.deleteProfilePIN(profileId ?: 0).collect { result -> collectDeletePINCodeData(result) }
                        }
                    }, {
                        // Edit PIN code
                        showEditProfilePINCode { code ->
                            launch {
                                this@EditProfileDataScreen.viewModel.setProfilePIN(profileId  ?: 0, code).collect { result -> collectCreatePINCodeData(result) }
                            }
                        }
                    })
                }
            }

            ResourceIds.hotelModeLayout -> {
                if (pinMode == null) {
                    // Turning on sends "hotel" from the onOK callback.
                    showRequestDF(
                        title = getString(R.string.hotel_mode),
                        description = getString(R.string.hotel_mode_turn_on_desc),
                        cancelText = getString(R.string.tv_turn_on),
                        okText = getString(R.string.tv_cancel),
                        onOK = {
                            // turn on
                            lifecycleScope.launch {
                                viewModel.setProfilePINMode(profileId  ?: 0, "hotel").collect { result -> collectProfileModeData(result) }
                            }
                        }
                    )
                } else if (pinMode == "hotel") {
                    // Turning off sends an empty string from onCancel; onOK does nothing.
                    showRequestDF(
                        title = getString(R.string.hotel_mode),
                        description = getString(R.string.hotel_mode_turn_off_desc),
                        cancelText = getString(R.string.tv_cancel),
                        okText = getString(R.string.tv_turn_off),
                        onCancel = {
                            // turn off
                            lifecycleScope.launch {
                                viewModel.setProfilePINMode(profileId  ?: 0, "").collect { result -> collectProfileModeData(result) }
                            }
                        },
                        onOK = {}
                    )
                }
            }

            ResourceIds.deleteProfile -> {
                profileId?.let {
                    // A null selected also falls through to the toast, so deletion needs a loaded
                    // profile whose isSelected is false.
                    if (selected == false) {
                        launch {
                            // The lazy property is read again here; let has already confirmed it
                            // is non-null.
                            viewModel.deleteProfile(profileId!!).collect { result -> collectDeleteData(result) }
                        }
                    } else {
                        showToastError(this, getString(R.string.you_can_not_delete_active_profile))
                    }
                }
            }
        }
    }


}
