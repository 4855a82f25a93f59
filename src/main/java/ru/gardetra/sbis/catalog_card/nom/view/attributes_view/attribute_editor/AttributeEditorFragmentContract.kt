/*
 * Connects callers to the attribute editor dialog through one request key. The factory builds the
 * dialog with AttributeEditorFragment.newInstance and passes it this contract's requestKey.
 * extractResult sends the returned Bundle to AttributeEditorFragment.extractResult, which gives
 * either a change result or a delete result. A caller that listens for results has to use a
 * contract with the same key. If no key is given, the default key below is used.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Контракт для взаимодействия с [AttributeEditorFragment].
 *
 * @property requestKey - request key.
 */
class AttributeEditorFragmentContract(
    override val requestKey: String = DEFAULT_REQUEST_KEY
) : DefaultFragmentContract<AttributeEditorFragmentContract.AttributeEditorFactory, AttributeEditorFragmentContract.AttributeEditorFragmentResult>() {

    interface AttributeEditorFactory {
        fun createDialog(
            attributesVm: AttributeEditorModel?,
            existsTitle: List<PlatformSbisString>,
            tag: String?
        ): SbisContainer
    }

    /**
     * The getter builds a new anonymous factory on each access. Each dialog it creates carries
     * this contract's requestKey.
     */
    override val factory: AttributeEditorFactory
        get() = object : AttributeEditorFactory {
            override fun createDialog(
                attributesVm: AttributeEditorModel?,
                existsTitle: List<PlatformSbisString>,
                tag: String?
            ): SbisContainer {
                return AttributeEditorFragment.newInstance(
                    requestKey = requestKey,
                    attributeVm = attributesVm,
                    existsTitle = existsTitle,
                    tag = tag
                )
            }
        }

    /**
     * Both result kinds are Parcelable so they can travel inside a Bundle. Receivers tell them
     * apart by their class, and each one carries the full attribute model.
     */
    interface AttributeEditorFragmentResult : Parcelable {
        /** Класс-оболочка результата для сохранения модели атрибута.
         * @param attributesVm - атрибут.
         */
        @Parcelize
        class ChangeAttributeVm(val attributesVm: AttributeEditorModel) : AttributeEditorFragmentResult

        /** Класс-оболочка результата для удаления модели атрибута.
         * @param attributesVm - атрибут.
         */
        @Parcelize
        class DeleteAttributeVm(val attributesVm: AttributeEditorModel) : AttributeEditorFragmentResult
    }

    /**
     * The Bundle must be one written by AttributeEditorFragment for this contract's key, because
     * decoding is left entirely to the fragment.
     */
    override fun extractResult(data: Bundle): AttributeEditorFragmentResult {
        return AttributeEditorFragment.extractResult(data)
    }

}

private const val DEFAULT_REQUEST_KEY = "ATTRIBUTE_EDITOR_REQUEST_KEY"
