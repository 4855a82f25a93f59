/*
 * Keeps an in-memory copy of blocked news ids read from storage and answers whether a news item is
 * blocked by its id or, through the optional complaint service, by its author. Block and unblock
 * calls write to storage, refresh the copy and emit on a subject. The async variants run them on
 * the RxJava single scheduler, so they execute one after another. The copy is loaded lazily on the
 * first isNewsBlocked call or by sync, and the set is only read or rebuilt under the instance
 * lock.
 */
package ru.gardetra.sbis.news.data.block

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.news.data.block.store.BlockingStorageProvider
import timber.log.Timber

internal class NewsBlockingServiceImpl(
    private val storage: BlockingStorageProvider,
    complainServiceProvider: ComplainService.Provider?
) : NewsBlockingService {

    private val blockedCache = mutableSetOf<String>()
    private val blockedListSubject = PublishSubject.create<Unit>()
    /**
     * Starts true; compareAndSet in isNewsBlocked lets just one caller trigger the lazy load, and
     * sync clears it so later reads skip that load.
     */
    private val upToSync = AtomicBoolean(true)

    /**
     * Resolved once on first use; NONE mode adds no locking, so concurrent first accesses may each
     * read the provider.
     */
    private val complainService: ComplainService? by lazy(LazyThreadSafetyMode.NONE) {
        complainServiceProvider?.complainService
    }

    @SuppressLint("CheckResult")
    private fun dispatchToAsyncQueue(action: Runnable) {
        Completable.fromRunnable(action)
            .subscribeOn(Schedulers.single())
            .subscribe(Functions.EMPTY_ACTION) { Timber.e(it) }
    }

    private fun isAuthorBlocked(author: UUID?) =
        author?.let { complainService?.isPersonBlocked(it) } ?: false

    @Synchronized
    private fun updateBlockedCache() {
        val storageSet = storage.get().blockedSet
        // Set equality compares contents, so an unchanged storage set costs only the comparison
        // and no rebuild.
        if (blockedCache != storageSet) {
            blockedCache.clear()
            blockedCache.addAll(storageSet)
        }
    }

    override fun blockNewsAsync(uuid: String) =
        dispatchToAsyncQueue { blockNews(uuid) }

    /**
     * Each call builds a new shared stream, and subscribers see only later changes; with a
     * complaint service, its blocked-person changes are merged in.
     */
    override fun getBlockedListChangedObservable(): Observable<Unit> =
        complainService
            ?.let { Observable.merge(blockedListSubject.share(), it.blockedListChangedObservable) }
            ?: blockedListSubject.share()

    override fun isNewsBlocked(uuid: UUID, author: UUID?): Boolean {
        if (upToSync.compareAndSet(true, false)) {
            updateBlockedCache()
        }
        return synchronized(this) { uuid.toString() in blockedCache } || isAuthorBlocked(author)
    }

    override fun sync() {
        dispatchToAsyncQueue {
            updateBlockedCache()
            upToSync.set(false)
        }
    }

    override fun unblockNewsAsync(uuid: String) =
        dispatchToAsyncQueue { unblockNews(uuid) }

    override fun blockNews(uuid: String) {
        storage.get().block(uuid)
        updateBlockedCache()
        blockedListSubject.onNext(Unit)
    }

    override fun unblockNews(uuid: String) {
        storage.get().unblock(uuid)
        updateBlockedCache()
        blockedListSubject.onNext(Unit)
    }
}
