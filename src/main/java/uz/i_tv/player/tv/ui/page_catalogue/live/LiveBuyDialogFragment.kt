/*
 * Shows a purchase dialog for one live stream, asking LiveViewModel for the stream's details and
 * the user's account. The caption is set at once, while the poster, price line and description
 * fill in when the stream detail LiveData emits. Account number and balance come from a flow
 * collected for the dialog's lifecycle. The buy button sends a purchase request, and a 200
 * response shows a toast, runs the listener and dismisses. The secondary button opens
 * PaySystemDialog, and an unauthorized error opens NewAuthActivity.
 */
package uz.i_tv.player.tv.ui.page_catalogue.live

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.load
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.RequestStreamIdModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.domain.utils.showToastWarning
import uz.i_tv.player.tv.R as TvR
import uz.i_tv.player.tv.databinding.ConfirmBuyTicketLiveBinding
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_subscription.dialogs.PaySystemDialog

/**
 * streamId is used both to load details and to buy, and streamName is shown before any details
 * arrive.
 */
class LiveBuyDialogFragment(
    private val streamId: Int,
    private val streamName: String,
) : BaseDialogFragment(TvR.layout.confirm_buy_ticket_live) {

    private val binding by viewBinding(ConfirmBuyTicketLiveBinding::bind)
    private val viewModel: LiveViewModel by viewModel()

    /**
     * Must be set through setListener before the dialog is dismissed or a purchase succeeds, since
     * both paths call it and an unset lateinit throws.
     */
    private lateinit var listener: () -> Unit

    override fun initialize() {
        setSizeMode(1)

        // коллектор getMe
        lifecycleScope.launch {
            // Every account emission goes to collectGetMe, which fills in the account number and
            // balance lines.
            viewModel.loadGetMe().collect(object : FlowCollector<Result<UserDataModel>> {
                override suspend fun emit(value: Result<UserDataModel>) = collectGetMe(value)
            })
        }

        viewModel.loadLiveStreamDetail(streamId)
        binding.caption.text = streamName

        // Example: a paid stream with streamPrice 5000 and currency UZS gives "<buy ticket>: 5000
        // UZS". When isFree is true, the localized free label replaces the amount.
        viewModel.getStreamDetail().observe(viewLifecycleOwner) { data ->
            binding.posterImg.load(data?.files?.largeImageUrl) { target(onSuccess = ::onSuccess) }

            if (data?.params?.isFree == true) {
                binding.primaryButton.text =
                    "${getString(R.string.tv_buy_ticket)}: ${getString(R.string.tv_free)}"
            } else {
                binding.primaryButton.text =
                    "${getString(R.string.tv_buy_ticket)}: ${data?.streamPrice} ${data?.streamCurrency}"
            }

            binding.label.text = data?.streamDescription
        }

        // Only response code 200 counts as success here, and any other code leaves the dialog
        // open. Failures are shown through viewModel.error.
        viewModel.getBuyStream().observe(viewLifecycleOwner) { data ->
            if (data?.code == 200) {
                showToastSuccess(message = data.message)
                listener()
                dialog?.dismiss()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { data ->
            data?.let { showToastError(message = data.message) }
        }

        binding.primaryButton.setOnClickListener(::onBuyClick)
        binding.secondaryButton.setOnClickListener(::openPaySystemDialog)
    }

    /**
     * Created as a property initializer so it is registered while the fragment is created, which
     * the Activity Result API requires.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAuthResult(result)
    }

    private var resultCode: Int? = null

    /**
     * Runs on every dismissal, including the one that follows a successful purchase.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener()
    }

    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        showToastWarning(message = "Пожалуйста авторизуйтесь")
        authLauncher.launch(Intent(requireActivity(), NewAuthActivity::class.java))
    }

    private fun onBuyClick(view: View) {
        viewModel.loadBuyLiveStream(RequestStreamIdModel(streamId))
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * The subscription arguments are fixed values passed as they are. When the dismiss callback
     * reports true, the account is requested again and focus returns to the buy button.
     */
    private fun openPaySystemDialog(view: View) {
        val paySystemDialogFragment = PaySystemDialog()
        val bundle = Bundle().apply {
            putInt("subs_renewal", 0)
            putInt("subs_amount", -1)
            putInt("subs_option", 0)
        }
        paySystemDialogFragment.arguments = bundle

        paySystemDialogFragment.setDismissListener { isMade ->
            if (isMade) {
                lifecycleScope.launch {
                    viewModel.loadGetMe()
                    binding.primaryButton.requestFocus()
                }
            }
        }

        paySystemDialogFragment.show(parentFragmentManager, "PaySystemDialog")
    }

    /**
     * The result code is always passed on to the host activity. Only -1001 leads to a toast, and
     * isAuthorized picks which one.
     */
    private fun onAuthResult(result: ActivityResult) {
        resultCode = result.resultCode
        requireActivity().setResult(result.resultCode)
        if (result.resultCode == -1001) {
            if (isAuthorized()) {
                showToastSuccess(message = "Authorized")
            } else {
                showToastError(message = "Not Authorized")
            }
        }
    }

    private fun onSuccess(drawable: Drawable) {
        binding.posterImg.setImageDrawable(drawable)
    }

    /**
     * The base collect dispatches the Result, and only the success branch is supplied here.
     */
    private fun collectGetMe(result: Result<UserDataModel>) {
        collect(
            result = result,
            onSuccess = { data: UserDataModel ->
                binding.title.text = "${getString(R.string.tv_personal_account)}: ${data.accountNumber}"
                binding.subtitle.text = "${getString(R.string.tv_balance)}: ${data.balance}"
            }
        )
    }


}
