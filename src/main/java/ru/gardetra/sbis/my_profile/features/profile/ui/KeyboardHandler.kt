package ru.gardetra.sbis.my_profile.features.profile.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentMviBinding

/**
 * Pads and scrolls the profile content so the focused field stays above the keyboard. In
 * SOFT_INPUT_ADJUST_NOTHING mode it works from window insets, otherwise from the resize helper
 * callbacks.
 */
internal class KeyboardHandler(
    private val binding: MyProfileFragmentMviBinding,
    private val activity: Activity) : AdjustResizeHelper.KeyboardEventListener {

    private val contentView: NestedScrollView = binding.myProfileDataList

    private var appBarExpandedHeight = 0

    init {
        // With ADJUST_NOTHING the window is not resized, so the keyboard height can only be taken
        // from the IME insets.
        if (adjustModeIsNothing()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                updateContentLayoutByInsets(insets)
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
        // verticalOffset is 0 when fully expanded and -totalScrollRange when collapsed, so this
        // holds the still-visible expandable part: range 300, offset -100 gives 200; collapsed
        // gives 0.
        binding.myProfileAppBar?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                appBarExpandedHeight = appBarLayout.totalScrollRange + verticalOffset
            }
        )
    }

    /**
     * The mask keeps only the adjust bits of softInputMode, ignoring the state bits.
     */
    private fun adjustModeIsNothing(): Boolean =
        (activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) ==
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    /**
     * Вычисление на сколько поле ввода за экраном.
     * @param keyboardHeight - высота клавиатуры
     * @param rect- прямоугольник, описанный границей наблюдаемового View.
     */
    private fun calculateOverlap(rect: Rect, keyboardHeight: Int) = rect.bottom - calculateVisibleBottomY(keyboardHeight)

    /**
     * Вычисление количества допустимых пикселей в displayFrame между верхней частью окна и нижней гранью фокусируемого View,
     * соответствующая видимой части экрана и отображаемая над клавитурой
     */
    private fun calculateVisibleBottomY(keyboardHeight: Int): Int =
        binding.root.context.resources.displayMetrics.heightPixels - keyboardHeight

    private fun getInsetsIMEHeight(keyboardHeight: Int): Int {
        val windowInsets = ViewCompat.getRootWindowInsets(binding.root)
        // getInsets never returns null, so keyboardHeight plus Offset.L is used only when the root
        // has no window insets yet.
        return windowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: keyboardHeight + Offset.L.getDimenPx(binding.root.context)
    }

    /**
     * Walks up the parent chain; the view itself does not count as its own descendant.
     */
    private fun isDescendantOf(view: View, potentialParent: ViewGroup): Boolean {
        var parent = view.parent
        while (parent is ViewGroup) {
            if (parent == potentialParent) return true
            parent = parent.parent
        }
        return false
    }
    /**
     * Прокружкаем до текущего фокусированного View, находящегося за границей для видимости
     * @param overlap - расстояние, на которое нужно смастабировать нижную границу контейнера, скрол возможен только в контейнере
     */
    private fun scrollToBottomFocusedView(overlap: Int) = contentView.smoothScrollBy(0, overlap)

    private fun scrollToFocusView(keyboardHeight: Int) {
        // Returns silently when the context is not an Activity or nothing has focus.
        val activity = binding.root.context as? Activity ?: return
        val currentFocusView = activity.currentFocus ?: return
        // Only fields inside contentView are handled, because only that container can scroll.
        if (!isDescendantOf(currentFocusView, contentView)) return
        val focusRect = Rect()
        val location = IntArray(2)
        currentFocusView.getLocationOnScreen(location)
        // Only bottom is set, since calculateOverlap reads nothing else.
        focusRect.bottom = location[1] + currentFocusView.height
        // Example: screen height 2000, keyboard 800 gives visible bottom 1200; field bottom 1500
        // gives overlap 300; minus 200 of expanded app bar scrolls by 100. A negative result is
        // treated as 0.
        scrollToBottomFocusedView((calculateOverlap(focusRect, keyboardHeight) - appBarExpandedHeight).coerceAtLeast(0))
    }

    private fun updateContentLayoutByInsets(insets: WindowInsetsCompat) {
        val visibleIme = insets.isVisible(WindowInsetsCompat.Type.ime())
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Bottom padding drops to 0 whenever the IME is hidden, whatever its reported height.
        updateContentPadding(if (visibleIme) imeHeight else 0)
        if (visibleIme) binding.myProfileAppBar?.setExpanded(false)
        // Posted so the scroll runs after the new padding is laid out.
        binding.root.post {
            scrollToFocusView(imeHeight)
        }
    }

    /**
     * Изменение отступа контейнера на высоту удаленной клавиатуры
     * Высота отступа для контетна равен высоте клавиатуры
     *
     */
    private fun updateContentLayoutByResizeListener(keyboardHeight: Int) {
        val imeHeight = getInsetsIMEHeight(keyboardHeight)
        updateContentPadding(keyboardHeight)
        scrollToFocusView(imeHeight)
    }

    private fun updateContentPadding(imeHeight: Int) {
        contentView.setPadding(
            contentView.paddingLeft,
            contentView.paddingTop,
            contentView.paddingRight,
            imeHeight
        )
    }

    /**
     * Returns true only when the event was handled here; in ADJUST_NOTHING mode the insets
     * listener does the work.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = if (adjustModeIsNothing()) {
        false
    } else {
        // 0 removes the keyboard padding.
        updateContentLayoutByResizeListener(0)
        true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = if (adjustModeIsNothing()) {
        false
    } else {
        updateContentLayoutByResizeListener(keyboardHeight)
        true
    }
}
