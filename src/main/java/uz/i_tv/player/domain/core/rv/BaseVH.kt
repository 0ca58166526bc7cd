/*
 * Holder base whose bind() gets no position, the form BaseRVAdapter calls.
 */
package uz.i_tv.player.domain.core.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH(v: View) : RecyclerView.ViewHolder(v) {
    abstract fun bind()
}
