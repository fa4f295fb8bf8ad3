/*
 * An enum class with no entries, so it has no values at all.
 */
package ca.pridadex.domain.enums

enum class LoginAttemptStatus
