/*
 * Forwards a guide request to the generated client, passing the ZonedDateTime as is with its zone
 * included.
 */
package ca.pridadex.api.implementations.guide

import ca.pridadex.api.GuideApi
import ca.pridadex.domain.dto.MixedContent
import java.time.ZonedDateTime

class GuideApiImpl(
    private val guideApi: ca.pridadex.generated.apis.GuideApi
) : GuideApi {
    override suspend fun getPrograms(channelId: Int, dateTime: ZonedDateTime): MixedContent =
        guideApi.getPrograms(channelId, dateTime)
}
