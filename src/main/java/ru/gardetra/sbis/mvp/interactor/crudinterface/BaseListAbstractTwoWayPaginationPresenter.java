package ru.gardetra.sbis.mvp.interactor.crudinterface;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import ru.gardetra.sbis.common.R;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventCallback;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter;
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter;
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView;
import ru.gardetra.sbis.platform.generated.Subscription;
import timber.log.Timber;

/**
 * Презентер списка с пагинацией: первая страница и обновления читаются командой {@link #getListObservableCommand()}
 * по фильтру экрана {@code UI_FILTER}, следующие (более старые) страницы догружаются при прокрутке к концу списка.
 * Обновление данных в сервисе (колбэк {@link #getDataRefreshCallback()}) перечитывает уже показанный список.
 *
 * @param <VIEW>      вью списка
 * @param <VM>        элемент списка
 * @param <UI_FILTER> фильтр экрана: строит фильтр запроса
 * @param <FILTER>    фильтр запроса к команде
 * @param <CALLBACK>  колбэк обновления данных
 */
public abstract class BaseListAbstractTwoWayPaginationPresenter<VIEW extends BaseTwoWayPaginationView<VM>, VM,
        UI_FILTER extends ListFilter, FILTER, CALLBACK>
        extends AbstractBasePresenter<VIEW, Object> implements BaseTwoWayPaginationPresenter<VIEW> {

    /** За сколько элементов до конца списка догружается следующая страница. */
    private static final int LOAD_PAGE_THRESHOLD = 5;

    private static final int DEFAULT_PAGE_SIZE = 30;

    @NonNull
    protected UI_FILTER mFilter;
    @NonNull
    protected final SubscriptionManager mSubscriptionManager;
    @NonNull
    protected final NetworkUtils mNetworkUtils;

    /** Показанные элементы. */
    @NonNull
    protected final List<VM> mDataList = new ArrayList<>();
    /** Позиция первого элемента {@link #mDataList} во всём списке. */
    protected int mDataListOffset;
    /** Первая загрузка списка завершена. */
    protected boolean mPrepared;
    /** Идёт первая загрузка списка. */
    protected boolean mShowLoadingProcess;
    /** Идёт обновление списка с сервера (по жесту обновления). */
    protected boolean mShowSyncProcess;
    /** Идёт загрузка более старой страницы. */
    protected boolean mShowOlderProgress;
    /** Идёт загрузка более новой страницы. */
    protected boolean mShowNewerProgress;
    /** Есть ли более старые элементы за концом списка. */
    protected boolean mHasOlderPage;
    /** Есть ли более новые элементы перед началом списка. */
    protected boolean mHasNewerPage;

    private final SerialDisposable mUpdateDisposable = new SerialDisposable();
    private final SerialDisposable mPageDisposable = new SerialDisposable();
    private boolean mSubscriptionsConfigured;
    /** Следующее обновление читает только первую страницу, а не всё показанное. */
    private boolean mLoadFirstPageOnly = true;

    public BaseListAbstractTwoWayPaginationPresenter(@NonNull UI_FILTER filter,
                                                     @NonNull SubscriptionManager subscriptionManager,
                                                     @NonNull NetworkUtils networkUtils) {
        super(null);
        mFilter = filter;
        mSubscriptionManager = subscriptionManager;
        mNetworkUtils = networkUtils;
    }

    /** Команда чтения списка. */
    protected abstract BaseListObservableCommand<? extends PagedListResult<VM>, FILTER, CALLBACK> getListObservableCommand();

    /** Колбэк, который сервис вызывает при обновлении данных. */
    protected abstract CALLBACK getDataRefreshCallback();

    /** Сообщение пустого списка. */
    @StringRes
    protected abstract int getEmptyViewErrorId();

    /** Размер страницы. */
    protected int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }

    /** Поддерживается ли загрузка более новых элементов (вверх по списку). */
    protected boolean isNewerPaginationSupported() {
        return true;
    }

    /** Догружать ли страницы при прокрутке. */
    protected boolean isNeedAutoLoadingNextPage() {
        return true;
    }

    /** Догружать ли более старую страницу при прокрутке к концу списка. */
    protected boolean isNeedLoadOlderPageAutomatically() {
        return true;
    }

    /** Догружать ли более новые элементы при прокрутке к началу списка. */
    protected boolean isNeedLoadNewerPageAutomatically() {
        return true;
    }

    /** Пора ли грузить более старую страницу, когда последний видимый элемент - {@code lastVisibleItemPosition}. */
    protected boolean isNeedLoadOlderPage(int lastVisibleItemPosition) {
        return mHasOlderPage && !mShowOlderProgress
                && lastVisibleItemPosition >= mDataListOffset + mDataList.size() - 1 - LOAD_PAGE_THRESHOLD;
    }

    /** Показывать ли состояние списка вью при каждом её присоединении. */
    protected boolean isNeedToDisplayViewState() {
        return false;
    }

    /** Подписка на обновление данных сервиса. */
    protected Observable<Subscription> getRefreshCallbackSubscription() {
        return getListObservableCommand().subscribeDataRefreshedEvent(getDataRefreshCallback());
    }

    /** Оформить подписки экрана в пакете {@code batch}. */
    @CallSuper
    protected void configureSubscriptions(@NonNull SubscriptionManager.Batch batch) {
        batch.manage(null, getRefreshCallbackSubscription(), true);
    }

    /** Пришло событие, на которое подписан пакет подписок экрана. */
    public void onEvent(@NonNull EventData eventData) {
    }

    /** Данные сервиса обновились: перечитать список. */
    public void onRefreshCallback(@Nullable HashMap<String, String> params) {
        updateDataList(false);
    }

    @NonNull
    public List<VM> getDataList() {
        return mDataList;
    }

    @CallSuper
    @Override
    public void attachView(VIEW view) {
        super.attachView(view);
        if (!mSubscriptionsConfigured) {
            mSubscriptionsConfigured = true;
            SubscriptionManager.Batch batch = mSubscriptionManager.batch(new EventCallback() {
                @Override
                public void onEvent(@NonNull EventData eventData) {
                    BaseListAbstractTwoWayPaginationPresenter.this.onEvent(eventData);
                }
            });
            configureSubscriptions(batch);
            batch.subscribe();
        }
        if (isNeedToDisplayViewState()) {
            displayViewState(view);
        }
        if (!mPrepared && !mShowLoadingProcess) {
            updateDataList(false);
        }
    }

    /** Показать во вью {@code view} текущее состояние списка (кроме самих элементов). */
    @CallSuper
    protected void displayViewState(@NonNull VIEW view) {
        view.showOlderLoadingProgress(mShowOlderProgress);
        view.showNewerLoadingProgress(mShowNewerProgress);
        if (mShowLoadingProcess) {
            view.showLoading();
        } else {
            view.hideLoading();
            if (mPrepared) {
                showEmptyViewIfNeeded(view, mDataList, getEmptyViewErrorId(), -1);
            }
        }
    }

    @Override
    public void onRefresh() {
        updateDataList(true);
    }

    /** Перечитать список: {@code onlyFromCache} - без обновления с сервера. */
    public void refresh(boolean onlyFromCache) {
        updateDataList(!onlyFromCache);
    }

    /**
     * Перечитать показанный список с начала; {@code fromPullToRefresh} - с обновлением с сервера.
     */
    public void updateDataList(boolean fromPullToRefresh) {
        resetPagination(false);
        mShowSyncProcess = fromPullToRefresh;
        if (!fromPullToRefresh && mDataList.isEmpty()) {
            mShowLoadingProcess = true;
            if (mView != null) {
                mView.showLoading();
            }
        }
        int itemsCount = mLoadFirstPageOnly ? getPageSize() : Math.max(getPageSize(), mDataList.size());
        mLoadFirstPageOnly = false;
        FILTER filter = createQueryFilter(null, itemsCount);
        BaseListObservableCommand<? extends PagedListResult<VM>, FILTER, CALLBACK> command = getListObservableCommand();
        mUpdateDisposable.set(
                onMainThread(fromPullToRefresh ? command.refresh(filter) : command.list(filter))
                        .subscribe(result -> {
                            processUpdatingDataListResult(result, false);
                            finalProcessUpdating();
                        }, error -> {
                            Timber.w(error, "List loading failed");
                            notifySyncFailed(!mNetworkUtils.isConnected());
                            finalProcessUpdating();
                            if (mView != null) {
                                showEmptyViewIfNeeded(mView, mDataList, getEmptyViewErrorId(), -1);
                            }
                        })
        );
    }

    /** Сбросить фильтр и загрузить список заново с первой страницы. */
    public void forceReloadDataList() {
        resetPagination(true);
        mShowLoadingProcess = true;
        if (mView != null) {
            mView.resetUiState();
            mView.showLoading();
        }
        updateDataList(false);
    }

    /**
     * Прервать догрузку страниц; {@code resetOffset} - следующее обновление читает список с первой страницы.
     */
    protected void resetPagination(boolean resetOffset) {
        mPageDisposable.set(null);
        if (mShowOlderProgress) {
            finalProcessNextPageLoading();
        }
        mHasNewerPage = false;
        if (resetOffset) {
            mDataListOffset = 0;
            mLoadFirstPageOnly = true;
        }
    }

    /**
     * Применить результат обновления списка; {@code updateFromTail} - результат прочитан от конца списка
     * (его признак "есть ещё" относится к более новым элементам).
     */
    protected void processUpdatingDataListResult(@NonNull PagedListResult<VM> result, boolean updateFromTail) {
        if (updateFromTail) {
            mHasNewerPage = result.hasMore();
        } else {
            mHasOlderPage = result.hasMore();
            mDataListOffset = 0;
        }
        swapDataList(new ArrayList<>(result.getDataList()));
        if (mView != null) {
            mView.updateDataList(getDataList(), mDataListOffset);
            mView.updateListViewState();
            showEmptyViewIfNeeded(mView, getDataList(), getEmptyViewErrorId(), -1);
        }
    }

    /** Обновление списка завершено (успешно или нет). */
    @CallSuper
    protected void finalProcessUpdating() {
        mShowLoadingProcess = false;
        mShowSyncProcess = false;
        mPrepared = true;
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /** Загрузка следующей страницы завершена (успешно или нет). */
    @CallSuper
    protected void finalProcessNextPageLoading() {
        mShowOlderProgress = false;
        if (mView != null) {
            mView.showOlderLoadingProgress(false);
        }
    }

    /** Заменить показанные элементы на {@code dataList}. */
    protected void swapDataList(@NonNull List<VM> dataList) {
        List<VM> newList = new ArrayList<>(dataList);
        mDataList.clear();
        mDataList.addAll(newList);
    }

    /**
     * Показать сообщение пустого списка {@code errorMessageRes} (с подробностями {@code errorDetailsRes}, -1 - без них),
     * если {@code dataList} пуст, иначе скрыть его.
     */
    protected void showEmptyViewIfNeeded(@NonNull VIEW view, @Nullable List<VM> dataList,
                                         @StringRes int errorMessageRes, int errorDetailsRes) {
        if (dataList == null || dataList.isEmpty()) {
            view.showMessageInEmptyView(errorMessageRes, errorDetailsRes);
        } else {
            view.hideInformationView();
        }
    }

    /** Синхронизация не удалась; о сетевой ошибке сообщается пользователю. */
    protected void notifySyncFailed(boolean isNetworkError) {
        if (isNetworkError && mView != null) {
            mView.showError(R.string.common_no_network_available_check_connection);
        }
    }

    /** Синхронизация не удалась с сообщением для пользователя {@code message}. */
    protected void notifySyncFailed(@NonNull String message, boolean isNetworkError) {
        if (mView != null) {
            mView.showError(message);
        }
    }

    @Override
    public void onScroll(int dy, int firstVisibleItemPosition, int lastVisibleItemPosition, int computeVerticalScrollOffset) {
        if (!mPrepared || mShowLoadingProcess || !isNeedAutoLoadingNextPage()) {
            return;
        }
        if (dy >= 0 && isNeedLoadOlderPageAutomatically() && isNeedLoadOlderPage(lastVisibleItemPosition)) {
            loadOlderPage();
        } else if (dy < 0 && isNewerPaginationSupported() && isNeedLoadNewerPageAutomatically() && mHasNewerPage
                && firstVisibleItemPosition <= mDataListOffset + LOAD_PAGE_THRESHOLD) {
            // Новые элементы появились перед началом списка: список перечитывается с начала.
            resetPagination(true);
            updateDataList(false);
        }
    }

    /** Догрузить страницу после последнего показанного элемента. */
    protected void loadOlderPage() {
        if (mShowOlderProgress || mDataList.isEmpty()) {
            return;
        }
        mShowOlderProgress = true;
        if (mView != null) {
            mView.showOlderLoadingProgress(true);
        }
        FILTER filter = createQueryFilter(mDataList.get(mDataList.size() - 1), getPageSize());
        mPageDisposable.set(
                onMainThread(getListObservableCommand().list(filter))
                        .subscribe(result -> {
                            mHasOlderPage = result.hasMore();
                            List<VM> list = new ArrayList<>(mDataList);
                            list.addAll(result.getDataList());
                            swapDataList(list);
                            if (mView != null) {
                                mView.updateDataList(getDataList(), mDataListOffset);
                            }
                            finalProcessNextPageLoading();
                        }, error -> {
                            Timber.w(error, "Page loading failed");
                            notifySyncFailed(!mNetworkUtils.isConnected());
                            finalProcessNextPageLoading();
                        })
        );
    }

    /** Фильтр запроса: {@code itemsCount} элементов после {@code anchor} (null - с начала списка). */
    @SuppressWarnings("unchecked")
    protected FILTER createQueryFilter(@Nullable VM anchor, int itemsCount) {
        ListFilter.Builder<?, ?> builder = mFilter.queryBuilder();
        if (builder instanceof AnchorPositionQueryBuilder) {
            ((AnchorPositionQueryBuilder<Object, ?>) builder).anchor(anchor).itemsCount(itemsCount).inclusive(false);
        }
        return (FILTER) builder.build();
    }

    @Override
    public void onDestroy() {
        mUpdateDisposable.dispose();
        mPageDisposable.dispose();
        mSubscriptionManager.dispose();
        super.onDestroy();
    }

    private Observable<PagedListResult<VM>> onMainThread(Observable<? extends PagedListResult<VM>> source) {
        return source.<PagedListResult<VM>>map(result -> result).observeOn(AndroidSchedulers.mainThread());
    }
}
