/*
 * Home screen with two buttons and a banner ad: one button opens DemoSQL, the other sends the user
 * to the device home screen and finishes this activity. The ad request is built and loaded once in
 * onCreate.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Trangchu extends AppCompatActivity {
    Button btnapp;
    Button btnthoat;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trangchu);

        // Must follow setContentView, because App looks up both buttons in the inflated layout.
        App();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    private void App() {
        btnapp=findViewById(R.id.buttonapp);
        btnthoat=findViewById(R.id.buttonthoat);
        btnapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Trangchu.this,DemoSQL.class);
                startActivity(i);

            }
        });
        btnthoat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_MAIN with CATEGORY_HOME brings up the launcher; finish then removes this
                // screen from the back stack.
                Intent k = new Intent(Intent.ACTION_MAIN);
                k.addCategory(Intent.CATEGORY_HOME);
                startActivity(k);
                Trangchu.this.finish();
            }
        });
    }
}
