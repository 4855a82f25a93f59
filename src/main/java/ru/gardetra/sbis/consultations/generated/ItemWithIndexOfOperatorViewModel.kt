package ru.gardetra.sbis.consultations.generated
