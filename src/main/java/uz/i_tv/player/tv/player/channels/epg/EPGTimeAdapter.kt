/*
 * Shows one day's EPG entries as rows of local start time and program title. Each row's icon is
 * tinted by whether the entry is archived, and turns red when the entry's start or end equals the
 * range given to setTimeRange. setTimeRange only stores the bounds, so they take effect on rows
 * bound after the call. Each matching row stores its adapter position in focusedPosition.
 */
package uz.i_tv.player.tv.player.channels.epg

import android.util.Log
import android.view.View
import app.binding.CategoryItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ui.screen.getColorCompat
import uz.i_tv.player.data.model.EpgItemsOfDayItem
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds

class EPGTimeAdapter : BaseAdapter<EpgItemsOfDayItem>() {

    private var focusedPosition: Int = -1
    /**
     * startTime and endTime hold Unix seconds, compared directly against an item's startAt and
     * endAt read as Long; -1 marks them as unset.
     */
    private var startTime: Long = -1L
    private var endTime: Long = -1L

    fun setTimeRange(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
    }

    override fun onCreateViewHolder(itemView: View, viewType: Int): BaseVH {
        val binding = CategoryItemBinding.bind(itemView)
        return VH(binding)
    }

    override fun getItemViewType(position: Int): Int = ResourceIds.categoryItem

    private var pendingPosition: Int = -1

    inner class VH(private val binding: CategoryItemBinding) : BaseVH(binding.root) {

        init {
            // The position comes through a lambda, so it is read when a key arrives rather than
            // fixed when the holder is created.
            itemView.setOnKeyListener(OnItemKeyListener {
                absoluteAdapterPosition
            })
        }

        override fun bind() {
            val item = getItem(absoluteAdapterPosition) as EpgItemsOfDayItem? ?: return

            val unixTime = item.timestamp?.startAt?.toLong()

            Log.d("EPG_SUKA2", "initialize unixTime: $unixTime")
            // Convert unix time to Date
            val date = Date(unixTime?.times(1000) ?: 0L)
            Log.d("EPG_SUKA2", "initialize date: $date")

            // Format for local time
            val localTimeZone = TimeZone.getDefault()

            // Formats in the device's default zone, so under UTC+5 a startAt of 0 shows "05:00".
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.timeZone = localTimeZone
            val formattedDate = sdf.format(date.time) // Formatted local time

            // Yields text like "14:30 • News".
            binding.categoryName.text = formattedDate + " \u2022 " + item.programTitle

            Log.d("EPG_SUKA2", "initialize timestamp: $item")
            Log.d("EPG_SUKA2", "initialize formattedDate: $formattedDate")

            if (item.isArchive == true) {
                binding.categoryIcon.setColorFilter(binding.root.getColorCompat(R.color.greenItv))
            } else {
                binding.categoryIcon.setColorFilter(binding.root.getColorCompat(R.color.greyForPlayer))
            }

            // Highlight the program matching the selected time range
            if (item.timestamp?.startAt?.toLong() == startTime || item.timestamp?.endAt?.toLong() == endTime) {
                binding.categoryIcon.setColorFilter(binding.root.getColorCompat(R.color.red))
                focusedPosition = absoluteAdapterPosition
            }
        }
    }
}
