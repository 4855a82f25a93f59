@file:JvmName("UtilExt")

package ru.gardetra.sbis.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

private const val DEFAULT_DELAY_MS = 500L
private const val THROTTLE_CLICK_MS = 500L

/** Сообщает об ошибке в лог, не прерывая работу. */
fun safeThrow(throwable: Throwable) {
    Timber.e(throwable)
}

/** Сообщает об ошибке в лог, не прерывая работу. */
@JvmName("safeThrowThis")
fun Throwable.safeThrow() = safeThrow(this)

/** Выполняет [action] на главном потоке: сразу, если вызвано на нём, иначе - через очередь. */
fun runOnUi(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
}

/** Выполняет [action] на главном потоке; подписку можно отменить. */
fun runOnUiThread(action: () -> Unit): Disposable =
    Completable.fromAction(action).subscribeOn(AndroidSchedulers.mainThread()).subscribe()

/** Выполняет [action] на главном потоке через [delay] мс; подписку можно отменить. */
fun delayRun(delay: Long = DEFAULT_DELAY_MS, action: () -> Unit): Disposable =
    Completable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(action)

/** Кладёт подписку в контейнер. */
fun Disposable.storeIn(container: CompositeDisposable) {
    container.add(this)
}

/** Заменяет подпиской текущую в [container]. */
fun Disposable.storeIn(container: SerialDisposable) {
    container.set(this)
}

/** Подписка на нажатия, в которой повторные нажатия в течение полсекунды пропускаются. */
fun <T : Any> Observable<T>.subscribeThrottleClick(onClick: (T) -> Unit = {}): Disposable =
    throttleFirst(THROTTLE_CLICK_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(onClick)

/**
 * Нажатия на view, в которых повторные нажатия в течение [clickTimeMilliseconds] пропускаются.
 * Обработчик нажатий снимается при отписке.
 */
fun View.subscribeThrottleClick(clickTimeMilliseconds: Long = THROTTLE_CLICK_MS): Observable<Unit> =
    Observable.create<Unit> { emitter ->
        setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
        emitter.setCancellable { setOnClickListener(null) }
    }.throttleFirst(clickTimeMilliseconds, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

/** Есть ли фрагмент с тегом [tag] или транзакция, которая его добавит. */
fun FragmentManager.hasFragmentOrPendingTransaction(tag: String): Boolean {
    if (findFragmentByTag(tag) != null) return true
    runCatching { executePendingTransactions() }
    return findFragmentByTag(tag) != null
}

/** Ближайший родительский фрагмент типа [clazz]. */
fun <T : Any> Fragment.findParentFragment(clazz: Class<T>): T? {
    var parent = parentFragment
    while (parent != null) {
        if (clazz.isInstance(parent)) return clazz.cast(parent)
        parent = parent.parentFragment
    }
    return activity?.takeIf(clazz::isInstance)?.let(clazz::cast)
}

/** Ближайший родительский фрагмент типа [T]. */
inline fun <reified T : Any> Fragment.findParentFragment(): T? = findParentFragment(T::class.java)

/** Показывает view или делает её невидимой, сохраняя место в разметке. */
fun View.setNotInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Открывает ссылку во внешнем браузере. */
fun Context.openInBrowserApp(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        safeThrow(e)
    }
}

/** Открывает ссылку во внешнем браузере. */
@JvmName("openInBrowserAppFrom")
fun openInBrowserApp(context: Context, url: String) = context.openInBrowserApp(url)
