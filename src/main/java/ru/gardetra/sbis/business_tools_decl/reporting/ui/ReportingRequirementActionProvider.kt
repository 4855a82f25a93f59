package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер для создания требования на отчёт
 */
interface ReportingRequirementActionProvider : Feature {

    /**
     * Метод создания фрагмента добавления нового или просмотра созданный требований на отчёт
     *
     * @param documentId идентификатор задания на отчёт
     * @param notificationUuid идентификатор уведомления
     * @param confirmed признак авто согласования
     * @param contentType тип контента
     * @param subDocumentId идентификатор секции, в которой нужно показать отчёт
     * @param documentLink ссылка на документ
     * @param documentUuid uuid документа
     * @param companyName Название рабочего пространства, в котором будет создаваться требование
     *
     * @return созданный фрагмент
     */
    fun getRequirementActionFragment(
        documentId: String,
        notificationUuid: NotificationUUID?,
        confirmed: Boolean,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        documentUuid: String?,
        companyName: String?
    ): Fragment

    /**
     * Метод создания интента добавления нового или просмотра созданный требований на отчёт
     *
     * @param documentId идентификатор задания на отчёт
     * @param notificationUuid идентификатор уведомления
     * @param confirmed признак авто согласования
     * @param contentType тип контента
     * @param subDocumentId идентификатор секции, в которой нужно показать отчёт
     * @param documentLink ссылка на документ
     * @param documentUuid uuid документа
     * @param companyName Название рабочего пространства, в котором будет создаваться требование
     *
     * @return созданный интент
     */
    fun getRequirementActionIntent(
        documentId: String,
        notificationUuid: NotificationUUID?,
        confirmed: Boolean,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        documentUuid: String?,
        companyName: String?
    ): Intent
}
