package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application

import com.uber.rxdogtag.RxDogTag

import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации дефолтных настроек RxJava
 */
class DefaultRxInitStep(
    private val ioRxThreadPoolSize: Int = IO_RX_THREAD_POOL_SIZE
) : ComplexAppDelegate.InitStep<Application> {

    companion object {
        private const val IO_RX_THREAD_PREFIX = "SbisRxCachedThreadScheduler"

        /**
         * At most 48 IO tasks run at once; further work waits in the executor queue.
         */
        const val IO_RX_THREAD_POOL_SIZE = 48
    }

    /**
     * Используем FixedThreadPool, вместо стандартного CachedThreadPool, что бы явно контролировать число потоков.
     */
    private val ioScheduler: Scheduler by lazy {
        // The pool is created on the first request for the IO scheduler, not when the handler is
        // registered.
        Schedulers.from(
            Executors.newFixedThreadPool(
                ioRxThreadPoolSize,
                RxThreadFactory(IO_RX_THREAD_PREFIX)
            )
        )
    }


    override fun onCreate(app: Application) {
        // NOTE: кастомизированный IO Rx Scheduler должен быть зарегистрирован ДО первого использования сервиса
        RxJavaPlugins.setIoSchedulerHandler { ioScheduler }

        // NOTE: RxDogTag дополняет стектрейсы ошибок Rx.
        RxDogTag.install()
    }
}
