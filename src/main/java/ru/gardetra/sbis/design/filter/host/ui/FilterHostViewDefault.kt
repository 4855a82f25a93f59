/*
 * Connects the filter host header widgets to the MVI view contract. Clicks on the reset, done and
 * back controls are dispatched as events. Each incoming Model goes through a diffing renderer,
 * which compares it with the previous model property by property and updates only the header
 * title, title style or button visibility that changed.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.filter.host.ui.FilterHostView.Model
import ru.gardetra.sbis.design.filter.host.ui.view.FilterHostViewBinding
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.createString

/**
 * Реализация [ru.gardetra.sbis.design.filter.host.ui.FilterHostView] по умолчанию.
 *
 * @property viewBinding Биндинг вью.
 */
internal class FilterHostViewDefault(
    private val viewBinding: FilterHostViewBinding
) : BaseMviView<FilterHostView.Model, FilterHostView.Event>(), FilterHostView {

    init {
        // Listeners are attached once, at construction, and each click dispatches a new event
        // instance.
        viewBinding.resetButton.setOnClickListener { dispatch(FilterHostView.Event.ResetButtonClick()) }
        viewBinding.doneButton.setOnClickListener { dispatch(FilterHostView.Event.DoneButtonClick()) }
        // The back action arrives through a callback property on the binding, not through a View
        // click listener.
        viewBinding.onBackClickListener = { dispatch(FilterHostView.Event.BackButtonClick()) }
    }

    override val renderer: ViewRenderer<Model> = diff {
        // The title string is resolved against the header's own context before it is set.
        diff(Model::headerTitle) { headerData ->
            viewBinding.header.setTitle(headerData.createString().getCharSequence(viewBinding.header.context))
        }
        diff(Model::headerTitleStyle) { headerTitleStyle ->
            viewBinding.header.apply {
                // The style color is resolved into a value with the header's context and then
                // wrapped in SbisColor for the header.
                setTitleColor(headerTitleStyle.color.getValue(context).let(::SbisColor))
                setTitleTypeface(headerTitleStyle.getTypeface(context))
            }
        }
        // Hidden buttons use GONE rather than INVISIBLE, so they take no space in the header.
        diff(Model::isHeaderDoneButtonVisible) { isVisible ->
            viewBinding.doneButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        diff(Model::isHeaderResetButtonVisible) { isVisible ->
            viewBinding.resetButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // Back visibility is applied to the header's whole left content area.
        diff(Model::isHeaderBackButtonVisible) { isVisible ->
            viewBinding.header.setLeftContentVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }
    }

}
