package ru.gardetra.sbis.main_screen_decl.intent

import android.content.Intent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider

/**
 * Расширение главного экрана, которое разбирает пришедший [Intent] и говорит, какой пункт меню выбрать.
 *
 * @param K тип ключа, по которому расширение находят среди прочих.
 */
interface IntentHandleExtension<K : IntentHandleExtension.ExtensionKey> {

    /** Ключ расширения. */
    val key: K

    /** Передать расширению источник видимости пунктов; расширению, которому он не нужен, ничего делать не надо. */
    fun setNavigationVisibilityProvider(navigationVisibilityProvider: NavigationVisibilityProvider) = Unit

    /** Разобрать [intent]; null, если он не для этого расширения или выбирать нечего. */
    fun resolveIntent(intent: Intent): ResolutionResult?

    /** Ключ расширения. */
    interface ExtensionKey

    /** Итог разбора [Intent]. */
    sealed interface ResolutionResult {

        /** Выбрать пункт [item] и открыть его контент с настройкой [contentControllerConfiguration]. */
        data class SelectItem(
            val item: NavigationItem,
            val contentControllerConfiguration: ContentController.Configuration? = null,
        ) : ResolutionResult
    }
}
