/*
 * Robolectric tests that drive MainActivity through clicks and menu calls and check the intents it
 * starts, read back one at a time from its shadow. JUnit builds a new instance for each test, so
 * each test starts from a newly set-up activity. Ads and consent come from stubs, so an
 * interstitial shows and closes within the click.
 */
package com.Lanveza.Islamia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    /** Clicks the view that shows the given string, as a user would. */
    static void click(Activity activity, int text) {
        ArrayList<View> views = new ArrayList<>();
        // ScreensTest uses this too. FIND_VIEWS_WITH_TEXT matches any view whose text contains the
        // string, ignoring case. The next line clicks the first match in view-tree order, and if
        // nothing matches, get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    private String next() {
        // Pops the oldest started intent and gives its class name relative to the package, such as
        // ".Part3"; it throws NullPointerException when nothing was started.
        return shadow.getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void startsTitledWithFourteenLectures() {
        assertEquals("محاضرات هادفة للأشقر", activity.getSupportActionBar().getTitle());
        Button[] lectures = {activity.pdf1, activity.pdf2, activity.pdf3, activity.pdf4, activity.pdf5, activity.pdf6,
                activity.pdf7, activity.pdf8, activity.pdf9, activity.pdf10, activity.pdf11, activity.pdf12,
                activity.pdf13, activity.pdf14};
        assertEquals(activity.getString(R.string.lecture1), lectures[0].getText().toString());
        assertEquals(activity.getString(R.string.lecture14), lectures[13].getText().toString());
        for (Button lecture : lectures) {
            assertEquals(View.VISIBLE, lecture.getVisibility());
        }
        // In the consent stub, only the form's show writes OBTAINED, so this holds only if setup
        // led the activity to show the consent form.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
    }

    @Test
    public void lectureOpensItsIndexAfterTheAdOrAtOnce() {
        activity.pdf3.performClick();
        // The clicked button's id is what gets stored under "mID" in the "saving" preferences.
        assertEquals(R.id.pdf3, activity.getSharedPreferences("saving", Activity.MODE_PRIVATE).getInt("mID", 0));
        // The stub interstitial closes as soon as it shows, so the index has already been started
        // when performClick returns.
        assertEquals(".Part3", next());
        activity.pdf9.performClick();
        assertEquals(".Part9", next());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void lectureOpensWhenTheAdFailsToShow() {
        // Reads private fields by name, so renaming mInterstitialAd here or callback in the stub
        // breaks the test. The callback is the one the activity registered on the loaded ad.
        InterstitialAd loaded = ReflectionHelpers.getField(activity, "mInterstitialAd");
        FullScreenContentCallback callback = ReflectionHelpers.getField(loaded, "callback");
        // The replacement ad reports a failure to the activity's own callback and never shows, so
        // the lecture must open through the failure path.
        ReflectionHelpers.setField(activity, "mInterstitialAd", new InterstitialAd() {
            @Override
            public void show(Activity shownOn) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad can not be shown"));
            }
        });
        activity.pdf3.performClick();
        assertEquals(".Part3", next());
        activity.pdf9.performClick();
        assertEquals(".Part9", next());
    }

    @Test
    public void lectureFourteenOpensItsReaderAtTheFirstPage() {
        activity.pdf14.performClick();
        assertEquals(".Raw14", next());
        activity.pdf14.performClick();
        // This intent is kept rather than popped by next, so the reader is built from exactly what
        // the activity sent.
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(".Raw14", intent.getComponent().getShortClassName());
        Raw14 reader = Robolectric.buildActivity(Raw14.class, intent).setup().get();
        assertEquals(0, ((PDFView) reader.findViewById(R.id.pdfview)).getCurrentPage());
    }

    @Test
    public void menuOpensAboutAndPrivacy() {
        // RoboMenuItem carries only the id, so the handler is called without inflating the options
        // menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.mo));
        assertEquals(".Ham", next());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.ho));
        assertEquals(".Privacy", next());
    }

    @Test
    public void moreAppsOpensTheMakersStorePage() {
        click(activity, R.string.more_apps);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Lanveza", intent.getDataString());
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        click(activity, R.string.rate);
        // checkActivities is off by default, so the market URI starts even though no app handles
        // it.
        assertEquals("market://details?id=com.Lanveza.Islamia", shadow.getNextStartedActivity().getDataString());
        String web = "https://play.google.com/store/apps/details?id=com.Lanveza.Islamia";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a handler. Once checkActivities is on, starting the market URI
        // throws ActivityNotFoundException, and the second click must fall back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        click(activity, R.string.rate);
        assertEquals(web, shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheAppFromTheFirstTap() {
        activity.findViewById(R.id.sharebtn).performClick();
        // One tap is enough: the chooser is the first intent started, and the send intent sits
        // inside it as EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("محاضرات هادفة للأشقر", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.Lanveza.Islamia", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
