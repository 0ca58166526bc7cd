/*
 * Groups people of one type as parsed by Gson; both the group and each person implement BaseItem,
 * so either can serve as an item with a string id.
 */
package uz.i_tv.player.data.model.pieces.actor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class PeopleGroupDataModel(
    @SerializedName("people")
    var people: List<People>?,
    @SerializedName("peopleType")
    var peopleType: String?
) : BaseItem {
    /**
     * The group id is its type, which becomes "null" when peopleType is null.
     */
    override fun getUniqueId(): String = peopleType.toString()

    @Keep
    data class People(
        @SerializedName("files")
        var files: Files?,
        @SerializedName("personId")
        var personId: Int?,
        @SerializedName("personName")
        var personName: String?,
        @SerializedName("personNameOriginal")
        var personNameOriginal: String?
    ) : BaseItem {
        // A null personId gives the id "null".
        override fun getUniqueId(): String = personId.toString()

        @Keep
        data class Files(
            @SerializedName("imageUrl")
            var imageUrl: String?
        )
    }
}
