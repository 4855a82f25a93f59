package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

/**
 * Определяет переход приложения из фона на передний план.
 */
internal class ForegroundStateCombiner {

    /**
     * @param previousIsAppInForeground находилось ли приложение на переднем плане ранее.
     * @param isAppInForeground находится ли приложение на переднем плане сейчас.
     * */
    operator fun invoke(previousIsAppInForeground: Boolean, isAppInForeground: Boolean): Boolean {
        // True only on a background-to-foreground transition: (false, true) gives true; (true,
        // true), (true, false) and (false, false) give false.
        return !previousIsAppInForeground && isAppInForeground
    }
}
