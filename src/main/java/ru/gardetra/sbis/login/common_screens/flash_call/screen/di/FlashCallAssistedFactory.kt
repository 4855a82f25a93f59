/*
 * Assisted factory for FlashCallController: the caller supplies the fragment and the wait time,
 * and the dependency graph supplies everything else.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di

import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment

/**
 * Фабрика контроллера экрана ожидания звонка.
 */
@AssistedFactory
internal interface FlashCallAssistedFactory {

    /**
     * waitTime is passed on as given, with no range check.
     */
    fun create(fragment: FlashCallFragment, waitTime: Int): FlashCallController
}
