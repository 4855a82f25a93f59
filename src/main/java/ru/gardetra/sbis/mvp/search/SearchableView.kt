package ru.gardetra.sbis.mvp.search

import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView

/**
 * Вью списка с поиском.
 */
interface SearchableView<ITEM> : BaseTwoWayPaginationView<ITEM>
