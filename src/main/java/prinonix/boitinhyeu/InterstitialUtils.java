package prinonix.boitinhyeu;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one interstitial ad of the app: init loads it, and showInterstitialAd shows it and
 * calls the listener when it closes, or at once when no ad has loaded.
 */
public class InterstitialUtils {

	private static InterstitialUtils sharedInstance;
	private InterstitialAd interstitialAd;
	private AdCloseListener adCloseListener;

	public interface AdCloseListener {
		void onAdClosed();
	}

	public static InterstitialUtils getSharedInstance() {
		if (sharedInstance == null) {
			sharedInstance = new InterstitialUtils();
		}
		return sharedInstance;
	}

	public void init(Context context) {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				adCloseListener.onAdClosed();
			}
		});
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void showInterstitialAd(AdCloseListener listener) {
		if (interstitialAd.isLoaded()) {
			adCloseListener = listener;
			interstitialAd.show();
		} else {
			listener.onAdClosed();
		}
	}
}
