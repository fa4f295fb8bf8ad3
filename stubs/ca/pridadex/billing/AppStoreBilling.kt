// Stand-in for the app store's billing service (not available here): it offers the package, with a
// free trial unless a test's own call says otherwise. Nothing is ever bought through it.
package ca.pridadex.billing

object AppStoreBilling {
    /** Whether the store offers the package with a free trial to this account. */
    var isTrialAvailable = true
}
