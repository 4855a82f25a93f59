package ru.gardetra.sbis.login.obnera.auth.util

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Трансформер [T] фоновой работы с прогрессом на кнопке: работа идёт в фоне, результат приходит в
 * главный поток, пока она идёт, кнопка в [buttonState] крутит индикатор, после - снова доступна.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createBackgroundTransformerForProgress(buttonState: MutableLiveData<SbisButtonState>): T =
    BackgroundTransformerForProgress(buttonState) as T

private class BackgroundTransformerForProgress(
    private val buttonState: MutableLiveData<SbisButtonState>
) : CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource = upstream
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { buttonState.postValue(SbisButtonState.IN_PROGRESS) }
        .doFinally { buttonState.postValue(SbisButtonState.ENABLED) }
}
