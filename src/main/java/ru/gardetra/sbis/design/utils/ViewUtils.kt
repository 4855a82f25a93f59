package ru.gardetra.sbis.design.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Первая вью типа [T] в иерархии, не глубже [maxLevel] уровней вложенности (сама вью — уровень 0).
 */
inline fun <reified T : View> View.findViewInHierarchy(maxLevel: Int = Int.MAX_VALUE): T? =
    findViewInHierarchy(T::class.java, maxLevel)

/** Первая вью класса [type] в иерархии, не глубже [maxLevel] уровней. */
fun <T : View> View.findViewInHierarchy(type: Class<T>, maxLevel: Int): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (maxLevel <= 0 || this !is ViewGroup) return null
    children.forEach { child -> child.findViewInHierarchy(type, maxLevel - 1)?.let { return it } }
    return null
}

/** Загрузить в [view] изображение по [url]; null очищает изображение. */
fun setImageUrl(view: SimpleDraweeView, url: String?) {
    view.setImageURI(url)
}
