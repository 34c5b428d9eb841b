/*
 * Makes a bundled SQLite file usable as a private app database. A caller passes an activity and a
 * file name and gets back an open handle, which the callers shown close after use.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database from assets, copied to the database path on the first call only.
 */
public class DataSQLite {
    public static SQLiteDatabase initDatabase(Activity activity, String databaseName) {
        File file = activity.getDatabasePath(databaseName);
        // Only existence is checked, so a file already on disk is kept even if it was edited after
        // the copy, and those edits survive later calls.
        if (!file.exists()) {
            // On a fresh install the databases folder may not exist yet, and FileOutputStream
            // cannot create the file without it.
            file.getParentFile().mkdirs();
            try (InputStream in = activity.getAssets().open(databaseName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, and only the bytes actually read are written.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                // A failed copy, such as a missing asset of that name, becomes unchecked and fails
                // the caller's onCreate.
                throw new RuntimeException(e);
            }
        }
        return activity.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
    }
}
