/*
 * MVI view that renders the button list into a FabButtonsCustomView and turns its clicks into
 * ButtonClick events.
 */
package ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView

/**
 * Плавающие кнопки карточки на [FabButtonsCustomView].
 */
class FabButtonsViewImpl(view: View) : BaseMviView<FabButtonsView.Model, FabButtonsView.Event>(), FabButtonsView {

    /**
     * The given view must be a FabButtonsCustomView, or this cast throws ClassCastException.
     */
    private val buttonsView = view as FabButtonsCustomView

    init {
        buttonsView.onButtonClick = { dispatch(FabButtonsView.Event.ButtonClick(it)) }
    }

    override fun render(model: FabButtonsView.Model) {
        buttonsView.setButtons(model.buttons)
    }
}
