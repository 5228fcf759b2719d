/*
 * Shows a remote product page in a WebView with JavaScript enabled, under an action bar whose up
 * button closes the screen. onCreate sets the layout and loads the page. It then measures the
 * action bar height and uses it as the top margin of the product layout, so the content starts
 * below the bar.
 */
package prinonix.boitinhyeu;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ProductActivity extends Activity {

	WebView  myWebView;
	LinearLayout productView;

	/**
	 * Converts the platform status bar height from pixels to dp by dividing by the display
	 * density; for example, 72 px at density 3.0 gives 24. Returns 0 when the resource is missing.
	 */
	public int getStatusBarHeight() { 
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return (int) (result/getResources().getDisplayMetrics().density);
	} 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		setContentView(R.layout.activity_product);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			getActionBar().setDisplayShowHomeEnabled(false);
		}
		myWebView = (WebView) findViewById(R.id.webproduct);
		WebSettings webSettings = myWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		myWebView.loadUrl("https://api.vendor.example/products/index.php?id=boitinhyeu");
		productView = (LinearLayout) findViewById(R.id.product);


		//Calculate the size ActionBar;
		int actionBarHeight = 0;		
		TypedValue tv = new TypedValue();
		// actionBarHeight stays 0 if the theme defines no actionBarSize.
		if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
		{
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
		}
		
		// Push the content below the ActionBar
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) productView.getLayoutParams();
		// The cast above needs productView's parent to be a RelativeLayout, or it throws
		// ClassCastException.
		params.setMargins(0, actionBarHeight, 0, 0); 
		productView.setLayoutParams(params);
	
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Up finishes this activity; the super call below still runs afterward.
		case android.R.id.home:
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
