package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Intent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Label
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.State

/**
 * Стор экрана ожидания звонка (Flash Call).
 */
internal interface FlashCallStore : Store<Intent, State, Label> {

    /** Намерения пользователя. */
    sealed interface Intent {
        /** Перейти к прежнему способу подтверждения. */
        object SwitchToLegacyWay : Intent
    }

    /** Состояние: [timeLeft] - оставшиеся секунды ожидания звонка. */
    data class State(val timeLeft: Int)

    /** Разовые события. */
    sealed interface Label {
        /** Способ подтверждения сменён на прежний. */
        object WayChanged : Label
    }
}

/** Запуск таймера ожидания на [waitTime] секунд. */
internal data class StartTimer(val waitTime: Int)

/** Сообщения исполнителя редьюсеру. */
internal sealed interface Message {
    /** Осталось [time] секунд. */
    data class TimeChanged(val time: Int) : Message
}
