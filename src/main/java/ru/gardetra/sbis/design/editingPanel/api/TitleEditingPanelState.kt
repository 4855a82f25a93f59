/*
 * Combines the confirm-button and input-field display states into one parcelable value, with
 * factory presets for the panel's phases. In every preset except default the button is disabled or
 * loading; the loading presets put Loading on one side and Disabled on the other, and inputError
 * carries an optional message in the input's Error state.
 */
package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель состояия TitleEditingPanel
 *
 * @property successButtonState состояние кнопки подтверждения, см. [PanelViewState]
 * @property inputViewState состояние ввода, см. [PanelViewState]
 */
@Parcelize
data class TitleEditingPanelState(
    val successButtonState: PanelViewState,
    val inputViewState: PanelViewState
) : Parcelable {

    /**
     * Derived, not stored: true when either side is Loading, so both loadingButton() and
     * loadingInputView() report true.
     */
    internal val isLoading get() =
        successButtonState == PanelViewState.Loading || inputViewState == PanelViewState.Loading

    companion object {

        /**
         * Used by TitleEditingPanelModel when editingText is EMPTY, so the confirm button starts
         * disabled.
         */
        internal fun initialState() : TitleEditingPanelState =
            TitleEditingPanelState(
                successButtonState = PanelViewState.Disabled,
                inputViewState = PanelViewState.Enabled
            )

        fun default() : TitleEditingPanelState =
            TitleEditingPanelState(
            successButtonState = PanelViewState.Enabled,
            inputViewState = PanelViewState.Enabled
        )

        fun loadingInputView() : TitleEditingPanelState =
            TitleEditingPanelState(
                successButtonState = PanelViewState.Disabled,
                inputViewState = PanelViewState.Loading
            )

        fun loadingButton() = TitleEditingPanelState(
            successButtonState = PanelViewState.Loading,
            inputViewState = PanelViewState.Disabled
        )

        /** Метод для создания состояния - ошибка в поле ввода. */
        fun inputError(text: PlatformSbisString? = null) = TitleEditingPanelState(
            successButtonState = PanelViewState.Disabled,
            inputViewState = PanelViewState.Error(text)
        )
    }
}
