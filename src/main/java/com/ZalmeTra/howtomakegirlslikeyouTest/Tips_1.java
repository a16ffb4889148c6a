/*
 * Shows one tip screen: it loads a banner ad, then reads one row from the database using the
 * "list_id" intent extra. The row's second column becomes the collapsing toolbar title and its
 * third becomes the body text, which is set in a font from the assets. The same id also picks the
 * header background drawable by name.
 */
package com.ZalmeTra.howtomakegirlslikeyouTest;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ZalmeTra.howtomakegirlslikeyouTest.database.DatabaseAccess;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class Tips_1 extends AppCompatActivity {

    private AdView mAdView;
    CollapsingToolbarLayout collapsingToolbarLayout;
    String listId;
    TextView textView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
 setContentView(R.layout.tips_1);


      Toolbar toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);

      mAdView = findViewById(R.id.adView);
      AdRequest adRequest =  new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);

      textView = findViewById(R.id.textBody);

      collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
      AppBarLayout appBarLayout = findViewById(R.id.app_bar);

      Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Rancho-Regular.ttf");
      textView.setTypeface(font);

      listId = getIntent().getStringExtra("list_id");

      DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
      // The database must be open before getRowData and is closed right after, so the row is read
      // between the two calls.
      databaseAccess.open();

      String[] tipData = databaseAccess.getRowData(listId);
      databaseAccess.close();

 // Only indexes 1 and 2 of the row are used, so the returned array needs at least three elements.
 collapsingToolbarLayout.setTitle(tipData[1]);
                // A "list_id" of "3" gives "dating_tips_3". If the extra is absent,
                // listId is null and the name becomes "dating_tips_null".
                String imageName = "dating_tips_" +  listId;
                // getIdentifier returns 0 when no drawable has that name.
                int resID = getResources().getIdentifier(imageName, "drawable", getPackageName());

                appBarLayout.setBackgroundResource(resID);
                textView.setText(tipData[2]);

  }
  }
