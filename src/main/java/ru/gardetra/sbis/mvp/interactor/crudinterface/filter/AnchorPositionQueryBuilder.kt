package ru.gardetra.sbis.mvp.interactor.crudinterface.filter

/**
 * Построитель фильтра запроса страницы от якорного элемента [ANCHOR_MODEL].
 */
abstract class AnchorPositionQueryBuilder<ANCHOR_MODEL, FILTER> :
    ListFilter.Builder<FILTER, AnchorPositionQueryBuilder<ANCHOR_MODEL, FILTER>>() {

    /** Якорный элемент: страница строится от него. */
    protected var mAnchorModel: ANCHOR_MODEL? = null

    /** Размер страницы. */
    protected var mItemsCount: Int = 0

    /** Входит ли якорный элемент в страницу. */
    protected var mInclusive: Boolean = false

    /** Задать якорный элемент. */
    fun anchor(anchorModel: ANCHOR_MODEL?): AnchorPositionQueryBuilder<ANCHOR_MODEL, FILTER> = apply { mAnchorModel = anchorModel }

    /** Задать размер страницы. */
    fun itemsCount(count: Int): AnchorPositionQueryBuilder<ANCHOR_MODEL, FILTER> = apply { mItemsCount = count }

    /** Задать, входит ли якорный элемент в страницу. */
    fun inclusive(inclusive: Boolean): AnchorPositionQueryBuilder<ANCHOR_MODEL, FILTER> = apply { mInclusive = inclusive }
}
