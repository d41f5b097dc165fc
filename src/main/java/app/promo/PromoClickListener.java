package app.promo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Kinds 0 to 12 open LinkClickListener case kind + 3 and kinds 14 to 16 case kind + 2, reading the
 * host's flags at click time. Kind 13 (the share panel) lets the user pick where to share.
 */
public final class PromoClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	// The targets shareApp handles.
	static final String[] SHARE_TARGETS = { "LINE", "WhatsApp", "Instagram", "Facebook", "Twitter", "Email" };

	final PromoBannerAd host;
	final int kind;

	public PromoClickListener( PromoBannerAd host, int kind ) {
		this.host = host;
		this.kind = kind;
	}

	@Override
	public void onClick( View v ) {
		if ( kind == 13 )
			new AlertDialog.Builder( host.activity ).setItems( SHARE_TARGETS, this ).show();
		else
			new LinkClickListener( host, kind < 13 ? kind + 3 : kind + 2 ).onClick( v );
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		PromoBannerAd.shareApp( host, SHARE_TARGETS[which], PromoBannerAd.appTitle,
			PromoBannerAd.descriptionText, PromoBannerAd.storeUrl );
	}
}
