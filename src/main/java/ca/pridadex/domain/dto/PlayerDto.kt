/*
 * Declares a class with no members; its instances hold no data and compare by identity.
 */
package ca.pridadex.domain.dto

class PlayerDto
