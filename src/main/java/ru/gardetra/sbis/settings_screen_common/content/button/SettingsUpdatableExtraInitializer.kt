/*
 * Keeps a settings button's extra caption in step with a data source. Each invoke subscribes to
 * the source and writes every value into the button's extra on the main thread. dispose stops the
 * current subscription.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** Подпись кнопки из [dataSource]: показывает каждое новое значение, пока кнопка на экране. */
class SettingsUpdatableExtraInitializer(
    private val dataSource: NotificationEnabledStateDataSource
) : Initialize<ButtonView> {

    /**
     * Holds at most one live subscription. Setting a new one disposes the previous, so calling
     * invoke twice never leaves two streams writing the same caption.
     */
    private val subscription = SerialDisposable()

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        subscription.set(
            dataSource.getDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.extra.value = it }, { view.extra.value = "" })
        )
    }

    override fun dispose() {
        // Disposes only the current subscription and leaves the container itself usable, so a
        // later invoke can subscribe again.
        subscription.set(null)
    }
}
