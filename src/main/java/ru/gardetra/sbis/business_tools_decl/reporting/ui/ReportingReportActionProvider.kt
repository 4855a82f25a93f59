package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер для создания отчёта и его атрибутов
 */
interface ReportingReportActionProvider : Feature {

    /**
     * Метод создания фрагмента добавления нового или просмотра созданного отчёта
     *
     * @param documentId идентификатор задания на отчёт
     * @param contentType тип контента
     * @param subDocumentId идентификатор секции, в которой нужно показать отчёт
     * @param documentLink ссылка на документ
     *
     * @return созданный фрагмент
     */
    fun getReportActionFragment(
        documentId: String,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?
    ): Fragment

    /**
     * Метод создания интента добавления нового или просмотра созданного отчёта
     *
     * @param documentId идентификатор задания на отчёт
     * @param contentType тип контента
     * @param subDocumentId идентификатор секции, в которой нужно показать отчёт
     * @param documentLink ссылка на документ
     *
     * @return созданный интент
     */
    fun getReportActionIntent(
        documentId: String,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?
    ): Intent
}
