/*
 * Shows the confirmation-method screen inside the verification host. It takes the repository,
 * router and confirmation type from its parent fragment, builds the view model through a factory,
 * and then fills a list container with one row for each method. Clicks on the toolbar and on the
 * rows go to the view model, which sends them on to the host router.
 */
package ru.gardetra.sbis.login.verification.list.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.login.verification.list.di.VerificationListViewModelFactory
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Список способов подтверждения: по звонку на телефон или письмом на почту.
 */
internal class VerificationListFragment : Fragment(R.layout.auth_verification_list_fragment) {

    private lateinit var viewModel: VerificationListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment must be a VerificationHostFragment: requireParentFragment throws
        // when there is no parent, and the cast throws when the parent has another type.
        val host = requireParentFragment() as VerificationHostFragment
        // On recreation, ViewModelProvider returns the existing model, so the router is assigned
        // again to point at the current host's router.
        viewModel = ViewModelProvider(
            this,
            VerificationListViewModelFactory(host.repository, host.router, host.confirmationType)
        )[VerificationListViewModel::class.java].also { it.hostRouter = host.router }
        ViewCompat.requireViewById<View>(view, R.id.auth_verification_list_toolbar)
            .setOnClickListener { viewModel.onBackClick() }
        val list = ViewCompat.requireViewById<android.view.ViewGroup>(view, R.id.auth_verification_list)
        // A Boolean sorts with false before true, so sorting by descending puts the type the
        // screen was opened with first. For example, when opened with EMAIL the email row comes
        // before the call row.
        listOf(
            ConfirmationType.CALL to R.string.auth_verification_list_title_phone,
            ConfirmationType.EMAIL to R.string.auth_verification_list_title_email
        ).sortedByDescending { it.first == viewModel.confirmationType }
            .forEach { (type, title) ->
                val item = layoutInflater.inflate(android.R.layout.simple_list_item_1, list, false) as TextView
                item.setText(title)
                // Each row captures its own type, so a click passes that method on to the view
                // model.
                item.setOnClickListener { viewModel.onTypeSelected(type) }
                list.addView(item)
            }
    }
}
