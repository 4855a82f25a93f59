package ru.evlaria.user_payment.utils.helper

import com.google.android.gms.tasks.Task
import io.reactivex.Single

/** Результат задачи Play Services как [Single]. */
fun <T : Any> Task<T>.toSingle(): Single<T> = Single.create { emitter ->
    addOnSuccessListener { emitter.onSuccess(it) }
    addOnFailureListener { emitter.onError(it) }
}
