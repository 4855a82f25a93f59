/*
 * Creates a one-off delegate that gives this view a top padding taken from the system insets. Each
 * call installs a new listener on the view, which replaces any listener set earlier.
 */
package ru.gardetra.sbis.design.utils.insets

import android.view.View

/**
 * Функция, добавляющая вью верхний отступ на основе системных отступов
 */
public fun View.addTopPaddingByInsets() {
    DefaultViewInsetDelegateImpl().initInsetListener(
        DefaultViewInsetDelegateParams(
            viewsToAddInset = listOf(
                ViewToAddInset(
                    view = this,
                    types = listOf(IndentType.PADDING to Position.TOP)
                )
            )
        )
    )
}
