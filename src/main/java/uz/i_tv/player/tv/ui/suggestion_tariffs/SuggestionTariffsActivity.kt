/*
 * Lists recommended subscriptions for one file and lets the user buy one of them. The tariff list
 * is loaded once in onCreate and passed to the adapter. Clicking a tariff opens a period picker
 * with that tariff's options. The chosen option leads to a profile lookup, and collectProfileData
 * then opens ConfirmBuyDialog, behind a PIN prompt for some locked profiles.
 */
package uz.i_tv.player.tv.ui.suggestion_tariffs

import android.os.Bundle
import app.binding.SearchResultsBinding
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.data.model.subscription.SuggestionTariffData
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ConfirmProfilePINCode.Launcher.showInActivity
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionVM
import uz.i_tv.player.tv.ui.page_subscription.dialogs.ConfirmBuyDialog
import uz.i_tv.player.tv.ui.page_subscription.dialogs.SelectTariffPeriodBD.Companion.showInActivity

class SuggestionTariffsActivity : BaseActivity() {
    private lateinit var binding: SearchResultsBinding
    private val viewModel: SubscriptionVM by viewModel()
    /**
     * Bundle.getInt already gives 0 for a missing key, so the fallback only covers a missing
     * extras bundle; item_type falls back to "videos" in both cases.
     */
    private val fileId by lazy { intent.extras?.getInt("file_id") ?: 0 }
    private val paymentModuleId by lazy { intent.extras?.getInt("payment_module_id") ?: 0 }
    private val itemType by lazy { intent.extras?.getString("item_type") ?: "videos" }
    private val adapter = SuggestionTariffAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before any work, so every exit reports this code, including back press and the
        // finish after a successful purchase.
        setResult(-3003)
        binding.resultList.adapter = adapter

        launch {
            viewModel.getSuggestionTariffs(paymentModuleId, fileId, itemType)
                .collectLatest {
                    collect(it) {
                        adapter.submitList(it?.recommendedSubscriptions)
                        binding.resultList.requestFocus()
                    }
                }
        }

        adapter.setOnIteClickListener { model ->
            val list = ArrayList<SubscribeDataModel.PrimarySubscription.SubscriptionOption>()
            // A null option list gives an empty list; null entries are kept as options with all
            // fields null.
            model.subscriptionOptions?.forEach {
                list.add(
                    SubscribeDataModel.PrimarySubscription.SubscriptionOption(
                        it?.optionCurrency,
                        it?.serviceCode,
                        it?.optionDays,
                        it?.optionId,
                        it?.optionPrice,
                        it?.optionPriceNew
                    )
                )
            }

            // This overload takes a title, logo, description and option list; its callback
            // receives the chosen option as result.
            showInActivity(
                model.subscriptionTitle ?: "", model.files?.logoUrl,
                model.subscriptionDescription ?: "", list
            ) { result ->
                launch {
                    // collectLatest drops the handling of an older emission when a newer one
                    // arrives, and each emission reaches collectProfileData.
                    viewModel.getMyProfileInfo().collectLatest {
                        collectProfileData(it, model, result)
                    }
                }
            }
        }
    }

    private fun collectProfileData(
        result: Result<ProfileItemData>,
        model: SuggestionTariffData.RecommendedSubscription,
        option: SubscribeDataModel.PrimarySubscription.SubscriptionOption,
    ) {
        collect(result) {
            val dialog = ConfirmBuyDialog()
            val bun = Bundle()
            bun.putString("subscriptionName", (model.subscriptionTitle))
            bun.putString("days", option.optionDays.toString())
            // The two branches yield the same value when the prices are equal. For example, 100
            // and 80 give 80, and 100 and null give null, which is sent as -1.
            val price = if (option.optionPrice == option.optionPriceNew) option.optionPrice else option.optionPriceNew
            bun.putInt("subscriptionPrice", price ?: -1)
            bun.putInt("optionId", option.optionId ?: -1)
            dialog.arguments = bun
            dialog.setSuccessListener {
                if (it) finish()
            }
            // && binds tighter than ||, so the PIN prompt needs a locked profile that is either in
            // kids mode or has pinMode "hotel".
            if (it.isLocked == true && it.isKidsMode == true || it.isLocked == true && it.pinMode == "hotel") {
                showInActivity(it.profileId) {
                    dialog.show(supportFragmentManager, "ConfirmBuyDialog")
                }
            } else {
                dialog.show(supportFragmentManager, "ConfirmBuyDialog")
            }
        }
    }
}
