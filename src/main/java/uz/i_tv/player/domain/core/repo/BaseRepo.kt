/*
 * Turns Retrofit responses into cold flows of Result values for repository subclasses. Each flow
 * emits Loading, runs the request block when collected, then emits Success with the payload or
 * maps a failed HTTP status to a typed exception through throwException. The catch stage turns
 * every thrown error, including failures of the request itself, into one Result.Error. handle
 * unwraps the data field of a ResponseBaseModel, while handleX emits the raw body.
 */
package uz.i_tv.player.domain.core.repo

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.BaseErrorModel
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.AccessDeniedException
import uz.i_tv.player.domain.core.network.JsonNotCompatibleException
import uz.i_tv.player.domain.core.network.NotFoundException
import uz.i_tv.player.domain.core.network.NullPointerException
import uz.i_tv.player.domain.core.network.PaymentRequiredException
import uz.i_tv.player.domain.core.network.RemoteException
import uz.i_tv.player.domain.core.network.ServerErrorException
import uz.i_tv.player.domain.core.network.SessionLimitFullException
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.core.network.ValidationErrorException

abstract class BaseRepo {

    /**
     * Always throws, choosing the exception by status code. For 402, 409, 422 and 500 the error
     * body is parsed as a ResponseBaseModel. A null or malformed body only leaves the parsed model
     * null, so the exception is still built from the plain message.
     */
    internal fun throwException(
        code: Int,
        errorBody: String?,
        message: String?
    ) {
        throw when (code) {
            401 -> UnauthorizedUserException(message)
            402 -> {
                val model = try {
                    Gson().fromJson<ResponseBaseModel<PaymentRequiredExceptionData?>>(
                        errorBody,
                        object :
                            TypeToken<ResponseBaseModel<PaymentRequiredExceptionData?>>() {}.type,
                    )
                } catch (_: Throwable) {
                    null
                }
                PaymentRequiredException(model?.data, message)
            }

            403 -> AccessDeniedException(message)
            404 -> NotFoundException(message)
            // Example: a 422 whose body message is "Phone is taken" and whose status text is
            // "Unprocessable Entity" throws ValidationErrorException("Phone is taken"). If the
            // body cannot be parsed, the status text is used instead.
            422 -> {
                val model = try {
                    Gson().fromJson<ResponseBaseModel<Any>>(
                        errorBody,
                        object : TypeToken<ResponseBaseModel<Any>>() {}.type,
                    )
                } catch (_: Throwable) {
                    null
                }
                // ✅ message bo'lsa — uni ko'rsatamiz
                ValidationErrorException(model?.message ?: message)
            }

            500 -> {
                val model = try {
                    Gson().fromJson<ResponseBaseModel<Any>>(
                        errorBody,
                        object : TypeToken<ResponseBaseModel<Any>>() {}.type,
                    )
                } catch (_: Throwable) {
                    null
                }
                // ✅ message bo'lsa — uni ko'rsatamiz
                ServerErrorException(model?.message ?: message)
            }

            // The session list from the body's data goes into the exception, or null when the body
            // has no data or fails to parse.
            409 -> {
                val model = try {
                    Gson().fromJson<ResponseBaseModel<UserDataModel?>>(
                        errorBody,
                        object : TypeToken<ResponseBaseModel<UserDataModel?>>() {}.type,
                    )
                } catch (_: Throwable) {
                    null
                }
                SessionLimitFullException(message, model?.data?.sessions)
            }

            else -> RemoteException(code, message)
        }
    }

    /**
     * Unlike handle, the whole body is the payload, with no envelope unwrapping. A successful
     * response with a null body throws JsonNotCompatibleException, which the catch stage reports
     * as an error result.
     */
    protected suspend fun <T : Any?> handleX(block: suspend () -> Response<T>): Flow<Result<T>> {
        val flow = flow {
            emit(Result.Loading)
            val response = block.invoke()
            val data = response.body()
            response.message()
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                data.let { value ->
                    if (value != null) {
                        emit(Result.Success(value))
                    } else {
                        // body() null — JSON incompatible
                        throw JsonNotCompatibleException()
                    }
                }
            } else {
                // The error body is read only on failure, and is passed on as a string because the
                // body stream can be consumed just once.
                throwException(response.code(), errorBody?.string(), response.message())
            }
        }.catch {
            // Only RemoteException subtypes carry a status code, with 0 used when that code is
            // null. Any other error, such as an IO failure inside block, is reported without a
            // code.
            if (it is RemoteException) {
                emit(Result.Error(ErrorModel(code = it.code ?: 0, message = it.message, throwable = it)))
            } else {
                emit(Result.Error(ErrorModel(message = it.message, throwable = it)))
            }
        }
        return flow
    }

    /**
     * Expects the server's ResponseBaseModel envelope and emits only its data field.
     */
    protected suspend fun <T : Any?> handle(block: suspend () -> Response<ResponseBaseModel<T>>): Flow<Result<T>> {
        val flow = flow {
            emit(Result.Loading)
            val response = block.invoke()
            val body = response.body()
            val data = body?.data
            val errorBody = response.errorBody()
            // The error body is read once into json and reused both for the message lookup and for
            // throwException, since a second read would find it consumed.
            val json = errorBody?.string()
            val rsp = try {
                Gson().fromJson<BaseErrorModel?>(
                    json, object : TypeToken<BaseErrorModel?>() {}.type
                )
            } catch (_: Throwable) {
                null
            }
            Log.d("ZZZ", "${String::class.java.simpleName} $json")
            Log.d("ZZZ", "${BaseErrorModel::class.java.simpleName} $rsp")
            Log.d("ZZZ", "${String::class.java.simpleName} ${rsp?.message}")

            // ✅ BaseErrorModel yoki body(ResponseBaseModel) dan message olish
            val message = rsp?.message ?: response.body()?.message

            // Success needs both a body and a non-null data field. A missing body raises
            // JsonNotCompatibleException and missing data raises this package's
            // NullPointerException, and both end up as Result.Error.
            if (response.isSuccessful) {
                response.body().let {
                    if (it == null) throw JsonNotCompatibleException()
                    if (data == null) throw NullPointerException()
                    emit(Result.Success(data))
                }
            } else {
                // The message comes first from the parsed error JSON, then from a success body.
                // This lets 401, 403 and 404 errors carry the server's text when it could be
                // parsed.
                throwException(
                    code = response.code(),
                    errorBody = json,
                    message = message,
                )
            }
        }.catch {
            Log.d("ZZZ", "${String::class.java.simpleName} ${it.message}")
            Log.d("ZZZ", "${Throwable::class.java.simpleName} $it")
            // Same mapping as in handleX, applied after the caught error is logged.
            if (it is RemoteException) {
                emit(Result.Error(ErrorModel(code = it.code ?: 0, message = it.message, throwable = it)))
            } else {
                emit(Result.Error(ErrorModel(message = it.message, throwable = it)))
            }
        }
        return flow
    }

}
