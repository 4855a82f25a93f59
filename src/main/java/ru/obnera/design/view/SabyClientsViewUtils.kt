package ru.obnera.design.view

import android.content.res.Resources
import android.view.View
import io.reactivex.disposables.Disposable

/**
 * Перевод размеров из dp в пиксели по плотности экрана устройства.
 */
object SabyClientsViewUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** Размер [value] в dp, переведённый в пиксели. */
    @JvmStatic
    fun getDp(value: Int): Int = (value * density + 0.5f).toInt()

    /** Размер [value] в dp, переведённый в пиксели. */
    @JvmStatic
    fun getDp(value: Float): Float = value * density

    val Int.dp: Int
        @JvmName("intDp")
        get() = getDp(this)

    val Float.dp: Float
        @JvmName("floatDp")
        get() = getDp(this)
}

/**
 * Освобождает [disposable], когда [view] отсоединяется от окна.
 */
fun disposeOnDestroy(view: View, disposable: Disposable) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            disposable.dispose()
        }
    })
}

/**
 * Освобождает [disposable], когда view отсоединяется от окна.
 */
@JvmName("disposeOnDestroyOfView")
fun View.disposeOnDestroy(disposable: Disposable) = disposeOnDestroy(this, disposable)
