/*
 * Reports whether push notifications are enabled, using the push service's basic settings. It
 * publishes that state as settings-item text through a BehaviorSubject, which forceUpdateData and
 * each new subscription refill.
 */
package ru.gardetra.sbis.notification_settings.data

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Прежний менеджер настроек уведомлений, работающий через [PushService].
 */
internal interface NotificationSettingsManager :
    NotificationSettingsAvailabilityInspector,
    NotificationEnabledStateDataSource

internal class NotificationSettingsManagerImpl(
    private val pushService: DependencyProvider<PushService>,
    private val mapper: NotificationSettingsMapper,
    private val enabledStateMapper: NotificationEnabledStateMapper,
    private val loginInterface: LoginInterface,
    private val context: Context,
    private val showSubtypesAsFlatList: Boolean
) : NotificationSettingsManager {

    private val enableEventSubject = BehaviorSubject.create<NotificationsEnableState>()

    override fun isEnabled(): Boolean = pushService.get().getBasicSettings().isEnabled

    override fun forceUpdateData() {
        // The check reads the push service, so it runs on the RxJava io scheduler and the call
        // returns at once.
        Schedulers.io().scheduleDirect { enableEventSubject.onNext(checkEnabledState()) }
    }

    /**
     * Each subscription re-checks synchronously on the subscribing thread and pushes the result
     * into the shared subject before it is mapped to text.
     */
    override fun getDataObservable(): Observable<String> =
        enableEventSubject
            .doOnSubscribe { enableEventSubject.onNext(checkEnabledState()) }
            .map(enabledStateMapper)

    private fun checkEnabledState(): NotificationsEnableState = when {
        // A demo account yields NOT_SUPPORTED before the push service is queried. With no current
        // account the Elvis falls back to false, and the enabled flag decides.
        loginInterface.getCurrentAccount()?.isDemo ?: false -> NotificationsEnableState.NOT_SUPPORTED
        isEnabled() -> NotificationsEnableState.ON
        else -> NotificationsEnableState.OFF
    }
}
