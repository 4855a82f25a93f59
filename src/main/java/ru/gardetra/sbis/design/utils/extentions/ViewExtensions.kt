/*
 * Extension helpers that show and hide views, read and set padding and margins, find the hosting
 * Activity and delay an insets request until the view is attached. Every margin setter goes
 * through changeMargins. It edits the view's MarginLayoutParams in place and assigns them back.
 * Views whose params are not MarginLayoutParams are left unchanged by the setters and read as zero
 * margins.
 */
package ru.gardetra.sbis.design.utils.extentions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.theme.res.SbisOffsets

/** Показать вью. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Скрыть вью, освободив её место. */
fun View.hide() {
    visibility = View.GONE
}

/** Скрыть вью, плавно погасив её за [duration] мс; после скрытия прозрачность восстанавливается. */
fun View.hide(duration: Long) {
    // The end action runs only when the fade finishes normally. Alpha is reset to 1 after the view
    // becomes GONE, so a later show() makes it fully opaque again.
    animate().alpha(0f).setDuration(duration).withEndAction {
        hide()
        alpha = 1f
    }.start()
}

/** Задать высоту вью. */
fun View.applyHeight(height: Int) = updateLayoutParams { this.height = height }

/** Отключить анимацию появления изображения. */
fun SimpleDraweeView.disableFadeAnimation() {
    hierarchy.fadeDuration = 0
}

/** Измеренная высота вместе с вертикальными отступами. */
val View.fullMeasuredHeight: Int
    get() {
        // Margins count as zero when the params carry none. For example, a measured height of 100
        // with top 8 and bottom 4 gives 112.
        val margins = layoutParams as? ViewGroup.MarginLayoutParams
        return measuredHeight + (margins?.topMargin ?: 0) + (margins?.bottomMargin ?: 0)
    }

/** Измеренная ширина вместе с горизонтальными отступами. */
val View.fullMeasuredWidth: Int
    get() {
        val margins = layoutParams as? ViewGroup.MarginLayoutParams
        return measuredWidth + (margins?.leftMargin ?: 0) + (margins?.rightMargin ?: 0)
    }

/** Активити, в которой показана вью. */
fun View.getActivity(context: Context = this.context): Activity {
    var current: Context? = context
    // Walks the chain of ContextWrapper base contexts until it reaches an Activity. A context that
    // is not a wrapper ends the loop.
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    // Throws IllegalStateException when the chain holds no Activity, as with an application
    // context.
    error("View is not attached to an Activity")
}

/** Внутренние отступы вью. */
fun View.getPaddings(): Rect = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

/** Внутренние отступы вью. */
val View.paddings: Rect
    @JvmName("paddings")
    get() = getPaddings()

/** Внешние отступы вью. */
fun View.getMargins(): Rect {
    // Without MarginLayoutParams the result is an empty Rect, so all four sides are zero.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return Rect()
    return Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
}

/** Задать внутренние отступы из [SbisOffsets]; незаданные (null) стороны не меняются. */
fun View.setSbisPadding(paddings: SbisOffsets) = setPadding(
    paddings.left?.getDimenPx(context) ?: paddingLeft,
    paddings.top?.getDimenPx(context) ?: paddingTop,
    paddings.right?.getDimenPx(context) ?: paddingRight,
    paddings.bottom?.getDimenPx(context) ?: paddingBottom
)

/**
 * Each single-side setter changes only its own side and keeps the current padding on the other
 * three.
 */
fun View.setLeftPadding(padding: Int) = updatePadding(left = padding)
fun View.setTopPadding(padding: Int) = updatePadding(top = padding)
fun View.setRightPadding(padding: Int) = updatePadding(right = padding)
fun View.setBottomPadding(padding: Int) = updatePadding(bottom = padding)
/**
 * With one argument both sides get the same value, so setHorizontalPadding(16) sets left and right
 * to 16.
 */
fun View.setHorizontalPadding(left: Int, right: Int = left) = updatePadding(left = left, right = right)
fun View.setVerticalPadding(top: Int, bottom: Int = top) = updatePadding(top = top, bottom = bottom)

private inline fun View.changeMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    // Assigning the params back makes the view request a new layout, so the edited margins take
    // effect.
    layoutParams = params
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = changeMargins { setMargins(left, top, right, bottom) }
fun View.setLeftMargin(margin: Int) = changeMargins { leftMargin = margin }
fun View.setTopMargin(margin: Int) = changeMargins { topMargin = margin }
fun View.setRightMargin(margin: Int) = changeMargins { rightMargin = margin }
fun View.setBottomMargin(margin: Int) = changeMargins { bottomMargin = margin }
/**
 * As with padding, a single argument sets both left and right margins to that value.
 */
fun View.setHorizontalMargin(left: Int, right: Int = left) = changeMargins { leftMargin = left; rightMargin = right }
/**
 * updateMargins with one named side keeps the other sides, so these behave like the matching
 * set*Margin helpers.
 */
fun View.updateLeftMargin(margin: Int) = changeMargins { updateMargins(left = margin) }
fun View.updateTopMargin(margin: Int) = changeMargins { updateMargins(top = margin) }
fun View.updateRightMargin(margin: Int) = changeMargins { updateMargins(right = margin) }
fun View.updateBottomMargin(margin: Int) = changeMargins { updateMargins(bottom = margin) }

/** Запросить системные отступы, как только вью будет прикреплена к окну. */
fun View.requestApplyInsetsWhenAttached() {
    // An attached view gets insets requested at once. Otherwise a one-shot listener waits for the
    // attach.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so it fires only on the first attach.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
