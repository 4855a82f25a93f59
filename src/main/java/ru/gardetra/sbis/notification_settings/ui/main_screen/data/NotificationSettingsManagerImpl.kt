/*
 * Serves notification settings by passing each call to the SettingsController returned by
 * controller.get(); suspend operations run on an injectable IO dispatcher. An enabled state is
 * pushed into a BehaviorSubject, either on demand or when a subscriber attaches, and mapped to
 * strings for observers. The state is NOT_SUPPORTED for demo accounts, otherwise ON or OFF.
 * Attaching to the data stream also registers a controller refresh listener, which is disabled
 * again when the stream is disposed.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import android.annotation.SuppressLint

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.notices.settings.generated.NotifyInterval
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime
import ru.gardetra.sbis.notices.settings.generated.SettingsController
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper
import ru.gardetra.sbis.notification_settings.data.NotificationsEnableState
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.pushnotification.PushSubscriber
import ru.gardetra.sbis.pushnotification.StabilizationFeature
import ru.gardetra.sbis.pushnotification.changeState
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Менеджер настроек уведомлений
 *
 *
 * @property stabilizationFeature фича для управления/получения статуса процесса стабилизации
 */
@SuppressLint("CheckResult")
internal class NotificationSettingsManagerImpl(
        private val stabilizationFeature: StabilizationFeature?,
        private val controller: DependencyProvider<SettingsController>,
        private val baseSettingsMapper: NotificationBaseSettingsMapper,
        private val groupSettingsMapper: NotificationTypeSettingsMapper,
        private val enableStateMapper: NotificationEnabledStateMapper,
        private val loginInterface: LoginInterface,
        pushCenter: PushCenter,
        pushSubscriber: PushSubscriber,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : NotificationSettingsManager {

    /** Subject для ручного вызова обновления данных */
    private val enableEventSubject: Subject<NotificationsEnableState> = BehaviorSubject.create()

    /**
     * The push subscription is made once, at construction, before any other method of the manager
     * can run.
     */
    init {
        pushSubscriber.subscribe(pushCenter)
    }

    /**
     * Runs on the caller's thread, unlike the suspend methods. A null noticeType is passed through
     * unchanged.
     */
    override fun setEnabledNotify(isOn: Boolean, noticeType: UUID?) =
        controller.get().setEnabledNotify(isOn, noticeType)

    override suspend fun getAvailableNotifyIntervals(): ArrayList<NotifyInterval> =
            withContext(ioDispatcher) { controller.get().notifyIntervals() }

    /**
     * The launched job is not kept, so it cannot be cancelled and may finish after this call
     * returns. The new state reaches current subscribers of getDataObservable.
     */
    override fun forceUpdateData() {
        CoroutineScope(ioDispatcher).launch {
            enableEventSubject.onNext(checkEnabledState())
        }
    }

    /**
     * defer builds a fresh chain for each subscriber, so each one gets its own subscription
     * variable and its own refresh listener.
     */
    override fun getDataObservable(): Observable<String> = Observable.defer {
        var subscription: Subscription? = null
        enableEventSubject
                .share()
                .doOnSubscribe {
                    // Pushes the current state into the subject, so the BehaviorSubject holds a
                    // value for the new subscriber. The check runs on the subscribing thread.
                    enableEventSubject.onNext(checkEnabledState())
                    // The listener receives this manager. The returned Subscription is kept so
                    // that doOnDispose can disable it.
                    subscription = subscribeToEvents(DataRefreshedListener(this))
                }
                .doOnDispose {
                    // Clearing the field after disabling leaves nothing for a later dispose to act
                    // on.
                    subscription?.disable()
                    subscription = null
                }
                .map(enableStateMapper)
    }

    override suspend fun getSettings(typeData: NotificationTypeData?): NotificationSettingsScreenVM =
            withContext(ioDispatcher) {
                // Demo accounts fail with NO_RIGHTS before any settings are requested from the
                // controller.
                if (inDemoMode()) throw LoadDataException(LoadDataException.Type.NO_RIGHTS)
                val uuid = typeData?.uuid
                // With a type uuid, group settings for that type are loaded. With no typeData, or
                // a typeData without a uuid, basic settings are used instead.
                uuid?.let { groupSettingsMapper(controller.get().getGroupSettings(uuid), typeData) }
                        ?: baseSettingsMapper(controller.get().getBasicSettings())
            }

    /**
     * Passing null asks about notifications as a whole rather than about a single type.
     */
    override fun isEnabled(): Boolean = controller.get().isEnabledNotify(null)

    override suspend fun saveChanges() = withContext(ioDispatcher) { controller.get().save() }

    override suspend fun setNotifyInterval(notifyType: NotifyIntervalType, notifyTime: NotifyTime) = withContext(ioDispatcher) {
        controller.get().setNotifyInterval(notifyType, notifyTime)
    }

    override fun subscribeToEvents(callback: SettingsController.DataRefreshedCallback) : Subscription =
        controller.get().dataRefreshed().subscribe(callback)

    override suspend fun switchGrouping(isEnabled: Boolean) = withContext(ioDispatcher) {
        controller.get().switchGrouping(isEnabled)
    }

    /**
     * With no stabilization feature injected, this does nothing and returns Unit.
     */
    override suspend fun switchToggleStabilization() = withContext(ioDispatcher) {
        stabilizationFeature?.changeState() ?: Unit
    }

    /**
     * Runs in the background without keeping the job, the same way as forceUpdateData.
     */
    override fun sync() {
        CoroutineScope(ioDispatcher).launch {
            controller.get().sync()
        }
    }

    /** @SelfDocumented */
    private fun checkEnabledState(): NotificationsEnableState {
        // Order matters here: a demo account reports NOT_SUPPORTED without asking the controller
        // whether notifications are enabled.
        return when {
            inDemoMode() -> NotificationsEnableState.NOT_SUPPORTED
            isEnabled() -> NotificationsEnableState.ON
            else -> NotificationsEnableState.OFF
        }
    }

    /** @SelfDocumented */
    private fun inDemoMode() = loginInterface.getCurrentAccount()?.isDemo ?: false
}
