/*
 * A class with no members; its instances carry no data at all.
 */
package ca.pridadex.domain.dto

class SignInByWebModel
