/*
 * Holds the parameter types of the use cases. Each is a data class, so params with equal fields
 * are equal.
 */
package ca.pridadex.domain.usecases.params

import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.ShowType
import java.time.ZonedDateTime

data class LoadSegmentUseCaseParams(val channelId: Int, val dateTime: ZonedDateTime)

data class ProvideProgramUseCaseParams(val channelId: Int, val dateTime: ZonedDateTime, val scheduleId: Int)

data class ProvidePropertiesUseCaseParams(val ids: List<Int>, val type: ContentType)

data class LoadMostPopularContentCaseParams(val showType: ShowType?)

/**
 * start and end reach the repository as given; nothing here checks them.
 */
data class WatchedRangeParams(val contentId: Int, val type: ContentType, val start: Int, val end: Int)

data class WatchedRangeRequestParams(val contentId: Int, val type: ContentType)
