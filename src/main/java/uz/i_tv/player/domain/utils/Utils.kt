/*
 * Gathers stateless Android helpers for hashing, device naming, keyboard and dimmed progress
 * dialogs, a focus-driven margin change, form validation, price grouping and date text. The error
 * path has two steps: handleFlowException catches a failed Flow, reads the HTTP error body through
 * fromJsonToErrorObject and emits one Result.Error. fromFilterModelToParams and
 * generateFilterModelFromParams convert between a filter model and a list of key/value queries, so
 * their key names must agree. The Long date extensions read their receiver as Unix seconds, while
 * generateTime takes milliseconds.
 */
package uz.i_tv.player.domain.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.HttpException
import uz.i_tv.player.data.model.content.RequestContentFilterModel
import uz.i_tv.player.data.model.content.SelectionDataModel
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R

object Utils {
    /**
     * Signum 1 makes BigInteger read the digest as positive, so no minus sign appears;
     * toString(16) drops leading zero nibbles, and padStart puts them back so the result is always
     * 32 hex characters.
     */
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray(Charsets.UTF_8))
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }

    /**
     * The prefix test is case-sensitive: manufacturer "samsung" with model "SM-A" gives "Samsung
     * SM-A", and the model itself is never capitalized in that branch.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }


    /**
     * Uppercases the first letter at the start and after each whitespace character, and leaves all
     * other letters as they are; a leading non-letter keeps the flag set, so "1abc" becomes
     * "1Abc".
     */
    private fun capitalize(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }

        return phrase.toString()
    }

    /**
     * Uses the host activity's decor view token, so requireActivity throws if the fragment is not
     * attached.
     */
    fun Fragment.hideSoftKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The receiver must be an Activity; any other Context fails the cast with ClassCastException.
     */
    fun Context.hideSoftKeyboard() {
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((this as Activity).window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun Fragment.showSoftKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT)
    }

     /**
      * Builds but does not show a spinner dialog; the caller calls show() and dismiss().
      * setCancelable(false) stops back presses and outside taps from closing it.
      */
     fun Fragment.createProgressDialog(): AlertDialog {
        val progressBar = ProgressBar(requireContext())
        progressBar.setPadding(20,20,20,20)
        progressBar.setBackgroundColor(ResourcesCompat.getColor(resources,R.color.color_app_bg,resources.newTheme()))


        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(progressBar)
            .setCancelable(false)
            .create()
        // The window attributes are read, changed and written back so the 0.7 dim takes effect; if
        // the window is null, each safe call is skipped.
        val params: WindowManager.LayoutParams? = alertDialog.window?.attributes
        params?.dimAmount = 0.7f
        alertDialog.window?.attributes = params
        alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The transparent window background leaves only the padded, app-coloured spinner visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return alertDialog
    }

    fun Activity.createProgressDialog(): AlertDialog {
        val progressBar = ProgressBar(this)
        progressBar.setPadding(20, 20, 20, 20)
        progressBar.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_app_bg,
                resources.newTheme()
            )
        )


        val alertDialog = AlertDialog.Builder(this)
            .setView(progressBar)
            .setCancelable(false)
            .create()
        val params: WindowManager.LayoutParams? = alertDialog.window?.attributes
        params?.dimAmount = 0.7f
        alertDialog.window?.attributes = params
        alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Unlike the fragment variant, this one fixes the window at 128 by 128 pixels, set after
        // create() so the window exists.
        alertDialog.window?.setLayout(128, 128)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return alertDialog
    }

    fun Fragment.showError(message: String?) {
        val alertDialog = AlertDialog.Builder(requireContext()).setCancelable(false).create()
        val params: WindowManager.LayoutParams? = alertDialog.window?.attributes
        params?.dimAmount = 0.7f
        alertDialog.window?.attributes = params
        alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // Moves the view's top margin (in dp) depending on whether the root view has focus
    fun onFocusChanged(
        view: View,
        rootView: ConstraintLayout,
        focusedTopMargin: Float,
        unfocusedTopMargin: Float,
        listener: (Boolean) -> Unit
    ) {
        // This replaces any focus listener already set on rootView, and the caller's listener runs
        // before the margin changes.
        rootView.setOnFocusChangeListener { _, hasFocus ->
            listener(hasFocus)
            val params = view.layoutParams as? ConstraintLayout.LayoutParams
            val resources = rootView.context.resources
            if (hasFocus) {
                // Margins are given in dp and converted with the current density, e.g. 16dp at
                // density 2.0 becomes 32px.
                val topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    focusedTopMargin,
                    resources.displayMetrics
                ).toInt()
                // Only the top margin changes; the start, end and bottom margins are copied from
                // the current params.
                params?.setMargins(params.marginStart, topMargin, params.marginEnd, params.bottomMargin)
                view.layoutParams = params
            } else {
                val topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    unfocusedTopMargin,
                    resources.displayMetrics
                ).toInt()
                params?.setMargins(params.marginStart, topMargin, params.marginEnd, params.bottomMargin)
                view.layoutParams = params
            }
        }
    }


    fun <T> Flow<Result<T>>.handleFlowException(): Flow<Result<T>> {
        // catch only sees exceptions from upstream, emits a single Result.Error and then lets the
        // flow complete.
        return this.catch {
            if (it is HttpException) {
                // runCatching turns an unreadable or unparsable body into null, so the code falls
                // back to -1 and the message to the exception's own message.
                val exception: ResponseBaseModel<Any>? = runCatching {
                    // string() consumes and closes the body, so it can be read only once.
                    it.response()?.errorBody()?.fromJsonToErrorObject<ResponseBaseModel<Any>>()
                }.getOrNull()
                emit(
                    Result.Error(
                        ErrorModel(
                            exception?.code ?: -1,
                            exception?.message ?: it.message
                        )
                    )
                )
            } else
                emit(Result.Error(ErrorModel(-1, it.message)))
        }
    }


    /**
     * TypeToken.get on T::class.java uses the erased class, so type arguments such as Any are
     * lost. Malformed JSON throws here, which is why handleFlowException wraps the call.
     */
    inline fun <reified T> ResponseBody.fromJsonToErrorObject(): T {
        val type = TypeToken.get(T::class.java).type
        return Gson().fromJson(this.string(), type)
    }

    /**
     * Same type resolution, but any parse exception is swallowed and null is returned.
     */
    inline fun <reified T> String.jsonToObject(): T? {
        val type = TypeToken.get(T::class.java).type
        var result: T? = null
        try {
            result = Gson().fromJson(this, type)
        } catch (ex: Exception) {
        }
        return result
    }

    fun String.encodeBase64(): String {
        var data = ""
        try {
            val charset = Charset.forName("UTF-8")
            val encode: ByteArray = this.toByteArray(charset)
            // Base64.DEFAULT wraps lines and ends the output with a newline; if encoding throws,
            // the initial empty value is returned.
            data = Base64.encodeToString(encode, Base64.DEFAULT)
        } catch (ex: Exception) {
        }
        return data
    }

    // Groups the digits in threes from the right, separated by spaces
    fun String.formatToPrice(): String {
        var str = this
        // Existing spaces are removed first, so input that is already grouped is regrouped. For
        // example, "1234567" reverses to "7654321", becomes "765 432 1" and reverses to "1 234
        // 567".
        str = str.replace(" ", "")
        str = StringBuilder(str).reverse().toString()
        val price = StringBuilder()

        for (i in 1..str.length) {
            price.append(str[i - 1])
            // The i != length test prevents a leading space, so "123456" gives "123 456" and not "
            // 123 456".
            if (i % 3 == 0 && i != str.length && i > 0) price.append(" ")
        }
        price.reverse()
        return price.toString()
    }


    fun String.isValidEmail(): Boolean {
        // Blank input is rejected before the platform email pattern is tried.
        return (!this.isBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches())
    }

    fun String.isValidNewPassword(): Boolean {
        // At least 8 characters, only ASCII letters and digits, with at least one of each:
        // "abcdefg1" passes, while "abcdefgh" and "abc-1234" fail.
        return this.matches(Regex("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z[0-9]]{8,}\$"))
    }

    fun String.isValidPassword(): Boolean {
        // Only the length is checked; any characters are allowed.
        return 8 <= this.length
    }

    fun String.isValidPhoneNumber(): Boolean {
        // Requires "+998" followed by exactly nine digits, e.g. "+998901234567".
        return this.matches(Regex("\\+998([0-9][0-9])\\d{7}"))
    }

    fun String.isValidPhoneNumberNew(): Boolean {
        // The same as isValidPhoneNumber but without the plus, e.g. "998901234567".
        return this.matches(Regex("998([0-9][0-9])\\d{7}"))
    }

    fun RequestContentFilterModel.fromFilterModelToParams(): ArrayList<SelectionDataModel.SelectionQuery> {

        // Gson skips null fields by default, so only the filters that are set become queries, each
        // keyed by its serialized field name.
        val jsonData = Gson().toJson(this)
        val dataModel = Gson().fromJson<Map<String, String>>(
            jsonData,
            object : TypeToken<Map<String, String>>() {}.type
        )
        val selectionDataModel = ArrayList<SelectionDataModel.SelectionQuery>()
        // map is used only for its side effect, and each query receives the key as both its first
        // and second argument.
        dataModel.entries.map {
            selectionDataModel.add(
                SelectionDataModel.SelectionQuery(
                    it.key,
                    it.key,
                    it.value
                )
            )
        }

        return selectionDataModel
    }

    /**
     * Each known queryKey sets its field; null entries and unknown keys are ignored, and a
     * repeated key leaves the last value. A field comes back only if its key here matches the name
     * fromFilterModelToParams produced.
     */
    fun List<SelectionDataModel.SelectionQuery?>.generateFilterModelFromParams(
    ): RequestContentFilterModel {
        val requestModel = RequestContentFilterModel()
        this.map {
            when (it?.queryKey) {
                "genreId" -> requestModel.genreId = it.queryValue
                "label" -> requestModel.label = it.queryValue
                "yearFrom" -> requestModel.yearFrom = it.queryValue
                "yearTo" -> requestModel.yearTo = it.queryValue
                "countryId" -> requestModel.countryId = it.queryValue
                "isHd" -> requestModel.isHd = it.queryValue
                "is4k" -> requestModel.is4k = it.queryValue
                "is3d" -> requestModel.is3d = it.queryValue
                "director_id" -> requestModel.directoryId = it.queryValue
                "actor_id" -> requestModel.actorId = it.queryValue
                "producer_id" -> requestModel.produceId = it.queryValue
                "scenarist_id" -> requestModel.scenaristId = it.queryValue
                "rateSort" -> requestModel.rateSort = it.queryValue
                "audioTrack" -> requestModel.audioTrack = it.queryValue
                "subtitleTrack" -> requestModel.subtitleTrack = it.queryValue
                "paymentType" -> requestModel.paymentType = it.queryValue

            }
        }
        return requestModel
    }

    fun Long.getDateMMMMDDYYYY(): String {
        val formatter: DateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        // Seconds are multiplied by 1000 to get milliseconds. Time 0 in UTC with an English locale
        // gives "January 01, 1970".
        val outputPattern =formatter.format(
            java.sql.Date(this * 1000)
        )

        val builder = StringBuilder(outputPattern)
        // The empty check guards setCharAt(0), and uppercasing the first character capitalizes
        // month names in locales that write them in lowercase.
        if (!outputPattern.isNullOrEmpty()) {
            builder.setCharAt(0, Character.toUpperCase(builder[0]))
        }

        return builder.toString()
    }

    // Plain forms for callers that write Utils.formatToPrice(x) / Utils.getDateDDMMMMYYYYHHmm(t);
    // the date pattern of getDateDDMMMMYYYY already includes HH:mm.
    @JvmName("formatPlainPrice")
    fun formatToPrice(price: String): String = price.formatToPrice()

    fun getDateDDMMMMYYYYHHmm(time: Long): String = time.getDateDDMMMMYYYY()

    fun Long.getDateDDMMMMYYYY(): String {
        var sdf: DateFormat = SimpleDateFormat("dd MMMM, yyyy  HH:mm",Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        // Time 0 in UTC with an English locale gives "01 January, 1970  00:00", with two spaces
        // before the time.
        val networkDate = sdf.format(java.sql.Date(this * 1000))

        val s = StringBuilder(networkDate)
        if (!networkDate.isNullOrEmpty()) {
            s.setCharAt(0, Character.toUpperCase(s[0]))
        }
        return s.toString()
    }

    fun Long.toDate(): String {
        // No locale is passed, so the default locale applies; time 0 in UTC gives "01.01.1970
        // 00:00".
        var sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy  HH:mm")
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(java.sql.Date(this * 1000))
    }

    fun Long.getHHmmddMMyyyy(): String {
        var sdf: DateFormat = SimpleDateFormat("HH:mm,  dd.MM.yyyy")
        sdf.timeZone = TimeZone.getDefault()
        // The time comes first: time 0 in UTC gives "00:00,  01.01.1970".
        return sdf.format(java.sql.Date(this * 1000))
    }

    fun Long.getDateDDMMYYYY(): String {
        var sdf: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(java.sql.Date(this * 1000))
    }

    fun Int.getShortNumberText(): String {
        // Ranges are: below 99, the exact number; 99 to 999, "99+"; 1000 to 999999, whole thousands
        // (1500 gives "1k+"); up to 9999998, whole millions (2500000 gives "2M+"); above that, the
        // infinity sign.
        return if (this < 99) {
            // Negative values also take this branch and are printed unchanged.
            this.toString()
        } else if (this < 1000) {
            "99+"
        } else if (this < 1000000) {
            "${this / 1000}k+"
        } else if (this < 9999999) {
            "${this / 1000000}M+"
        } else {
            "\u221E"
        }
    }

    /**
     * dateTime is in milliseconds, unlike the Long extensions; 0 in UTC gives
     * "1970-01-01-00:00:00".
     */
    fun generateTime(dateTime: Long): String {
        val mDate = Date(dateTime)
        val mTimeZone = TimeZone.getDefault()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = mTimeZone
        return simpleDateFormat.format(mDate.time)
    }

    fun Any.toMap(): Map<String, String> {
        val json = GsonBuilder().create().toJson(this)
        // Untyped Gson parsing makes numbers Double and nested objects maps; the cast below does
        // not check element types, so a non-string value fails only when it is read as a String.
        val map: Map<*, *> = Gson().fromJson(json, Map::class.java)
        @Suppress("UNCHECKED_CAST")
        return map as Map<String, String>
    }
}
