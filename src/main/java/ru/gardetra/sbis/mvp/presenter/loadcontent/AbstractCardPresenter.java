package ru.gardetra.sbis.mvp.presenter.loadcontent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter;

/**
 * Презентер карточки: загружает модель {@code VM} из {@link #getContentSource(boolean)} и показывает её во вью.
 *
 * @param <VIEW>  тип вью карточки
 * @param <VM>    тип модели карточки
 * @param <EMPTY> тип данных заглушки
 */
public abstract class AbstractCardPresenter<VIEW extends BaseCardView<VM, EMPTY>, VM, EMPTY>
        extends AbstractBasePresenter<VIEW, EMPTY> implements LoadContentPresenter<VIEW> {

    @Nullable
    private VM mViewModel;

    private final SerialDisposable mLoadDisposable = new SerialDisposable();

    private boolean mSuppressProgress;

    public AbstractCardPresenter() {
        this(null);
    }

    public AbstractCardPresenter(@Nullable ErrorHandler<EMPTY> errorHandler) {
        super(errorHandler);
    }

    /**
     * Источник модели карточки; {@code refresh} - с обновлением с сервера.
     */
    protected abstract Observable<VM> getContentSource(boolean refresh);

    @Nullable
    public VM getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable VM viewModel) {
        mViewModel = viewModel;
    }

    @CallSuper
    @Override
    public void attachView(VIEW view) {
        super.attachView(view);
        if (mViewModel == null) {
            loadContent(false);
        }
    }

    @Override
    public void loadContent(boolean force) {
        if (mView != null && !mSuppressProgress) {
            mView.showLoadingProcess(true);
        }
        mLoadDisposable.set(
                getContentSource(force)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onViewModelLoaded, this::onLoadingError)
        );
    }

    /**
     * Начать загрузку: показать процесс загрузки при {@code showProgress} и запустить
     * {@link #initializeLoadingProcess()}. {@code reconnectNetwork} - загрузка повторная,
     * после восстановления сети; запуск от этого не меняется.
     */
    protected void startLoading(boolean showProgress, boolean reconnectNetwork) {
        if (showProgress && mView != null) {
            mView.showLoadingProcess(true);
        }
        mSuppressProgress = !showProgress;
        try {
            initializeLoadingProcess();
        } finally {
            mSuppressProgress = false;
        }
    }

    /**
     * Запуск загрузки содержимого; по умолчанию {@link #loadContent(boolean)} без обновления.
     */
    protected void initializeLoadingProcess() {
        loadContent(false);
    }

    /**
     * Показать модель {@code viewModel} во вью {@code view}.
     */
    protected void displayData(VIEW view, VM viewModel) {
        view.displayData(viewModel);
    }

    /**
     * Модель загружена: запомнить и показать.
     */
    @CallSuper
    protected void onViewModelLoaded(VM viewModel) {
        mViewModel = viewModel;
        if (mView != null) {
            mView.showLoadingProcess(false);
            displayData(mView, viewModel);
        }
    }

    /**
     * Загрузка завершена: скрыть процесс загрузки.
     */
    protected void onLoadingCompleted() {
        if (mView != null) {
            mView.showLoadingProcess(false);
        }
    }

    /**
     * Загрузка не удалась: показать сообщение обработчика ошибок.
     */
    protected void onLoadingError(Throwable throwable) {
        if (mView == null) {
            return;
        }
        mView.showLoadingProcess(false);
        String message = mErrorHandler != null ? mErrorHandler.getErrorData(throwable).getUserMessage() : null;
        mView.showLoadingError(message != null ? message : "");
    }

    @CallSuper
    @Override
    public void onDestroy() {
        mLoadDisposable.dispose();
        super.onDestroy();
    }
}
