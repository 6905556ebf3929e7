/*
 * Main screen with fourteen buttons that each open one content screen, showing an interstitial ad
 * first when one is loaded. In onCreate it asks the User Messaging Platform for the consent status
 * and shows the consent form while consent is required, wires the buttons, and starts the Mobile
 * Ads SDK, which loads a single interstitial. When a button is clicked and an ad is ready, the
 * button id is saved to shared preferences and the ad is shown. The ad's dismiss or show-failure
 * callback then reads that id back to pick the screen, so save_id must run before show. The screen
 * also offers sharing, rating, an options menu leading to two screens, and a back press that
 * exits.
 */
package com.Lanveza.Islamia;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class MainActivity extends AppCompatActivity {
    /**
     * Built along with the activity object, before onCreate runs, and kept for the morapp button
     * handler, which hands its work to it.
     */
    Sharing sharing=new Sharing(this);
    /**
     * Log tag for this screen. Several log calls below pass the literal "TAG" instead, so those
     * messages show up under a different tag.
     */
    private static final String TAG = "admob";
    /**
     * Null means no ad is ready; it is cleared when an ad starts showing, fails to show or fails
     * to load, so each loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * One button per content screen: pdf1 to pdf13 open Part1 to Part13, and pdf14 opens Raw14, on
     * both the direct path and the after-ad path.
     */
    Button pdf1,pdf2,pdf3,pdf4,pdf5,pdf6,pdf7,pdf8,pdf9,pdf10,pdf11,pdf12,pdf13,pdf14;
    private ConsentForm consentForm;
    /**
     * Fetched from the User Messaging Platform in onCreate and read again inside the form
     * callbacks to check the current consent status.
     */
    private ConsentInformation consentInformation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle("محاضرات هادفة للأشقر");
        Log.d(TAG, "MainActivity");
        // Makes the consent SDK treat the listed test device as if it were in the EEA, so the
        // consent form can appear for it; the params built next carry these settings into every
        // update request below.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID") // Optional: Add your test device ID for debug mode
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
        // All three requestConsentInfoUpdate calls use the same params. The success and failure
        // listeners of the first two have empty bodies, so only the third one leads to anything.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
        // Only this update's success listener acts: once the status is refreshed, it loads a form
        // if one is available. A failed update is ignored. The rest of onCreate does not wait for
        // any of these listeners, so buttons and ads are set up whatever the consent outcome.
        consentInformation.requestConsentInfoUpdate(
                this,params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if(consentInformation.isConsentFormAvailable()){
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
        // id get....................................................................................................
        pdf1=findViewById(R.id.pdf1);
        pdf2=findViewById(R.id.pdf2);
        pdf3=findViewById(R.id.pdf3);
        pdf4=findViewById(R.id.pdf4);
        pdf5=findViewById(R.id.pdf5);
        pdf6=findViewById(R.id.pdf6);
        pdf7=findViewById(R.id.pdf7);
        pdf8=findViewById(R.id.pdf8);
        pdf9=findViewById(R.id.pdf9);
        pdf10=findViewById(R.id.pdf10);
        pdf11=findViewById(R.id.pdf11);
        pdf12=findViewById(R.id.pdf12);
        pdf13=findViewById(R.id.pdf13);
        pdf14=findViewById(R.id.pdf14);
        // Every button listener follows the same pattern. With an ad ready, it records which
        // button was pressed and shows the ad, and navigation waits for the ad callbacks. Without
        // one, it opens the screen at once. Example: pdf3 is clicked while an ad is loaded, so
        // R.id.pdf3 is saved and the ad shows; on dismissal, load_id returns R.id.pdf3 and Part3
        // opens.
        pdf1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf1");
                // The null check picks the path. mInterstitialAd stays null until the load
                // succeeds, and it becomes null again once the ad starts showing or fails. So a
                // click before loading finishes, or any click after the one ad, opens Part1
                // directly.
                if (mInterstitialAd != null) {
                    // The id must be stored before show, because the dismiss callback has no other
                    // way to know which button led to the ad.
                    save_id(pdf1.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part1.class);
                    startActivity(firstend);
                }
            }
        });
        pdf2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf2");
                if (mInterstitialAd != null) {
                    save_id(pdf2.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part2.class);
                    startActivity(firstend);
                }
            }
        });
        pdf3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf3");
                if (mInterstitialAd != null) {
                    save_id(pdf3.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part3.class);
                    startActivity(firstend);
                }
            }
        });
        pdf4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf4");
                if (mInterstitialAd != null) {
                    save_id(pdf4.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part4.class);
                    startActivity(firstend);
                }
            }
        });
        pdf5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf5");
                if (mInterstitialAd != null) {
                    save_id(pdf5.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part5.class);
                    startActivity(firstend);
                }
            }
        });
        pdf6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf6");
                if (mInterstitialAd != null) {
                    save_id(pdf6.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part6.class);
                    startActivity(firstend);
                }
            }
        });
        pdf7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf7");
                if (mInterstitialAd != null) {
                    save_id(pdf7.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part7.class);
                    startActivity(firstend);
                }
            }
        });
        pdf8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf8");
                if (mInterstitialAd != null) {
                    save_id(pdf8.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part8.class);
                    startActivity(firstend);
                }
            }
        });
        pdf9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf9");
                if (mInterstitialAd != null) {
                    save_id(pdf9.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part9.class);
                    startActivity(firstend);
                }
            }
        });
        pdf10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf10");
                if (mInterstitialAd != null) {
                    save_id(pdf10.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part10.class);
                    startActivity(firstend);
                }
            }
        });
        pdf11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf11");
                if (mInterstitialAd != null) {
                    save_id(pdf11.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part11.class);
                    startActivity(firstend);
                }
            }
        });
        pdf12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf12");
                if (mInterstitialAd != null) {
                    save_id(pdf12.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part12.class);
                    startActivity(firstend);
                }
            }
        });
        pdf13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf13");
                if (mInterstitialAd != null) {
                    save_id(pdf13.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Part13.class);
                    startActivity(firstend);
                }
            }
        });
        // Unlike the other thirteen buttons, this one opens Raw14 rather than a Part screen, here
        // and in the matching case of the dismiss switch.
        pdf14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "pdf14");
                if (mInterstitialAd != null) {
                    save_id(pdf14.getId());
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasnt ready yet.");
                    Intent firstend=new Intent(MainActivity.this, Raw14.class);
                    startActivity(firstend);
                }
            }
        });
        // Share icon: sends a plain-text message whose subject is the app name and whose body is
        // the store page link.
        ImageView shareBtn = findViewById(R.id.sharebtn);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareintet = new Intent(Intent.ACTION_SEND);
                shareintet.setType("text/plain");
                String myappname="محاضرات هادفة للأشقر";
                String myappurle="https://play.google.com/store/apps/details?id=com.Lanveza.Islamia";
                shareintet.putExtra(Intent.EXTRA_SUBJECT,myappname);
                shareintet.putExtra(Intent.EXTRA_TEXT,myappurle);
                // The chooser makes the user pick a target app on each share, with "share" as its
                // title.
                startActivity(Intent.createChooser(shareintet,"share"));
            }
        });
        // adid.............................................................................................................
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Built only after the SDK reports that initialization is complete, so the single
                // load below never starts before MobileAds is ready.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Only one interstitial is ever requested, when the activity is created; after it
                // is shown or fails to load or show, every later click navigates straight away.
                InterstitialAd.load(MainActivity.this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // Storing the ad is what moves the next button click onto the ad
                                // path. The full-screen callback is attached here, at load time,
                                // so it is already in place whenever a click calls show.
                                mInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                        // Reads back the id saved by the click that showed the ad.
                                        // Example: clicking pdf5 saved R.id.pdf5, so the matching
                                        // case opens Part5. If nothing was ever saved, load_id
                                        // returns 0, which matches no case, and the user stays on
                                        // this screen.
                                        int buttonId=load_id();
                                        Intent secend;
                                        // Repeats the button-to-screen mapping of the direct path
                                        // in the click listeners. A new button needs both a
                                        // listener and a case here; otherwise its after-ad path
                                        // opens nothing.
                                        switch (buttonId) {
                                            case R.id.pdf1:
                                             secend = new Intent(MainActivity.this,Part1.class);
                                                startActivity(secend);
                                             break;
                                            case R.id.pdf2:
                                                 secend = new Intent(MainActivity.this, Part2.class);
                                                startActivity(secend);
                                              break;
                                            case R.id.pdf3:
                                                 secend = new Intent(MainActivity.this, Part3.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf4:
                                                 secend = new Intent(MainActivity.this, Part4.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf5:
                                                 secend = new Intent(MainActivity.this, Part5.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf6:
                                                 secend = new Intent(MainActivity.this, Part6.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf7:
                                                 secend = new Intent(MainActivity.this,Part7.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf8:
                                                 secend = new Intent(MainActivity.this,Part8.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf9:
                                                 secend = new Intent(MainActivity.this, Part9.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf10:
                                                 secend = new Intent(MainActivity.this,Part10.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf11:
                                                 secend = new Intent(MainActivity.this,Part11.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf12:
                                                 secend = new Intent(MainActivity.this,Part12.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf13:
                                                 secend = new Intent(MainActivity.this,Part13.class);
                                                startActivity(secend);
                                               break;
                                            case R.id.pdf14:
                                                 secend = new Intent(MainActivity.this,Raw14.class);
                                                startActivity(secend);
                                               break;
                                        }
                                    }
                                    // When the ad fails to show, the ad is dropped and the
                                    // chosen screen opens as if it had been dismissed.
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d("TAG", "The ad failed to show.");
                                        // Needed here because onAdShowedFullScreenContent never
                                        // ran for this ad; without the reset, the next click would
                                        // try to show the same failed ad again.
                                        mInterstitialAd = null;
                                        // Reusing the dismiss handler makes a failed show open the
                                        // same screen the user picked, as if the ad had been
                                        // closed.
                                        onAdDismissedFullScreenContent();
                                    }
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.i(TAG, loadAdError.getMessage());
                                // Since no second load is ever requested, every later click takes
                                // the direct path.
                                mInterstitialAd = null;
                            }
                        });
            }
        });
    }
    // save id..........................................................................................................
    private void save_id(int key) {
        // Saves the clicked button's resource id under "mID" in the private "saving" preferences
        // file, replacing any earlier value. apply writes to disk in the background, but the
        // in-memory value is updated at once, so load_id in the dismiss callback already sees it.
        SharedPreferences.Editor editor = getSharedPreferences("saving",MODE_PRIVATE).edit();
        editor.putInt("mID",key);
        editor.apply();
    }
    private int load_id(){
        SharedPreferences sp = getSharedPreferences("saving",MODE_PRIVATE);
        // Returns 0 when no id has ever been saved; 0 matches no button case in the dismiss
        // switch.
        return sp.getInt("mID", 0);
    }
    // Button......................................................................................................
    public void morapp(View view) { sharing.morApp(); }
    /**
     * Opens the store page through the market: scheme. If no installed app can handle that URI,
     * startActivity throws ActivityNotFoundException, and the same page is opened as a web link
     * instead.
     */
    public void ratme(View view) {
        try{
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.Lanveza.Islamia"));
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            Intent intent2=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Lanveza.Islamia"));
            startActivity(intent2);
        }
    }
    // Main menu.................................................................................................
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.mian, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Two menu items are handled: mo opens Ham and ho opens Privacy. Any other item goes
        // straight to the superclass.
        switch (id) {
            case R.id.mo:
                Intent navhome=new Intent(this, Ham.class);
                startActivity(navhome);
                break;
            case R.id.ho:
                Intent privacy=new Intent(this, Privacy.class);
                startActivity(privacy);
                break;
        }
        // Also reached after mo or ho start their screens, so the superclass sees every selection;
        // the value it returns is what this method returns.
        return super.onOptionsItemSelected(item);
    }
    //  Consent ......................................................
    public void loadForm(){
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Keeps the loaded form. Showing it still depends on the status check
                        // below: when consent is not REQUIRED, the form is loaded but never
                        // displayed.
                        MainActivity.this.consentForm = consentForm;
                        // Consent status can be: UNKNOWN, REQUIRED, NOT_REQUIRED, OBTAINED
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED){
                            // Shown only while the status is REQUIRED. The dismiss listener runs
                            // after the user closes the form, with formError describing any
                            // problem.
                            consentForm.show(
                                    MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED){
                                                // Consent has been gathered.
                                            }
                                            // Reloads after every dismissal, whatever the outcome.
                                            // The reloaded form is shown again only if the status
                                            // is still REQUIRED, so this loop stops once the
                                            // user's choice changes the status.
                                            loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A load failure is ignored: no form is shown and no retry is made in this
                    // method.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }
    // زر الخروج من التطبيق
    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it in the task. The process is then
        // ended, so the app fully exits instead of only leaving this screen.
        finishAffinity();
        System.exit(0);
    }
}
