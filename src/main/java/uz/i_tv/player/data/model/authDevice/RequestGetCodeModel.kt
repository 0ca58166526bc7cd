package uz.i_tv.player.data.model.authDevice

import uz.i_tv.player.data.model.auth.GetCodeAuthRequestDataModel

/**
 * The body of auth-code/get-code, the same request that AuthApi.getCodeForAuthWithCode sends.
 */
typealias RequestGetCodeModel = GetCodeAuthRequestDataModel
