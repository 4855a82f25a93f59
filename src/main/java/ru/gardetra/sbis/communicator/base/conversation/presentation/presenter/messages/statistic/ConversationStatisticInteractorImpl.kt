/*
 * Forwards each statistics event of the conversation screen to one shared ThemeController
 * instance, running every call on the IO dispatcher through withContext. Each method returns
 * whatever its controller call returns.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator.generated.NavigationDestination
import ru.gardetra.sbis.communicator.generated.PreviewSource
import ru.gardetra.sbis.communicator.generated.ThemeController

/**
 * Стандартная реализация интерактора статистики экрана диалога/канала.
 */
class ConversationStatisticInteractorImpl : ConversationStatisticInteractor {
    /**
     * ThemeController.instance() is first called on first use, not when this class is built, and
     * later calls reuse that one instance.
     */
    private val themeController by lazy { ThemeController.instance() }

    /**
     * The return type comes from the expression body, so it follows the controller method's result
     * type.
     */
    override suspend fun sendMessageSearchOpenedStatistic() = withContext(Dispatchers.IO) {
        themeController.onMessageSearchOpened()
    }


    override suspend fun sendNavigationStatistic(destination: NavigationDestination) = withContext(Dispatchers.IO) {
        themeController.onNavigation(destination)
    }

    override suspend fun sendPreviewOpenStatistic() = withContext(Dispatchers.IO) {
        themeController.onConversationPreviewOpened()
    }

    override suspend fun sendPreviewOpenedStatistic(source: PreviewSource) = withContext(Dispatchers.IO) {
        themeController.onPreviewOpened(source)
    }
}
