package ca.pridadex.services

import ca.pridadex.interfaces.AnalyticsManager

/**
 * Reports nothing: no analytics event is sent yet.
 */
class AnalyticsManagerImpl : AnalyticsManager
