/*
 * Coroutine body that hands a non-null error info with its source to the executor's
 * handleErrorInfo and ignores a null one.
 */
package ru.obnera.chips_menu.chips_menu.store

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo

private class ErrorInfoReporter(
    private val info: ErrorInfo?,
    private val impl: ChipsMenuStoreFactory.ExecutorImpl,
    private val source: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        info?.let { impl.handleErrorInfo(it, source) }
    }
}
