package uz.i_tv.player.tv.ui.page_home

/**
 * Back-press callback with an empty body, so invoking it does nothing.
 */
internal object HomeActivity3OnBackPressed3 : () -> Unit {
    override fun invoke() {
    }
}
