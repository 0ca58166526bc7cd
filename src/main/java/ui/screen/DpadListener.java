package ui.screen;

import android.view.View;

/**
 * Callbacks of {@link DpadKeyListener}. Every method has an empty default, so implementers override
 * only the keys they handle. The view parameters carry no nullness annotation, so Kotlin
 * implementers may declare them as {@code View} or {@code View?}. A {@code ...Returns} callback
 * tells whether the event is consumed; by default it is not.
 */
public interface DpadListener {
    default void onDpadUpActionDown(View v) {}
    default void onDpadUpActionUp(View v) {}
    default void onDpadUpClickListener(View v) {}
    default boolean onDpadUpReturns(View v) { return false; }

    default void onDpadDownActionDown(View v) {}
    default void onDpadDownActionUp(View v) {}
    default void onDpadDownClickListener(View v) {}
    default boolean onDpadDownReturns(View v) { return false; }

    default void onDpadLeftActionDown(View v) {}
    default void onDpadLeftActionUp(View v) {}
    default void onDpadLeftClickListener(View v) {}
    default boolean onDpadLeftReturns(View v) { return false; }

    default void onDpadRightActionDown(View v) {}
    default void onDpadRightActionUp(View v) {}
    default void onDpadRightClickListener(View v) {}
    default boolean onDpadRightReturns(View v) { return false; }

    default void onDpadOkActionDown(View v) {}
    default void onDpadOkActionUp(View v) {}
    default void onDpadOkClickListener(View v) {}
    default boolean onDpadOkReturns(View v) { return false; }

    default void onOtherKeyListener(View v, int keyCode) {}
}
