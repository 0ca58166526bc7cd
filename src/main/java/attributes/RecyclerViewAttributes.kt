package attributes

/**
 * Style of a TimeLineRecyclerView, read once from its XML attributes. The section header takes its
 * text size from the header height and its colours from the line and dot colours.
 */
class RecyclerViewAttributes(
    val lineColor: Int,
    val dotColor: Int,
    val lineWidth: Float,
    val isSticky: Boolean,
    val decorationType: Int,
    val headerStyle: Int,
    val headerHeight: Float
) {
    fun getTextSize(): Float = headerHeight / 2

    fun getTextColor(): Int = dotColor

    fun getBackgroundColor(): Int = lineColor
}
