package uz.i_tv.player.data.model.stories

import androidx.annotation.Keep

/**
 * An item of the stories list. No caller reads any field of it yet, so it declares none.
 */
@Keep
class StoriesListDataModel
