package ru.gardetra.sbis.mvp.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;

/**
 * Базовый презентер: хранит привязанную вью и обработчик ошибок.
 *
 * @param <VIEW>  тип вью
 * @param <EMPTY> тип данных заглушки, которые даёт обработчик ошибок
 */
public abstract class AbstractBasePresenter<VIEW, EMPTY> implements BasePresenter<VIEW> {

    @Nullable
    protected VIEW mView;

    @Nullable
    protected final ErrorHandler<EMPTY> mErrorHandler;

    public AbstractBasePresenter(@Nullable ErrorHandler<EMPTY> errorHandler) {
        mErrorHandler = errorHandler;
    }

    @CallSuper
    @Override
    public void attachView(VIEW view) {
        mView = view;
    }

    @CallSuper
    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onDestroy() {
    }
}
