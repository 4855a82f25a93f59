/*
 * A Parcelable class with no properties, so every instance carries identical, empty state.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TasksConfiguration : Parcelable
