package uz.i_tv.player.domain.repositories

/**
 * The data of a response that confirms an action and carries nothing the app reads.
 */
typealias NoContent = Any
