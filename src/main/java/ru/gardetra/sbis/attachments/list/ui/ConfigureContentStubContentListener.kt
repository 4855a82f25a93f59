/*
 * Recomputes stub state through configureContentUpdateStubState whenever new stub content arrives.
 * The content value itself is ignored, and only stubView and listVM are passed on.
 */
package ru.gardetra.sbis.attachments.list.ui

import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обновляет состояние заглушки при изменении её содержимого.
 */
private class ConfigureContentStubContentListener(
    private val stubView: StubView,
    private val listVM: CollectionViewModel<*, *>,
) : (StubViewContent) -> Unit {

    override operator fun invoke(stubValue: StubViewContent) {
        configureContentUpdateStubState(stubView, listVM)
    }
}
