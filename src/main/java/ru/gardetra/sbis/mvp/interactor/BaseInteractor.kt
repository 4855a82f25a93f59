/*
 * Supplies Rx transformers for Observable, Single, Maybe and Completable. Each one subscribes the
 * upstream on the io scheduler and delivers its signals on the Android main thread. A caller
 * applies one with compose: the work runs in the background and the results are handled on the UI
 * thread.
 */
package ru.gardetra.sbis.mvp.interactor

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Базовый интерактор: работа идёт в фоновом потоке, результат приходит в главный.
 */
open class BaseInteractor {

    /**
     * Each call builds a new transformer. Plain observeOn lets an error overtake items still
     * queued for the main thread.
     */
    fun <T> getObservableBackgroundSchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /** Как [getObservableBackgroundSchedulers], но ошибка приходит после уже полученных элементов. */
    fun <T> getObservableBackgroundSchedulersDelayError(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true) }

    fun <T> getSingleBackgroundSchedulers(): SingleTransformer<T, T> =
        SingleTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    fun <T> getMaybeBackgroundSchedulers(): MaybeTransformer<T, T> =
        MaybeTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Completable carries no value, so this transformer is not generic and moves only the
     * completion or error to the main thread.
     */
    fun getCompletableBackgroundSchedulers(): CompletableTransformer =
        CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
