/*
 * Creates or reuses the additional fields component in a ViewModelStore and attaches it to the
 * current fragment. Features are pulled from the supplier lambdas only when the store has no
 * component yet. Each newly built component gets its own FieldsEditorImpl.
 */
package ru.gardetra.sbis.edo.additional_fields.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditorImpl
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory

/**
 * Фабрика ui-компонента дополнительных полей: компонент хранится в ViewModelStore владельца.
 */
internal class AdditionalFieldsComponentFactoryImpl(
    private val periodPickerFeature: () -> SbisPeriodPickerFeature,
    private val facesSelectionComponentFactory: () -> EdoFacesSelectionComponentFactory?,
    private val universalSelectionProvider: () -> UniversalSelectionProvider?,
) : AdditionalFieldsComponentFactory {

    override fun getOrCreateComponent(
        fragment: Fragment,
        viewModelStoreOwner: ViewModelStoreOwner
    ): AdditionalFieldsComponent {
        // The factory ignores modelClass and always builds AdditionalFieldsComponentImpl, so it
        // fits only the request below, which is why the cast is unchecked.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AdditionalFieldsComponentImpl(
                    FieldsEditorImpl(
                        periodPickerFeature(),
                        facesSelectionComponentFactory(),
                        universalSelectionProvider(),
                    )
                ) as T
        }
        // ViewModelProvider returns the stored instance if one exists, so attachTo runs on every
        // call to bind it to the fragment passed now.
        return ViewModelProvider(viewModelStoreOwner, factory)[AdditionalFieldsComponentImpl::class.java]
            .also { it.attachTo(fragment) }
    }
}
