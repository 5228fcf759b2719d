/*
 * Robolectric tests that drive the app screen by screen. startMain starts the launcher activity,
 * checks that nothing starts at first, advances the main looper by 3 seconds, and expects
 * SplashActivity to finish and hand over to Main. tapReading fills the form with fixed years and
 * clicks, then returns the Intent started, or null if none was. reading chains both steps into a
 * Result activity. The tests cover the splash handover, the reading text and its scores, the
 * empty-name toast, sharing and up navigation, and the product web page.
 */
package prinonix.boitinhyeu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// Each job as a user runs it, from the launcher on.
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	private Main startMain() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// Before any time passes, the splash must not have started anything, so the handover
		// depends on a delay.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Runs every task posted within 3000 ms; a splash delay longer than this would make the
		// assertions below fail.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(Main.class, next).setup().get();
	}

	/**
	 * The years are fixed at 1990 and 1992, so the year lines in the reading text are known in
	 * advance.
	 */
	private Intent tapReading(Main main, String name1, String name2) {
		((EditText) main.findViewById(R.id.edtNamemale)).setText(name1);
		((EditText) main.findViewById(R.id.edtNamefemale)).setText(name2);
		((NumberPicker) main.findViewById(R.id.pickerMale)).setValue(1990);
		((NumberPicker) main.findViewById(R.id.pickerFemale)).setValue(1992);
		main.findViewById(R.id.btnXem).performClick();
		// Returns null when Main refuses the input, which emptyNameShowsToastAndOpensNothing
		// checks.
		return shadowOf(main).getNextStartedActivity();
	}

	private Result reading() {
		Intent intent = tapReading(startMain(), "Nguyễn Văn Hùng", "Trần Thị Hà");
		return Robolectric.buildActivity(Result.class, intent).setup().get();
	}

	@Test
	public void launcherShowsSplashThenMain() {
		startMain();
	}

	@Test
	public void readingShowsFiveSectionsWhoseScoresMakeTheTotal() {
		Result result = reading();
		String text = ((TextView) result.findViewById(R.id.txtResult)).getText().toString();
		assertTrue(text.contains("Nguyễn Văn Hùng") && text.contains("Trần Thị Hà"));
		assertTrue(text.contains("1990 (Canh Ngọ)") && text.contains("1992 (Nhâm Thân)"));
		assertTrue(text.contains("Lộ Bàng Thổ") && text.contains("5. Họ tên"));
		// Hùng and Hà score 23 + 9 = 32, folded to 5; the hexagram (17, 14) is Càn over Khảm.
		assertTrue(text.contains("số 5,") && text.contains("Quẻ thượng Càn của Nguyễn Văn Hùng, quẻ hạ Khảm"));
		// Matches each section's "Điểm số: n/2" line, capturing the single digit before /2.
		Matcher score = Pattern.compile("Điểm số: (\\d)/2").matcher(text);
		int sum = 0;
		while (score.find()) {
			sum += Integer.parseInt(score.group(1));
		}
		// The five section scores must add up to the total that txtResult1 shows, which ties each
		// section to tongdiem.
		assertEquals(7, sum);
		assertEquals("Tổng điểm là: 7", ((TextView) result.findViewById(R.id.txtResult1)).getText().toString());
		// For a total of 7, txtResult2 shows the resource string total_8.
		assertEquals(result.getString(R.string.total_8), ((TextView) result.findViewById(R.id.txtResult2)).getText().toString());
	}

	@Test
	public void emptyNameShowsToastAndOpensNothing() {
		// The second name is spaces only, so after trimming Main starts no activity.
		assertNull(tapReading(startMain(), "Hùng", "  "));
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheReadingAndUpFinishes() {
		Result result = reading();
		shadowOf(result).clickMenuItem(R.id.menu_item_share);
		Intent chooser = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT, and the shared text sits in its
		// EXTRA_TEXT.
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("Nguyễn Văn Hùng và Trần Thị Hà") && text.contains("7/10"));
		assertTrue(text.endsWith(result.getString(R.string.total_8)));
		// The Up button (android.R.id.home) must finish Result instead of starting a new screen.
		shadowOf(result).clickMenuItem(android.R.id.home);
		assertTrue(result.isFinishing());
	}

	@Test
	public void otherProductsOpenFromMainAndUpFinishes() {
		Main main = startMain();
		shadowOf(main).clickMenuItem(R.id.menu_product);
		Activity product = Robolectric.buildActivity(ProductActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		WebView web = (WebView) product.findViewById(R.id.webproduct);
		// The product page loads a fixed address that carries the app's id as a query parameter.
		assertEquals("https://api.vendor.example/products/index.php?id=boitinhyeu", shadowOf(web).getLastLoadedUrl());
		shadowOf(product).clickMenuItem(android.R.id.home);
		assertTrue(product.isFinishing());
	}
}
