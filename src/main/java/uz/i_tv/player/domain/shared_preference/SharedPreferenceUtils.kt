/*
 * Persists app settings and sign-in state as key/value pairs in one private SharedPreferences
 * file, each through a get/set pair that reads or writes a fixed key. Every setter opens its own
 * editor and commits with apply, so multi-value saves such as saveTokens are a run of separate
 * writes, not one transaction. Getters return a fixed default when a key is missing, and
 * clearTokens writes values that read back as those same defaults. The Kotlin properties at the
 * end only forward to the get/set functions, so both forms hit the same keys.
 */
package uz.i_tv.player.domain.shared_preference

import android.content.Context
import java.util.UUID
import uz.i_tv.player.data.FontSize

class SharedPreferenceUtils(context: Context) {
    /**
     * Within one process getSharedPreferences returns the same object for the same name, so values
     * written through one instance of this class are seen by any other; MODE_PRIVATE limits the
     * file to this app.
     */
    private val preference =
        context.getSharedPreferences("uz.i_tv.player.tv_shared_pref", Context.MODE_PRIVATE)

    /**
     * Stores a full sign-in in five separate writes and marks the user as signed in last, whether
     * or not the tokens are null. A null expireAt becomes 0 inside setExpireAt and a null
     * accountNumber becomes -1 here; for example saveTokens("a", "r", null, null) leaves expire 0,
     * account -1 and auth status true.
     */
    fun saveTokens(
        accessToken: String?,
        refreshToken: String?,
        expireAt: Long?,
        accountNumber: Int?
    ) {
        setAccessToken(accessToken)
        setRefreshToken(refreshToken)
        setExpireAt(expireAt)
        setAccountNumber(accountNumber ?: -1)
        setAuthStatus(true)
    }

    /**
     * The e-mail sign-in names the tokens token / refresh; the order differs so that positional
     * calls stay with the form above.
     */
    fun saveTokens(expireAt: Long?, accountNumber: Int?, token: String?, refresh: String?) =
        saveTokens(token, refresh, expireAt, accountNumber)

    /**
     * Reverses saveTokens: the null token strings remove their keys, so getAccessToken and
     * getRefreshToken then return the empty-string default, while expire 0 and account -1 match
     * the getters' missing-key defaults, making a signed-out state read the same as a fresh
     * install.
     */
    fun clearTokens() {
        setAccessToken(null)
        setRefreshToken(null)
        setExpireAt(null)
        setAccountNumber(-1)
        setAuthStatus(false)
    }

    /**
     * Passing null to any of these putString setters removes the key instead of storing a null;
     * apply updates the in-memory values at once and writes the file in the background, so an
     * immediate get already sees the new value.
     */
    fun setAccessToken(accessToken: String?) {
        preference.edit().putString("itv_access_token_key", accessToken).apply()
    }

    fun setRefreshToken(refreshToken: String?) {
        preference.edit().putString("itv_refresh_token_key", refreshToken).apply()
    }

    fun setFcmToken(fcmToken: String?) {
        preference.edit().putString("itv_fcm_token_key", fcmToken).apply()
    }

    fun setChannelCategory(id: Int) {
        preference.edit().putInt("channel_category", id).apply()
    }

    fun setChannelCategoryName(name: String?) {
        preference.edit().putString("channel_category_name", name).apply()
    }

    fun setDevice(dev: String?) {
        preference.edit().putString("itv_device_key", dev).apply()
    }

    fun setDevType(devType: String?) {
        preference.edit().putString("itv_dev_type_key", devType).apply()
    }

    /**
     * Null and 0 both read back as 0, so getExpireAt cannot tell an unset expiry from an explicit
     * zero.
     */
    fun setExpireAt(expireAt: Long?) {
        preference.edit().putLong("itv_expire_at", expireAt ?: 0L).apply()
    }

    fun setLanguage(language: String?) {
        preference.edit().putString("itv_language_key", language).apply()
    }

