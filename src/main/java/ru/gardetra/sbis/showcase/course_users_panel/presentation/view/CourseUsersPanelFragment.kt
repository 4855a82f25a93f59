/*
 * Hosts the course participants panel, driven by an MVIKotlin store built from the fragment's
 * arguments. Adapter callbacks, the add and apply buttons, dialog answers and the company chosen
 * in the child companies panel all reach the store as Intents, mostly keyed by a row's listUUID.
 * Each state redraws the list and the add button, and each label runs a one-off effect. The store
 * lives as long as the fragment, while its state and label collection follows the view lifecycle.
 * A Finish label posts the updated params under RESULT_KEY and then closes the hosting container.
 */
package ru.gardetra.sbis.showcase.course_users_panel.presentation.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.models.model.company_courses.fullName
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.showcase.course_users_panel.CourseUsersPanelPlugin
import ru.gardetra.sbis.showcase.course_users_panel.R
import ru.gardetra.sbis.showcase.course_users_panel.companies_panel.presentation.view.CompaniesPanelFragment
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.Intent
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.Label
import ru.gardetra.sbis.showcase.course_users_panel.domain.interactor.CourseUsersPanelInteractorImpl
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.CourseUsersAdapter
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.messageRes
import ru.gardetra.sbis.showcase.course_users_panel.store.CourseUsersPanelStoreFactory
import ru.gardetra.showcase.appcommon.helper.getFragmentManagerFromParent

/**
 * Панель участников курса. По кнопке "Готово" отдаёт результатом [RESULT_KEY] параметры панели
 * с новыми участниками ([CourseUsersPanelParams.coursePersonInfoList]) и загруженными людьми
 * ([CourseUsersPanelParams.loadedPersonInfoList]) и закрывает контейнер.
 */
internal class CourseUsersPanelFragment : Fragment(R.layout.course_users_panel_fragment), Content {

    /**
     * The fragment must be made with newInstance: requireArguments throws when there are no
     * arguments, and a null read of PARAMS fails the !! assertion.
     */
    private val params: CourseUsersPanelParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS, CourseUsersPanelParams::class.java)!!
    }

    /**
     * Built on first access, which can be the company result listener or onViewCreated; the
     * interactor takes the wrapper from currentOrderCommandProvider at that moment. One store
     * serves every view the fragment creates and is disposed only in onDestroy.
     */
    private val store by lazy {
        CourseUsersPanelStoreFactory(
            storeFactory = DefaultStoreFactory(),
            interactor = CourseUsersPanelInteractorImpl(CourseUsersPanelPlugin.currentOrderCommandProvider.get().wrapper),
            params = params
        ).create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on childFragmentManager because the companies panel is added there, with this
        // fragment as lifecycle owner. The row UUID is required, since a missing LIST_UUID fails
        // the cast, while a missing company string is passed on as empty.
        childFragmentManager.setFragmentResultListener(CompaniesPanelFragment.COMPANY_RESULT_KEY, this) { _, result ->
            val listUUID = result.getSerializable(CompaniesPanelFragment.LIST_UUID) as UUID
            store.accept(Intent.OnCompanySelected(listUUID, result.getString(CompaniesPanelFragment.COMPANY_RESULT_KEY).orEmpty()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CourseUsersAdapter(
            onFieldChanged = { listUUID, type, value -> store.accept(Intent.OnFieldChanged(listUUID, type, value)) },
            onPhoneEntered = { listUUID, phone -> store.accept(Intent.OnPhoneEntered(listUUID, phone)) },
            onCompanyClick = { listUUID -> store.accept(Intent.OnCompanyClick(listUUID)) },
            onRemoveClick = { listUUID -> store.accept(Intent.OnRemoveUserClick(listUUID)) }
        )
        // The !! assertions here and below require these ids in course_users_panel_fragment.
        view.findViewById<RecyclerView>(R.id.course_users_panel_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val addButton = view.findViewById<View>(R.id.course_users_panel_add_user)!!
        addButton.setOnClickListener { store.accept(Intent.OnAddUserClick) }
        view.findViewById<View>(R.id.course_users_panel_apply)!!.setOnClickListener { store.accept(Intent.OnApplyClick) }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again on the next onViewCreated. GONE rather than INVISIBLE also frees the
        // add button's space when canAddUser is false.
        store.states.onEach { state ->
            adapter.setContent(state.usersInfoList)
            addButton.visibility = if (state.canAddUser) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        store.labels.onEach(::handleLabel).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroy() {
        store.dispose()
        super.onDestroy()
    }

    /**
     * Companies panels are added with addToBackStack, so a non-empty child back stack means one is
     * open; returning false leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        // The companies panel is closed first when it is open.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    private fun handleLabel(label: Label) {
        // Yes on the choose-user dialog sends OnChooseUserAnswer with replace = true, and No sends
        // nothing to the store. The companies panel goes into
        // course_users_panel_companies_container on the child back stack, so onBackPressed can pop
        // it.
        when (label) {
            is Label.ShowChooseUserDialog -> AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.course_users_panel_choose_user, label.info.fullName))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    store.accept(Intent.OnChooseUserAnswer(label.info, label.listUUID, replace = true))
                }
                .setNegativeButton(android.R.string.no, null)
                .show()
            is Label.ShowValidFieldError ->
                Toast.makeText(requireContext(), label.error.messageRes, Toast.LENGTH_SHORT).show()
            is Label.ShowCompaniesPanel -> childFragmentManager.beginTransaction()
                .add(R.id.course_users_panel_companies_container, CompaniesPanelFragment.newInstance(label.courseUuid, label.listUUID))
                .addToBackStack(null)
                .commit()
            is Label.Finish -> {
                // The params copy keeps every field from the arguments and swaps only the two
                // person lists.
                getFragmentManagerFromParent().setFragmentResult(
                    RESULT_KEY,
                    bundleOf(
                        RESULT_KEY to params.copy(
                            coursePersonInfoList = label.coursePersonInfoList,
                            loadedPersonInfoList = label.loadedPersonInfoList
                        )
                    )
                )
                // containerAs gives null when the container is not Container.Closeable; the result
                // is still posted, but nothing closes.
                ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
            }
        }
    }

    companion object {
        /** Ключ результата панели, его слушает оформление заказа. */
        const val RESULT_KEY = "COURSE_USERS_PANEL_RESULT_KEY"
        private const val PARAMS = "COURSE_USERS_PANEL_PARAMS"

        fun newInstance(params: CourseUsersPanelParams) = CourseUsersPanelFragment().apply {
            arguments = bundleOf(PARAMS to params)
        }
    }
}
