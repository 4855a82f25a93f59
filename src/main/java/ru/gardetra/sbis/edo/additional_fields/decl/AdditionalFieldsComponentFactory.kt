package ru.gardetra.sbis.edo.additional_fields.decl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика ui-компонента дополнительных полей.
 */
interface AdditionalFieldsComponentFactory : Feature {

    /**
     * Получить компонент, привязанный к [viewModelStoreOwner] (созданный ранее или новый),
     * работающий с экраном [fragment].
     */
    fun getOrCreateComponent(fragment: Fragment, viewModelStoreOwner: ViewModelStoreOwner): AdditionalFieldsComponent
}
