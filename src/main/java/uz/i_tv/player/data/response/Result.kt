/*
 * Sealed outcome that is one of Success with data, Error with an ErrorModel, or Loading.
 */
package uz.i_tv.player.data.response

sealed class Result<out R> {
    data class Success<out T>(
        val data: T,
    ) : Result<T>()
    /**
     * Typed Result<Nothing>, so through covariance it fits any Result<R>.
     */
    data class Error(val error: ErrorModel) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
