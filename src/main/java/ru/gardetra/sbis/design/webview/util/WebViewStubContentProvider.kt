package ru.gardetra.sbis.design.webview.util

import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.webviewer_decl.data.ConnectionError
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * Делегат, формирующий контент заглушки для различных ошибок.
 */
internal class WebViewStubContentProvider(
    private val reloadPageAction: () -> Unit
) {
    /**
     * Возвращает контент заглушки, формируемый согласно типу ошибки [error]. В случае, если совершается некритическая
     * ошибка, дающая возможность продолжить погрузку страницы, метод возвращает null.
     *
     * @param error - информация о возникшей во время погрузки ошибке.
     * @return Содержимое заглушки или null, если в данном случае заглушку показывать не требуется.
     */
    fun getStubContent(error: WebViewErrorType): StubViewContent? {
        // The reload action is keyed by the clickable details string, so tapping that text on
        // either stub reloads the page.
        val actionMap = mutableMapOf(R.string.design_stub_view_no_connection_details_clickable to { reloadPageAction() })
        return when {
            // ConnectionError is checked before the general empty-content rule, so it gets the
            // no-connection stub instead of the generic error stub.
            error == ConnectionError -> StubViewCase.NO_CONNECTION.getContent(actionMap)
            error.isErrorCauseEmptyContent() -> StubViewCase.SBIS_ERROR.getContent(actionMap)
            else -> null
        }
    }
}
