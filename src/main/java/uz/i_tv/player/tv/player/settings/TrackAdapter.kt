/*
 * Lists media Format tracks on a settings screen. Each row is labelled by language or by
 * resolution and bitrate, and the track whose id equals selectedId is checked. Both dataList and
 * listener are lateinit, so submitTracks and setOnTrackClickListener must run before the list is
 * shown or clicked. Clicking a row that is not selected calls show() on its check image and passes
 * its Format to the listener.
 */
package uz.i_tv.player.tv.player.settings

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Format
import androidx.recyclerview.widget.RecyclerView
import ui.screen.show
import app.binding.ImageTextItemBinding
import x0.Util
import java.util.Locale

class TrackAdapter(private val selectedId: String) :
    RecyclerView.Adapter<TrackAdapter.TrackViewHolder>() {
    private lateinit var dataList: List<Format>
    private var showLanguage: Boolean = false
    private lateinit var listener: (Format) -> Unit

    @SuppressLint("SetTextI18n")
    inner class TrackViewHolder(private val binding: ImageTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var selected = false
        fun bind(data: Format) {
            selected = false
            binding.checkImg.visibility = View.GONE
            // With a single track, that row is checked and focused whatever selectedId is. Its
            // selected flag stays false, so a click on it still reaches the listener.
            if (dataList.size == 1) {
                binding.checkImg.show()
                binding.root.requestFocus()
            } else if (selectedId == data.id) {
                selected = true
                binding.checkImg.show()
                binding.root.requestFocus()
            }
            if (showLanguage) {
                binding.textView.text = formatLanguage(data)
            } else {
                // For height 720 and bitrate 2_500_000 this gives "720p, 2.50Mbps". The number
                // uses the default locale, so the decimal separator may be a comma.
                binding.textView.text =
                    "${data.height}p, ${"%.2f".format(data.bitrate.div(1_000_000f))}Mbps"
            }
            binding.root.setOnClickListener { onItemClick(data) }
        }

        private fun onItemClick(data: Format) {
            // A click on the row matching selectedId does nothing.
            if (!selected) {
                binding.checkImg.show()
                listener.invoke(data)
            }
        }
    }

    private fun formatLanguage(format: Format): String {
        val language = format.language
        // Empty, null or "und" language codes all fall back to the literal "default".
        if (TextUtils.isEmpty(language) || "und" == language) {
            return "default"
        }
        val locale =
            if (Util.SDK_INT >= 21) Locale.forLanguageTag(language) else Locale(language)
        val displayLocale = Util.getDefaultDisplayLocale()
        val languageName = locale.getDisplayName(displayLocale)
        if (TextUtils.isEmpty(languageName)) {
            return "default"
        }
        return try {
            // Upper-cases only the first code point in the display locale, so "français" becomes
            // "Français". An out-of-range index returns the name unchanged.
            val firstCodePointLen = languageName!!.offsetByCodePoints(0, 1)
            languageName.substring(0, firstCodePointLen)
                .uppercase(displayLocale) + languageName.substring(
                firstCodePointLen
            )
        } catch (e: IndexOutOfBoundsException) {
            languageName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder =
        TrackViewHolder(ImageTextItemBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) =
        holder.bind(dataList[position])

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitTracks(dataList: List<Format>, showLanguage: Boolean) {
        this.dataList = dataList
        this.showLanguage = showLanguage
        // Rebinds every row, which also reapplies the check mark and focus.
        notifyDataSetChanged()
    }

    fun setOnTrackClickListener(listener: (Format) -> Unit) {
        this.listener = listener
    }
}
