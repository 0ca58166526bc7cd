/*
 * Fast-payment request body that Gson writes under the listed keys; all fields are mutable and
 * non-null, and isRenewal goes out as a number.
 */
package uz.i_tv.player.data.model.payments

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FastPayBodyModel(
    @SerializedName("serviceId") var serviceId: Int,
    @SerializedName("accountNumber") var accountNumber: Int,
    @SerializedName("amount") var amount: Double,
    @SerializedName("isRenewal") var isRenewal: Int,
    @SerializedName("optionId") var optionId: Int
)
