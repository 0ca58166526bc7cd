/*
 * Full-screen dialog that lists rent tickets from the given data. Picking a ticket opens a
 * confirmation dialog showing that ticket's price and currency. Only a confirmed choice passes the
 * ticket, file and movie ids to the OK listener and closes this dialog. A declined choice leaves
 * this dialog open and reports nothing.
 */
package uz.i_tv.player.tv.ui.content

import uz.i_tv.player.data.model.RentMovieTicketDataModelItem
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.RentContentScreenBinding

class RentContentDialog(private var data: List<RentMovieTicketDataModelItem.Ticket>) :
    BaseDialogFragment(R.layout.rent_content_screen) {

    private val binding by viewBinding(RentContentScreenBinding::bind)

    private var rentContentAdapter = RentContentDaysAdapter()

    /**
     * Lateinit, so setOkListener must run before the user confirms a ticket.
     */
    private lateinit var listenerOk: (Boolean, Int?, Int?, Int?) -> Unit

    fun setOkListener(listener: (Boolean, Int?, Int?, Int?) -> Unit) {
        this.listenerOk = listener
    }

    override fun initialize() {
        setSizeMode(1)
        rentContentAdapter.addItems(data)
        rentContentAdapter.setListener { ticket ->
            BuyContentDialogConfirm("${ticket.ticketPrice}  ${ticket.ticketCurrency}").apply {
                setListenerOk { confirmed ->
                    if (confirmed) {
                        // The flag is always true on this path, because a declined confirmation
                        // never calls the listener.
                        listenerOk(true, ticket.ticketId, ticket.fileId, ticket.movieId)
                        // The qualified this closes the outer rent dialog, not the confirmation
                        // dialog that this block belongs to.
                        this@RentContentDialog.dialog?.dismiss()
                    }
                }
            }.show(childFragmentManager, "BuyContentDialogConfirm")
        }

        binding.recyclerView.adapter = rentContentAdapter
    }

    override fun getTheme(): Int = uz.i_tv.player.domain.R.style.FullScreenDialog

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
        dialog?.window?.setLayout(-1, -1)
    }
}
