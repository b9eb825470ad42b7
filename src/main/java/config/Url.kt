/*
 * Each getter rebuilds its url on every read, so a changed ApiConfig scheme, host or port applies
 * at once.
 */
package config

import app.net.ApiConfig

/** The pages the privacy dialog links to. */
object Url {
    val userUrl get() = "${ApiConfig.scheme}://${ApiConfig.host}:${ApiConfig.port}/protocol/user_agreement.html"
    val privacyUrl get() = "${ApiConfig.scheme}://${ApiConfig.host}:${ApiConfig.port}/protocol/privacy_policy.html"
}
