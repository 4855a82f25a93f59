/*
 * Hosts the slider of viewers. onCreate builds a FixedSliderManager from the config in the
 * arguments, onViewCreated connects a ViewPager2 to it and reports page selections, and onDestroy
 * releases it. The manager lives from onCreate to onDestroy, so a recreated view reuses it with a
 * new adapter.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.ViewerPlugin
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.FixedSliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.ViewerChangeTrigger
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Слайдер просмотровиков: листает страницы, каждую из которых показывает просмотровик, узнавший её аргументы.
 */
class ViewerSliderFragment : Fragment(R.layout.viewer_slider_activity) {

    private lateinit var sliderManager: FixedSliderManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not made through newInstance. savedInstanceState is not read,
        // so the manager always starts from the config's items and active index.
        val config = checkNotNull(requireArguments().getParcelableUniversally(CONFIG_ARG, ViewerSliderConfig::class.java))
        val sliderArgs = config.sliderArgs
        sliderManager = FixedSliderManager(
            viewersFacades = ViewerPlugin.viewerFacades,
            stubThumbnailParamsFactory = StubThumbnailParamsFactory(requireContext().applicationContext),
            thumbnailListArgs = sliderArgs.thumbnailListDisplayArgs,
            thumbnailListConfigFactory = ThumbnailListConfigFactory(requireContext().applicationContext),
            initialArgsList = sliderArgs.viewerArgsSource.items,
            initialPosition = sliderArgs.viewerArgsSource.activeIndex
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val slider = checkNotNull(view.findViewById<ViewPager2>(R.id.slider))
        // The child fragment manager and the view lifecycle tie the page fragments to this
        // fragment's view.
        slider.adapter = ViewerSliderAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, sliderManager)
        // An undefined active viewer has position -1, which is raised to 0; false jumps to the
        // page without animation.
        slider.setCurrentItem(sliderManager.activeViewer.position.coerceAtLeast(0), false)
        slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page selection after registration is passed to the manager as a swipe,
                // programmatic selections included.
                sliderManager.changeActiveViewer(position, ViewerChangeTrigger.PAGER_SWIPE)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        sliderManager.release()
    }

    companion object {
        private const val CONFIG_ARG = "ViewerSliderFragment.CONFIG_ARG"

        /** Слайдер с настройками [config]. */
        fun newInstance(config: ViewerSliderConfig): ViewerSliderFragment =
            ViewerSliderFragment().apply {
                // Bundle(1) only presizes the bundle for its single config entry.
                arguments = Bundle(1).apply { putParcelable(CONFIG_ARG, config) }
            }
    }
}
