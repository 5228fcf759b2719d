/*
 * Displays a Boitinhyeu reading passed in serialized form under the "result" extra. The reading is
 * rendered as HTML in the main text view, with each part's text and score, and its total selects a
 * conclusion string shown beneath. A banner ad is loaded at the bottom, and the share menu item
 * sends the names, total and conclusion as plain text through a chooser.
 */
package prinonix.boitinhyeu;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Result extends AppCompatActivity{
    private Boitinhyeu result;
    private StarAnimationView mAnimationView;
    private TextView txtResult;
    private TextView txtResult1;
    private TextView txtResult2;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // onCreate needs this extra, because every later step reads result directly.
        result = (Boitinhyeu) getIntent().getSerializableExtra("result");
        setContentView(R.layout.activity_result);
        //Font
        Typeface iconFont = FontManager.getTypeface(getApplicationContext(), "BaseFiolexGirl.ttf");
        FontManager.markAsIconContainer(findViewById(R.id.container), iconFont);


        txtResult = (TextView) findViewById(R.id.txtResult);
        txtResult1 = (TextView) findViewById(R.id.txtResult1);
        txtResult2 = (TextView) findViewById(R.id.txtResult2);

        // Picks the first band the total fits: up to 2, 4, 6, 8 or 10. For example, a total of 7
        // gets total_8. A total above 10 leaves the conclusion empty.
        String conclusion = new String();
            if (result.tongdiem() <= 2) {
                conclusion = getResources().getString(R.string.total_2);
            } else
            if (result.tongdiem() <= 4) {
                conclusion = getResources().getString(R.string.total_4);
            } else
            if (result.tongdiem() <= 6) {
                conclusion = getResources().getString(R.string.total_6);
            }   else
            if (result.tongdiem() <= 8) {
                conclusion = getResources().getString(R.string.total_8);
            }   else
            if (result.tongdiem() <= 10) {
                conclusion = getResources().getString(R.string.total_10);
            }

            String innamenew = "";
            // The sentence naming the converted number appears only for values 1–9, so a value of
            // 10 shows the verse without it.
            if (result.getBaivinh() < 10 && result.getBaivinh() > 0) {
                innamenew += "<span>Người nam tên là " + result.getNamemale() + ", người nữ tên là " + result.getNamefemale() + ", quy đổi được thành số  " + result.getBaivinh() + ", tương ứng có bài vịnh:<br/>";
            }

            String innam = "";


            // Raw newlines in the stored texts are turned into <br/> because HTML rendering
            // ignores them. Each of the five parts shows its score out of 2.
            innam+="<h1 style='text-align:center;'>Kết Quả</h1>"+
            "<h3>" + result.getNamemale() + "</h3>" +
                    "<span>Năm sinh: <strong>" + result.getDatemale()+ "</strong> (" + result.getYearmale() +")<br/>" +
                    "Ngũ hành: " + result.getMangmale() + "<br/></span><br/>" +


                    "<h3>" + result.getNamefemale() + "</h3>" +
                    "<span>Năm sinh: <strong>" + result.getDatefemale() + "</strong> (" + result.getYearfemale() +")<br/>" +
                    "Ngũ hành: " + result.getMangfemale() + "<br/></span>" +

            "<h4>1. Ngũ hành:</h4>" +
            "<span>" + result.getNguhanh().replace("\n","<br/>") +
                    "<br/>- Điểm số: "+ result.getDiemnguhanh()+"/2</span>" +

            "<h4>2. Bản mệnh:</h4>" +
            " <span>" + result.getBanmenh().replace("\n", "<br/>") +
            "<br/>- Điểm số: "+ result.getDiembanmenh()+"/2</span>" +

            "<h4>3. Quẻ dịch:</h4>" +
             "<span>" + result.getQuedich().replace("\n", "<br/>") +
                    "<br/>- Điểm số: "+ result.getDiemquedich()+"/2</span>" +

            "<h4>4. Can chi:</h4>" +
            "<span>" + result.getCanchi().replace("\n", "<br/>") +
            "<br/>- Điểm số: "+ result.getDiemcanchi()+"/2</span>" +


            "<h4>5. Họ tên:</h4>" +
            innamenew +result.getBoikieu().replace("\n", "<br/>") +
            "<br/>- Điểm số: "+ result.getDiemboikieu()+"/2</span>";



        txtResult.setText(Html.fromHtml(innam));
        txtResult1.setText("Tổng điểm là: " + result.tongdiem());
        txtResult2.setText(conclusion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // The ads SDK is initialized with the app id before the banner request is built.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView_result);
        
        // Requests from the listed test devices receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);


        mAnimationView = (StarAnimationView) findViewById(R.id.animated_view);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource file.
        getMenuInflater().inflate(R.menu.result, menu);
        // Returning true makes the inflated menu, including the share item, visible.
        return true;
    }

    // Builds the intent used to share the result
    private Intent getDefaultShareIntent() {
        // Plain-text share with an empty subject; the body repeats the two names, the total out of
        // 10 and the same conclusion banding used in onCreate.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        int tongdiem = result.tongdiem();

        String conclusion = new String();
        if (result.tongdiem() <= 2) {
            conclusion = getResources().getString(R.string.total_2);
        } else
        if (result.tongdiem() <= 4) {
            conclusion = getResources().getString(R.string.total_4);
        } else
        if (result.tongdiem() <= 6) {
            conclusion = getResources().getString(R.string.total_6);
        }   else
        if (result.tongdiem() <= 8) {
            conclusion = getResources().getString(R.string.total_8);
        }   else
        if (result.tongdiem() <= 10) {
            conclusion = getResources().getString(R.string.total_10);
        }
        intent.putExtra(Intent.EXTRA_TEXT,"Kết quả bói tình duyên của: "+result.getNamemale()+" và "+result.getNamefemale()+". Tổng điểm:  "+tongdiem+"/10. Kết luận: "+conclusion);
        return intent;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
            // The chooser lets the user pick any app that accepts text; this last case needs no
            // break.
            case R.id.menu_item_share: {
                startActivity(Intent.createChooser(getDefaultShareIntent(), "Share via"));
            }

        }
        return super.onOptionsItemSelected(item);
    }


}
