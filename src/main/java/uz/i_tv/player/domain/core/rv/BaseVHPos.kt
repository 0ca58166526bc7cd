/*
 * Holder base for items whose bind needs the item position passed in.
 */
package uz.i_tv.player.domain.core.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVHPos(view: View) :
    RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int)
}
