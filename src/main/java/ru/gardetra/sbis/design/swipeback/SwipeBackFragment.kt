package ru.gardetra.sbis.design.swipeback

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Фрагмент, который закрывается свайпом вправо, если [swipeBackEnabled]. Разметку фрагмента нужно обернуть
 * в [addToSwipeBackLayout].
 */
abstract class SwipeBackFragment : Fragment() {

    /** Вью со свайпом, если разметка обёрнута. */
    var swipeBackLayout: SwipeBackLayout? = null
        private set

    /** Включён ли свайп назад. */
    open fun swipeBackEnabled(): Boolean = true

    /** Оборачивает [view] в [SwipeBackLayout]; свайп закрывает фрагмент кнопкой «назад». Без свайпа отдаёт [view]. */
    fun addToSwipeBackLayout(view: View): View {
        if (!swipeBackEnabled()) return view
        val helper = SwipeBackHelper(requireContext(), object : SwipeBackLayout.SwipeBackListener {
            override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
                this@SwipeBackFragment.onViewPositionChanged(fractionAnchor, fractionScreen)
            }

            override fun onViewGoneBySwipe() {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        })
        swipeBackHelper = helper
        swipeBackLayout = helper.swipeBackLayout
        helper.swipeBackLayout.addView(view)
        return helper.container
    }

    /** Оборачивает вью в [SwipeBackLayout], см. [addToSwipeBackLayout]. */
    @JvmName("addReceiverToSwipeBackLayout")
    fun View.addToSwipeBackLayout(): View = addToSwipeBackLayout(this)

    private var swipeBackHelper: SwipeBackHelper? = null

    /** Разметка сдвинута свайпом: анимировать экран под ней на долю [fractionScreen]. */
    protected fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        swipeBackHelper?.animateSwipe(fractionScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        swipeBackLayout = null
        swipeBackHelper = null
    }
}
