/*
 * Adds search to the paginated list presenter. A changed query is written into the screen filter,
 * and the list is read again from its start. Scroll deltas go to ScrollHelper after the parent's
 * paging check, and opening the keyboard sends it a fake downward scroll.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollEvent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.search.SearchablePresenter;
import ru.gardetra.sbis.mvp.search.SearchableView;

/**
 * Презентер списка с пагинацией и поиском: строка поиска уходит в фильтр экрана, и список читается заново.
 * О прокрутке списка сообщается в {@link ScrollHelper} (по ней прячутся элементы навигации).
 */
public abstract class BaseSearchableListAbstractTwoWayPaginationPresenter<VIEW extends SearchableView<VM>, VM,
        UI_FILTER extends ListFilter, FILTER, CALLBACK>
        extends BaseListAbstractTwoWayPaginationPresenter<VIEW, VM, UI_FILTER, FILTER, CALLBACK>
        implements SearchablePresenter<VIEW> {

    /** Текущая строка поиска. */
    @NonNull
    protected String mSearchQuery = "";

    @NonNull
    protected final ScrollHelper mScrollHelper;

    public BaseSearchableListAbstractTwoWayPaginationPresenter(@NonNull UI_FILTER filter,
                                                               @NonNull SubscriptionManager subscriptionManager,
                                                               @NonNull NetworkUtils networkUtils,
                                                               @NonNull ScrollHelper scrollHelper) {
        super(filter, subscriptionManager, networkUtils);
        mScrollHelper = scrollHelper;
    }

    @Override
    public void onSearchQueryChanged(@NonNull String searchQuery) {
        // An unchanged query does nothing, so no extra reload starts. mSearchQuery starts empty,
        // so an initial empty query is skipped too.
        if (!searchQuery.equals(mSearchQuery)) {
            mSearchQuery = searchQuery;
            makeSearchRequest();
        }
    }

    /** Прочитать список по строке поиска {@link #mSearchQuery}. */
    protected void makeSearchRequest() {
        // The query must reach mFilter first, because updateDataList builds its request from
        // mFilter through createQueryFilter.
        mFilter.setSearchQuery(mSearchQuery);
        // Passing false reads through command.list, not refresh. The loading state shows only if
        // no items are shown yet; otherwise the old items stay until the result replaces them.
        updateDataList(false);
    }

    @Override
    public void onKeyboardOpened(boolean isForce) {
        // Открытая клавиатура прячет элементы навигации, как прокрутка вниз.
        mScrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE);
    }

    @Override
    public void onScroll(int dy, int firstVisibleItemPosition, int lastVisibleItemPosition, int computeVerticalScrollOffset) {
        // The parent runs first, so loading the next page is decided before the helper reacts to
        // the same dy and offset.
        super.onScroll(dy, firstVisibleItemPosition, lastVisibleItemPosition, computeVerticalScrollOffset);
        mScrollHelper.onScroll(dy, computeVerticalScrollOffset);
    }
}
