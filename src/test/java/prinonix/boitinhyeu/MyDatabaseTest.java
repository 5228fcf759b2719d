/*
 * Tests MyDatabase's helpers against the Robolectric application: removing accents and
 * lowercasing, letter scores for names, folding hexagram numbers into 1 to 64, and folding the
 * name total into 1 to 10 through boitinhyeu.
 */
package prinonix.boitinhyeu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The rules that a reading rests on.
@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

	/**
	 * JUnit 4 creates a new test instance for each test method, so each test gets its own
	 * MyDatabase.
	 */
	private final MyDatabase db = new MyDatabase(RuntimeEnvironment.getApplication());

	@Test
	public void namesLoseTheirAccentsAndScoreByLetter() {
		// Besides lowercasing and dropping tone marks, Đ becomes a plain d.
		assertEquals("nguyen duc", db.ConvertString("Nguyễn Đức"));
		assertEquals(6, db.getScoreName("an"));
		assertEquals(19, db.getScoreName("irs 9"));
	}

	@Test
	public void hexagramCountsFoldIntoOneToSixtyFour() {
		assertEquals(16, db.getidquedich(10, 16));
		// The arguments 0 and 8 still give 64, the top of the range, not 0.
		assertEquals(64, db.getidquedich(0, 8));
		assertEquals(6, db.xulyten(" Hà Vy "));
		assertEquals(3, db.xulyten("Ưng"));
	}

	@Test
	public void nameTotalFoldsIntoOneToTen() {
		// an + vy = 6 + 11 = 17 -> 8; Kiriri + Riri = 47 + 36 = 83 -> 11 -> 10.
		assertEquals(8, db.boitinhyeu(1990, 1992, "An", "Vy").getBaivinh());
		// Both years are at the lower end of the picker range.
		assertEquals(10, db.boitinhyeu(1940, 1940, "Kiriri", "Riri").getBaivinh());
	}
}
