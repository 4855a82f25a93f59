package ru.evlaria.clients.common.generated

// Selection data keyed by course model identifiers
typealias SelectionDataOfIdOfCourseModel = SelectionData<IdOfCourseModel>
