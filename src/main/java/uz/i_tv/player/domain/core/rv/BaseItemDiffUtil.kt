package uz.i_tv.player.domain.core.rv

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import uz.i_tv.player.data.BaseItem

/**
 * Diff of the base adapters: two items are the same entry when their unique ids match, and
 * unchanged when they are equal. A function, so each adapter gets a callback typed to its items.
 */
fun <T : BaseItem> baseItemDiffUtil(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.uniqueId == newItem.uniqueId

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem == newItem
}
