package ru.gardetra.sbis.news.view.listview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.StubView

/**
 * Список ленты новостей: [recyclerView], индикатор загрузки первой страницы и заглушка вместо пустого списка,
 * содержимое которой даёт фабрика заглушек.
 */
class NewsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Список. */
    val recyclerView: RecyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    private val stubView = StubView(context).apply { visibility = View.GONE }

    private val progressView = ProgressBar(context).apply { visibility = View.GONE }

    private var stubContentFactory: StubFactory? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Задать фабрику заглушек списка. */
    fun setStubContentFactory(factory: StubFactory) {
        stubContentFactory = factory
    }

    /** Показать заглушку вида [type] вместо списка; null - скрыть заглушку. */
    fun showStub(type: StubType?) {
        val content = type?.let { stubContentFactory?.create(it) }
        if (content != null) stubView.setContent(content)
        stubView.visibility = if (content != null) View.VISIBLE else View.GONE
    }

    /** Показать или скрыть индикатор загрузки первой страницы. */
    fun showProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
