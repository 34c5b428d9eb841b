/*
 * Reads every Contentweb row into web1 objects and lists their titles; tapping one opens Noidung
 * with that title under the extra "file". The cursor is closed at the end of onCreate, while the
 * database stays open until onPause closes it.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class DemoSQL extends Activity {
    String DATABASE_NAME="unittest_framework.db";
    SQLiteDatabase database;
    ListView lvten;
    private ArrayList<web1> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danhsach);
        // Runs after setContentView, since findViewById needs the inflated layout, and before
        // loadDatatoView, which needs lvten set.
        initWiget();
        database = DataSQLite.initDatabase(this, DATABASE_NAME);

        Cursor cursor = database.rawQuery("SELECT * FROM Contentweb", null);
        list=new ArrayList<>();
        list.clear();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            // Reads the second and third columns of SELECT *, so a change in the table's column
            // order changes what is passed to web1.
            String ten = cursor.getString(1);
            String noidung = cursor.getString(2);
            list.add(new web1(ten, noidung));
        }
        cursor.close();
        // Logs the row count at error level under the tag MyTag.
        Log.e("MyTag", "abc:" + list.size());
        loadDatatoView();
    }

    private void loadDatatoView() {
        final List myResArrayList = new ArrayList();
        for (int i=0; i<list.size();i++){

            // Titles are added in list order, so adapter position i maps back to list.get(i) in
            // the click handler.
            myResArrayList.add(list.get(i).getTitle());
        }
        lvten.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, myResArrayList));
        lvten.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent myIntent=new Intent(DemoSQL.this,Noidung.class);
                myIntent.putExtra("file", list.get(i).getTitle());
                startActivity(myIntent);
            }
        });
    }

    private void initWiget() {
        lvten=findViewById(R.id.lvtenapp);
    }

    protected void onPause(){
        database.close();
        super.onPause();
    }
}
