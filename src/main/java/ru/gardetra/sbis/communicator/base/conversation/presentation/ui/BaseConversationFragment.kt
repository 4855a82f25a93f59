package ru.gardetra.sbis.communicator.base.conversation.presentation.ui

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationPresenterContract
import ru.gardetra.sbis.design.buttons.SbisButton

/**
 * Базовый экран переписки: его презентер и кнопка прокрутки к последним сообщениям, которая показывает
 * загрузку сообщений внизу списка.
 */
abstract class BaseConversationFragment : Fragment() {

    /** Презентер экрана. */
    internal abstract val presenter: BaseConversationPresenterContract<*>

    /** Кнопка прокрутки к последним сообщениям; null, пока её нет на экране. */
    internal var sbisButton: SbisButton? = null

    /** Отложенный возврат кнопки прокрутки из состояния загрузки. */
    internal var scrollButtonHideProgressDelayJob: Job? = null

    override fun onDestroyView() {
        scrollButtonHideProgressDelayJob?.cancel()
        scrollButtonHideProgressDelayJob = null
        sbisButton = null
        super.onDestroyView()
    }
}
