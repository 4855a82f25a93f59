package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *  Конфигурация блока соц. сетей.
 */
@Parcelize
object SocialNetworksConfiguration : Parcelable
