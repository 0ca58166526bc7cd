package uz.i_tv.player.data.response

import retrofit2.Response

/**
 * The Retrofit response of an endpoint, with its body in the usual envelope.
 */
typealias BaseResponse<T> = Response<ResponseBaseModel<T>>
