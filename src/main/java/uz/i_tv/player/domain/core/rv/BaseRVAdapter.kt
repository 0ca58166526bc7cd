/*
 * Gives a RecyclerView adapter base in which each item's view type is also the layout resource
 * that gets inflated for it. Subclasses build a holder from that inflated view, and binding just
 * calls the holder's bind(). One optional listener is attached to every created item view, and it
 * takes no arguments, so a click does not report which item was tapped.
 */
package uz.i_tv.player.domain.core.rv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRVAdapter : RecyclerView.Adapter<BaseVH>() {


    /**
     * Read when the click happens, not when the holder is created, so a listener set after holders
     * exist still fires.
     */
    private var onItemClickListener: (() -> Unit)? = null


    fun setOnIteClickListener(l: () -> Unit) {
        onItemClickListener = l
    }


    abstract fun onCreateViewHolder(view: View, @Suppress("UNUSED_PARAMETER") viewType: Int): BaseVH

    abstract override fun getItemViewType(position: Int): Int

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind()
    }

    /**
     * getItemViewType must return a layout id such as R.layout.item, because that value is passed
     * straight to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH =
        onCreateViewHolder(parent.inflate(viewType), viewType).also { h ->
            h.itemView.setOnClickListener {
                onItemClickListener?.invoke()
            }
        }
}

fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
