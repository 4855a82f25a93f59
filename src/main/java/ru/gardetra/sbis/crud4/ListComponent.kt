/*
 * Declares a list component contract that reports item clicks and custom actions as streams of
 * decorated source items, and reloads data either through the filter and mapper overload or
 * through a Reset description, adding both to the inherited refresh and reset calls.
 */
package ru.gardetra.sbis.crud4

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
- [onCutomAction] - Возвращает название действия (например "добавить в избранное") и модель где это действие совершено
 */
interface ListComponent<FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER> :
    ResetableRefreshable<FILTER> {

    /**
     * Each pair carries the item first and the action name second.
     */
    val onCutomAction: Flow<Pair<Decorated<SOURCE_ITEM, IDENTIFIER>, String>>

    /**
     * LiveData form of onItemClickFlow.
     */
    @Deprecated(message = "Переход на flow", replaceWith = ReplaceWith("onItemClickFlow"))
    val onItemClick: LiveData<Decorated<SOURCE_ITEM, IDENTIFIER>>

    /**
     * Being a SharedFlow, every collector receives each click.
     */
    val onItemClickFlow: SharedFlow<Decorated<SOURCE_ITEM, IDENTIFIER>>

    /**
     * Both arguments default to null, so a bare reset() call resolves here.
     */
    @AnyThread
    @Deprecated(message = "Устарел, использовать другую перегрузку")
    fun reset(
        filter: FILTER? = null,
        mapper: ItemMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>? = null
    )

    /**
     * Загрузить список данных в соответствии с описанием [reset]
     */
    @AnyThread
    fun reset(reset: Reset<FILTER, Decorated<SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>)

}
