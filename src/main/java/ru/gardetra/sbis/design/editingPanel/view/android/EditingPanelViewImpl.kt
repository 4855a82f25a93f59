/*
 * Renders the editing panel's MVI model onto a title, a multiline input and two buttons, and turns
 * user actions into view events. The constructor applies the optional input config, wires
 * listeners and builds a diff renderer. Each field of the model is rendered only when it changes.
 * One BlockInputFilter instance is shared by the state rendering, which decides whether typing is
 * blocked, and by the text rendering, which briefly lifts that block to write model text.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.editingPanel.api.InputViewConfig
import ru.gardetra.sbis.design.editingPanel.api.PanelViewState
import ru.gardetra.sbis.design.editingPanel.util.BlockInputFilter
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * Реализация [EditingPanelView] для Android на основе [MultilineInputView].
 */
internal class EditingPanelViewImpl(
    private val viewBinding: EditingPanelBinding,
    config: InputViewConfig?,
) : BaseMviView<EditingPanelView.Model, EditingPanelView.Event>(),
    EditingPanelView {

    /**
     * renderState switches this on for Disabled and Loading and off for Enabled and Error;
     * renderEditingText lifts it only around programmatic text updates.
     */
    private val blockInputFilter = BlockInputFilter()

    /**
     * Рендеринг новых изменений состояния.
     */
    override val renderer: ViewRenderer<EditingPanelView.Model>

    init {
        // With a config, its filter runs before the block filter because input filters apply in
        // array order; without one, only the block filter is installed and maxLength keeps the
        // input view's own value.
        val filter = config?.inputFilter
        if (config != null) viewBinding.inputView.maxLength = config.maxLength
        viewBinding.inputView.filters =
            if (filter != null) {
                arrayOf(filter, blockInputFilter)
            } else {
                arrayOf(blockInputFilter)
            }
        // Edits, confirm and cancel clicks only dispatch events here; the view state changes only
        // when a new model is rendered.
        viewBinding.inputView.setOnValueChanged { _, text ->
            dispatch(EditingPanelView.Event.TextChanged(text))
        }
        viewBinding.successBtn.setOnClickListener {
            dispatch(EditingPanelView.Event.OnSuccessButtonClicked)
        }
        viewBinding.cancelBtn.setOnClickListener {
            dispatch(EditingPanelView.Event.OnCancelButtonClicked)
        }
        viewBinding.inputView.requestFocus()

        // diff calls each setter only when its field differs from the last rendered model, so an
        // unchanged title or placeholder is not applied again.
        renderer = diff {
            // A blank title, for example one made only of spaces, hides the title view.
            diff(
                get = EditingPanelView.Model::titleText,
                set = {
                    viewBinding.title.text = it
                    viewBinding.title.isVisible = it.isNotBlank()
                }
            )
            diff(
                get = EditingPanelView.Model::placeHolderText,
                set = { viewBinding.inputView.setPlaceholder(it) }
            )
            diff(
                get = EditingPanelView.Model::editingText,
                set = { renderEditingText(viewBinding.inputView, it) }
            )
            // The whole panelState is compared, so a change in either the button state or the
            // input state reruns all three calls; the margin depends only on the input state.
            diff(
                get = EditingPanelView.Model::panelState,
                set = {
                    setMarginIfInputError(viewBinding.successBtn, it.inputViewState)
                    renderState(viewBinding.successBtn, it.successButtonState)
                    renderState(viewBinding.inputView, it.inputViewState)
                }
            )
        }
    }

    /** @SelfDocumented */
    private fun renderEditingText(inputView: MultilineInputView, text: String) {
        // The block flag is cleared only for the setValue call and then restored to its earlier
        // value, so model text is written even while the panel is Disabled or Loading, and the
        // state set by renderState is kept.
        val needBlock = blockInputFilter.isNeedBlockInput
        blockInputFilter.isNeedBlockInput = false
        inputView.setValue(text)
        blockInputFilter.isNeedBlockInput = needBlock
    }

    /** @SelfDocumented */
    private fun renderState(button: SbisRoundButton, viewState: PanelViewState) {
        // Error leaves the button's previous state unchanged.
        when (viewState) {
            PanelViewState.Disabled -> button.state = SbisButtonState.DISABLED
            PanelViewState.Enabled -> button.state = SbisButtonState.ENABLED
            PanelViewState.Loading -> button.state = SbisButtonState.IN_PROGRESS
            is PanelViewState.Error -> { /* nop */ }
        }
    }

    /** @SelfDocumented */
    private fun setMarginIfInputError(button: SbisRoundButton, inputViewState: PanelViewState) {
        // For example, an input in Error gives successBtnTopMarginError from the style holder;
        // Disabled, Enabled or Loading give successBtnTopMarginDefault.
        button.updateTopMargin(
            if (inputViewState is PanelViewState.Error) {
                viewBinding.styleHolder.successBtnTopMarginError
            } else {
                viewBinding.styleHolder.successBtnTopMarginDefault
            }
        )
    }

    /** @SelfDocumented */
    private fun renderState(inputView: MultilineInputView, viewState: PanelViewState) {
        // Disabled and Loading block typing and hide the cursor and clear button, and Loading also
        // shows progress; Enabled and Error allow editing. Each branch sets progress and
        // validation status again, so nothing carries over from the previous state.
        when (viewState) {
            PanelViewState.Disabled -> {
                inputView.setProgressVisible(false)
                inputView.setValidationStatus(ValidationStatus.Default(""))
                blockInputFilter.isNeedBlockInput = true
                inputView.isCursorVisible = false
                inputView.setClearVisible(false)
            }
            PanelViewState.Enabled -> {
                inputView.setProgressVisible(false)
                inputView.setValidationStatus(ValidationStatus.Default(""))
                blockInputFilter.isNeedBlockInput = false
                inputView.isCursorVisible = true
                inputView.setClearVisible(true)
            }
            PanelViewState.Loading -> {
                inputView.setProgressVisible(true)
                inputView.setValidationStatus(ValidationStatus.Default(""))
                blockInputFilter.isNeedBlockInput = true
                inputView.isCursorVisible = false
                inputView.setClearVisible(false)
            }
            is PanelViewState.Error -> {
                inputView.setProgressVisible(false)
                // A null error text becomes an empty message, so the input still gets the error
                // status.
                inputView.setValidationStatus(
                    ValidationStatus.Error(
                        viewState.text?.getString(viewBinding.root.context).orEmpty()
                    )
                )
                blockInputFilter.isNeedBlockInput = false
                inputView.isCursorVisible = true
                inputView.setClearVisible(true)
            }
        }
    }

}
