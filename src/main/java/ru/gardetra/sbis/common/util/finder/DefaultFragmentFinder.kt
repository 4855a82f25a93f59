/*
 * Finds a parent fragment of a requested type for the fragment held by an AndroidComponent. The
 * nested Provider lets getFinder build this finder on demand.
 */
package ru.gardetra.sbis.common.util.finder

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.findParentFragment

/**
 * Реализация поиска фрагментов по умолчанию
 */
class DefaultFragmentFinder(private val androidComponent: AndroidComponent) : FragmentFinder {

    override fun <T : Fragment> findParentFragment(kClass: KClass<T>): T? {
        // With no fragment in the component, the safe call returns null without searching.
        return androidComponent.fragment?.findParentFragment(kClass.java)
    }

    /**
     * Фабрика для создания обработчика поиска фрагментов [DefaultFragmentFinder].
     */
    class Provider : HandlerFinderFactory<FragmentFinder> {
        override fun provide(androidComponent: AndroidComponent): FragmentFinder {
            return DefaultFragmentFinder(androidComponent)
        }
    }
}
