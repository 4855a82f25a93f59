package ru.gardetra.sbis.attachments.decl.v2.viewer

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.view.StubFactory

/**
 * Фабрика создания [CollectionViewModel] для вьюера
 *
 * @param createCollectionViewModel создаёт CRUD-модель со сторисами вложений
 */
fun interface CollectionViewModelFactory<MODEL, COLLECTION, OBSERVER, PARAMS :
AttachmentListParams, ANCHOR> {
    /**
     * stubFactory is passed as Lazy, so it is resolved only on first access, and may yield null.
     */
    fun createCollectionViewModel(stubFactory: Lazy<StubFactory?>): CollectionViewModel<PARAMS, MODEL>
}
