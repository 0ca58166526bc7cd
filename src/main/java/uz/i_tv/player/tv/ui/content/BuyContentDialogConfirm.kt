/*
 * Full-screen confirmation dialog for a purchase. It shows the amount to be written off and loads
 * the user's account, filling in the account number and balance when they arrive. The user's
 * choice is reported through a Boolean callback. That callback is lateinit, so setListenerOk must
 * be called before either button is clicked, or invoking it throws.
 */
package uz.i_tv.player.tv.ui.content

import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.databinding.ConfirmBuyContentBinding

class BuyContentDialogConfirm(private val paySum: String) : BaseDialogFragment(LayoutIds.confirm_buy_content) {
    private val binding by viewBinding(ConfirmBuyContentBinding::bind)
    private val viewModel by viewModel<BuyMovieVM>()
    private lateinit var listenerOk: ((Boolean) -> Unit?)
    fun setListenerOk(listener: (Boolean) -> Unit) {
        listenerOk = listener
    }

    @Override
    override fun initialize() {
        setSizeMode(1)
        viewModel.loadGetMe()
        // The balance line stays unset until meData emits a non-null value; null emissions are
        // ignored.
        viewModel.meData.observe(viewLifecycleOwner, Observer {
            if (it != null){
                binding.tvBalance.text = getString(R.string.tv_label_personal_number_balance,"${it.accountNumber}","${it.balance}")
            }
        })
        // OK reports true and Cancel reports false; both then close the dialog, so the callback
        // runs before dismissal.
        binding.btnOk.setOnClickListener {
            listenerOk.invoke(true)
            dialog?.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            listenerOk.invoke(false)
            dialog?.dismiss()
        }
        binding.tvWriteOff.text = getString(R.string.tv_label_will_be_written_off,paySum)
    }

    @Override
    override fun onStart() {
        super.onStart()
        // The window is stretched to full screen in onStart, once the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

}
