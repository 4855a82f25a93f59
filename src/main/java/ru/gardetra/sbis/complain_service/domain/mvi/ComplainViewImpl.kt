/*
 * Shows the model's complaint items as a vertical list: the adapter binds each ComplaintItem to
 * the complain_item layout, the init block attaches it to complainList, and the renderer passes
 * each new item list to the adapter.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.complain_service.R
import ru.gardetra.sbis.complain_service.databinding.ComplainFragementBinding
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem

class ComplainViewImpl(
    binding: ComplainFragementBinding
) : BaseMviView<ComplainView.Model, ComplainView.Event>(), ComplainView {

    /**
     * Declared above the init block because Kotlin runs initializers in source order, so the
     * adapter already exists when it is attached.
     */
    private val adapter = object : ViewModelAdapter() {
        init {
            cell<ComplaintItem>(R.layout.complain_item, BR.viewModel)
        }
    }


    init {
        with(binding) {
            with(complainList) {
                layoutManager = LinearLayoutManager(context)
                // The label is required: inside with(complainList) a bare adapter would mean the
                // RecyclerView's own property, assigned to itself.
                adapter = this@ComplainViewImpl.adapter
            }
        }
    }

    override val renderer: ViewRenderer<ComplainView.Model> = diff {
        // Reload the list only when the items have changed since the last render
        diff(get = ComplainView.Model::contentItems, set = { adapter.reload(it) })
    }
}
