package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика заглушек для различных сценариев списка вложений.
 */
interface AttachmentListStubFactory<PARAMS : AttachmentListParams> : Parcelable {

    /**
     * Создание контента заглушки списка вложений.
     * @param currentListParams текущие параметры списка
     * @param stubType тип заглушки
     * @param currentRightsType текущий тип прав списка
     * @param refreshListAction действие обновления списка
     */
    fun createStubContentFactory(
        currentListParams: PARAMS?,
        stubType: StubType,
        currentRightsType: AttachmentListRightsType,
        refreshListAction: () -> Unit,
    ): StubViewContent
}
