/*
 * Lets the user pick one of four text scale factors: focusing an item previews that scale on five
 * sample text views, and clicking it saves the choice and restarts the home screen. On start,
 * after a short delay, the item equal to the saved size gets focus. The base sizes below are
 * multiplied by the focused item's scale and applied as raw pixels.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uz.i_tv.player.data.FontSize
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import app.binding.PlayerSettingsBinding2
import uz.i_tv.player.tv.ui.page_home.HomeActivity3

class ChangeFontSizeScreen : BaseActivity() {

    /**
     * Base sizes in pixels, not sp, since applyFontScale passes COMPLEX_UNIT_PX; the trailing
     * comments name the view each one is actually applied to.
     */
    private val titleTextSize = 20f     // subtitle
    private val subtitleTextSize = 16f  // caption
    private val bodyTextSize = 16f      // label
    private val captionTextSize = 18f   // title
    private val footerTextSize = 16f    // status

    private lateinit var binding: PlayerSettingsBinding2
    private val fontSizeList by lazy {
        arrayListOf(
            FontSize(0.9f),
            FontSize(1.0f),
            FontSize(1.1f),
            FontSize(1.2f)
        )
    }

    private val fontSizeAdapter = FontSizeAdapter()

    private fun navigateHome() {
        startActivity(Intent(applicationContext, HomeActivity3::class.java))
        // finishAffinity closes every activity in this task, so home starts fresh and back cannot
        // return to this screen.
        finishAffinity()
    }

    private fun applyFontScale(scale: Float) {
        // For example, scale 1.1 turns the 20 px base into 22 px on the subtitle view.
        binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize * scale)
        binding.caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize * scale)
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodyTextSize * scale)
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, captionTextSize * scale)
        binding.status.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerTextSize * scale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerSettingsBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = fontSizeAdapter
        fontSizeAdapter.submitList(fontSizeList)
        fontSizeAdapter.setOnIteClickListener {
            // The whole FontSize object is stored, not just its scale.
            sharedPref.fontSize = it
            navigateHome()
        }

        lifecycleScope.launchWhenStarted {
            launch {
                // Give the list time to lay out before focusing the saved font size
                delay(400)
                fontSizeList.forEachIndexed { index, fontSize ->
                    if (fontSize == sharedPref.fontSize) {
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        // findViewByPosition returns null for an item not yet laid out, and the
                        // safe call then skips focusing.
                        val itemView = layoutManager.findViewByPosition(index)
                        itemView?.requestFocus()
                    }
                }
            }
        }

        fontSizeAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemFocused(itemView: View, position: Int) {
                applyFontScale(fontSizeList[position].scale)
            }
        })
    }
}
