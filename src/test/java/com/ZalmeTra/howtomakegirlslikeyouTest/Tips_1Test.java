/*
 * Drives Tips_1 with three different intents through the start helper and checks what it shows.
 * The expected title and body come from the asset database itself, and the test also checks the
 * font, the app bar drawable and the ad banner. The title and body helpers look the views up by
 * id, so every test reads the same views.
 */
package com.ZalmeTra.howtomakegirlslikeyouTest;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tips_1Test {

    /**
     * setup() runs the whole lifecycle, so the views are populated before any assertion runs.
     */
    private static Tips_1 start(Intent intent) {
        return Robolectric.buildActivity(Tips_1.class, intent).setup().get();
    }

    private static CharSequence title(Tips_1 tips) {
        return ((CollapsingToolbarLayout) tips.findViewById(R.id.toolbar_layout)).getTitle();
    }

    private static TextView body(Tips_1 tips) {
        return tips.findViewById(R.id.textBody);
    }

    @Test
    public void showsTheTipOfItsListIdInTheAssetFontOnItsOwnBackground() throws Exception {
        Tips_1 tips = start(new Intent().putExtra("list_id", "2"));

        // SQLite opens files, not assets, so the asset is copied to a temp file. The expected
        // values then come from the data itself and not from the activity's own DatabaseAccess
        // path.
        File copy = File.createTempFile("dating_tips", ".db");
        Files.copy(tips.getAssets().open("databases/dating_tips.db"), copy.toPath(), REPLACE_EXISTING);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor tip = database.rawQuery("SELECT title, body FROM tips WHERE id = ?", new String[]{"2"});
        // This assumes the asset holds a tip with id 2; without one, getString would fail before
        // any assertion runs.
        tip.moveToFirst();
        assertEquals(tip.getString(0), title(tips).toString());
        assertEquals(tip.getString(1), body(tips).getText().toString());
        database.close();
        // Robolectric's typeface shadow keeps the asset path the typeface was created from.
        assertEquals("fonts/Rancho-Regular.ttf",
                shadowOf(body(tips).getTypeface()).getFontDescription().getFamilyName());
        // The drawable is named after the id, so list_id 2 maps to dating_tips_2.
        assertEquals(R.drawable.dating_tips_2,
                shadowOf(tips.findViewById(R.id.app_bar).getBackground()).getCreatedFromResId());
    }

    @Test
    public void withNoListIdShowsAnEmptyTipWithNoBackground() {
        Tips_1 tips = start(new Intent());

        // An empty title falls back to the toolbar's, the app's label.
        assertEquals(tips.getString(R.string.app_name), title(tips).toString());
        assertEquals("", body(tips).getText().toString());
        // With no id, the app bar gets no background drawable at all, not an empty one.
        assertNull(tips.findViewById(R.id.app_bar).getBackground());
    }

    @Test
    public void asksItsBannerToLoadAnAd() {
        Tips_1 tips = start(new Intent().putExtra("list_id", "1"));

        // With the AdView stub, a non-null request shows that the activity called loadAd.
        assertNotNull(((AdView) tips.findViewById(R.id.adView)).getAdRequest());
    }
}
