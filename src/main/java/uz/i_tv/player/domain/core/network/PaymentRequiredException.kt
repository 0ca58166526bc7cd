package uz.i_tv.player.domain.core.network

import uz.i_tv.player.data.model.PaymentRequiredExceptionData

/**
 * Fixed to HTTP 402; errorData is null when the error body has no data, and the message is optional.
 */
class PaymentRequiredException(val errorData: PaymentRequiredExceptionData?, override val message: String? = null) : RemoteException(402, message)
