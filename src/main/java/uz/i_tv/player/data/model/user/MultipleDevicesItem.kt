package uz.i_tv.player.data.model.user

/**
 * A device session listed when the session limit is full. The sign-in screen passes these on to
 * the sessions dialog and the error listener, which both take SessionDataModel.
 */
typealias MultipleDevicesItem = SessionDataModel
