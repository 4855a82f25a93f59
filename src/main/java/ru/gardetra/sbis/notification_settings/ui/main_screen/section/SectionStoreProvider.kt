package ru.gardetra.sbis.notification_settings.ui.main_screen.section

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.reflect.KClass
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Предоставляет стор секции фрагмента: по ключу [key] (типу стора) секции одного фрагмента хранят свои сторы раздельно.
 */
internal fun <T : Store<*, *, *>> Fragment.provideSectionStore(key: KClass<T>, factory: () -> T): T =
    provideStore(key) { factory() }
