package ru.gardetra.sbis.common.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

/** Добавляет подписку в контейнер. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/** Заменяет текущую подписку новой, освобождая прежнюю. */
operator fun SerialDisposable.plusAssign(disposable: Disposable) {
    set(disposable)
}
