/*
 * Fetches the programs of one channel for a given moment.
 */
package ca.pridadex.api

import ca.pridadex.domain.dto.MixedContent
import java.time.ZonedDateTime

interface GuideApi {
    suspend fun getPrograms(channelId: Int, dateTime: ZonedDateTime): MixedContent
}
