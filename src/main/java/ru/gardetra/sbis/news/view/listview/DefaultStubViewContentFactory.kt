/*
 * Maps each list stub type to the stub content shown in place of the news feed, building new
 * content on every call. Only the two failure cases carry an action, and both route it to the
 * reload callback given by the owner.
 */
package ru.gardetra.sbis.news.view.listview

import android.content.Context
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.news.R

/**
 * Заглушки ленты новостей: пустая лента, ничего не найдено, а при ошибке сети или сервиса - с действием
 * "обновить", которое вызывает [onReloadClick].
 */
class DefaultStubViewContentFactory(
    private val context: Context,
    private val onReloadClick: () -> Unit
) : StubFactory {

    /**
     * The when is an expression over StubType with no else branch, so a new enum value will not
     * compile until it gets a case here.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA -> StubViewCase.EMPTY.getContent(description = R.string.news_list_empty)
        StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.getContent(
            description = R.string.news_list_stub_reload,
            actions = mapOf(R.string.news_list_stub_reload to onReloadClick)
        )
        StubType.SERVER_TROUBLE -> StubViewCase.SBIS_ERROR.getContent(
            description = R.string.news_list_stub_reload,
            actions = mapOf(R.string.news_list_stub_reload to onReloadClick)
        )
    }
}
