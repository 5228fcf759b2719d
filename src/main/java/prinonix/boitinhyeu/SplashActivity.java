/*
 * Shows a splash layout, prepares the shared interstitial helper and, after a delay, asks it to
 * show an interstitial ad. Main is opened only from the ad's close callback, which also finishes
 * this screen, so the splash stays up until that callback runs.
 */
package prinonix.boitinhyeu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Window;

public class SplashActivity extends Activity {

	String[] permissions = new String[]{
			Manifest.permission.WRITE_EXTERNAL_STORAGE};
	public static final int MULTIPLE_PERMISSIONS = 10;
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle arg0) {

		super.onCreate(arg0);
		setContentView(R.layout.splash);
		// Initialized at once so the shared helper is ready when showAd runs after the delay.
		InterstitialUtils.getSharedInstance().init(getApplicationContext());
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			// Do something for lollipop and above versions
			Window window = this.getWindow();
			window.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_splash));
		}
		// The Handler is bound to the main thread's looper, so run fires there after
		// SPLASH_DISPLAY_LENGTH, 3000 ms.
		new Handler().postDelayed(new Runnable(){
			public void run() {
				showAd();
			}
		}, SPLASH_DISPLAY_LENGTH);
	}

	private void showAd(){
		InterstitialUtils.getSharedInstance().showInterstitialAd(new InterstitialUtils.AdCloseListener() {
			@Override
			public void onAdClosed() {
				openMainActivity();
			}
		});
	}
	private void openMainActivity(){
		Intent mainIntent = new Intent(SplashActivity.this, Main.class);
		// SINGLE_TOP reuses Main if it is already on top of the stack; finish removes the splash
		// so back does not return to it.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(mainIntent);
		finish();
	}

	/**
	 * As an instance field it is set at construction, before onCreate reads it.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 3000;


}