    fun setLogin(login: String?) {
        preference.edit().putString("itv_login_key", login).apply()
    }

    fun setAuthStatus(status: Boolean) {
        preference.edit().putBoolean("itv_auth_status_key", status).apply()
    }

    fun setAccountNumber(accountNumber: Int) {
        preference.edit().putInt("accountNumber", accountNumber).apply()
    }

    fun setChannelId(id: Int) {
        preference.edit().putInt("channel_id", id).apply()
    }

    fun setPlayerSpeed(speed: Float){
        preference.edit().putFloat("playSpeed", speed).apply()
    }

    fun setIPlatform(iPlatform: String?) { preference.edit().putString("iPlatform", iPlatform).apply() }

    /**
     * Missing keys yield an empty string, not null, so callers testing for a stored token must
     * check for emptiness as well.
     */
    fun getAccessToken(): String? = preference.getString("itv_access_token_key", "")

    fun getRefreshToken(): String? = preference.getString("itv_refresh_token_key", "")

    fun getFcmToken(): String? = preference.getString("itv_fcm_token_key", "")

    /**
     * -1 stands for no saved category; the same sentinel is used by getChannelId and
     * getAccountNumber.
     */
    fun getChannelCategory() = preference.getInt("channel_category", -1)

    fun getChannelCategoryName() = preference.getString("channel_category_name", "All")

    fun getDevType() = preference.getString("itv_dev_type_key", "Android TV")

    /**
     * Creates the device id lazily: the first call with no stored value generates a random UUID
     * and saves it, and every later call returns that same string. Calling setDevice(null) removes
     * the key, so the next call generates a fresh id.
     */
    fun getDevice(): String? {
        var deviceId = preference.getString("itv_device_key", null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            preference.edit().putString("itv_device_key", deviceId).apply()
        }
        return deviceId
    }

    fun getLanguage() = preference.getString("itv_language_key", "ru")

    /**
     * Declared nullable but returns the stored long or the 0 default, never null.
     */
    fun getExpireAt(): Long? = preference.getLong("itv_expire_at", 0L)

    fun getLogin() = preference.getString("itv_login_key", null)

    fun getLastSubtitle() = preference.getString("last_subtitle", null)

    fun setLastSubtitle(subtitle: String?) =
        preference.edit().putString("last_subtitle", subtitle).apply()

    fun getChannelId() = preference.getInt("channel_id", -1)

    fun getAuthStatus() = preference.getBoolean("itv_auth_status_key", false)

    fun getAccountNumber() = preference.getInt("accountNumber", -1)

    fun getPlayerSpeed() = preference.getFloat("playSpeed", 1f)

    fun getIPlatform() = preference.getString("iPlatform", "Android")

    fun setUserName(userName: String?) { preference.edit().putString("user_name", userName).apply() }

    fun getUserName() = preference.getString("user_name", null)

    fun setAccountName(accountName: String?) { preference.edit().putString("account_name", accountName).apply() }

    fun getAccountName() = preference.getString("account_name", null)

    fun setLocalPinCode(pinCode: String?) { preference.edit().putString("pin_code", pinCode).apply() }

    fun getLocalPinCode() = preference.getString("pin_code", null)

    fun setLocalPinCodeActivited(status: Boolean) { preference.edit().putBoolean("local_pin_code_activated", status).apply() }

    fun getLocalPinCodeActivited() = preference.getBoolean("local_pin_code_activated", false)

    fun setKidsMode(status: Boolean) { preference.edit().putBoolean("is_kids_mode", status).apply() }

    fun isKidsMode() = preference.getBoolean("is_kids_mode", false)

    fun setFontSize(value: FontSize) {
        preference.edit().putFloat("font_scale", value.scale).apply()
    }

    /**
     * Only the scale float is stored, so this rebuilds a FontSize from that scale alone, 1.2 when
     * nothing has been saved.
     */
    fun getFontSize(): FontSize {
        val scale = preference.getFloat("font_scale", 1.2f)
        return FontSize(scale = scale)
    }

