package ru.obnera.design.view.tips_review

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Кнопка чаевых и отзыва сотруднику.
 */
class TipsReviewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Что предлагает кнопка: чаевые и отзыв, только одно из них или только сотрудника.
     */
    enum class State {
        TIPS_AND_REVIEW,
        ONLY_TIPS,
        ONLY_REVIEW,
        ONLY_WAITER
    }
}
