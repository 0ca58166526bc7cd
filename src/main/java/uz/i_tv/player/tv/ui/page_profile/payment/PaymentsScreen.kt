/*
 * Shows a TV payments page with a row of payment services and a grid of saved credit cards, both
 * loaded through PaySystemViewModel. initialize starts both fetches, binds the adapters and
 * observes the LiveData streams, so each delivery replaces an adapter's list and marks the page
 * focusable. D-pad listeners on both adapters move focus between the two rows, and left presses
 * and back presses go to invokeLeftClickListener. onShown fetches again, so returning to the page
 * refreshes both rows.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.payments.CreditCardDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.ScreenPaymentsBinding

class PaymentsScreen : BasePage(ResourceIds.screenPayments) {

    private val binding by viewBinding(ScreenPaymentsBinding::bind)

    private val tvAdapter = PaymentsTVAdapter()
    private val cardsAdapter = CreditCardsAdapter()
    private val viewModel: PaySystemViewModel by viewModel()

    override fun initialize() {
        // Fetches start before the observers are attached, and LiveData still delivers its latest
        // value once observation begins.
        viewModel.fetchPaymentSystems()
        viewModel.fetchCreditCardList()

        binding.itemList.adapter = tvAdapter
        binding.shelfGrid.adapter = cardsAdapter

        viewModel.observePaymentSystems().observe(viewLifecycleOwner) {
            // A null or empty service list keeps the previous items and leaves the focusable flag
            // unchanged.
            if (!it.isNullOrEmpty()) {
                tvAdapter.submitList(it)
                hasFocusableView = true
            }
        }

        viewModel.observeCreditCards().observe(viewLifecycleOwner) { items ->
            val list = mutableListOf<CreditCardDataModel>()

            // Both branches append one blank CreditCardDataModel last, so two cards give three
            // items and no cards give one. The grid is therefore never empty after the first
            // delivery.
            if (!items.isNullOrEmpty()) {
                list.addAll(items)
                list.add(CreditCardDataModel())
                cardsAdapter.submitList(list)
            } else {
                list.add(CreditCardDataModel())
                cardsAdapter.submitList(list)
            }
            hasFocusableView = true
        }

        tvAdapter.apply {
            setItemKeyEventListener(object : RvItemKeyEventListener {
                // Left counts as blocked only on the first item, where onItemLeftKeyClickListener
                // hands control out of the page. Up and down count as blocked on every item, so
                // vertical moves go through the click callbacks below.
                override fun isDpadLeftKeyBlocked(pos: Int) = pos == 0

                override fun isDpadUpKeyBlocked(pos: Int) = true

                override fun isDpadDownKeyBlocked(pos: Int) = true

                override fun onItemDownKeyClickListener(position: Int) {
                    // Focus moves to the cards only when the grid has items, which holds once the
                    // card observer has delivered.
                    if (cardsAdapter.itemCount > 0) binding.shelfGrid.requestFocus()
                }

                override fun onItemLeftKeyClickListener(position: Int) {
                    invokeLeftClickListener()
                }
            })

            setOnIteClickListener {
                // A missing service name falls back to the literal title, and a missing id falls
                // back to service id 1.
                val dialog = EnterSumDialog(
                    it.serviceName ?: "Оплата",
                    it.serviceId ?: 1
                )
                dialog.setDismissListener {
                }
                dialog.show(parentFragmentManager, "enterSumDialog")
            }
        }

        cardsAdapter.apply {
            setItemKeyEventListener(object : RvItemKeyEventListener {
                override fun isDpadLeftKeyBlocked(pos: Int) = pos == 0

                override fun isDpadUpKeyBlocked(pos: Int) = true

                override fun isDpadDownKeyBlocked(pos: Int) = true

                override fun onItemLeftKeyClickListener(position: Int) {
                    invokeLeftClickListener()
                }

                override fun onItemUpKeyClickListener(position: Int) {
                    if (tvAdapter.itemCount > 0) binding.itemList.requestFocus()
                }
            })

            setOnIteClickListener {
                // Card clicks are ignored
            }

            setOnAddClick {
                AddCardDialog().show(parentFragmentManager, "addCardDialog")
            }
        }

        // Each non-null error result is shown as a toast carrying its message.
        viewModel.error.observe(viewLifecycleOwner) { result ->
            result?.apply { showToastError(message) }
        }
    }

    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Returning true marks back as handled, and the page exits through the same listener as a
        // D-pad left press.
        return true
    }

    override fun onShown() {
        super.onShown()
        viewModel.fetchPaymentSystems()
        viewModel.fetchCreditCardList()
    }

    override fun requestInitialFocus() {
        // Initial focus targets the services row even if its list has not arrived yet.
        binding.itemList.requestFocus()
    }
}
