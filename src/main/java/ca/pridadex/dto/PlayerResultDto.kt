/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package ca.pridadex.dto

class PlayerResultDto
