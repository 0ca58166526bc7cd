/*
 * Shows one live stream's details, using the id and name from the intent, and turns the main
 * button into watch, buy or wait depending on the loaded detail. onCreate starts a view model load
 * and observes the result. Each emission runs updateUi, which sets the poster, price and purchase
 * labels and either starts a countdown or marks the stream live. The canWatch flag set there
 * decides what onBuyClick does. A finished countdown or a completed purchase reloads the detail,
 * so updateUi runs again with fresh data.
 */
package uz.i_tv.player.tv.ui.page_catalogue.live

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.binding.DetailsPanelBinding
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamDetailDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.player.live_stream.LiveStreamPlayerActivity
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity

class LiveDetailScreen: BaseActivity() {
    private lateinit var binding: DetailsPanelBinding
    private val viewModel: LiveViewModel by viewModel()

    /**
     * True when the detail is free or purchased; onBuyClick uses it to choose between the player
     * status check and the buy dialog.
     */
    private var canWatch: Boolean = false
    private var live: Boolean = false
    private var streamId: Int = 0
    private var streamName: String = ""
    private var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailsPanelBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // A missing extra gives 0, which is still passed to the load.
        streamId = intent.getIntExtra("live_stream_id", 0)
        streamName = intent.getStringExtra("live_stream_name") ?: "Live"

        binding.actionText.text = streamName
        viewModel.loadLiveStreamDetail(streamId)
        viewModel.getStreamDetail().observe(this@LiveDetailScreen) { data ->
            updateUi(data)
        }
    }

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from reloading the detail after the screen is gone.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    private fun updateUi(data: LiveStreamDetailDataModel?) {
        val iv = binding.posterImg
        val url = data?.files?.largeImageUrl

        // Of the two target calls on the builder, the later one is kept, so the poster reaches
        // posterImg through this object's onSuccess.
        val target = object : Target {
            override fun onSuccess(result: Drawable) {
                super.onSuccess(result)
                binding.posterImg.setImageDrawable(result)
            }
        }

        val loader = iv.context.imageLoader
        val request = ImageRequest.Builder(iv.context)
            .data(url)
            .target(iv)
            .target(target)
            .build()
        loader.enqueue(request)

        if(data?.params?.isFree == true) {
            binding.noteText.text = resources.getString(R.string.tv_free)
        }else{
            binding.noteText.text = "${data?.streamPrice} ${data?.streamCurrency}"
        }

        if(data?.params?.isPurchased == true) {
            binding.titleText.text = getString(R.string.tv_watch)
            binding.purchedTv.show()
        }else{
            binding.titleText.text = getString(R.string.tv_buy_ticket)
            binding.purchedTv.hide()
        }

        binding.valueText.text = data?.streamDescription
        binding.subtitleText.text = data?.let { with(Utils) { it.streamStarts.toDate() } }
        // streamStarts is in seconds; the difference is converted to milliseconds
        val millisUntilStart: Long? = data?.let {
            ((it.streamStarts - (System.currentTimeMillis() / 1000)) * 1000)
        }
        // Null only when data is null; the countdown and on-air views are then left as they were,
        // and live keeps its previous value.
        if (millisUntilStart != null) {
            // A start time of exactly now counts as on air. A future start runs the countdown, and
            // its onFinish reloads the detail, which lands here again with millisUntilStart at or
            // below zero.
            if(millisUntilStart > 0){
                // Cancelling the old timer first keeps repeated emissions from running two
                // countdowns. For a start 90 seconds ahead, millisUntilStart is 90_000.
                countdownTimer?.cancel()
                countdownTimer = StreamCountdownTimer(millisUntilStart).also { it.start() }
                live = false
            }else{
                binding.onAir.show()
                binding.timer.hide()
                live = true
            }
        }
        if (data?.params?.isFree == true) {
            binding.titleText.text = resources.getString(R.string.tv_watch)
            canWatch = true
        } else if (data?.params?.isPurchased == true) {
            binding.titleText.text = resources.getString(R.string.tv_watch)
            canWatch = true
        } else {
            binding.titleText.text = resources.getString(R.string.tv_buy_ticket)
            canWatch = false
        }

        // This block runs last, so its text is what the button shows: watch when live, otherwise
        // the wait message, whatever the purchase state.
        if(live){
            binding.titleText.isClickable = true
            binding.titleText.text = resources.getString(R.string.tv_watch)
        } else {
            binding.titleText.isClickable = false
            binding.titleText.text = resources.getString(R.string.tv_wait_stream_start)
        }
        binding.titleText.setOnClickListener { this.onBuyClick(it) }
    }

    // The outcome of the sign-in screen is not handled here
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun onBuyClick(v: View) {
        // A user who is not signed in gets a toast and the sign-in screen. Its result is ignored,
        // so the user must press the button again afterwards.
        if (!sharedPref.authStatus) {
            showToastError(this, getString(R.string.tv_please_singIn))
            loginLauncher.launch(Intent(this, NewAuthActivity::class.java))
        } else {
            if (canWatch) {
                // The status for this stream id is requested, and each result is handled by
                // collectStatus.
                lifecycleScope.launch { viewModel.loadGetStatus(RequestGetStatusModel(6, 6, 0, 0, 0, stream = streamId)).collect(::collectStatus) }
            } else {
                val dialogFragment = LiveBuyDialogFragment(streamId, streamName).apply {
                    // After a purchase, reloading the detail refreshes isPurchased and therefore
                    // canWatch.
                    setListener { viewModel.loadLiveStreamDetail(streamId) }
                }
                dialogFragment.show(supportFragmentManager, "BuyStreamDialog")
            }
        }
    }

    /**
     * Either value of trafficRate leads to the same check. The player opens only when
     * subscriptionStatus is "active"; otherwise nothing is shown.
     */
    private fun collectStatus(result: Result<StatusDataModel>) {
        result.collect { status ->
            if (status.trafficRate) {
                if (status.subscriptionStatus == "active") {
                    val intent = Intent(this, LiveStreamPlayerActivity::class.java)
                    intent.putExtra("stream_id", streamId)
                    startActivity(intent)
                }
            } else {
                if (status.subscriptionStatus == "active") {
                    val intent = Intent(this, LiveStreamPlayerActivity::class.java)
                    intent.putExtra("stream_id", streamId)
                    startActivity(intent)
                }
            }
        }
    }


    /**
     * Ticks once per second until the start time is reached.
     */
    inner class StreamCountdownTimer(t: Long) : CountDownTimer(t, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Splits the remaining time into day, hour, minute and second fields. For example,
            // 90_061_000 ms gives 90061 s, then second 1, minutes 1 and hour 25, so the fields
            // show 1 day, 1 hour, 1 minute and 1 second.
            var timeUntilFinished = millisUntilFinished / 1000
            val second = timeUntilFinished % 60
            timeUntilFinished /= 60
            val minutes = timeUntilFinished % 60
            val hour = timeUntilFinished / 60
            val days = hour / 24

            binding.labelText.text = "$days"
            binding.detailText.text = "${hour % 24}"
            binding.footerText.text = "${minutes % 60}"
            binding.extraText.text = "${second % 60}"
        }

        /**
         * By now the start time has passed, so the reload reaches updateUi with millisUntilStart
         * at or below zero and shows the on-air state.
         */
        override fun onFinish() {
            viewModel.loadLiveStreamDetail(streamId)
        }

    }
}
