package ru.gardetra.sbis.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment;
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter;

/**
 * Фрагмент карточки: вью презентера {@link LoadContentPresenter}, показывающая модель {@code VM}.
 *
 * @param <VIEW>      тип вью карточки
 * @param <PRESENTER> тип презентера
 * @param <VM>        тип модели карточки
 * @param <EMPTY>     тип данных заглушки
 */
public abstract class BaseCardFragment<VIEW extends BaseCardView<VM, EMPTY>, PRESENTER extends LoadContentPresenter<VIEW>, VM, EMPTY>
        extends BasePresenterFragment<VIEW, PRESENTER> implements BaseCardView<VM, EMPTY> {

    /**
     * Создать разметку карточки.
     */
    @NonNull
    protected abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Идентификатор списка карточки (0 - списка нет).
     */
    @IdRes
    public int getListViewId() {
        return 0;
    }

    /**
     * Идентификатор тулбара карточки (0 - тулбара нет).
     */
    @IdRes
    public int getToolbarId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }
}
