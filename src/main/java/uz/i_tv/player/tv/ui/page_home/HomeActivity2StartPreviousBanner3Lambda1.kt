/*
 * Queues a Coil load of the previous banner's files.bannerUrl into the banner image view.
 */
package uz.i_tv.player.tv.ui.page_home

import coil.Coil
import coil.request.ImageRequest

import kotlin.jvm.internal.Lambda

import uz.i_tv.player.data.model.BannersDataModel

internal class HomeActivity2StartPreviousBanner3Lambda1(
    private val activity: HomeActivity2,
    private val prevBannerDataModel: BannersDataModel
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        val bannerImage = activity.getBinding().bannerImage
        Coil.imageLoader(bannerImage.context).enqueue(
            ImageRequest.Builder(bannerImage.context).data(prevBannerDataModel.files?.bannerUrl)
                .target(bannerImage).build()
        )
    }
}
