/*
 * Wraps one selection and its optional content list as a list item whose unique id comes from the
 * selection.
 */
package uz.i_tv.player.data.model.content

import uz.i_tv.player.data.BaseItem

data class SelectionContentsData(
    var selectionDataModel: SelectionDataModel,
    var contentDataModel: List<ContentDataModel>?
) : BaseItem {
    override fun getUniqueId(): String {
        // A null selectionId becomes the text "null", so all such items share one id.
        return selectionDataModel.selectionId.toString()
    }
}
