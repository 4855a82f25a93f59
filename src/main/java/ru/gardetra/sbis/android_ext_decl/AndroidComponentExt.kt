@file:JvmName("AndroidComponentExt")

package ru.gardetra.sbis.android_ext_decl

import android.content.Context

/** Контекст компонента: фрагмента, если он есть, иначе activity. */
@get:JvmName("contextOf")
val AndroidComponent.context: Context
    get() = fragment?.requireContext() ?: checkNotNull(activity) { "AndroidComponent is not attached" }

/** Контекст компонента. */
fun AndroidComponent.getContext(): Context = context

/** Контекст компонента [component]. */
@JvmName("requireContext")
fun getContext(component: AndroidComponent): Context = component.context
