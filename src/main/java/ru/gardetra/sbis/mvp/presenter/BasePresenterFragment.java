package ru.gardetra.sbis.mvp.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.BaseFragment;

/**
 * Фрагмент с презентером: зависимости внедряются в {@link #inject()}, презентер создаётся один раз
 * на фрагмент, вью привязывается к нему между onViewCreated и onDestroyView.
 *
 * @param <VIEW>      вью презентера
 * @param <PRESENTER> презентер
 */
public abstract class BasePresenterFragment<VIEW, PRESENTER extends BasePresenter<VIEW>> extends BaseFragment {

    private PRESENTER presenter;

    /** Внедрить зависимости фрагмента. */
    protected abstract void inject();

    /** Создать презентер экрана. */
    @NonNull
    protected abstract PRESENTER createPresenter();

    /** Вью, которая привязывается к презентеру. */
    @NonNull
    protected abstract VIEW getPresenterView();

    /** Презентер экрана; создаётся при первом обращении, в том числе из внедрения зависимостей. */
    protected PRESENTER getPresenter() {
        if (presenter == null) presenter = createPresenter();
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        inject();
        getPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(getPresenterView());
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }
}
