package uz.i_tv.player.data.model.authDevice

import uz.i_tv.player.data.model.auth.GetCodeAuthDataModel

/**
 * auth-code/get-code answers AuthorizationDeviceApi.getCode and AuthApi.getCodeForAuthWithCode
 * alike, so the reply is the same model.
 */
typealias GetCodeDataModel = GetCodeAuthDataModel
