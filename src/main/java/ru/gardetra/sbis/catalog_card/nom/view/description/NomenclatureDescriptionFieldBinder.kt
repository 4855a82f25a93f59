/*
 * Data-binding adapters for a two-way descriptionText attribute on NomenclatureDescriptionView.
 * The setter writes bound text, the getter reads it back, and the change adapter tells data
 * binding when the view's text changes.
 */
package ru.gardetra.sbis.catalog_card.nom.view.description

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Двусторонняя привязка редактируемого текста [NomenclatureDescriptionView].
 */
object NomenclatureDescriptionFieldBinder {

    @JvmStatic
    @BindingAdapter("descriptionText")
    fun setDescriptionText(view: NomenclatureDescriptionView, text: String?) {
        // Null counts as empty, and equal text is not written again, so a bound update does not
        // loop back through the change listener.
        if (view.descriptionText != text.orEmpty()) view.descriptionText = text.orEmpty()
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "descriptionText")
    fun getDescriptionText(view: NomenclatureDescriptionView): String = view.descriptionText

    @JvmStatic
    @BindingAdapter("descriptionTextAttrChanged")
    fun onDescriptionChanged(view: NomenclatureDescriptionView, listener: InverseBindingListener?) {
        view.onDescriptionChanged = listener?.let { { _ -> it.onChange() } }
    }
}
