/*
 * Shows the consultations list screen. On attach, the plugin's component injects the mapper
 * factory provider. After the view is built, the list view receives a service wrapper over the
 * consultation collection and a mapper bound to the fragment's Context. Both are wrapped in lazy,
 * so each is created only when the list view first reads it.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.communicator_support_consultation_list.R
import ru.gardetra.sbis.communicator_support_consultation_list.data.ConsultationsCollectionCrud3ServiceWrapperImpl
import ru.gardetra.sbis.communicator_support_consultation_list.di.SupportConsultationListPlugin
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory
import ru.gardetra.sbis.consultations.generated.ConsultationCollectionProvider
import ru.gardetra.sbis.crud3.ListComponentView

/**
 * Экран списка обращений в Поддержку: обращения пользователя с автором, темой и датой последнего сообщения.
 */
class SupportConsultationListFragment : Fragment() {

    /** Фабрика маппера обращений в элементы списка. */
    @Inject
    lateinit var supportConsultationMapperFactory: Provider<SupportConsultationMapperFactory>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the field is set before any later lifecycle
        // step reads it. Reading the lateinit field before injection throws
        // UninitializedPropertyAccessException.
        SupportConsultationListPlugin.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_support_consultations_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! means a layout without this id fails here with NullPointerException.
        view.findViewById<ListComponentView>(R.id.communicator_support_consultation_list)!!.inject(
            fragment = this,
            lazyServiceWrapper = lazy { ConsultationsCollectionCrud3ServiceWrapperImpl(ConsultationCollectionProvider.instance()) },
            lazyViewModelMapper = lazy { supportConsultationMapperFactory.get().create(requireContext()) },
            pageSize = PAGE_SIZE,
            viewPostSize = VIEW_POST_SIZE
        )
    }

    private companion object {
        /**
         * Fixed values passed to ListComponentView.inject for every instance of this screen.
         */
        const val PAGE_SIZE = 30
        const val VIEW_POST_SIZE = 10
    }
}
