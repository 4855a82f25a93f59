/*
 * Declares an empty class with no members, so it holds no data.
 */
package ru.evlaria.main.page.generated

class ListResultOfCompanyCategoryMapOfStringStringKt {
    // Ignore Me
}
