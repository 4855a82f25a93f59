package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import java.util.UUID
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime
import ru.gardetra.sbis.notices.settings.generated.SettingsController
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Бизнес-логика и подготовка данных экрана настройки уведомлений.
 */
internal interface NotificationSettingsManager :
    NotificationSettingsAvailabilityInspector,
    NotificationEnabledStateDataSource {

    /**
     * Произвести синхронизацию данных.
     */
    fun sync()

    /**
     * Подписка на события при различных изменениях настроек.
     */
    fun subscribeToEvents(callback: SettingsController.DataRefreshedCallback): Subscription

    /**
     * Загрузить настройки.
     *
     * @param typeData Данные по категории, для которой необходимо показать настройки.
     *
     * @return Vm'ка, содержащая всю необходимую информацию для составления экрана настроек
     */
    suspend fun getSettings(typeData: NotificationTypeData?): NotificationSettingsScreenVM

    /**
     * Получить доступные интервалы для времени уведомлений "в выбранный период времени".
     */
    suspend fun getAvailableNotifyIntervals(): ArrayList<NotifyInterval>

    /**
     * Задать интервал для времени в которое можно получать оповещения.
     *
     * @param notifyType Тип интервала.
     * @param notifyTime Время уведомлений.
     */
    suspend fun setNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime)

    /**
     * Включить/выключить группировку.
     */
    suspend fun switchGrouping(isEnabled: Boolean)

    /**
     * Включить/выключить режим "Стабилизация отображения".
     */
    suspend fun switchToggleStabilization()

    /**
     * Включить/выключить по [noticeType] тип уведомлений.
     */
    fun setEnabledNotify(
        isOn: Boolean,
        noticeType: UUID?
    )

    /**
     * Принудительно сохранить все изменения в текущей категории/канале.
     */
    suspend fun saveChanges()
}
