package ru.gardetra.sbis.person_card.generated
