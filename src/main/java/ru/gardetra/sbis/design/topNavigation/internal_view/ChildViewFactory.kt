package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Создаёт дочерние View шапки [topNavigation] при первой надобности и хранит их.
 */
internal class ChildViewFactory(
    private val context: Context,
    private val topNavigation: SbisTopNavigationView
) {

    /** Кнопка назад, если создана. */
    var backBtn: SbisTextView? = null
        private set

    /** Счётчик у кнопки назад, если создан. */
    var leftContentCounter: SbisCounter? = null
        private set

    /** Контейнер для View слева, если создан. */
    var leftCustomViewContainer: FrameLayout? = null
        private set

    /** Контейнер для View справа от заголовка. */
    val rightCustomContentContainer: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        FrameLayout(topNavigation.currContext).apply { id = R.id.top_navigation_custom_content }
    }

    /** Кнопка назад; нажатие на неё - [SbisTopNavigationView.backClickListener]. */
    fun requireBackBtn(): SbisTextView = backBtn ?: SbisTextView(
        topNavigation.currContext,
        R.style.SbisTopNavigationLeftBackBtnStyle
    ).apply {
        id = R.id.top_navigation_btn_back
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        gravity = Gravity.CENTER
        text = topNavigation.backButtonMode.icon
        setOnClickListener { view -> topNavigation.backClickListener?.onClick(view) }
    }.also { backBtn = it }

    /** Счётчик у кнопки назад. */
    fun requireCounter(): SbisCounter = leftContentCounter ?: SbisCounter(topNavigation.currContext).apply {
        id = R.id.top_navigation_counter
        setCounter(topNavigation.counter)
    }.also { leftContentCounter = it }

    /** Контейнер для View слева. */
    fun requireLeftCustomViewContainer(): FrameLayout = leftCustomViewContainer ?: FrameLayout(context).apply {
        id = R.id.top_navigation_left_custom_content
    }.also { leftCustomViewContainer = it }
}
