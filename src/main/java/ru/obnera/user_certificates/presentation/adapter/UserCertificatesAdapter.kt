/*
 * RecyclerView adapter over Certificate items that creates one UserCertificateHolder per row and
 * gives each holder the same click callback.
 */
package ru.obnera.user_certificates.presentation.adapter

import android.view.ViewGroup
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.user_certificates.presentation.adapter.holder.UserCertificateHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter

/**
 * Список сертификатов пользователя; нажатие на строку передаётся в [onItemClick].
 */
internal class UserCertificatesAdapter(
    private val onItemClick: (Certificate) -> Unit
) : AbstractListAdapter<Certificate, UserCertificateHolder>() {

    /**
     * viewType is ignored, so every row uses the same holder kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCertificateHolder =
        UserCertificateHolder(parent, onItemClick)
}
