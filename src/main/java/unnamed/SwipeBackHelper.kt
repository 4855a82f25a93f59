package unnamed

import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * The listener's default reactions to a swipe back.
 */
object SwipeBackHelper {

    /** A swipe has started: by default nothing reacts to it. */
    @JvmStatic
    fun onStartSwipe(listener: SwipeBackLayout.SwipeBackListener) = Unit
}
