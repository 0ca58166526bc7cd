/*
 * A bottom sheet that loads the rent and buy tickets for one movie file, shows a price row for
 * each ticket type it finds, and purchases the ticket the user taps. Tapping a row fetches the
 * current profile. Locked kids or hotel-mode profiles must pass a PIN dialog first, and then a
 * confirmation dialog shows the price and currency. A successful purchase shows the response
 * message, runs the caller's callback and dismisses the sheet. Everything starts in initialize,
 * and every request is collected in the sheet's lifecycleScope.
 */
package uz.i_tv.player.tv.ui.content.buy_movie

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.RequestBuyMovieDataModel
import uz.i_tv.player.data.model.TicketItemData
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenBuyOrRentBinding
import uz.i_tv.player.tv.ui.content.buy_movie.BuyContentDialogConfirm.Companion.show
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ConfirmProfilePINCode.Launcher.showInDialog

class BuyMovieBD(
    private val movieId: Int,
    private val fileId: Int,
    private val onBoughtOrRent: () -> Unit,
) : BaseBottomSheetDF(R.layout.screen_buy_or_rent) {
    companion object {
        fun BaseActivity.show(
            movieId: Int,
            fileId: Int,
            onBoughtOrRent: () -> Unit
        ) {
            // The tag lookup stops a second sheet from opening while one tagged "BuyMovieBD" is
            // already attached, for example after a repeated click.
            if (supportFragmentManager.findFragmentByTag("BuyMovieBD") == null){
                BuyMovieBD(movieId, fileId, onBoughtOrRent).show(supportFragmentManager, "BuyMovieBD")
            }
        }
    }
    private val binding: ScreenBuyOrRentBinding by viewBinding(ScreenBuyOrRentBinding::bind)
    private val viewModel: BuyMovieVM by viewModel()

    /**
     * The caller's callback runs before dismiss, so the callback fires while this sheet is still
     * attached.
     */
    private fun collectBuyMovie(result: Result<ResponseBaseModel<Any>>) {
        result.collect {
            showToastSuccess(it.message)
            onBoughtOrRent.invoke()
            dismiss()
        }
    }

    /**
     * The fileId and movieId parameters shadow the class properties, so the request carries the
     * ids from the ticket, each defaulting to 0 when the ticket field was null.
     */
    private fun collectProfileData(
        result: Result<ProfileItemData>,
        ticketPrice: Int,
        ticketCurrency: String,
        ticketId: Int,
        fileId: Int,
        movieId: Int
    ) {
        result.collect {
            // Locked kids profiles and locked hotel profiles must confirm the PIN first
            if (it.isLocked == true && it.isKidsMode == true || it.isLocked == true && it.pinMode == "hotel") {
                // The confirmation dialog opens only from the PIN dialog's completion lambda.
                // Because && binds tighter than ||, a locked profile that is in neither kids nor
                // hotel mode skips the PIN and takes the else branch.
                showInDialog(it.profileId) {
                    // With price and currency arguments, this call resolves to the imported
                    // BuyContentDialogConfirm show extension, not to this class's companion show.
                    show(
                        ticketPrice, ticketCurrency
                    ) {
                        lifecycleScope.launch {
                            val requestBuyMovieDataModel = RequestBuyMovieDataModel(
                                ticketId = ticketId,
                                fileId = fileId,
                                movieId = movieId
                            )
                            // The request body is built only after confirmation. collectLatest
                            // hands each emitted result to collectBuyMovie, cancelling the
                            // handling of an older emission if a newer one arrives.
                            viewModel.buyMovie(requestBuyMovieDataModel).collectLatest(::collectBuyMovie)
                        }
                    }
                }
            } else {
                // This is the same confirm-then-buy path as the PIN branch, minus the PIN step.
                show(
                    ticketPrice, ticketCurrency
                ) {
                    lifecycleScope.launch {
                        val requestBuyMovieDataModel = RequestBuyMovieDataModel(
                            ticketId = ticketId,
                            fileId = fileId,
                            movieId = movieId
                        )
                        viewModel.buyMovie(requestBuyMovieDataModel).collectLatest(::collectBuyMovie)
                    }
                }
            }
        }
    }

    private fun collectTickets(result: Result<List<TicketItemData>>) {
        result.collect {
            // Only the first ticket of each type is used, and any extra tickets of that type are
            // ignored. An empty list hides both rows.
            val rentTicketItem = it.firstOrNull { it.ticketType == "rent" }
            val buyTicketItem = it.firstOrNull { it.ticketType == "buy" }
            if (rentTicketItem != null) {
                binding.rentContentLayout.apply {
                    show()
                    // The row shows the formatted price followed by the currency, for example the
                    // formatted form of 15000 and then the currency text.
                    binding.rentContentPrice.text =
                        "${with(Utils) { rentTicketItem.ticketPrice.toString().formatToPrice() }} ${rentTicketItem.ticketCurrency}"
                    setOnClickListener {
                        lifecycleScope.launch {
                            // The profile is fetched on every tap rather than cached, so the lock
                            // and PIN mode are checked as they stand at click time.
                            viewModel.getMyProfileInfo().collectLatest {
                                collectProfileData(
                                    it,
                                    rentTicketItem.ticketPrice ?: 0,
                                    rentTicketItem.ticketCurrency ?: "",
                                    rentTicketItem.ticketId ?: 0,
                                    rentTicketItem.fileId ?: 0,
                                    rentTicketItem.movieId ?: 0,
                                )
                            }
                        }
                    }
                }
            } else {
                // Hiding the row explicitly keeps it hidden whenever the ticket list has no rent
                // entry.
                binding.rentContentLayout.hide()
            }
            if (buyTicketItem != null) {
                binding.buyContentLayout.apply {
                    show()
                    binding.buyContentPrice.text =
                        "${with(Utils) { buyTicketItem.ticketPrice.toString().formatToPrice() }} ${buyTicketItem.ticketCurrency}"
                    setOnClickListener {
                        lifecycleScope.launch {
                            viewModel.getMyProfileInfo().collectLatest {
                                collectProfileData(
                                    it,
                                    buyTicketItem.ticketPrice ?: 0,
                                    buyTicketItem.ticketCurrency ?: "",
                                    buyTicketItem.ticketId ?: 0,
                                    buyTicketItem.fileId ?: 0,
                                    buyTicketItem.movieId ?: 0,
                                )
                            }
                        }
                    }
                }
            } else {
                binding.buyContentLayout.hide()
            }
        }
    }

    override fun initialize() {
        lifecycleScope.launch {
            // The sheet's own movieId and fileId are used only to fetch tickets, while purchases
            // use the ids carried by the chosen ticket.
            viewModel.getTickets(movieId, fileId).collectLatest(::collectTickets)
        }
    }
}
