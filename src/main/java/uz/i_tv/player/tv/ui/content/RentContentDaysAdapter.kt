/*
 * Shows rent tickets as rows of day count and price, and hands a clicked row's ticket to the
 * listener given through setListener. Tickets only ever get appended, through addItems, and only
 * the new range is announced to the RecyclerView, so rows already shown are not rebound.
 */
package uz.i_tv.player.tv.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.i_tv.player.data.model.RentMovieTicketDataModelItem
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.databinding.RentDaysItemBinding

class RentContentDaysAdapter :
    RecyclerView.Adapter<RentContentDaysAdapter.RentDaysVH>() {

    private var items = ArrayList<RentMovieTicketDataModelItem.Ticket>()

    /**
     * Lateinit, so setListener must run before any row can be clicked, or the click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (RentMovieTicketDataModelItem.Ticket) -> Unit

    fun setListener(listener: (RentMovieTicketDataModelItem.Ticket) -> Unit) {
        this.listener = listener
    }

    /**
     * The old size is taken before the append and used as the insert start. For example, with 3
     * items, adding 2 notifies the range (3, 2). Empty data notifies a zero-length range.
     */
    fun addItems(data: List<RentMovieTicketDataModelItem.Ticket>) {
        val index = items.size
        items.addAll(data.toList())
        notifyItemRangeInserted(index, items.size - index)
    }

    override fun getItemCount() = items.size

    inner class RentDaysVH(private val binding: RentDaysItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rentDataModel: RentMovieTicketDataModelItem.Ticket) = binding.run {
            days.text = rentDataModel.ticketDays.toString()
            // Price and currency are joined with a single space, for example "15000 UZS".
            price.text = "${rentDataModel.ticketPrice} ${rentDataModel.ticketCurrency}"
            root.setOnClickListener { listener(rentDataModel) }
            Utils.onFocusChanged(ll, root, 10F, 15F) {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RentDaysVH {
        return RentDaysVH(
            RentDaysItemBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: RentDaysVH, position: Int) =
        holder.bind(items[position])
}
