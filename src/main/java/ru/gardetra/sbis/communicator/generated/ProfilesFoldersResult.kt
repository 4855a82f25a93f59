/*
 * Parcelable result holding employee profiles and recipient folders, with a fetch status and a
 * hasMore flag.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Defaults give empty lists, status SUCCES_LOCAL_CACHE and hasMore false.
 */
@Keep
@Parcelize
data class ProfilesFoldersResult(  var profiles: ArrayList<EmployeeProfile>  = arrayListOf(),  var folders: ArrayList<RecipientFolder>  = arrayListOf(),  var status: GetStatus  = GetStatus.SUCCES_LOCAL_CACHE,  var hasMore: Boolean  = false) : Parcelable
