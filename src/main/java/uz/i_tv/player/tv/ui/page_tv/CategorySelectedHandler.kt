/*
 * Applies a chosen channel category by showing its name in the title, saving its name and id to
 * shared preferences, setting the view model's page to that id, then refreshing the adapter.
 */
package uz.i_tv.player.tv.ui.page_tv

import uz.i_tv.player.data.model.channels.ChannelsCategoryDataModel

internal class CategorySelectedHandler(
    private val activity: ChannelsPreviewActivity,
) : (ChannelsCategoryDataModel) -> Unit {
    override fun invoke(category: ChannelsCategoryDataModel) {
        activity.binding.titleText.text = category.categoryName
        activity.sharedPref.channelCategoryName = category.categoryName
        activity.viewModel.page = category.categoryId
        activity.sharedPref.channelCategory = category.categoryId
        activity.adapter.refresh()
    }
}
