/*
 * A data class holding one flag: whether a trial is available.
 */
package ca.pridadex.dto

data class RiverPackageProperties(val trialAvailable: Boolean)
