/*
 * Handles a toggle of the print-receipt switch as a four-argument function: a check persists true
 * at once, while an uncheck first asks showDialog for confirmation and persists false only when
 * the dialog calls back. The switch view and a toast change only after the preference write
 * finishes.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.preference.PreferenceManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.obnera.host_screen.R
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import timber.log.Timber

/**
 * Нажатие на переключатель печати бумажного чека: включение сохраняется сразу, выключение - после
 * подтверждения в диалоге [showDialog] (чеки тогда приходят на почту). Значение хранится под [key].
 */
class SwitcherClickListener(
    private val key: String,
    private val disposables: CompositeDisposable,
    private val context: Context,
    private val showDialog: (String, () -> Unit) -> Unit
) : (Boolean, Resources, Delegate, SwitcherView) -> Unit {

    override fun invoke(checked: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) {
        if (checked) {
            save(true, delegate, view)
        } else {
            // If showDialog never runs this callback, nothing is saved and this code leaves
            // view.isChecked untouched.
            showDialog(resources.getString(R.string.host_screen_print_receipt_email_confirm_text)) {
                save(false, delegate, view)
            }
        }
    }

    private fun save(checked: Boolean, delegate: Delegate, view: SwitcherView) {
        // The write runs on the io scheduler and is observed on the main thread; disposing
        // disposables before it completes drops the view update and toast.
        disposables += Completable
            .fromAction { PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, checked).apply() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.isChecked.value = checked
                delegate.showToast(
                    if (checked) R.string.host_screen_print_receipt_on else R.string.host_screen_print_receipt_off
                )
            }, Timber::e)
    }
}
