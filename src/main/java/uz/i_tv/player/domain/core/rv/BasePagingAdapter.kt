/*
 * Gives a PagingDataAdapter the same click and D-pad key handling as the list-based base adapter
 * in this package, for items that may be null. Subclasses only build a holder from the view
 * inflated for their view type; the base routes clicks, with the item and its index, to
 * onItemClickListener. OnItemKeyListener forwards arrow and other key events to the adapter's
 * current RvItemKeyEventListener, throttling repeated downs for 300 ms and remembering the last
 * down for 2 s so an up on the same key counts as a press. Only the DPAD_DOWN branch forgets that
 * down once its press is reported.
 */
package uz.i_tv.player.domain.core.rv

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.i_tv.player.data.BaseItem

abstract class BasePagingAdapter<T : BaseItem> :
    PagingDataAdapter<T, BaseVH>(baseItemDiffUtil()) {

    /**
     * Renaming the setter keeps it from clashing on the JVM with setOnItemClickListener below,
     * which would otherwise share its name and parameter type.
     */
    @set:JvmName("assignOnItemClickListener")
    var onItemClickListener: ((item: T?, position: Int) -> Unit)? = null

    protected var itemEventListener: RvItemKeyEventListener? = null

    abstract fun onCreateViewHolder(view: View, viewType: Int): BaseVH

    abstract override fun getItemViewType(position: Int): Int

    fun setOnItemClickListener(l: (item: T?, position: Int) -> Unit) {
        onItemClickListener = l
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val vh = onCreateViewHolder(
            parent.inflate(viewType), viewType
        )
        // Attached once per holder, so the position is read when the click happens.
        vh.itemView.setOnClickListener {
            // bindingAdapterPosition is the index within this adapter even when it is nested in a
            // ConcatAdapter, which is the index getItem expects.
            val position = vh.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // PagingDataAdapter.getItem returns null for a placeholder and may trigger loading of
            // more pages, so the listener gets T? and the position as well.
            onItemClickListener?.invoke(
                getItem(position),
                position
            )
        }

        return vh
    }

    fun setItemKeyEventListener(itemEventListener: RvItemKeyEventListener?) {
        this.itemEventListener = itemEventListener
    }

    /**
     * Each instance keeps its own held-key and pending-press state and asks getPosition on every
     * event, so it stays tied to the position its view is bound to.
     */
    inner class OnItemKeyListener(private val getPosition: () -> Int) : View.OnKeyListener {
        private val handler = Handler()
        /**
         * Both handlers use the creating thread's looper; this one clears isCalled 300 ms after it
         * is set, the other clears itemKeyEvent 2000 ms after the last record.
         */
        private val longClickHandler = Handler()
        private var itemKeyEvent: Pair<Int, Int>? = null
        private var isCalled = false
        private var position = -1
        private val runnable = Runnable {
            if (itemKeyEvent != null) {
                setItemKeyEvent(null)
            }
        }
        private val longClickRunnable = Runnable {
            setCalled(false)
        }

        // Remembers the last key event (key code to action) and forgets it after two seconds
        private fun setItemKeyEvent(itemKeyEvent: Pair<Int, Int>?) {
            this.itemKeyEvent = itemKeyEvent
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2000)
        }

        private fun setCalled(isCalled: Boolean) {
            this.isCalled = isCalled
            // Only true starts the 300 ms reset; downs arriving during that time skip the
            // LongClick call, so a held key reports it about every 300 ms.
            if (isCalled) {
                longClickHandler.removeCallbacks(longClickRunnable)
                longClickHandler.postDelayed(longClickRunnable, 300)
            }
        }

        private fun getPosition() = getPosition.invoke()

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            if (getPosition() == RecyclerView.NO_POSITION) return false
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemUpLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadUpActionDown(getPosition())
                        setItemKeyEvent(keyCode to event.action)
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadUpActionUp(getPosition())
                        // A recorded UP from a down within the last 2 s, with no other key pressed
                        // since, turns this up into UpKeyClick.
                        itemKeyEvent?.let {
                            if (it.first == keyCode)
                                itemEventListener?.onItemUpKeyClickListener(getPosition())
                        }
                    }
                    return itemEventListener?.isDpadUpKeyBlocked(getPosition()) ?: false
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemDownLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadDownActionDown(getPosition())
                        setItemKeyEvent(keyCode to event.action)
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadDownActionUp(getPosition())
                        itemKeyEvent?.let {
                            // Unlike the other arrows, DOWN clears the pair after reporting, so a
                            // second ACTION_UP without a new down gives no second DownKeyClick.
                            if (it.first == keyCode) {
                                itemEventListener?.onItemDownKeyClickListener(getPosition())
                                setItemKeyEvent(null)
                            }
                        }
                    }
                    // Returned for every action of this key; with no listener the result is false
                    // and default focus handling runs.
                    return itemEventListener?.isDpadDownKeyBlocked(getPosition()) ?: false
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemLeftLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadLeftActionDown(getPosition())
                        setItemKeyEvent(keyCode to event.action)
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadLeftActionUp(getPosition())
                        itemKeyEvent?.let {
                            if (it.first == keyCode)
                                itemEventListener?.onItemLeftKeyClickListener(getPosition())
                        }
                    }
                    return itemEventListener?.isDpadLeftKeyBlocked(getPosition()) ?: false
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (!isCalled) {
                            itemEventListener?.onItemRightLongClickListener(getPosition())
                            setCalled(true)
                        }
                        itemEventListener?.onItemDpadRightActionDown(getPosition())
                        setItemKeyEvent(keyCode to event.action)
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        itemEventListener?.onItemDpadRightActionUp(getPosition())
                        itemKeyEvent?.let {
                            if (it.first == keyCode)
                                itemEventListener?.onItemRightKeyClickListener(getPosition())
                        }
                    }
                    return itemEventListener?.isDpadRightKeyBlocked(getPosition()) ?: false
                }

                else -> {
                    // Any other key is reported only on ACTION_DOWN, with its key code, and
                    // overwrites the recorded pair, which cancels a pending arrow press.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        itemEventListener?.onOtherKeyDown(getPosition(), keyCode)
                        setItemKeyEvent(keyCode to event.action)
                    }
                    return false
                }
            }
        }
    }
}
