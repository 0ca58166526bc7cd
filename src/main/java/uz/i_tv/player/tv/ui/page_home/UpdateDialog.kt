/*
 * Bottom-sheet dialog about an app update. initialize sets cancellability from the constructor
 * flag, picks the required or optional title from data.isRequired and hides okButton when the
 * update is required. Each button passes a Boolean to the lambda given to setListener and then
 * dismisses the dialog.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import uz.i_tv.player.data.model.UpdatesDataModel
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ConfirmUpdateDialogBinding
import uz.i_tv.player.domain.R as DomainR

class UpdateDialog(
	private val data: UpdatesDataModel,
	private var cancelable:Boolean,
) : BaseDialogFragment(R.layout.confirm_update_dialog) {
	
	private val binding: ConfirmUpdateDialogBinding by viewBinding(ConfirmUpdateDialogBinding::bind)
	/**
	 * setListener must be called before any button click, or reading this lateinit throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var listener: (Boolean) -> Unit
	
	override fun getTheme(): Int = DomainR.style.BottomSheetDialog
	
	private fun onConfirmClicked(view: View) {
		// The listener runs before dismiss, so it is called while the dialog is still shown.
		listener.invoke(true)
		dialog?.dismiss()
	}
	
	private fun onDismissClicked(view: View) {
		listener.invoke(false)
		dialog?.dismiss()
	}
	
	
	override fun initialize() {
		// Touching outside and the back key both follow the same constructor flag.
		dialog?.setCanceledOnTouchOutside(cancelable)
		dialog?.setCancelable(cancelable)
		if (data.isRequired) {
			binding.titleText.text = getString(DomainR.string.required_update)
			binding.okButton.visibility = View.GONE
		} else {
			binding.titleText.text = getString(DomainR.string.not_required_update)
			binding.okButton.visibility = View.VISIBLE
		}
		
		binding.cancelButton.setOnClickListener(::onConfirmClicked)
		binding.okButton.setOnClickListener(::onDismissClicked)
	}
	
	fun setListener(listener: (Boolean) -> Unit) {
		this.listener = listener
	}
}
