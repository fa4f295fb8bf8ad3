package ca.pridadex.interfaces

/**
 * Analytics reporting; no member is called yet.
 */
interface AnalyticsManager
