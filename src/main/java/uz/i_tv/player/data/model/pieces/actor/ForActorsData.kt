/*
 * Pairs a section title with the movie's people listed under it.
 */
package uz.i_tv.player.data.model.pieces.actor

import uz.i_tv.player.data.model.details.MovieDetailsModel

data class ForActorsData(
    var title: String,
    var persons: List<MovieDetailsModel.Person>
)
