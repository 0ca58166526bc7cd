/*
 * Adds click and D-pad key handling to a ListAdapter, leaving subclasses to map an inflated view
 * to a holder and to choose view types. Each holder's itemView forwards clicks to the function
 * given to setOnIteClickListener, with the item looked up by the holder's position at click time.
 * OnItemKeyListener, once set as a view's key listener, turns raw key events into calls on
 * whichever RvItemKeyEventListener the adapter holds at that moment, using two delayed runnables
 * to track a held key and a pending press. With no listeners set, clicks do nothing and key events
 * go unconsumed.
 */
package uz.i_tv.player.domain.core.rv

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.i_tv.player.data.BaseItem

abstract class BaseAdapter<T : BaseItem> : ListAdapter<T, BaseVH>(baseItemDiffUtil()) {
    protected var onItemClickListener: ((item: T) -> Unit)? = null
    abstract fun onCreateViewHolder(view: View, viewType: Int): BaseVH

    /**
     * Its result also goes to parent.inflate, so it decides which view is inflated.
     */
    abstract override fun getItemViewType(position: Int): Int

    fun setOnIteClickListener(onItemClickListener: ((item: T) -> Unit)) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val vh = onCreateViewHolder(parent.inflate(viewType), viewType)
        // Set once per holder rather than per bind, so the position is read at click time and a
        // recycled holder reports the item it shows now.
        vh.itemView.setOnClickListener {
            val position = vh.absoluteAdapterPosition
            // NO_POSITION comes while the holder is being removed or awaits layout; getItem cannot
            // take it, so the click is dropped.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener?.invoke(getItem(position))
        }
        return vh
    }

    protected var itemEventListener: RvItemKeyEventListener? = null

    fun setItemKeyEventListener(itemEventListener: RvItemKeyEventListener?) {
        this.itemEventListener = itemEventListener
    }

    /**
     * getPosition is called on every event rather than captured once, so the listener follows its
     * view through rebinding; the key state below belongs to one instance.
     */
    inner class OnItemKeyListener(private val getPosition: () -> Int) : View.OnKeyListener {
        private val handler = Handler()
        private val longClickHandler = Handler()
        private var itemKeyEvent: Pair<Int, Int>? = null
        /**
         * Stays true for 300 ms after a LongClick call, so a held key's repeated downs fire that
         * call at most once per window: with downs every 50 ms it fires at 0 ms, then at the first
         * down at or after 300 ms.
         */
        private var isCalled = false
        private var position = -1
        /**
         * Clearing goes through setItemKeyEvent, which posts this runnable once more; that run
         * finds null and stops.
         */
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
            if (isCalled) {
                longClickHandler.removeCallbacks(longClickRunnable)
                longClickHandler.postDelayed(longClickRunnable, 300)
            }
        }

        private fun getPosition() = getPosition.invoke()

        /**
         * Per arrow key, ACTION_DOWN fires the LongClick call (throttled), then ActionDown, and
         * records the key; ACTION_UP fires ActionUp and, if the recorded key matches, KeyClick.
         * For any action the result asks whether that arrow is blocked at this position, and true
         * consumes the event so default focus movement is skipped.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            // NO_POSITION means the view has no position, so the event is left unhandled.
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
                        // A down on another key in between, or more than 2 s since the last down,
                        // leaves no matching pair, so no KeyClick follows.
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
                            if (it.first == keyCode)
                                itemEventListener?.onItemDownKeyClickListener(getPosition())
                        }
                    }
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
