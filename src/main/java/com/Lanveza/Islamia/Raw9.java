/*
 * Shows the bundled PDF asset "mo.pdf" in a full-screen reader with a night-mode toggle, a
 * save-page button and a banner ad. onCreate takes its start page from the "p" intent extra, or
 * from the page stored under "p_key" when that extra is 100000, and then loads the document there.
 * The save button writes the current page back to that key for the next session. Other handlers
 * open Part9 or MainActivity.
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

public class Raw9 extends AppCompatActivity  implements OnPageScrollListener
{
    PDFView pdfView;
    int page_num=0;
    /**
     * Holds the night-mode state that Mode flips. Its false start means the first tap enables
     * night mode.
     */
    boolean IsNightOn=false;

    public void Mode(View v){
        if(IsNightOn){
             pdfView.setNightMode(false);
             IsNightOn=false;
             Toast toast = Toast.makeText(getApplicationContext(), "تم الغاء تفعيل الوضع الليلي ", Toast.LENGTH_SHORT);
             toast.show();
        }
        else{
            pdfView.setNightMode(true);
            IsNightOn=true;
            Toast toast = Toast.makeText(getApplicationContext(), "تم تفعيل الوضع الليلي", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    ImageView saveButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, since Android refuses window features that are
        // requested once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_raw9);
        // Page to open; 100000 means resume from the saved page
        Intent i=getIntent();
        // A missing "p" extra, or none at all, reads as 0, so the document opens at its first page.
        page_num=i.getIntExtra("p", 0);
        if(page_num==100000){
            SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
            page_num = prefs.getInt("p_key", 0);
        }
        saveButton = findViewById(R.id.b);
        saveButton.setOnClickListener(new View.OnClickListener()  {
            public void onClick(View v)  {
                Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.حفظ), Toast.LENGTH_LONG);
                toast.show();
                SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Saves the zero-based page index in the same form defaultPage reads, so page 12
                // saved here reopens at 12. The file and key are the ones Raw8 also writes, so
                // saving in either reader overwrites the other's page.
                editor.putInt("p_key", pdfView.getCurrentPage());
                editor.apply();
            }
        });
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        pdfView = findViewById(R.id.pdfview);
        // Vertical scrolling with swipe on, no annotation rendering, width-fitted pages, and a
        // start at page_num.
        pdfView.fromAsset("mo.pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(page_num)
                .enableAnnotationRendering(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .load();

    }

    @Override
    public void onBackPressed() {
        // Finishing after Part9 starts keeps a further back press from landing on this reader
        // again.
        Intent i=new Intent(this, Part9.class);
        startActivity(i);
        finish();

    }


    @Override
    protected void onStart() {
        super.onStart();


    }
    /**
     * Unlike back, the reader stays on the stack under Part9.
     */
    public void part (View v){
        Intent i=new Intent(this, Part9.class);
        startActivity(i);
    }

    public void hom (View v){
        Intent i=new Intent(this, MainActivity.class);
        startActivity(i);
    }

    /**
     * OnPageScrollListener requires this method, and it takes no action.
     */
    @Override
    public void onPageScrolled(int page, float positionOffset) {


    }
}
