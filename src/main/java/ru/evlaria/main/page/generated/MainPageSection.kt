/*
 * One main page section: a sectionType, COMPANIES by default, alongside company, course and event
 * payloads, each of which defaults to a fresh instance.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep

@Keep
data class MainPageSection (
    var sectionType: SectionType = SectionType.COMPANIES,
    var companySection: CompanySection = CompanySection(),
    var courseSection: ActivitySection = ActivitySection(),
    var eventSection: ActivitySection = ActivitySection()
)
