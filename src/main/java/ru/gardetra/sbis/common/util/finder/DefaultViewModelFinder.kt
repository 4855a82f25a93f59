/*
 * Finds a ViewModel of a requested class, optionally under a key, in the stores of the component
 * fragment's ancestors and then its activity. findOrCreate falls back to creating the model in the
 * fragment's own store. Lookups use FindViewModelFactory, so a store without the model fails
 * instead of creating one, and runCatching turns that failure into null.
 */
package ru.gardetra.sbis.common.util.finder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Фабрика, которая не создаёт моделей: используется только для поиска уже существующих.
 */
private class FindViewModelFactory : ViewModelProvider.Factory {
    /**
     * Throwing makes ViewModelProvider.get fail rather than create a missing model, and the search
     * treats that as not found.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = throw UnsupportedOperationException()
}

/**
 * Реализация поиска viewModel по умолчанию
 */
class DefaultViewModelFinder(private val androidComponent: AndroidComponent) : ViewModelFinder {

    override fun <T : ViewModel> find(kClass: KClass<T>, key: String?): T? {
        // The search starts at the parent fragment, so find never checks the component fragment's
        // own store.
        return androidComponent.fragment?.run {
            // Начинаем поиск с viewModelStore родительского фрагмента и идем
            // вверх по иерархии используя viewModelStore родительских фрагментов.
            var fragmentStore: Fragment? = this.parentFragment
            while (fragmentStore != null) {
                val model = kotlin.runCatching {
                    ViewModelProvider(fragmentStore!!, FindViewModelFactory()).run {
                        // A non-null key selects the keyed entry; null falls back to get(Class),
                        // which uses the provider's default key for the class.
                        key?.let { key ->
                            get(key, kClass.java)
                        } ?: get(kClass.java)
                    }
                }.getOrNull()

                if (model != null) {
                    return model as T
                }
                fragmentStore = fragmentStore.parentFragment
            }

            // Если ничего не нашли, то пытаемся поискать в activity viewModelStore:
            activity?.run {
                // Reached only when no ancestor holds the model; a missing activity or a failed
                // lookup yields null.
                kotlin.runCatching {
                    ViewModelProvider(this, FindViewModelFactory()).run {
                        key?.let { key ->
                            get(key, kClass.java)
                        } ?: get(kClass.java)
                    }
                }.getOrNull()
            }
        }
    }

    override fun <T : ViewModel> findOrCreate(kClass: KClass<T>, key: String?, viewModelFactory: ViewModelProvider.Factory): T {
        val viewModelStoreOwner = androidComponent.fragment
        checkNotNull(viewModelStoreOwner) { "Don't get ViewModelStoreOwner for find or create ${kClass.qualifiedName}" }

        // Creation happens only when find returns null, in the fragment's own store;
        // ViewModelProvider returns a model already stored there under the same key.
        return checkNotNull(find(kClass, key) ?: ViewModelProvider(viewModelStoreOwner, viewModelFactory).run {
            key?.let { key ->
                get(key, kClass.java)
            } ?: get(kClass.java)
        }) { "Don't get ViewModelStoreOwner for find or create ${kClass.qualifiedName}" }
    }

    /**
     * Фабрика для создания обработчика поиска viewModel по умолчанию [DefaultViewModelFinder].
     */
    class Provider : HandlerFinderFactory<ViewModelFinder> {
        override fun provide(androidComponent: AndroidComponent): ViewModelFinder {
            return DefaultViewModelFinder(androidComponent)
        }
    }
}
