/*
 * Binds a navigation destination to the statistics interactor, so sending that statistic becomes
 * one suspending call that can be stored and run later.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic.ConversationStatisticInteractor
import ru.gardetra.sbis.communicator.generated.NavigationDestination

/**
 * Отправка статистики перехода в [destination].
 */
internal class NavigationStatisticSender(
    private val interactor: ConversationStatisticInteractor,
    private val destination: NavigationDestination
) {
    /**
     * Runs only inside a coroutine and returns whatever the interactor's call returns.
     */
    suspend operator fun invoke() = interactor.sendNavigationStatistic(destination)
}
