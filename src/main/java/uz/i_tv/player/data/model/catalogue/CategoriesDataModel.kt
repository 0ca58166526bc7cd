package uz.i_tv.player.data.model.catalogue

import uz.i_tv.player.data.model.channels.ChannelsCategoryDataModel

/**
 * CategoriesApi.getCategories calls categories/iptv/get-categories, the endpoint that
 * ChannelsApi.getChannelsCategory reads into ChannelsCategoryDataModel, so the item is the same.
 */
typealias CategoriesDataModel = ChannelsCategoryDataModel
