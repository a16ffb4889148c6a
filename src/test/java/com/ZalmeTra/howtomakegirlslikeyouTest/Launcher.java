/*
 * Runs as a Robolectric JUnit test but asserts nothing and only reports. It builds the activity
 * through its full setup, then prints three things to standard output: the collapsing toolbar's
 * title, the body text and the app bar's background.
 */
package com.ZalmeTra.howtomakegirlslikeyouTest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The host's part of the README's start command, with Robolectric as the host: what
// `am start -n com.ZalmeTra.howtomakegirlslikeyouTest/.Tips_1 --es list_id <id>` does on a device.
// It starts Tips_1 with -Dlist_id as the extra (none when not given) and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Intent intent = new Intent();
        // When the property is absent, the intent carries no extra at all, which is the case
        // Tips_1Test checks as an empty tip.
        if (System.getProperty("list_id") != null) {
            intent.putExtra("list_id", System.getProperty("list_id"));
        }
        // setup() runs the activity through create, start and resume, so the views are filled
        // before they are read.
        Tips_1 tips = Robolectric.buildActivity(Tips_1.class, intent).setup().get();
        Drawable background = tips.findViewById(R.id.app_bar).getBackground();
        System.out.println("Title: " + ((CollapsingToolbarLayout) tips.findViewById(R.id.toolbar_layout)).getTitle());
        System.out.println("Body: " + ((TextView) tips.findViewById(R.id.textBody)).getText());
        // The shadow records the drawable resource id the background came from, and the entry name
        // is printed. For example, list_id 2 gives "dating_tips_2", as Tips_1Test expects.
        System.out.println("Background: " + (background == null ? "none"
                : tips.getResources().getResourceEntryName(shadowOf(background).getCreatedFromResId())));
    }
}