    fun setStreamType(streamType: String?) { preference.edit().putString("stream_type", streamType).apply() }

    fun getStreamType(): String? { return preference.getString("stream_type", "hls") }

    fun setBufferSize(size: Int) { preference.edit().putInt("buffer_size", size).apply() }

    fun getBufferSize(): Int { return preference.getInt("buffer_size", 50000) }

    fun setSpoilerMode(status: Boolean) { preference.edit().putBoolean("spoiler_mode", status).apply() }

    fun getSpoilerMode() = preference.getBoolean("spoiler_mode", false)

    // Property forms of the getters and setters above, under the names the screens use; the JVM
    // names differ so that they don't clash with the functions of the same getter/setter names.
    var fcmToken: String?
        @JvmName("fcmToken") get() = getFcmToken()
        @JvmName("fcmToken") set(value) = setFcmToken(value)

    var channelCategory: Int
        @JvmName("channelCategory") get() = getChannelCategory()
        @JvmName("channelCategory") set(value) = setChannelCategory(value)

    var channelCategoryName: String?
        @JvmName("channelCategoryName") get() = getChannelCategoryName()
        @JvmName("channelCategoryName") set(value) = setChannelCategoryName(value)

    /**
     * Reading this property can write to preferences, because getDevice stores a new id when none
     * exists.
     */
    var device: String?
        @JvmName("device") get() = getDevice()
        @JvmName("device") set(value) = setDevice(value)

    var devType: String?
        @JvmName("devType") get() = getDevType()
        @JvmName("devType") set(value) = setDevType(value)

    var language: String?
        @JvmName("language") get() = getLanguage()
        @JvmName("language") set(value) = setLanguage(value)

    var login: String?
        @JvmName("login") get() = getLogin()
        @JvmName("login") set(value) = setLogin(value)

    var authStatus: Boolean
        @JvmName("authStatus") get() = getAuthStatus()
        @JvmName("authStatus") set(value) = setAuthStatus(value)

    var accountNumber: Int
        @JvmName("accountNumber") get() = getAccountNumber()
        @JvmName("accountNumber") set(value) = setAccountNumber(value)

    var playerSpeed: Float
        @JvmName("playerSpeed") get() = getPlayerSpeed()
        @JvmName("playerSpeed") set(value) = setPlayerSpeed(value)

    var lastSubtitle: String?
        @JvmName("lastSubtitle") get() = getLastSubtitle()
        @JvmName("lastSubtitle") set(value) = setLastSubtitle(value)

    var userName: String?
        @JvmName("userName") get() = getUserName()
        @JvmName("userName") set(value) = setUserName(value)

    var accountName: String?
        @JvmName("accountName") get() = getAccountName()
        @JvmName("accountName") set(value) = setAccountName(value)

    var localPinCode: String?
        @JvmName("localPinCode") get() = getLocalPinCode()
        @JvmName("localPinCode") set(value) = setLocalPinCode(value)

    var localPinCodeActivited: Boolean
        @JvmName("localPinCodeActivited") get() = getLocalPinCodeActivited()
        @JvmName("localPinCodeActivited") set(value) = setLocalPinCodeActivited(value)

    var fontSize: FontSize
        @JvmName("fontSize") get() = getFontSize()
        @JvmName("fontSize") set(value) = setFontSize(value)

    var streamType: String?
        @JvmName("streamType") get() = getStreamType()
        @JvmName("streamType") set(value) = setStreamType(value)

    var bufferSize: Int
        @JvmName("bufferSize") get() = getBufferSize()
        @JvmName("bufferSize") set(value) = setBufferSize(value)

    var spoilerMode: Boolean
        @JvmName("spoilerMode") get() = getSpoilerMode()
        @JvmName("spoilerMode") set(value) = setSpoilerMode(value)
}
