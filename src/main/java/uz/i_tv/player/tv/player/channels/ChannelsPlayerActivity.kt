package uz.i_tv.player.tv.player.channels

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import coil.load
import databinding.ActivityChannelsPlayerBinding
import databinding.ChannelsPlayerControllerBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.gone
import ui.screen.visible
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.channels.ChannelDataModel
import uz.i_tv.player.data.model.content.EpgGuideDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.player.channels.epg.EPGDateBD.Companion.show
import uz.i_tv.player.tv.player.settings.report.ReportDialogRight
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_home.EnterPinCodeBD
import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD.Companion.showInActivity
import uz.i_tv.player.tv.ui.suggestion_tariffs.SuggestionTariffsActivity

/**
 * Full-screen live TV. Plays the channel its caller names (channel_id, module_id, category_id),
 * switches to the next or previous channel of the category or to one picked from the list, shows
 * the guide now / next and by day, keeps the channel in the favourites, toggles the local PIN and
 * reports a problem. A channel the account has not paid for shows the buy panel instead.
 */
class ChannelsPlayerActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: ChannelsPlayerVM by viewModel()
    private var channelData: ChannelDataModel? = null
    private lateinit var binding: ActivityChannelsPlayerBinding
    private lateinit var controllerBinding: ChannelsPlayerControllerBinding
    private var player: ExoPlayer? = null
    private val channelsAdapter = ChannelsAdapter()
    private var epgGuide: EpgGuideDataModel? = null
    private var paymentModuleId = -1
    private var channelDetailJob: Job? = null

    /**
     * The callers' extras. Home's banner names no category and sends test_category_id instead.
     */
    private val channelId by lazy { intent.getIntExtra("channel_id", -1) }
    private val moduleId by lazy { intent.getIntExtra("module_id", 1) }
    private val categoryId by lazy { intent.getIntExtra("category_id", intent.getIntExtra("test_category_id", 1)) }

    // Reloads the current channel when the launched screen returns
    private val forActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                refreshChannelData(channelData?.channelId ?: -1)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelsPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        controllerBinding =
            ChannelsPlayerControllerBinding.bind(findViewById(uz.i_tv.player.tv.R.id.channelsPlayerController))
        controllerBinding.channelList.adapter = channelsAdapter
        viewModel.selectedCategoryId = categoryId
        listOf(
            controllerBinding.previousButton, controllerBinding.nextButton, controllerBinding.epgButton,
            controllerBinding.favoriteButton, controllerBinding.pinButton, controllerBinding.reportButton,
            binding.buySubsButton
        ).forEach { it.setOnClickListener(this) }
        channelsAdapter.setOnIteClickListener { refreshChannelData(it.channelId) }
        viewModel.channelList.observe(this) { list ->
            channelsAdapter.submitList(list) { markSelectedChannel() }
        }
        viewModel.guide.observe(this, ::bindGuide)
        viewModel.favoriteStatus.observe(this) { status ->
            viewModel.favorite = status
            controllerBinding.favoriteButton.setText(
                if (status == true) R.string.tv_in_favourites else R.string.tv_to_favourites
            )
        }
        viewModel.error.observe(this, ::checkError)
        viewModel.loadChannelList(categoryId)
        refreshChannelData(channelId)
    }

    override fun onClick(v: View?) {
        when (v) {
            controllerBinding.previousButton -> return playPrevious()
            controllerBinding.nextButton -> return playNext()
            // The guide is for reading: the player stays on the live stream.
            controllerBinding.epgButton -> return show(channelData?.channelId ?: -1, epgGuide) {}
            controllerBinding.favoriteButton -> return toggleFavorite()
            controllerBinding.reportButton -> return ReportDialogRight(true, channelData?.channelId ?: -1)
                .show(supportFragmentManager, "ReportDialogRight")
            binding.buySubsButton -> return openSuggestionTariffs()
        }
        // What is left is the PIN button: it sets a local PIN when there is none, else disables it
        // once the current PIN is entered.
        if (sharedPref.getLocalPinCode() == null) {
            showInActivity {
                showToastSuccess(getString(R.string.pin_code_sucsess_set))
                onPinCodeSet()
            }
        } else EnterPinCodeBD.show(this, { isDone ->
            if (isDone) {
                sharedPref.setLocalPinCode(null)
                sharedPref.setLocalPinCodeActivited(false)
                showToastSuccess(getString(R.string.pin_code_diasbled))
            }
        })
    }

    private fun onPinCodeSet() {
        sharedPref.setLocalPinCodeActivited(true)
    }

    private fun refreshChannelData(channelId: Int) {
        channelDetailJob?.cancel()
        channelDetailJob = lifecycleScope.launch {
            viewModel.getChannelDetail(channelId).collectLatest(::collectChannelDetail)
        }
    }

    private fun collectChannelDetail(result: Result<ChannelDataModel>) {
        if (result is Result.Success<*>) {
            channelData = result.data as? ChannelDataModel
            channelData?.let(::showChannel)
        }
        if (result is Result.Error) checkError(result.error)
    }

    private fun showChannel(channel: ChannelDataModel) {
        binding.buySubsContainer.gone()
        binding.playerView.visible()
        viewModel.selectedChannelId = channel.channelId
        viewModel.currentTitle = channel.channelTitle
        controllerBinding.titleText.text = channel.channelTitle
        controllerBinding.image.load(channel.files?.posterUrl)
        playStream(channel.files?.streamUrl ?: "")
        markSelectedChannel()
        viewModel.loadGuide(channel.channelId ?: -1, (System.currentTimeMillis() / 1000).toInt())
        viewModel.checkFavorite(channel.moduleId ?: moduleId, channel.channelId ?: -1)
    }

    private fun playStream(url: String) {
        player?.run {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            play()
        }
    }

    /**
     * Marks the channel on screen in the list, and hands its position back to the preview, which
     * scrolls its grid there (result -1003).
     */
    private fun markSelectedChannel() {
        val index = channelsAdapter.currentList.indexOfFirst { it.channelId == viewModel.selectedChannelId }
        if (index == -1) return
        channelsAdapter.selectPosition(index)
        viewModel.selectedIndex = index
        controllerBinding.channelList.selectedPosition = index
        setResult(-1003, Intent().putExtra("channelPosition", index))
    }

    // The list wraps around: after the last channel comes the first, before the first the last.
    private fun playNext() {
        val position = channelsAdapter.findSelectedPosition()
        if (position != -1) refreshChannelData(channelsAdapter.getNextModel(position).channelId)
    }

    private fun playPrevious() {
        val position = channelsAdapter.findSelectedPosition()
        if (position != -1) refreshChannelData(channelsAdapter.getPreviousModel(position).channelId)
    }

    private fun toggleFavorite() {
        val channel = channelData ?: return
        val module = channel.moduleId ?: moduleId
        if (viewModel.favorite == true) viewModel.removeFavorite(module, channel.channelId ?: -1)
        else viewModel.addFavorite(module, channel.channelId ?: -1)
    }

    private fun openSuggestionTariffs() {
        val intent = Intent(this, SuggestionTariffsActivity::class.java)
        intent.putExtra("payment_module_id", paymentModuleId)
        intent.putExtra("file_id", channelData?.channelId ?: -1)
        intent.putExtra("item_type", "channel")
        forActivityResult.launch(intent)
    }

    private fun bindGuide(guide: EpgGuideDataModel?) {
        epgGuide = guide
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        // startAt is in seconds, Date takes milliseconds.
        controllerBinding.nowText.text = guide?.current?.let {
            "${getString(R.string.now_epg_tv_dialog)} ${format.format(Date((it.timestamp?.startAt ?: 0) * 1000))} • ${it.programTitle}"
        } ?: getString(R.string.tv_no_information)
        controllerBinding.nextText.text = guide?.next?.let {
            "${getString(R.string.next_tv_epg_dialog)} ${format.format(Date((it.timestamp?.startAt ?: 0) * 1000))} • ${it.programTitle}"
        } ?: ""
    }

    /**
     * The player is built on every start and released on every stop; the channel on screen plays
     * again on the new one.
     */
    override fun onStart() {
        super.onStart()
        player = ExoPlayer.Builder(this)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(),
                true
            )
            // Channel streams are HLS.
            .setMediaSourceFactory(HlsMediaSource.Factory(DefaultDataSource.Factory(this)))
            .build()
        player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                binding.playerView.keepScreenOn = isPlaying
            }

            override fun onPlayerError(error: PlaybackException) {
                showToastError(error.message ?: getString(R.string.tv_error_something_went_wrong))
            }
        })
        binding.playerView.player = player
        channelData?.files?.streamUrl?.let(::playStream)
    }

    override fun onStop() {
        player?.release()
        player = null
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_CHANNEL_UP -> return true.also { playNext() }
            KeyEvent.KEYCODE_CHANNEL_DOWN -> return true.also { playPrevious() }
            // While the controller is shown, back only hides it.
            KeyEvent.KEYCODE_BACK -> if (binding.playerView.isControllerFullyVisible) {
                binding.playerView.hideController()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows the buy panel instead of the player. The locked channel becomes the channel on screen,
     * so the panel's button and the reload after the tariffs screen refer to it.
     */
    override fun onPaymentRequiredException(errorData: PaymentRequiredExceptionData?, error: String?) {
        player?.stop()
        binding.playerView.gone()
        binding.buySubsContainer.visible()
        binding.buySubsButton.requestFocus()
        binding.posterImage.load(errorData?.files?.posterUrl)
        binding.channelTitle.text = errorData?.channelTitle
        paymentModuleId = errorData?.paymentParams?.paymentModuleId ?: -1
        channelData = ChannelDataModel(
            channelId = errorData?.channelId, channelTitle = errorData?.channelTitle, moduleId = errorData?.moduleId
        )
        viewModel.selectedChannelId = errorData?.channelId
        markSelectedChannel()
    }

    override fun onUnauthorizedUserException(error: String?) {
        super.onUnauthorizedUserException(error)
        // Returning from sign-in reloads the channel through forActivityResult.
        forActivityResult.launch(Intent(this, NewAuthActivity::class.java))
    }
}
