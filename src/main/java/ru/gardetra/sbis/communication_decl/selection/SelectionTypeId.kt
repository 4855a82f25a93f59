/*
 * Wraps a string identifier so selection type ids get their own type.
 */
package ru.gardetra.sbis.communication_decl.selection

@JvmInline
value class SelectionTypeId(val id: String)
