/*
 * Recomputes stub state through configureContentUpdateStubState on each visibility change. The
 * visibility flag is ignored, and only stubView and listVM are passed on.
 */
package ru.gardetra.sbis.attachments.list.ui

import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.stubview.StubView

/**
 * Обновляет состояние заглушки при изменении её видимости.
 */
private class ConfigureContentStubVisibilityListener(
    private val stubView: StubView,
    private val listVM: CollectionViewModel<*, *>,
) : (Boolean) -> Unit {

    override operator fun invoke(visibility: Boolean) {
        configureContentUpdateStubState(stubView, listVM)
    }
}
