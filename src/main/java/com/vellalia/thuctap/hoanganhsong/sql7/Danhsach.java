/*
 * Shows a tappable list of titles read from the string array resource arrays, and opens Noidung
 * with the tapped title. On create it first reads every Contentweb row into web1 objects and
 * closes the cursor and database. It then builds the list from the resource, not from those rows.
 * Each tap also loads a fresh request into the second banner ad.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Danhsach extends AppCompatActivity {
    String DATABASE_NAME="unittest_framework.db";
    SQLiteDatabase database;
    private ArrayList<web1> list;
    ListView lvtenapp;
    private AdView mAdView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danhsach);
        database = DataSQLite.initDatabase(this, DATABASE_NAME);

        Cursor cursor = database.rawQuery("SELECT * FROM Contentweb", null);
        list = new ArrayList<>();
        // Walks rows by position from 0 to getCount minus 1; an empty table skips the loop and
        // leaves list empty.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            // Indexes 1 and 2 are the second and third columns of SELECT *, so these reads depend
            // on the table's column order; column 0 is skipped.
            String ten = cursor.getString(1);
            String noidung = cursor.getString(2);
            list.add(new web1(ten, noidung));
        }
        cursor.close();
        database.close();

        lvtenapp = findViewById(R.id.lvtenapp);
        String res[]=getResources().getStringArray(R.array.arrays);
        List<String> myResArrayList = Arrays.asList(res);
        // Adapter position i matches index i in res, which the click handler relies on to pick the
        // title.
        lvtenapp.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, myResArrayList));
        lvtenapp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent myIntent=new Intent(Danhsach.this,Noidung.class);
                // "file" carries the tapped row's title, as DemoSQL sends it.
                myIntent.putExtra("file", res[i]);
                startActivity(myIntent);
                mAdView2 = findViewById(R.id.adView2);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView2.loadAd(adRequest);
            }
        });
    }
}
