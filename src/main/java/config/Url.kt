package config

/** The pages the privacy dialog links to. */
object Url {
    const val userUrl = "https://app-api.example/protocol/user_agreement.html"
    const val privacyUrl = "https://app-api.example/protocol/privacy_policy.html"
}
