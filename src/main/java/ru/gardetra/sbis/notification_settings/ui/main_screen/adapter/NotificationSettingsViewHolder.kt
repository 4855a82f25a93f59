package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Холдер элемента настроек уведомлений: кроме переменных элемента передаёт в разметку обработчик нажатий.
 *
 * @param clickHandlerVariableId идентификатор переменной обработчика нажатий в разметке.
 * @param clickHandler обработчик нажатий на элемент.
 */
internal class NotificationSettingsViewHolder(
    binding: ViewDataBinding,
    clickHandlerVariableId: Int,
    clickHandler: ItemClickHandler<UniversalBindingItem>?
) : UniversalViewHolder<UniversalBindingItem>(binding) {

    init {
        binding.setVariable(clickHandlerVariableId, clickHandler)
    }
}
