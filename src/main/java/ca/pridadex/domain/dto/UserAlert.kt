/*
 * Declares an empty class; instances hold nothing and compare by identity.
 */
package ca.pridadex.domain.dto

class UserAlert
