/*
 * Tags two on-demand kinds with the Int values 1 and 2.
 */
package ca.pridadex.domain.enums

enum class VodType(val value: Int) {
    SVOD(1), CRAVE_TV(2)
}
