/*
 * Holds an installation identifier and its auth token, both possibly null.
 */
package app.installation

data class FirebaseInstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
)
