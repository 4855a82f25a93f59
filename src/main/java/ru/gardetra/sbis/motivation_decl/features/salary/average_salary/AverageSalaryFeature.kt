/*
 * Feature that hands out an AverageSalaryProvider, the same factory SalaryFeature declares.
 */
package ru.gardetra.sbis.motivation_decl.features.salary.average_salary

import ru.gardetra.sbis.plugin_struct.feature.Feature

interface AverageSalaryFeature : Feature {
    fun createAverageSalaryProvider(): AverageSalaryProvider
}
