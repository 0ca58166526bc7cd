/*
 * Shows the profile picker as a list whose rows are either existing profiles or static entries for
 * adding a normal or kids profile. A profile row has a content area that reports selection and an
 * edit poster that reports editing, both through listeners set on the adapter; with no listener
 * set, a click does nothing. D-pad up and down move focus between those two views. The poster is
 * visible only while focus sits on an editable profile, and bind and the focus listeners keep it
 * in step.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile

import android.view.View
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.model.multi_profile.ProfileType
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2
import app.binding.ChannelItemBinding3
import app.binding.ContentLayoutBinding
import app.binding.HeaderBinding

class ProfilesAdapter : BaseAdapter<ProfileItemData>() {
    private var itemClickListener: ((ProfileItemData) -> Unit)? = null
    private var editClickListener: ((ProfileItemData) -> Unit)? = null

    fun setOnEditClickListener(l: (ProfileItemData) -> Unit) {
        editClickListener = l
    }

    fun setItemClickListener(l: (ProfileItemData) -> Unit) {
        itemClickListener = l
    }

    /**
     * Normal, Kids and Unknown profiles share one layout; only the two add entries have their own.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as ProfileItemData
        return when (item.profileType) {
            ProfileType.Normal -> ResourceIds2.itemProfile
            ProfileType.Kids -> ResourceIds2.itemProfile
            ProfileType.AddNormal -> ResourceIds2.itemAddProfile
            ProfileType.AddKids -> ResourceIds2.itemAddKidsProfile
            ProfileType.Unknown -> ResourceIds2.itemProfile
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        // Any unrecognized view type falls back to the profile row holder.
        return when (viewType) {
            ResourceIds2.itemProfile -> VH(ChannelItemBinding3.bind(view))
            ResourceIds2.itemAddKidsProfile -> AddKidsVH(HeaderBinding.bind(view))
            ResourceIds2.itemAddProfile -> AddProfileVH(ContentLayoutBinding.bind(view))
            else -> VH(ChannelItemBinding3.bind(view))
        }
    }

    inner class VH(private val binding: ChannelItemBinding3) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            // Focus that lands on the row itself is handed on to the content area.
            itemView.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
            binding.contentLayout.setOnClickListener(::onItemClicked)
            binding.posterImage.setOnClickListener(::onEditClicked)
            // One listener serves both the content area and the poster. Down focuses the poster
            // and up focuses the content area. The left callback passes the row position to
            // itemEventListener, and the left return value is true only for the first row.
            val keyListener = DpadKeyListener().apply {
                setListener(object : DpadListener {
                    override fun onDpadDownClickListener(view: View) {
                        binding.posterImage.requestFocus()
                    }

                    override fun onDpadDownReturns(view: View): Boolean {
                        return true
                    }

                    override fun onDpadUpClickListener(view: View) {
                        binding.contentLayout.requestFocus()
                    }

                    override fun onDpadUpReturns(view: View): Boolean {
                        return true
                    }

                    override fun onDpadLeftReturns(view: View): Boolean {
                        return absoluteAdapterPosition == 0
                    }

                    override fun onDpadLeftClickListener(view: View) {
                        itemEventListener?.onItemLeftKeyClickListener(absoluteAdapterPosition)
                    }
                })
            }
            binding.contentLayout.setOnKeyListener(keyListener)
            binding.posterImage.setOnKeyListener(keyListener)
        }

        private fun onFocusChanged(hasFocus: Boolean) = with(binding) {
            if (hasFocus) contentLayout.requestFocus()
        }

        private fun onItemClicked(ignored: View) {
            // Reads the item at click time, so a recycled holder reports the profile it currently
            // shows.
            itemClickListener?.invoke(getItem(absoluteAdapterPosition) as ProfileItemData)
        }

        private fun onEditClicked(ignored: View) {
            editClickListener?.invoke(getItem(absoluteAdapterPosition) as ProfileItemData)
        }

        override fun bind() {
            // A null item returns before any view is touched.
            val itemData = getItem(absoluteAdapterPosition) as ProfileItemData? ?: return

            with(binding) {
                isSelected.visibility = if (itemData.isSelected == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Views
                isMain.visibility = if (itemData.isMain == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The lock shows only when isSelected is exactly false, so a null selection hides
                // it just as a selected profile does.
                isLocked.visibility = if (itemData.isLocked == true && itemData.isSelected == false) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The edit poster shows only when the content area already holds focus; otherwise
                // bind hides it and, if this row holds focus, pulls it to the content area.
                if (itemData.isEditable == true && contentLayout.hasFocus()) {
                    posterImage.alpha = 1.0f
                } else {
                    posterImage.alpha = 0.0f
                    if (itemView.hasFocus()) contentLayout.requestFocus()
                }

                // Contents
                if (itemData.isKidsMode == true) {
                    show(iKidsLogo)
                    // For example, a name Ann with age limit 12 reads Ann (12+).
                    detailText.text = "${itemData.name} (${itemData.ageLimit}+)"
                } else {
                    invisible(iKidsLogo)
                    detailText.text = itemData.name
                }
                // The title is the name's first character in upper case, or null for a missing or
                // empty name.
                titleText.text = itemData.name?.firstOrNull()?.uppercase()


                // These listeners are set again on every bind, so they read the item now bound and
                // not one from a previous position.
                fun onEditableFocusChanged(hasFocus: Boolean) {
                    when {
                        // Focus on the content area of an editable profile reveals the poster, and
                        // losing that focus hides it.
                        hasFocus && itemData.isEditable == true -> posterImage.alpha = 1.0f

                        else -> posterImage.alpha = 0.0f
                    }
                }

                contentLayout.setOnFocusChangeListener { _, hasFocus ->
                    onEditableFocusChanged(hasFocus)
                }

                fun onLockedFocusChanged(hasFocus: Boolean) {
                    when {
                        // A non-editable profile hides the poster and sends focus from it back to
                        // the content area. A null isEditable only hides the poster.
                        itemData.isEditable == false -> {
                            posterImage.alpha = 0.0f
                            contentLayout.requestFocus()
                        }

                        hasFocus && itemData.isEditable == true -> posterImage.alpha = 1.0f

                        else -> posterImage.alpha = 0.0f
                    }
                }

                posterImage.setOnFocusChangeListener { _, hasFocus ->
                    onLockedFocusChanged(hasFocus)
                }
            }
        }
    }

    /**
     * Static entry for adding a profile; it binds no data and only installs the row key listener.
     */
    inner class AddProfileVH(private val binding: ContentLayoutBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {}
    }

    /**
     * Static entry for adding a kids profile, set up the same way as the plain add entry.
     */
    inner class AddKidsVH(private val binding: HeaderBinding) : BaseVH(binding.root) {
        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {

        }

    }
}
