/*
 * Declares one enum constant, TITLE; @Keep stops shrinking from removing or renaming it.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfMuViewModelMapOfStringStringSearchFields {
    TITLE,
    ;}
