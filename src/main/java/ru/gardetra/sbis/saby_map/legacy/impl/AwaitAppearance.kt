package ru.gardetra.sbis.saby_map.legacy.impl

import android.graphics.Bitmap
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView

/**
 * Асинхронно получает и возвращает вид в невыбранном либо выбранном состоянии.
 *
 * @param refreshable объект, отвечающий за отрисовку и возврат вида внешнего вида пина в выбранном или невыбранном
 * состоянии
 */
internal suspend fun awaitAppearance(refreshable: SbisMapPointAnnotationView.Refreshable?) = suspendCancellableCoroutine<Bitmap> {
    // With a null refreshable nothing resumes this coroutine, so it stays suspended until
    // cancelled.
    refreshable?.subscribe { bitmap ->
        it.resume(bitmap) {}
    }
}
