package uz.i_tv.player.domain.utils

import android.app.Activity
import androidx.fragment.app.Fragment

// Plain-function forms of the toast extensions in Toast.kt, for callers that write
// `showToastError(this, message)`. They live in their own file because a top-level function and
// an extension with the same parameters would clash in one file class.

fun showToastError(activity: Activity, message: String?) = activity.showToastError(message)

fun showToastSuccess(activity: Activity, message: String?) = activity.showToastSuccess(message)

fun showToastWarning(activity: Activity, message: String?) = activity.showToastWarning(message)

fun showToastError(fragment: Fragment, message: String?) = fragment.showToastError(message)

fun showToastSuccess(fragment: Fragment, message: String?) = fragment.showToastSuccess(message)

fun showToastWarning(fragment: Fragment, message: String?) = fragment.showToastWarning(message)
