package ru.gardetra.sbis.base_components.activity.behaviour

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.swipeback.SwipeBackHelper
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Закрытие активити свайпом вправо, если она [SwipeBackAware] со стратегией [SwipeBackAware.Strategy.ENABLED]:
 * контейнер активити переносится в [SwipeBackLayout]. [listenerFactory] создаёт слушатель свайпа
 * (по умолчанию [DefaultSwipeBackListener]).
 */
class DefaultSwipeBackBehaviour<T : AppCompatActivity>(
    private val listenerFactory: (T, Controller) -> SwipeBackLayout.SwipeBackListener =
        { host, controller -> DefaultSwipeBackListener(host, controller) }
) : ActivityBehaviour<T> {

    /** Вью свайпа активити и затемнение под ней. */
    class Controller internal constructor() {
        internal lateinit var helper: SwipeBackHelper

        /** Вью со свайпом, в которой лежит контент активити. */
        val swipeBackLayout: SwipeBackLayout
            get() = helper.swipeBackLayout

        /** Ослабляет затемнение по доле сдвига [slideOffset]. */
        fun animateSwipe(slideOffset: Float) = helper.animateSwipe(slideOffset)
    }

    override fun onCreate(activity: T, container: FrameLayout, savedInstanceState: Bundle?) {
        if ((activity as? SwipeBackAware)?.strategy != SwipeBackAware.Strategy.ENABLED) return
        val controller = Controller()
        controller.helper = SwipeBackHelper(activity, listenerFactory(activity, controller))
        val parent = container.parent as ViewGroup
        val params = container.layoutParams
        parent.removeView(container)
        controller.swipeBackLayout.addView(container)
        parent.addView(controller.helper.container, params)
    }
}

/** Слушатель свайпа по умолчанию: ослабляет затемнение и закрывает [host], когда контент ушёл за край. */
class DefaultSwipeBackListener<T : AppCompatActivity>(
    private val host: T,
    private val controller: DefaultSwipeBackBehaviour.Controller
) : SwipeBackLayout.SwipeBackListener {

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) =
        controller.animateSwipe(fractionScreen)

    @Suppress("DEPRECATION")
    override fun onViewGoneBySwipe() {
        host.finish()
        host.overridePendingTransition(0, 0)
    }
}
