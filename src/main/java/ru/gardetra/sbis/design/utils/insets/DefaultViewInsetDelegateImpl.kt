/*
 * Installs window-inset listeners for the given views. Views to override get a listener that
 * returns insets unchanged. Each view to add inset gets a listener that passes the insets, plus
 * the paddings and margins captured at setup, to that view's own InsetsHandler.
 */
package ru.gardetra.sbis.design.utils.insets

import android.view.View
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.design.utils.extentions.getMargins
import ru.gardetra.sbis.design.utils.extentions.getPaddings

/**
 * Общая реализация интерфейса [DefaultViewInsetDelegate]
 * Подписывается на обновления системных отступов, производит расчет и установку padding/margin, если необходимо
 */
public class DefaultViewInsetDelegateImpl : DefaultViewInsetDelegate {

    public override fun initInsetListener(params: DefaultViewInsetDelegateParams) {
        val insetsCalculators = params.viewsToAddInset.map { view -> InsetsHandler(view) }

        // Setting this listener replaces the view's own onApplyWindowInsets handling, so those
        // views pass insets through untouched.
        val onApplyWindowInsetListener = View.OnApplyWindowInsetsListener { _, insets -> insets }
        params.viewToOverrideInsetsListener
            .forEach { view -> view.setOnApplyWindowInsetsListener(onApplyWindowInsetListener) }

        params.viewsToAddInset.forEachIndexed { index, viewToAddInset ->
            val paddings = viewToAddInset.view.getPaddings()
            val margins = viewToAddInset.view.getMargins()
            ViewCompat.setOnApplyWindowInsetsListener(viewToAddInset.view) { _, insets ->
                insetsCalculators[index].applyInsets(insets, paddings, margins)

                insets
            }
        }
    }
}
