package ru.gardetra.sbis.business_tools_decl.reporting.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер для открытия результата просмотра отчёта.
 */
interface ReportingReportResultActionProvider : Feature {

    /**
     * Метод создания фрагмента открытия результата отправки отчёта.
     *
     * @param documentUUID идентификатор отправленного отчёта
     * @param notificationUuid идентификатор уведомления
     *
     * @return созданный фрагмент
     */
    fun getReportActionFragment(documentUUID: String, notificationUuid: NotificationUUID): Fragment

    /**
     * Метод создания интента открытия результата отправки отчёта.
     *
     * @param documentUUID идентификатор отправленного отчёта
     * @param notificationUuid идентификатор уведомления
     *
     * @return созданный интент
     */
    fun getReportActionIntent(documentUUID: String, notificationUuid: NotificationUUID): Intent
}
