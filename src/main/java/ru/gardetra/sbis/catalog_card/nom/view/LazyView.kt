package ru.gardetra.sbis.catalog_card.nom.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

/**
 * Лениво инициализируемое view.
 *
 * View создаётся при первом обращении к [value], если оно видимо,
 * и при необходимости добавляется в родительский контейнер.
 *
 * [T] - тип вью элемента
 *
 */
class LazyView<T : View>(
    parentView: ViewGroup,
    private val needAddView: Boolean,
    initializer: () -> T
) {

    private var _value: T? = null

    private var visibleState = false

    private var initializer: (() -> T)? = initializer

    private var parentView: ViewGroup? = parentView

    val value: T?
        get() {
            // Once created, the view is returned even if it is hidden.
            _value?.let { return it }

            // A hidden view is not created yet.
            if (!isVisible) {
                return null
            }

            _value = initializer?.invoke()

            // Initializer and parent are cleared so creation runs once and the container reference
            // is not kept.
            initializer = null

            if (needAddView) {
                parentView?.addView(_value!!)
            }

            parentView = null

            return _value
        }

    var isVisible: Boolean
        get() = _value?.isVisible ?: visibleState
        set(value) {
            visibleState = value
            _value?.isVisible = value
        }
}
