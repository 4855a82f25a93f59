/*
 * Shows the gallery and camera screen. It reads a GalleryConfig from its arguments and builds a
 * GalleryController in onCreate. The controller gets a store factory, a view factory, the config
 * and a GalleryTabFeature view model shared with enclosing screens, and activity results are
 * forwarded to it. The view model is looked up first on ancestor fragments and then on the
 * activity. Only when none exists is one created through GalleryTabFeatureFactory. The fragment
 * must be made through newInstance so that the config argument is present.
 */
package ru.gardetra.sbis.design.gallery.impl.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryFragmentBinding
import ru.gardetra.sbis.design.gallery.impl.GalleryPlugin
import ru.gardetra.sbis.design.gallery.impl.store.GalleryExecutor
import ru.gardetra.sbis.design.gallery.impl.store.GalleryReducer
import ru.gardetra.sbis.design.gallery.impl.store.GalleryStore
import ru.gardetra.sbis.design.gallery.impl.tab_feature.GalleryTabFeature
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

/** Фрагмент для работы с галереей и камерой устройства. */
class GalleryFragment : Fragment() {

    /**
     * Created in onCreate and null before it, so onActivityResult forwards nothing until then.
     */
    private var controller: GalleryController? = null

    /**
     * Read on first access from the argument written by newInstance; requireNotNull throws
     * IllegalArgumentException when the argument is absent.
     */
    internal val config by lazy {
        requireNotNull(arguments?.getParcelableUniversally(CONFIG_ARG, GalleryConfig::class.java))
    }

    /**
     * Resolved once, on its first access, which happens while onCreate builds the controller.
     */
    private val component by lazy {
        // Сначала ищем уже созданную модель у родительских фрагментов, затем у активности.
        var model: ViewModel? = null
        var parent = parentFragment
        // Walks up the fragment chain: for a fragment inside A inside B, it tries A, then B, then
        // the activity. The lookup factories throw from create, and the exception is caught, so
        // each attempt returns an already stored model or null and never creates one.
        while (true) {
            if (parent == null) {
                model = activity?.let { activity ->
                    try {
                        ViewModelProvider(activity, ActivityLookupViewModelFactory())[GalleryTabFeature::class.java]
                    } catch (e: Throwable) {
                        null
                    }
                }
                break
            }
            model = try {
                ViewModelProvider(parent, FragmentLookupViewModelFactory())[GalleryTabFeature::class.java]
            } catch (e: Throwable) {
                null
            }
            if (model != null) break
            parent = parent.parentFragment
        }
        // When no existing model is found, one is created from this fragment's config. It is
        // stored on the parent fragment when there is one, otherwise on the activity, where
        // requireActivity throws if the fragment is detached.
        model ?: run {
            val owner: ViewModelStoreOwner = parentFragment.takeIf { it != null }
                ?: parentFragment?.parentFragment.takeIf { it != null }
                ?: requireActivity()
            ViewModelProvider(owner, GalleryTabFeatureFactory(this))[GalleryTabFeature::class.java]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DesignGalleryFragmentBinding.inflate(inflater, container, false).root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The executor lambda reads config and requireContext only when the store asks for an
        // executor; barcodeFeature is null when no barcode reader provider is registered.
        controller = GalleryController(
            viewFactory = { root -> GalleryView(DesignGalleryFragmentBinding.bind(root)) },
            fragment = this,
            storeFactory = GalleryStore.Factory(
                storeFactory = AndroidStoreFactory(
                    storeFactory = DefaultStoreFactory(),
                    labelBufferStrategy = LabelBufferStrategy.Buffer()
                ),
                executor = {
                    GalleryExecutor(
                        config = config,
                        fileUriUtil = FileUriUtil(requireContext()),
                        internalStorageProvider = GalleryPlugin.internalStorageProvider.get()
                    )
                },
                reducer = GalleryReducer()
            ),
            config = config,
            component = component,
            barcodeFeature = GalleryPlugin.barcodeReaderFeatureProvider?.get()
        )
    }

    companion object {

        private const val CONFIG_ARG = "config_arg"

        /** Создаёт фрагмент галереи с конфигурацией [config]. */
        fun newInstance(config: GalleryConfig): Fragment {
            return GalleryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIG_ARG, config)
                }
            }
        }
    }
}
