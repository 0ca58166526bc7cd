/*
 * Card-style button view that inflates its layout into itself in every constructor and restyles
 * itself on focus. Gaining focus turns the card green with white text and icon and clears the
 * root's top margin; losing focus restores a dark card, grey text, green icon and a 10 px top
 * margin, so the focused button sits 10 px higher.
 */
package uz.i_tv.player.domain.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.databinding.CustomButtonModuleBinding

class CustomButtonModuleView : FrameLayout {

    private lateinit var binding: CustomButtonModuleBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        binding = CustomButtonModuleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        // change color of the item view when focused
        if (gainFocus) {
            binding.button.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_200))
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.img.setColorFilter(ContextCompat.getColor(context, R.color.white))
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
            // A margin change is not applied until the next layout pass, so a new layout is
            // requested; if the root's params are not MarginLayoutParams the margin step is
            // skipped and only the colours change.
            binding.root.requestLayout()
        } else {
            binding.button.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black_100))
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.grey_100))
            binding.img.setColorFilter(ContextCompat.getColor(context, R.color.green_200))
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 10, 0, 0)
            binding.root.requestLayout()
        }
    }

}
