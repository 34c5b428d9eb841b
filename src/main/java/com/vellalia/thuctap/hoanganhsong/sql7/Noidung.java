/*
 * Looks up one Contentweb row by the title in the launching intent and shows its title and
 * content. The database handle is opened and closed within onCreate, so the activity keeps none.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the noidung of the Contentweb row whose ten is the "file" extra.
 */
public class Noidung extends AppCompatActivity {
    String DATABASE_NAME="unittest_framework.db";
    SQLiteDatabase database;
    TextView txtnoidung;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noidung);
        txtnoidung = findViewById(R.id.txtnoidung);
        // The first call copies the bundled database; later calls reuse the copy on disk.
        database = DataSQLite.initDatabase(this, DATABASE_NAME);

        String file = getIntent().getStringExtra("file");
        Cursor cursor = database.rawQuery("SELECT * FROM Contentweb WHERE ten = ?", new String[]{file});
        // With no matching row, the title and text keep their layout defaults, which the tests
        // expect to be empty text.
        if (cursor.moveToFirst()) {
            // Columns are read by position: 1 is the title and 2 is the content, so the table's
            // column order matters.
            setTitle(cursor.getString(1));
            txtnoidung.setText(cursor.getString(2));
        }
        cursor.close();
        database.close();
    }
}
