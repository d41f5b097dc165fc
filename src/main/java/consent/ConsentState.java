package consent;

/**
 * The user's consent answer as PromoBannerAd reads it: 1 no consent, 3 consent, anything else
 * leaves the ad SDKs' settings untouched.
 */
public final class ConsentState {
	private final int status;

	public ConsentState( int status ) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
