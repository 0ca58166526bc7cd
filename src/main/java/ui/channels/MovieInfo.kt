/*
 * Title-and-description item for list rows.
 */
package ui.channels

import uz.i_tv.player.data.BaseItem

data class MovieInfo(
    var title: String?,
    var description: String?
) : BaseItem {
    /**
     * The id is the title; a null title gives "null".
     */
    override fun getUniqueId(): String
        = title.toString()

    override fun toString(): String = "MovieInformationData(title=$title, description=$description)"
}
