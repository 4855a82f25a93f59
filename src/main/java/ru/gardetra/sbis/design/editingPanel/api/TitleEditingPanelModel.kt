package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Parcelize needs every property to be parcelable; validators are Parcelable by contract.
 */
@Parcelize
data class TitleEditingPanelModel(
    /**
     * Заголовок, отображаемый над полем ввода [InputView].
     * Если не важно, то просто не задавать.
     */
    val header: PlatformSbisString = PlatformSbisString.EMPTY,
    /**
     * Строка-подсказка, отображается как плейсхолдер поля ввода [InputView].
     * Если не важно, то просто не задавать.
     */
    val placeholder: PlatformSbisString = PlatformSbisString.EMPTY,

    /**
     * Текущий текст для редактирования.
     * Если не важно, то просто не задавать.
     */
    val editingText: PlatformSbisString = PlatformSbisString.EMPTY,
    /**
     * Начальное состояние вью.
     * Если не важно, то просто не задавать.
     */
    val state: TitleEditingPanelState = if (editingText != PlatformSbisString.EMPTY) {
            /**
             * Default state depends only on editingText, and only when state is not passed.
             * Non-empty text enables the confirm button at once.
             */
            TitleEditingPanelState.default()
        } else {
            // Empty text means the confirm button starts disabled.
            TitleEditingPanelState.initialState()
        },
    /**
     * Состояние вью в процессе сохранения.
     * Если не важно, то просто не задавать.
     */
    val loadingState: TitleEditingPanelState = TitleEditingPanelState.loadingButton(),
    /**
     * Массив валидаторов, используемых для проверки вводимого текста в [InputView], см. [TitleEditingPanelTextValidator].
     *
     * По умолчанию ничего не проверяется.
     */
    val validators: List<TitleEditingPanelTextValidator> = emptyList(),
    /**
     * @see [InputViewConfig]
     */
    val inputViewConfig: InputViewConfig? = null
) : Parcelable
