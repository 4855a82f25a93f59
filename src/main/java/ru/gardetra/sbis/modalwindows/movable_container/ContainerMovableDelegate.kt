package ru.gardetra.sbis.modalwindows.movable_container

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Управление выдвижной панелью, в которой показано содержимое.
 */
interface ContainerMovableDelegate {

    /** Получать долю выдвижения панели (0 - свёрнута, 1 - развёрнута) при её перемещении. */
    fun setSlideCallback(callback: (Float) -> Unit)

    /** Получать, развёрнута ли панель, при смене её состояния. */
    fun setStateCallback(callback: (expanded: Boolean) -> Unit)

    /** View содержимого, которая прокручивается внутри панели. */
    fun setCurrentScrollViewProvider(provider: () -> View?)

    /** Перевести панель в положение [type]. */
    fun setPeekHeight(type: ContainerMovableDelegateImpl.PeekHeightType)

    /** Закрыть панель. */
    fun closeContainer()

    /** Заменить фон панели на [drawable]. */
    fun changeDrawableBackground(drawable: Drawable)

    /** Выполнить [action] при закрытии панели кнопкой "назад" (до её закрытия). */
    fun setPopBackStack(action: () -> Unit)
}
