/*
 * A single keyboard key with its label for each layout.
 */
package uz.i_tv.player.domain.keyboards

import uz.i_tv.player.data.BaseItem

data class LetterData(
    val key: String,
    val upperKey: String,
    val russianKey: String,
    val russianUpperKey: String,
    val symbolKey: String,
) : BaseItem {
    /**
     * The English lowercase label doubles as the item id, so keys sharing it would clash.
     */
    override fun getUniqueId(): String =
        key
}
