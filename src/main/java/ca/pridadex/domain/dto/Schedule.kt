package ca.pridadex.domain.dto

import java.time.ZonedDateTime

/**
 * One airing of a program: id is the schedule id.
 */
data class Schedule(
    val id: Int? = null,
    val channelID: Int? = null,
    val startTime: ZonedDateTime? = null
)
