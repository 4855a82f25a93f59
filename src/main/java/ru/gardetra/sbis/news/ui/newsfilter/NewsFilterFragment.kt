/*
 * Builds a scrollable list of feed filter rows in code: a title row first, then one row per
 * logical filter loaded from the feed filter controller of the plugin's socnet service. Filters
 * load on the io scheduler and rows are appended on the main thread. A click on a filter row
 * writes that filter type back to the same controller off the main thread, and on success asks the
 * hosting dialog container to close. All subscriptions share one CompositeDisposable, which is
 * cleared when the view is destroyed.
 */
package ru.gardetra.sbis.news.ui.newsfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.info_decl.news.ui.config.NewsFilterConfiguration
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.socnet.generated.LogicalFilterItem
import timber.log.Timber

/**
 * Панель фильтра ленты новостей: логические фильтры ленты (все, непрочитанные и т.п.) из контроллера фильтра;
 * выбор фильтра применяется к ленте, и панель закрывается.
 */
class NewsFilterFragment : Fragment() {

    private val disposables = CompositeDisposable()

    /**
     * This is not cached: the load and the apply each look up the controller through the plugin's
     * singleton component at the moment they run.
     */
    private val filterController
        get() = NewsPlugin.singletonComponent.socnetService.get().feedFilterController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The title row gets no filter item, so it has no click listener and never shows a check
        // mark.
        items.addView(createRow(getString(R.string.news_filter_title), null))
        // If loading fails, only a warning is logged and the panel keeps just the title row.
        disposables.add(
            Single.fromCallable { filterController.getLogicalFilter() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filters -> filters.forEach { items.addView(createRow(it.name, it)) } },
                    { Timber.w(it, "News logical filter is not available") }
                )
        )
        return ScrollView(context).apply { addView(items) }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun createRow(text: String, item: LogicalFilterItem?): TextView =
        TextView(requireContext()).apply {
            // Only a row whose filter reports selected == true gets the check-mark prefix.
            this.text = if (item?.selected == true) "✓ $text" else text
            // Sixteen density-independent units in pixels; for example, density 2.0 gives 32 px on
            // every side.
            val padding = (resources.displayMetrics.density * 16).toInt()
            setPadding(padding, padding, padding, padding)
            item?.let { filter -> setOnClickListener { applyFilter(filter) } }
        }

    private fun applyFilter(item: LogicalFilterItem) {
        disposables.add(
            Completable.fromAction { filterController.setLogicalFilter(item.type) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ close() }, { Timber.w(it, "News filter was not applied") })
        )
    }

    private fun close() {
        // When no closeable container is found, the safe call does nothing and the panel stays
        // open after the filter is applied.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * Создатель панели фильтра с настройкой [configuration] (null - стандартная панель).
     */
    @Parcelize
    class Creator(private val configuration: NewsFilterConfiguration?) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = NewsFilterFragment().apply {
            arguments = bundleOf(CONFIGURATION_ARG to configuration)
        }
    }

    private companion object {
        const val CONFIGURATION_ARG = "NEWS_FILTER_CONFIGURATION"
    }
}
