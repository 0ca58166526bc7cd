/*
 * Starts an asynchronous Coil load of the previous banner's details.files.iconUrl into the movie
 * name image view.
 */
package uz.i_tv.player.tv.ui.page_home

import coil.Coil
import coil.request.ImageRequest

import kotlin.jvm.internal.Lambda

import uz.i_tv.player.data.model.BannersDataModel

internal class HomeActivity2StartPreviousBanner2Lambda1(
    private val activity: HomeActivity2,
    private val prevBannerDataModel: BannersDataModel
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        val movieNameImage = activity.getBinding().movieNameImage
        // The loader and the request both use the view's own context; enqueue returns at once and
        // Coil sets the image when the load finishes.
        Coil.imageLoader(movieNameImage.context).enqueue(
            ImageRequest.Builder(movieNameImage.context).data(prevBannerDataModel.details?.files?.iconUrl)
                .target(movieNameImage).build()
        )
    }
}
