package uz.i_tv.player.tv.ui.page_home

import android.content.Intent
import android.net.Uri
import uz.i_tv.player.data.model.UpdatesDataModel

internal class HomeActivity3OnCreate71(
    private val data: UpdatesDataModel,
    private val activity: HomeActivity3
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // A declined prompt does nothing. A confirmed one opens the update URL through an
        // ACTION_VIEW intent.
        if (confirmed) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(data.appUrl)
            activity.startActivity(intent)
        }
    }
}
