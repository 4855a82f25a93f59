package ru.gardetra.sbis.design.view.input.searchinput.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Персона для отображения в фильтре.
 *
 * @property personName модель данных имени персоны.
 * @property personData модель данных с информацией об изображении или название аватара см. [PersonData] и его наследников.
 */
@Parcelize
data class SearchInputPersonModel(
    val personData: PersonData,
    val personName: PersonName
) : Parcelable
