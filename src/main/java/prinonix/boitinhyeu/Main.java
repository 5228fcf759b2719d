/*
 * Entry screen with two name fields and two year pickers. Tapping btnXem trims both names and
 * shows the empty_name toast if either name is blank. Otherwise it asks MyDatabase for a reading,
 * copies the chosen years onto it and opens Result with the reading as the "result" extra. The
 * options menu opens ProductActivity.
 */
package prinonix.boitinhyeu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

public class Main extends AppCompatActivity {

	EditText edtNamemale;
	EditText edtNamefemale;
	NumberPicker pickerMale;
	NumberPicker pickerFemale;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		edtNamemale = (EditText) findViewById(R.id.edtNamemale);
		edtNamefemale = (EditText) findViewById(R.id.edtNamefemale);
		pickerMale = initYearPicker(R.id.pickerMale);
		pickerFemale = initYearPicker(R.id.pickerFemale);
		findViewById(R.id.btnXem).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				xemKetQua();
			}
		});
	}

	// The database holds a row for every pair of years from 1940 to 2020.
	private NumberPicker initYearPicker(int id) {
		NumberPicker picker = (NumberPicker) findViewById(id);
		picker.setMinValue(1940);
		picker.setMaxValue(2020);
		// The form starts at 1990, inside the 1940 to 2020 range set just above.
		picker.setValue(1990);
		return picker;
	}

	private void xemKetQua() {
		String name1 = edtNamemale.getText().toString().trim();
		String name2 = edtNamefemale.getText().toString().trim();
		// The names are trimmed first, so a name of spaces alone counts as empty; the test with "
		// " relies on this.
		if (name1.isEmpty() || name2.isEmpty()) {
			Toast.makeText(this, R.string.empty_name, Toast.LENGTH_SHORT).show();
			return;
		}
		// A new MyDatabase is created on each tap, and the picker values are passed as the male
		// and female years in that order.
		Boitinhyeu result = new MyDatabase(this).boitinhyeu(pickerMale.getValue(), pickerFemale.getValue(), name1, name2);
		result.setDatemale(pickerMale.getValue());
		result.setDatefemale(pickerFemale.getValue());
		Intent intent = new Intent(this, Result.class);
		// Boitinhyeu is Serializable, so this uses the Serializable overload; Result must read the
		// same "result" key.
		intent.putExtra("result", result);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_product) {
			startActivity(new Intent(this, ProductActivity.class));
			return true;
		}
		// Any item other than menu_product goes to the default handling.
		return super.onOptionsItemSelected(item);
	}
}
