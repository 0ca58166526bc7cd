/*
 * Shows a bottom-sheet dialog where a TV user picks a day of a channel's program guide and then a
 * program within that day. On start it asks the view model for the guide days and for the now/next
 * guide. The day observer builds one radio button per day, and focusing a button checks it, which
 * loads that day's programs into the time list. The now/next observer stores the current program's
 * start and end, which the program-list observer reads to mark and scroll to the current entry, so
 * they stay -1 if programs arrive first. Picking a program passes it to the caller's callback and
 * closes the dialog.
 */
package uz.i_tv.player.tv.player.channels.epg

import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.EpgItemsOfDayItem
import uz.i_tv.player.data.model.content.EpgGuideDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.ScreenEpgDateBinding
import uz.i_tv.player.tv.player.channels.ChannelsPlayerVM

/**
 * channelId keys every view-model request; epgGuide's current program picks which day gets first
 * focus; onSelected receives the chosen program.
 */
class EPGDateBD(
    private val channelId: Int,
    private val epgGuide: EpgGuideDataModel?,
    private val onSelected: (dailyEpgEvent: EpgItemsOfDayItem) -> Unit,
) : BaseBottomSheetDF(ResourceIds2.screenEpgDate) {

    private val binding by viewBinding(ScreenEpgDateBinding::bind)
    private val viewModel: ChannelsPlayerVM by viewModel()
    private val timeAdapter = EPGTimeAdapter()
    /**
     * Epoch seconds of the current program, -1 until the guide observer runs and 0 if the guide
     * has no current program.
     */
    private var currentStartTime: Long = -1
    private var currentEndTime: Long = -1
    private var timeZoneOffset = 18000

    private var todayIndex = -1
    override fun initialize() {
        // rawOffset in milliseconds is cut down to whole hours and then turned into seconds. For
        // example UTC+5 gives 18,000,000 / 3,600,000 = 5, then 18000; UTC+5:30 also gives 18000,
        // because the minutes are dropped.
        timeZoneOffset = (TimeZone.getDefault().rawOffset / (1000 * 60 * 60)) * 3600
        binding.optionList.adapter = timeAdapter
        // Focus that lands on the group itself is handed on to the checked day, or to the first
        // day when none is checked.
        binding.epgRG.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (binding.epgRG.checkedRadioButtonId != -1) {
                    view.findViewById<RadioButton>(binding.epgRG.checkedRadioButtonId)?.requestFocus()
                } else {
                    binding.epgRG.getChildAt(0)?.requestFocus()
                }
            }
        }
        timeAdapter.setOnIteClickListener { epgEvent ->
            onSelected(epgEvent)
            dismiss()
        }
        // Right is blocked in the program list, left returns to the day list, and up/down step
        // focus by one row. findViewByPosition returns null for rows that are not laid out, and
        // focus then stays where it is.
        timeAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemDownKeyClickListener(position: Int) {
                binding.optionList.layoutManager?.findViewByPosition(position + 1)?.requestFocus()
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return false
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return false
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return false
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                binding.epgRG.requestFocus()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                binding.optionList.layoutManager?.findViewByPosition(position - 1)?.requestFocus()
            }

        })
        viewModel.loadGuideDays(channelId, timeZoneOffset)
        // Current time in epoch seconds, narrowed to Int for loadGuide.
        val current = System.currentTimeMillis() / 1000
        viewModel.loadGuide(channelId, current.toInt())
        viewModel.guideDays.observe(this) {
            if (!it.isNullOrEmpty()) {
                var indexOfCurrentEPG = -1
                it.forEachIndexed { index, date ->
                    val item = layoutInflater.inflate(ResourceIds2.epgDateItem, null) as? RadioButton
                    // Ids start at 300 and run in day order; the D-pad listener compares
                    // checkedRadioButtonId against the first and last child ids.
                    item?.id = index + 300
                    val today = Calendar.getInstance(Locale.getDefault())
                    val day = Calendar.getInstance(TimeZone.getDefault()).apply {
                        timeInMillis = date.dateGroup * 1000L
                    }
                    // Compares calendar fields in the default zone, so a day counts as today only
                    // when year, month and day of month all match.
                    val sameDay = today[Calendar.YEAR] == day[Calendar.YEAR] &&
                            today[Calendar.MONTH] == day[Calendar.MONTH] &&
                            today[Calendar.DAY_OF_MONTH] == day[Calendar.DAY_OF_MONTH]

                    val time = SimpleDateFormat("E. dd MMM", Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }.format(Date(date.dateGroup * 1000L))
                    if (sameDay) {
                        item?.setText(R.string.tooday)
                        todayIndex = index
                    } else {
                        item?.text = time
                    }
                    // The day whose date equals the passed-in current program's start date is
                    // remembered. It gets focus ahead of today.
                    val currentEpgDate =
                        epgGuide?.current?.timestamp?.startAt?.let { startAt -> with(Utils) { startAt.getDateDDMMYYYY() } }
                    if (currentEpgDate == with(Utils) { date.timestamp.toLong().getDateDDMMYYYY() }) {
                        indexOfCurrentEPG = index
                    }
                    binding.epgRG.addView(item)
                    if (item != null) {
                        item.layoutParams?.let { params ->
                            params.height = resources.getDimension(R.dimen.from_72px).roundToInt()
                            item.layoutParams = params
                        }

                        // Each button carries its day timestamp, which is sent to
                        // loadEpgItemsOfDays when the button is checked.
                        configureRadioButton(item, "epg", date.timestamp)
                    }
                }
                // Focus is requested 300 ms after the buttons are added. Because focusing a day
                // also checks it, this step also starts the first program-list load.
                lifecycleScope.launch {
                    delay(300)
                    if (indexOfCurrentEPG != -1) {
                        binding.epgRG.getChildAt(indexOfCurrentEPG).requestFocus()
                    } else if (todayIndex != -1) {
                        binding.epgRG.getChildAt(todayIndex).requestFocus()
                    }
                }
            }
        }
        // Held outside the observer, so the index carries over between emissions and is never
        // reset to 0.
        var currentIndex = 0
        viewModel.epgItems.observe(this) { list ->
            if (list != null) {
                binding.noEpgInformation.hide()
                timeAdapter.setTimeRange(currentStartTime, currentEndTime)
                list.forEachIndexed { index, epgItem ->
                    if (epgItem?.timestamp?.startAt?.toLong() == currentStartTime) {
                        currentIndex = index
                    } else if (epgItem?.timestamp?.endAt?.toLong() == currentEndTime) {
                        currentIndex = index
                    }
                }
                timeAdapter.submitList(list)
                // Keeps the current program about four rows below the top: index 10 scrolls to 6,
                // while an index of 5 or less scrolls to 0.
                binding.optionList.scrollToPosition(
                    if (currentIndex > 5)
                        currentIndex - 4 else 0
                )
                timeAdapter.notifyDataSetChanged()
                if (list.isEmpty()) {
                    binding.noEpgInformation.show()
                }
            } else {
                binding.noEpgInformation.show()
            }
        }
        // A missing start time formats epoch 0, shown in the local zone, but the text is replaced
        // with "-" when the program itself is null.
        viewModel.guide.observe(this) {
            val currentEpg = it?.current
            val startTime = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }.format(Date(currentEpg?.timestamp?.startAt?.toLong()?.times(1000) ?: 0).time)
            val nextEpg = it?.next
            val nextStartTime = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }.format(Date(nextEpg?.timestamp?.startAt?.toLong()?.times(1000) ?: 0).time)

            binding.thirdText.text =
                if (currentEpg != null) getString(R.string.now_epg_tv_dialog) + startTime + " " + currentEpg.programTitle else "-"
            binding.firstText.text =
                if (nextEpg != null) getString(R.string.next_program) + nextStartTime + " " + nextEpg.programTitle else "-"
            currentStartTime = currentEpg?.timestamp?.startAt?.toLong() ?: 0
            currentEndTime = currentEpg?.timestamp?.endAt?.toLong() ?: 0
        }

    }

    /**
     * Only the "epg" tag attaches the D-pad listener; data is the day timestamp used for loading.
     */
    private fun configureRadioButton(button: RadioButton, tag: String, data: Int?) {
        button.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focusing checks the button, and checking loads that day's programs, so
                    // moving through days reloads the list at each step.
                    isChecked = true
                }
            }
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.loadEpgItemsOfDays(channelId, timeZoneOffset, data)
                }
            }
            setOnKeyListener(DpadKeyListener().apply {
                when (tag) {
                    "epg" -> {
                        setListener(dpadListener)
                    }
                }
            })
        }
    }

    private val dpadListener: DpadListener = object : DpadListener {
        override fun onDpadDownClickListener(view: View) {
            val checkedId = binding.epgRG.checkedRadioButtonId
            // This listener is attached only to buttons inside the group, so the group is never
            // empty when it runs.
            val lastRadioId = binding.epgRG.children.last().id
            if (checkedId == lastRadioId) {
                // On the last day, pressing down scrolls the container a page so the content below
                // comes into view.
                binding.scrollContainer.pageScroll(View.FOCUS_DOWN)
            }
        }

        override fun onDpadLeftReturns(view: View): Boolean {
            return true
        }

        override fun onDpadRightClickListener(view: View?) {
            // Right moves into the program list only from the checked day, landing on the first
            // row if it is laid out.
            if (binding.epgRG.children.contains(view)) {
                if ((view as? RadioButton)?.isChecked == true) {
                    (binding.optionList.layoutManager)?.findViewByPosition(0)?.requestFocus()
                }
            }
        }

        override fun onDpadRightReturns(view: View): Boolean {
            return false
        }

        override fun onDpadUpClickListener(view: View) {
            val checkedId = binding.epgRG.checkedRadioButtonId
            val firstRadioId = binding.epgRG.children.first().id
            if (checkedId == firstRadioId) {
                // On the first day, pressing up clears the selection, leaving no day checked.
                binding.epgRG.clearCheck()
            }
        }

    }

    companion object {
        fun AppCompatActivity.show(
            channelId: Int, epgGuide: EpgGuideDataModel?,
            onSelected: (dailyEpgEvent: EpgItemsOfDayItem) -> Unit
        ) {
            val tag = "EPGDateBD"

            // The tag lookup prevents a second dialog from opening while one is already attached
            // to the fragment manager.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                EPGDateBD(channelId, epgGuide, onSelected)
                    .show(supportFragmentManager, tag)
            }
        }
    }
}
