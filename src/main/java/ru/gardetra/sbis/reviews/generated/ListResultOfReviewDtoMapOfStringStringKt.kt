package ru.gardetra.sbis.reviews.generated
