package uz.i_tv.player.tv.player.channels

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.local.SharedPref
import uz.i_tv.player.data.model.channels.ChannelDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD

class ChannelsPlayerActivity : AppCompatActivity(), View.OnClickListener {
    private val viewModel: ChannelsPlayerVM by viewModel()
    val sharedPref: SharedPref by inject()
    private var channelData: ChannelDataModel? = null

    // Reloads the current channel when the launched screen returns
    private val forActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                refreshChannelData(channelData?.channelId ?: -1)
            }
        }

    override fun onClick(v: View?) {
        if (sharedPref.getLocalPinCode() == null) {
            SetPinCodeBD.show(this) {
                showToastSuccess(getString(R.string.pin_code_sucsess_set))
                onPinCodeSet()
            }
        } else {
            sharedPref.setLocalPinCode(null)
            sharedPref.setLocalPinCodeActivited(false)
            showToastSuccess(getString(R.string.pin_code_diasbled))
        }
    }

    private fun onPinCodeSet() {
        sharedPref.setLocalPinCodeActivited(true)
    }

    private fun refreshChannelData(channelId: Int) {
        lifecycleScope.launch {
            viewModel.getChannelDetail(channelId).collectLatest(::collectChannelDetail)
        }
    }

    private fun collectChannelDetail(result: Result) {
        if (result is Result.Success<*>) {
            channelData = result.data as? ChannelDataModel
        }
    }
}
