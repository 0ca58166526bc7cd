/*
 * Lets the user edit their profile name, gender and birth date, loading the current values from
 * ProfileVM and sending changes back through it. onCreate requests the profile, then fills the
 * name field, the gender button and the masked date field when meResult arrives. Focus and
 * editor-action listeners move the user from name to date to gender to save. The date is copied
 * into birthDate only when the date field loses focus, so the name field, birthDate and gender
 * together hold what saveBtn sends to editMe, and a non-null editResult closes the screen.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.binding.PasswordEntryBinding
import com.santalu.maskara.Mask as MaskDefinition
import com.santalu.maskara.MaskChangedListener as DateMaskWatcher
import com.santalu.maskara.MaskStyle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.disable
import ui.screen.enable
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.ui.page_profile.ProfileVM
import uz.i_tv.player.tv.ui.page_profile.account_detail.SelectGenderBD.Companion.show

class EditProfileScreen : BaseActivity() {

    private lateinit var binding: PasswordEntryBinding
    private val viewModel by viewModel<ProfileVM>()
    /**
     * There is no separate field behind this property: reading it returns whatever is typed in the
     * name EditText, and assigning it replaces that text.
     */
    private var name: String
        get() = binding.secondEditText.text.toString()
        set(value) {
            binding.secondEditText.setText(value)
        }
    /**
     * This is the date sent on save. It is set from the loaded profile and later only by the date
     * field's focus-loss check, so a typed date is not included until that field loses focus.
     */
    private var birthDate = ""
    /**
     * This holds the gender key from the server or from the selector, not the label shown on
     * firstButton. An empty value blocks saving.
     */
    private var gender = ""
    private var dateOfBirthText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PasswordEntryBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        viewModel.loadGetMe()

        viewModel.meResult.observe(this) {
            it?.let { data ->
                name = data.name ?: ""
                binding.apply {
                    firstButton.text =
                        if (data.userAttributes.gender == "male") {
                            getString(R.string.tv_male)
                        } else if (data.userAttributes.gender == "female") {
                            getString(R.string.tv_female)
                        } else {
                            getString(R.string.tv_not_indicated)
                        }
                }
                gender = data.userAttributes.gender ?: ""
                // A null dateOfBirth becomes an empty string, so both the date field and birthDate
                // start empty.
                dateOfBirthText = data.userAttributes.dateOfBirth?.let { dateString ->
                    with(Utils) {
                        dateString.getDateDDMMYYYY()
                    }
                }.orEmpty()
                birthDate = dateOfBirthText
                binding.firstEditText.setText(dateOfBirthText)
                // Moving focus here triggers the name field's focus listener, which raises the
                // soft keyboard.
                binding.secondEditText.requestFocus()
            }
        }

        viewModel.editResult.observe(this) {
            it?.let {
                // Any non-null edit result ends the screen and hands this result code to the
                // caller.
                setResult(-1001)
                finish()
            }
        }

        // Save stays disabled while loadingState is true, so it cannot be clicked again during a
        // request.
        viewModel.loadingState.observe(this) {
            if (it) {
                binding.saveBtn.disable()
            } else {
                binding.saveBtn.enable()
            }
        }

        viewModel.error.observe(this) { error ->
            showToastError(this@EditProfileScreen, error.message.orEmpty())
        }

        // Each underscore is a digit slot, which gives the dd.MM.yyyy shape the parser below
        // expects. For example, typing 01022000 shows 01.02.2000.
        val maskDefinition = MaskDefinition("__.__.____", '_', MaskStyle.NORMAL)
        val dateMaskWatcher = DateMaskWatcher(maskDefinition)

        binding.firstEditText.addTextChangedListener(dateMaskWatcher)

        binding.secondEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.secondEditText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        binding.firstEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.firstEditText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(v.windowToken, 0)

                // masked holds the text including the mask's separators, for example 05.03.1990.
                val inputDateString =
                    dateMaskWatcher.masked

                // Define an input format to parse the user input
                val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                inputFormat.isLenient = false

                // Leniency is turned off, so out-of-range parts do not roll over. For example,
                // 32.01.2000 fails to parse and birthDate keeps its previous value.
                try {
                    // Parse the input string into a Date object
                    val enteredDate = inputFormat.parse(inputDateString)

                    val currentDate = Calendar.getInstance()

                    val currentYear = currentDate[Calendar.YEAR]

                    val calendarEnteredDate = Calendar.getInstance()
                    // If parse returns null, the calendar keeps the current moment, and the
                    // same-day check below then accepts the text.
                    if (enteredDate != null) {
                        calendarEnteredDate.time = enteredDate
                    }

                    // A date on the same calendar day as today is accepted and kept as typed.
                    if (calendarEnteredDate[Calendar.YEAR] == currentYear && calendarEnteredDate[Calendar.DAY_OF_YEAR] == currentDate[Calendar.DAY_OF_YEAR]) {
                        birthDate = dateMaskWatcher.masked;
                    }
                    // Check if the entered date is in the past
                    else if (calendarEnteredDate.before(currentDate)) {
                        birthDate = dateMaskWatcher.masked;

                    } else {
                        // The entered date is in the future, so use today's date
                        val todayFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                        // A future date such as 01.01.2999 is saved as today's date, while the
                        // field still shows what was typed.
                        birthDate = todayFormat.format(Date())
                    }
                } catch (e: ParseException) {
                    // When parsing fails, the toast shows the parser's message and birthDate keeps
                    // its earlier value.
                    showToastError(this, e.message)
                }
            }
        }

        // Done on the name field moves focus to the date field. Returning false lets the default
        // handling of the action continue.
        binding.secondEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.firstEditText.requestFocus()
            }
            false
        }

        binding.firstEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // currentFocus can be null, so a new View is used to supply the window token in
                // that case.
                imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
                // Moving focus away from the date field also runs its focus-loss date check above.
                binding.firstButton.requestFocus()
            }
            false
        }

        binding.saveBtn.setOnClickListener {
            // Birth date is not required, so an empty or unchanged birthDate is still sent.
            if (name.isNotEmpty() && gender.isNotEmpty()) {
                viewModel.editMe(
                    name = name,
                    gender = gender,
                    dateOfBirth = birthDate
                )
            }
        }

        binding.firstButton.setOnClickListener {
            // The selector opens only after the profile has loaded, so gender already holds the
            // server value to preselect.
            if (viewModel.meResult.value != null) {
                show(
                    selectedGender = gender,
                ) {
                    // The chosen item's title is shown on the button, while its key is stored as
                    // the value that editMe sends.
                    binding.firstButton.text = it.title
                    gender = it.key
                    binding.saveBtn.requestFocus()
                }
            }
        }
    }
}
