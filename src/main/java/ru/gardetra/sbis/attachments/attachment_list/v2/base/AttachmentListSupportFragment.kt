/*
 * Fragment that finds an AttachmentListViewModel that already exists in its parent fragment's or
 * activity's store, and binds that model's router to itself while resumed. The factory refuses to
 * create a new model, so a failed lookup is reported through safeThrow and router stays null. The
 * router is resolved in onStart, attached in onResume and detached in onPause; each of those later
 * steps reports a missing router.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouterImpl
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Фрагмент, аттачащийся к Router.
 */
internal class AttachmentListSupportFragment : Fragment() {

    /**
     * Once set, this is never looked up again in later onStart calls.
     */
    internal var router: AttachmentListRouterImpl? = null

    //region Lifecycle

    override fun onStart() {
        super.onStart()
        if (router == null) {
            // The view model must live in the parent fragment's store if there is a parent,
            // otherwise in the activity's store.
            val storeOwner = parentFragment ?: requireActivity()
            val componentKey = requireArguments().getString(COMPONENT_KEY_ARG_KEY)
            runCatching {
                // With this factory, asking for an instance that does not exist throws;
                // runCatching turns that into a failure instead of a crash.
                val factory = SafeRequireViewModelFactory()
                val provider = ViewModelProvider(storeOwner, factory)
                // A key passed through newInstance selects a keyed instance; a null key falls back
                // to the provider's default key for the class.
                if (componentKey != null) {
                    provider.get(componentKey, AttachmentListViewModel::class.java)
                } else {
                    provider.get(AttachmentListViewModel::class.java)
                }
            }
                .onFailure(::safeThrow)
                .getOrNull()
                ?.also { vm ->
                    router = vm.router
                }
        }
    }

    override fun onResume() {
        super.onResume()
        val attachedRouter = router
        if (attachedRouter != null) {
            attachedRouter.attachTo(this)
        } else {
            onRouterNotInitialized()
        }
    }

    /**
     * Detaching happens before super.onPause, so the router lets go of this fragment before its
     * pause finishes.
     */
    override fun onPause() {
        val detachedRouter = router
        if (detachedRouter != null) {
            detachedRouter.detach()
        } else {
            onRouterNotInitialized()
        }
        super.onPause()
    }

    private fun onRouterNotInitialized() {
        safeThrow(IllegalStateException("Router not initialized"))
    }

    //endregion

    //region Object

    companion object {

        private const val COMPONENT_KEY_ARG_KEY = "component_key_arg_key"

        /**
         * Stores componentKey in the arguments, where onStart reads it back.
         */
        fun newInstance(componentKey: String): Fragment = AttachmentListSupportFragment().apply {
            arguments = Bundle().apply {
                putString(COMPONENT_KEY_ARG_KEY, componentKey)
            }
        }

    }

    //endregion
}
