/*
 * Builds the notify-interval settings store with MVIKotlin's StoreFactory, seeding State with the
 * given interval. SimpleBootstrapper dispatches LoadDataAction once when the store starts. A
 * NotifyIntervalExecutor, given the settings manager, handles that action and the intents. The
 * messages it dispatches go to ReducerImpl, which returns updated copies of State.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.store.NotifyIntervalSettingsStore.State

/**
 * Each create call builds a new store. The anonymous object delegates every Store member to it, so
 * the result adds no behaviour beyond the NotifyIntervalSettingsStore type.
 */
internal class NotifyIntervalStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val settingsManager: NotificationSettingsManager
) {

    /**
     * Создать стор "Загрузка интервала показа уведомлений".
     */
    fun create(initialInterval: NotifyInterval): NotifyIntervalSettingsStore =
        object : NotifyIntervalSettingsStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "NotifyIntervalSettingsStore",
                initialState = State(initialInterval),
                bootstrapper = SimpleBootstrapper(LoadDataAction),
                executorFactory = { NotifyIntervalExecutor(settingsManager) },
                reducer = ReducerImpl()
            ) {}

    /**
     * Экшен подгрузки данных.
     */
    object LoadDataAction {
        /**
         * Maps the bootstrap action to the same Intent.LoadData value that callers can send.
         */
        fun toIntent(): Intent = Intent.LoadData
    }

    /**
     * Редьюсер стора настроек интервала уведомлений.
     */
    class ReducerImpl : Reducer<State, Message> {

        /**
         * Each message changes only its own fields through copy. UpdateValues passes one time to
         * both the hour and the minute model. State.startTime and State.endTime later add the two
         * pickerValues back together. When notifyTime is null, all four models receive null.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.UpdateAnytimeButtonVisibility ->
                copy(needShowAnytimeButton = msg.needShowAnytimeButton)
            is Message.UpdateAcceptButtonVisibility ->
                copy(needShowAcceptButton = msg.needShowAcceptButton)
            is Message.UpdateValues ->
                copy(
                    notifyVariants = msg.notifyVariants,
                    needShowPickers = msg.needShowPickers,
                    startHoursLiveData = startHoursLiveData.selectDate(msg.notifyTime?.startTime),
                    startMinutesLiveData = startMinutesLiveData.selectDate(msg.notifyTime?.startTime),
                    endHoursLiveData = endHoursLiveData.selectDate(msg.notifyTime?.endTime),
                    endMinutesLiveData = endMinutesLiveData.selectDate(msg.notifyTime?.endTime)
                )
        }
    }
}
