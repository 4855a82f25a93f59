package ru.obnera.pagination;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment;
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerDrawerBefore;
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerItemDecoration;
import ru.gardetra.sbis.viper.ui.SabyClientsListView;

/**
 * Фрагмент списка с постраничной загрузкой: наследник создаёт корневую вью ({@link #createRootView}) с
 * {@link SabyClientsListView} ({@link #getListView()}) и задаёт адаптер в {@link #adapter}; фрагмент связывает
 * список с адаптером и сообщает презентеру о прокрутке.
 *
 * @param <ITEM>      элемент списка
 * @param <ADAPTER>   адаптер списка
 * @param <VIEW>      вью презентера
 * @param <PRESENTER> презентер списка
 */
public abstract class SabyClientsPaginationFragment<ITEM, ADAPTER extends SabyClientsPaginationAdapter<ITEM>,
        VIEW extends SabyClientsPaginationContract.View<ITEM>, PRESENTER extends SabyClientsPaginationContract.Presenter<VIEW>>
        extends BasePresenterFragment<VIEW, PRESENTER> implements SabyClientsPaginationContract.View<ITEM> {

    /** Адаптер списка: задаёт наследник (при внедрении зависимостей). */
    protected ADAPTER adapter;

    /** Добавлять ли списку разделители между элементами. */
    private boolean itemDecorationEnabled = true;

    /** Создать корневую вью экрана. */
    @NonNull
    protected abstract View createRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /** Список экрана. */
    @NonNull
    protected abstract SabyClientsListView getListView();

    /** Настроить вью экрана, кроме списка. */
    protected abstract void initViews();

    /** Включить или выключить разделители между элементами списка (до создания вью). */
    public void setItemDecorationEnabled(boolean enabled) {
        itemDecorationEnabled = enabled;
    }

    /** Цвет фона списка. */
    @ColorInt
    protected int getViewBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /** Цвет фона списка, пока показана заглушка. */
    @ColorInt
    protected int getStubViewBackgroundColor() {
        return getViewBackgroundColor();
    }

    /** Заглушка пустого списка с сообщением {@code msgResId}. */
    @NonNull
    protected StubViewContent createEmptyViewContent(@StringRes int msgResId) {
        return SabyClientsListView.getStubContent(requireContext(), msgResId, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = createRootView(inflater, container);
        initListView();
        initViews();
        return root;
    }

    /** Связать список с адаптером и презентером. */
    protected void initListView() {
        SabyClientsListView listView = getListView();
        listView.setBackgroundColor(getViewBackgroundColor());
        listView.getRecyclerView().setAdapter(adapter);
        if (itemDecorationEnabled) {
            listView.addItemDecoration(new OneSideDividerItemDecoration(requireContext(), OneSideDividerDrawerBefore.Side.BOTTOM));
        }
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    getPresenter().onScroll(dy, ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition(),
                            recyclerView.computeVerticalScrollOffset());
                }
            }
        });
    }

    @Override
    public void updateDataList(@NonNull ArrayList<ITEM> dataList) {
        adapter.setContent(dataList);
    }

    @Override
    public void showEmptyView(@StringRes int msgResId) {
        getListView().setBackgroundColor(getStubViewBackgroundColor());
        getListView().showInformationView(createEmptyViewContent(msgResId));
    }

    @Override
    public void hideEmptyView() {
        getListView().setBackgroundColor(getViewBackgroundColor());
        getListView().showInformationView(null);
    }
}
