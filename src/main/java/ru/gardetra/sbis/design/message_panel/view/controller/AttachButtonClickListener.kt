package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * @param debounceTimeMs Время для debounce action.
 * @property controller Обработчик вью, в котором будет вызван нажатие на кнопку.
 * @property attachButton Кнопка, на которую производится нажатие.
 */
internal class AttachButtonClickListener(
        private val debounceTimeMs: Long,
        private val controller: MessagePanelViewController,
        private val attachButton: SbisTextView
) : android.view.View.OnClickListener {
    private val debounceHandler = DebounceActionHandler(debounceTimeMs)

    /** @SelfDocumented */
    override fun onClick(v: android.view.View?) {
        debounceHandler.handle {
            // The stored attachButton is always passed on, whatever view arrives as v, so the view
            // model gets that button even when the listener is set on another view.
            controller.viewModel.onAttachButtonClicked(attachButton)
        }
    }
}
