package ru.gardetra.sbis.main_screen.widget.interactor

import io.reactivex.FlowableEmitter
import ru.gardetra.sbis.permission.generated.DataRefreshedPermissionServiceCallback

/** Передаёт каждое обновление прав в [emitter], чтобы права проверили заново. */
internal class PermissionRefreshSubscriber(
    private val emitter: FlowableEmitter<Unit>,
) : DataRefreshedPermissionServiceCallback {

    override fun onEvent() {
        emitter.onNext(Unit)
    }
}
