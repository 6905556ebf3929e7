/*
 * Shows the bundled "mo.pdf" full screen, opening at a page from the Intent or at the page last
 * saved under "p_key". onCreate sets the window flags and layout, decides the start page, wires
 * the save button and the banner, and loads the PDF last so the chosen page applies. Saving stores
 * the viewer's current page in "prefs" for a later resume launch. Mode toggles night rendering,
 * and the navigation handlers move to Part12 or MainActivity.
 */
package com.Lanveza.Islamia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Raw12 extends AppCompatActivity implements OnPageScrollListener {
    int page_num = 0;
    PDFView pdfView;
    ImageView saveButton;
    /**
     * Reflects the night mode set by Mode; because it is false on each new instance, the first
     * toggle turns night mode on.
     */
    boolean IsNightOn = false;

    public void Mode(View view) {
        if (IsNightOn) {
            pdfView.setNightMode(false);
            IsNightOn = false;
            Toast.makeText(getApplicationContext(), "تم الغاء تفعيل الوضع الليلي ", Toast.LENGTH_SHORT).show();

        } else {
            pdfView.setNightMode(true);
            IsNightOn = true;
            Toast.makeText(getApplicationContext(), "تم تفعيل الوضع الليلي", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must precede setContentView, since Android rejects window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_raw12);
        // getIntExtra gives 0 when "p" or the extras are absent, so the first page opens.
        page_num = getIntent().getIntExtra("p", 0);
        // A value of exactly 100000 means resume: if page 3 was saved the reader opens at page 3,
        // and if nothing was saved it opens at page 0.
        if (page_num == 100000) {
            SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
            page_num = prefs.getInt("p_key", 0);
        }
        saveButton = findViewById(R.id.b);
        // The handler relies on pdfView, which is assigned later; clicks cannot reach it before
        // onCreate is done.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.حفظ), Toast.LENGTH_LONG).show();
                SharedPreferences.Editor editor = getSharedPreferences("prefs", MODE_PRIVATE).edit();
                // "p_key" in "prefs" is shared by all mo.pdf readers, so this save replaces any
                // page saved elsewhere.
                editor.putInt("p_key", pdfView.getCurrentPage());
                editor.apply();
            }
        });


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdViewtop = findViewById(R.id.adView);
        AdRequest adRequestt = new AdRequest.Builder().build();
        // This default request goes to the layout's adView banner.
        mAdViewtop.loadAd(adRequestt);

        pdfView=findViewById(R.id.pdfview);
        // Vertical swipe, no annotations, pages fitted to width, opening at page_num.
        pdfView.fromAsset("mo.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)
                .pageFitPolicy(FitPolicy.WIDTH).load();

    }


    @Override
    public void onBackPressed() {
        // Back opens Part12 and finishes this reader, so the reader is removed from the back
        // stack.
        startActivity(new Intent(this, Part12.class));
        finish(); // to finish the current activity
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Required by OnPageScrollListener; scroll events go unused.
     */
    @Override
    public void onPageScrolled(int page, float positionOffset) {
    }

    /**
     * Opens Part12 without finishing, so this reader stays below it; hom does the same for
     * MainActivity.
     */
    public void part(View view) {
        startActivity(new Intent(this, Part12.class));
    }

    public void hom(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

}
