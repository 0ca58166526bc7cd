package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import java.io.Serializable
import pa.c_2

@Keep
data class SelectionDataModel(
    @c_2("module")
    val module: Module?,
    @c_2("selectionId")
    val selectionId: Int?,
    @c_2("selectionQueries")
    val selectionQueries: List<SelectionQuery>?,
    @c_2("selectionTitle")
    val selectionTitle: String?,
) {
    @Keep
    data class Module(
        @c_2("moduleId")
        val moduleId: Int?,
        @c_2("moduleTitle")
        val moduleTitle: String?,
        @c_2("moduleType")
        val moduleType: Int?
    )

    @Keep
    data class SelectionQuery(
        @c_2("queryKey")
        val queryKey: String?,
        @c_2("queryName")
        val queryName: String?,
        @c_2("queryValue")
        val queryValue: String?
    ): Serializable
}
