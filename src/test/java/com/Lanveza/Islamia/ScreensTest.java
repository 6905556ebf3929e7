/*
 * Robolectric tests for the lecture index screens, the PDF readers, the privacy page and the about
 * screen. Readers are built with an intent whose "p" extra asks for a page. The page they open is
 * read back from the stub PDFView, which takes the configured default page as its current page.
 * Saved pages live in the "prefs" preferences, under "p_key14" for Raw14 and "p_key" for the other
 * readers.
 */
package com.Lanveza.Islamia;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A "p" of 100000 asks the reader to resume at its saved page, while a "p" of 4 opens page 4.
     */
    private static Activity reader(Class<? extends Activity> reader, int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), reader).putExtra("p", page);
        return Robolectric.buildActivity(reader, intent).setup().get();
    }

    /**
     * The stub PDFView sets its current page to the default page given to its configurator, so
     * this reads the page the reader asked to open.
     */
    private static int page(Activity reader) {
        return ((PDFView) reader.findViewById(R.id.pdfview)).getCurrentPage();
    }

    @Test
    public void indexOpensItsReaderFromTheStartOrTheSavedPage() {
        Class<?>[] parts = {Part1.class, Part2.class, Part3.class, Part4.class, Part5.class, Part6.class, Part7.class,
                Part8.class, Part9.class, Part10.class, Part11.class, Part12.class, Part13.class};
        for (int i = 0; i < parts.length; i++) {
            Activity part = Robolectric.buildActivity(parts[i].asSubclass(Activity.class)).setup().get();
            // Indexes 0 to 6 (Part1 to Part7) share Raw1. From index 7 on, the reader is numbered
            // i + 1, so i = 7 gives Part8 and ".Raw8".
            String reader = i < 7 ? ".Raw1" : ".Raw" + (i + 1);
            part.findViewById(R.id.start).performClick();
            Intent intent = next(part);
            assertEquals(reader, intent.getComponent().getShortClassName());
            // The default of -1 tells a missing extra apart from page 0.
            assertEquals(0, intent.getIntExtra("p", -1));
            part.findViewById(R.id.resume).performClick();
            intent = next(part);
            assertEquals(reader, intent.getComponent().getShortClassName());
            assertEquals(100000, intent.getIntExtra("p", -1));
        }
    }

    @Test
    public void readersOpenSaveResumeAndNavigate() {
        // Each row holds the reader, the screen its index button opens (null where that button is
        // not clicked) and the screen that back leads to. For example, back leads from Raw1 to
        // MainActivity but from Raw8 to Part8.
        Object[][] readers = {{Raw1.class, ".Part1", ".MainActivity"}, {Raw8.class, ".Part8", ".Part8"},
                {Raw9.class, ".Part9", ".Part9"}, {Raw10.class, ".Part10", ".Part10"}, {Raw11.class, ".Part11", ".Part11"},
                {Raw12.class, ".Part12", ".Part12"}, {Raw13.class, ".Part13", ".Part13"}, {Raw14.class, null, ".MainActivity"}};
        for (Object[] row : readers) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) row[0];
            // Clears saved pages so that a page saved for an earlier row cannot satisfy the resume
            // check; commit writes the change before the next reader reads.
            RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Activity.MODE_PRIVATE).edit().clear().commit();
            assertEquals(0, page(Robolectric.buildActivity(type).setup().get()));
            Activity reader = reader(type, 4);
            assertEquals(4, page(reader));
            reader.findViewById(R.id.b).performClick();
            assertEquals(reader.getString(R.string.حفظ), ShadowToast.getTextOfLatestToast());
            assertEquals(4, reader.getSharedPreferences("prefs", Activity.MODE_PRIVATE).getInt(type == Raw14.class ? "p_key14" : "p_key", -1));
            assertEquals(4, page(reader(type, 100000)));

            MainActivityTest.click(reader, R.string.night);
            assertEquals("تم تفعيل الوضع الليلي", ShadowToast.getTextOfLatestToast());
            MainActivityTest.click(reader, R.string.night);
            // The message is compared exactly, so the trailing space in it matters.
            assertEquals("تم الغاء تفعيل الوضع الليلي ", ShadowToast.getTextOfLatestToast());
            if (row[1] != null) {
                MainActivityTest.click(reader, R.string.index);
                assertEquals(row[1], next(reader).getComponent().getShortClassName());
            }
            MainActivityTest.click(reader, R.string.home);
            assertEquals(".MainActivity", next(reader).getComponent().getShortClassName());
            reader.onBackPressed();
            assertEquals(row[2], next(reader).getComponent().getShortClassName());
            assertTrue(reader.isFinishing());
        }
    }

    @Test
    public void resumeWithNothingSavedForThisDocumentOpensTheFirstPage() {
        assertEquals(0, page(reader(Raw8.class, 100000)));
        reader(Raw14.class, 4).findViewById(R.id.b).performClick();
        // Raw14 saved under "p_key14", which Raw1 does not read, so Raw1 finds nothing under
        // "p_key" and opens page 0. Likewise, Raw8's save of page 2 leaves Raw14 at its own page
        // 4.
        assertEquals(0, page(reader(Raw1.class, 100000)));
        reader(Raw8.class, 2).findViewById(R.id.b).performClick();
        assertEquals(4, page(reader(Raw14.class, 100000)));
    }

    @Test
    public void privacyShowsTheBundledPageWithAnUpButton() throws Exception {
        AppCompatActivity privacy = Robolectric.buildActivity(Privacy.class).setup().get();
        WebView web = privacy.findViewById(R.id.webview2);
        assertEquals("file:///android_asset/Xcc3.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(privacy.getAssets().open("Xcc3.html"));
        ActionBar bar = privacy.getSupportActionBar();
        assertEquals("Privacy Policy", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void aboutShowsWhatTheAppIs() {
        Activity about = Robolectric.buildActivity(Ham.class).setup().get();
        // Takes the layout's root view as the text, so this cast fails if the layout's root is not
        // a TextView.
        TextView text = (TextView) ((android.view.ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
    }
}
