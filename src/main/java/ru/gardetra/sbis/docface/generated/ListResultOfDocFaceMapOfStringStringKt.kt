/*
 * Declares an empty public class that has no members, state or behavior.
 */
package ru.gardetra.sbis.docface.generated

public class ListResultOfDocFaceMapOfStringStringKt
