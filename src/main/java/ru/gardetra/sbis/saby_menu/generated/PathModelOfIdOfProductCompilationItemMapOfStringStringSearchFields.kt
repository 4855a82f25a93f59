/*
 * Lists the searchable fields, of which TITLE is the only one.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
enum class PathModelOfIdOfProductCompilationItemMapOfStringStringSearchFields
{
    TITLE,
;
}
