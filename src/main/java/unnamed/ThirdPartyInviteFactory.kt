/*
 * Injection factory for ThirdPartyInviteVerifier: each get call takes a SignatureVerifier from the
 * provider and wraps it in a new verifier.
 */
package unnamed

import javax.inject.Provider

public class ThirdPartyInviteFactory(
    private val provider: Provider<SignatureVerifier>
) : Factory<ThirdPartyInviteVerifier> {
    public override fun get(): ThirdPartyInviteVerifier = wrap(provider.get())

    public companion object {
        // Static for Java callers.
        @JvmStatic
        public fun create(provider: Provider<SignatureVerifier>): ThirdPartyInviteFactory =
            ThirdPartyInviteFactory(provider)

        public fun wrap(signatureVerification: SignatureVerifier): ThirdPartyInviteVerifier =
            ThirdPartyInviteVerifier(signatureVerification)
    }
}
