/*
 * Initializes a settings switch from the default shared preferences: the boolean under key is read
 * off the main thread and written into view.isChecked on the main thread.
 */
package unnamed

import android.content.res.Resources
import android.preference.PreferenceManager
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import timber.log.Timber

/**
 * Начальное состояние переключателя настроек: значение [key] из настроек приложения (по умолчанию
 * включён). Подписка живёт в [disposables].
 */
class SwitcherValueProvider(
    private val key: String,
    private val disposables: CompositeDisposable
) : Initialize<SwitcherView> {

    override fun invoke(owner: LifecycleOwner, resources: Resources, delegate: Delegate, view: SwitcherView) {
        // The read needs a Context, so it runs inside the lambda given to
        // runCustomActionWithContext; a failed read is logged through Timber.e without touching
        // the view, and disposing disposables first cancels the update.
        delegate.runCustomActionWithContext { context ->
            disposables += Single
                .fromCallable { PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.isChecked.value = it }, Timber::e)
        }
    }
}
