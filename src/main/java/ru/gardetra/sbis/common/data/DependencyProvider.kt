package ru.gardetra.sbis.common.data

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Отложенно создаёт зависимость при первом обращении и далее отдаёт тот же экземпляр.
 */
interface DependencyProvider<T> {

    fun get(): T

    /**
     * Отдаёт зависимость подписчику, создавая её при первом обращении вне вызывающего потока.
     */
    fun getAsync(): Observable<T> = Observable.fromCallable<T> { get() }.subscribeOn(Schedulers.io())

    companion object {
        @JvmStatic
        fun <T> create(creator: () -> T): DependencyProvider<T> = object : DependencyProvider<T> {
            private val instance by lazy(creator)
            override fun get(): T = instance
        }
    }
}
