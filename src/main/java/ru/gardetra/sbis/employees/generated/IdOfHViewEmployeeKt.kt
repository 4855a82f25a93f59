package ru.gardetra.sbis.employees.generated
