/*
 * Streams a folder's images from ImageManager: first the current read, then every refresh event
 * for the same folder. Each list is paired with a flag that tells which source it came from. The
 * manager callback is subscribed when the Rx stream is subscribed and disabled when it ends.
 */
package ru.obnera.domain.image.command

import io.reactivex.Observable
import ru.obnera.models.model.Image
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedImageManagerCallback
import ru.gardetra.electronic.queue.mobile.generated.ImageManager
import ru.gardetra.electronic.queue.mobile.generated.ImageResult
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class ImageCommandWrapperImpl(
    private val manager: DependencyProvider<ImageManager>
) : BaseInteractor(), ImageCommandWrapper {

    /** Подписка на обновления оформляется до чтения, чтобы не пропустить их. */
    override fun getImagesWithRefreshed(rootFolder: String): Observable<Pair<List<Image>, Boolean>> {
        // defer gives each subscriber its own subscription variable, so two subscribers never
        // disable each other's callback.
        return Observable.defer<Pair<List<Image>, Boolean>> {
        var subscription: Subscription? = null
        Observable.create<Pair<List<Image>, Boolean>> { source ->
            val emitter = source.serialize()
            subscription = manager.get().dataRefreshed().subscribe(object : DataRefreshedImageManagerCallback() {
                override fun onEvent(result: ImageResult) {
                    // Events for other folders are dropped; with rootFolder "a", an event for "b"
                    // emits nothing.
                    if (result.rootFolder == rootFolder && !emitter.isDisposed) emitter.onNext(result.map() to true)
                }
            })
            // The stream never completes on its own: after this first item it stays open for
            // refresh events until it is disposed. An exception from the subscribe or the read
            // becomes onError.
            emitter.onNext(manager.get().readAsync(rootFolder).map() to false)
        }
            .compose(getObservableBackgroundSchedulers())
            .doFinally {
                // Runs on dispose, error or completion, and stops manager callbacks for this
                // subscriber.
                subscription?.disable()
                subscription = null
            }
        }
    }

    private fun ImageResult.map(): List<Image> = result.map { Image(it.thumbUrl.orEmpty(), it.imageUrl.orEmpty()) }
}
