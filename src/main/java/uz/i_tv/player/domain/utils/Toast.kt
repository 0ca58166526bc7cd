/*
 * Extension functions on Activity and Fragment that show a long toast with a custom inflated view
 * pinned to the top of the screen, in error, success and warning styles. Each call inflates its
 * binding, sets the text, builds a Toast around that view and shows it, with no state shared
 * between calls.
 */
package uz.i_tv.player.domain.utils

import android.app.Activity
import android.view.Gravity
import android.widget.Toast

import androidx.fragment.app.Fragment

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.databinding.ErrorToastTvBinding
import uz.i_tv.player.domain.databinding.SuccessToastBinding
import uz.i_tv.player.domain.databinding.WarningToastBinding

fun Activity.showToastError(message: String?) {
    val binding = ErrorToastTvBinding.inflate(layoutInflater)
    // A null message falls back to a generic error string resource, so an error toast never shows
    // empty because of null.
    binding.text.text = message ?: getString(R.string.tv_error_something_went_wrong)
    val toast = Toast(this).apply {
        // TOP combined with FILL_HORIZONTAL stretches the toast across the full width, and it sits
        // 20 pixels below the top edge.
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
        duration = Toast.LENGTH_LONG
        // The inflated root replaces the toast's default text layout entirely.
        view = binding.root
    }
    toast.show()
}

fun Activity.showToastSuccess(message: String?) {
    val binding = SuccessToastBinding.inflate(layoutInflater)
    // Null becomes an empty string here, so the toast still appears but with blank text.
    binding.text.text = message ?: ""
    val toast = Toast(this).apply {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
        duration = Toast.LENGTH_LONG
        view = binding.root
    }
    toast.show()
}

fun Activity.showToastWarning(message: String?) {
    val binding = WarningToastBinding.inflate(layoutInflater)
    binding.text.text = message ?: ""
    val toast = Toast(this).apply {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
        duration = Toast.LENGTH_LONG
        view = binding.root
    }
    toast.show()
}

fun Fragment.showToastError(message: String?) {
    val binding = ErrorToastTvBinding.inflate(layoutInflater)
    binding.text.text = message ?: getString(R.string.tv_error_something_went_wrong)
    // requireContext throws IllegalStateException if the fragment is not attached, so call this
    // only while it is attached.
    val toast = Toast(requireContext()).apply {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
        duration = Toast.LENGTH_LONG
        view = binding.root
    }
    toast.show()
}

fun Fragment.showToastSuccess(message: String?) {
    val binding = SuccessToastBinding.inflate(layoutInflater)
    binding.text.text = message ?: ""
    val toast = Toast(requireContext()).apply {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
        duration = Toast.LENGTH_LONG
        view = binding.root
    }
    toast.show()
}

fun Fragment.showToastWarning(message: String?) {
    val binding = WarningToastBinding.inflate(layoutInflater)
    // The warning style has the same empty-text behaviour for null as the success style.
    binding.text.text = message ?: ""
    val toast = Toast(requireContext()).apply {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 20)
        duration = Toast.LENGTH_LONG
        view = binding.root
    }
    toast.show()
}
