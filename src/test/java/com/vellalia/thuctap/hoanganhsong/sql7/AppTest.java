/*
 * Robolectric tests that drive the screens as a user would: start-screen buttons, then the title
 * list, then the content screen. They check the intents passed between screens instead of calling
 * screen code directly. Helpers launch a screen from its manifest launcher entry, tap a list row
 * and check the Noidung intent it produces, and build Noidung from an intent. The database tests
 * rely on DataSQLite copying the bundled file only once, so a row edited through a second handle
 * appears in the next Noidung.
 */
package com.vellalia.thuctap.hoanganhsong.sql7;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * These are the expected list rows in order, so an index passed to tapTitle means a position
     * here; for example, 2 is Mockito.
     */
    private static final String[] TITLES = {"JUnit", "TestNG", "Mockito", "Espresso", "Robolectric"};

    // Starts the activity from its MAIN/LAUNCHER entry, as a launcher does.
    private static <T extends Activity> T launch(Class<T> type) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only this package's activities with a MAIN/LAUNCHER filter are returned, and the
        // matching one is built with that same intent.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(type.getName())) return Robolectric.buildActivity(type, main).setup().get();
        }
        throw new AssertionError(type.getName() + " has no launcher entry");
    }

    // lvtenapp lists TITLES; a tap on row i starts Noidung with that title.
    private static Intent tapTitle(Activity activity, int i) {
        ListView list = activity.findViewById(R.id.lvtenapp);
        assertEquals(TITLES.length, list.getCount());
        for (int k = 0; k < TITLES.length; k++) assertEquals(TITLES[k], list.getItemAtPosition(k));
        // This fires the list's item click listener as a tap on row i would.
        shadowOf(list).performItemClick(i);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Noidung.class.getName(), next.getComponent().getClassName());
        assertEquals(TITLES[i], next.getStringExtra("file"));
        return next;
    }

    private static Noidung noidung(Intent intent) {
        return Robolectric.buildActivity(Noidung.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startScreenShowsBothButtons() {
        Trangchu trangchu = launch(Trangchu.class);
        assertEquals("Danh sách", text(trangchu, R.id.buttonapp));
        assertEquals("Thoát", text(trangchu, R.id.buttonthoat));
    }

    @Test
    public void exitButtonGoesHomeAndFinishes() {
        Trangchu trangchu = launch(Trangchu.class);
        trangchu.findViewById(R.id.buttonthoat).performClick();
        Intent home = shadowOf(trangchu).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(trangchu.isFinishing());
    }

    @Test
    public void titlesFromDatabaseOpenTheirContent() {
        Trangchu trangchu = launch(Trangchu.class);
        trangchu.findViewById(R.id.buttonapp).performClick();
        Intent toList = shadowOf(trangchu).getNextStartedActivity();
        assertEquals(DemoSQL.class.getName(), toList.getComponent().getClassName());
        ActivityController<DemoSQL> demo = Robolectric.buildActivity(DemoSQL.class, toList).setup();
        tapTitle(demo.get(), 2);
        // Pausing must close the list screen's database handle; the tap after resume then shows
        // the list still works, with row 4 giving Robolectric.
        demo.pause();
        assertFalse(demo.get().database.isOpen());
        tapTitle(demo.resume().get(), 4);
    }

    @Test
    public void contentShowsTheRowOfItsTitle() {
        Noidung shown = noidung(new Intent().putExtra("file", "TestNG"));
        assertEquals("TestNG", shown.getTitle().toString());
        assertTrue(text(shown, R.id.txtnoidung).startsWith("TestNG là"));
        // A title with no row leaves the text empty, because Noidung sets text only when the
        // cursor has a first row.
        assertEquals("", text(noidung(new Intent().putExtra("file", "Không có")), R.id.txtnoidung));
    }

    @Test
    public void bundledDatabaseIsCopiedOnce() {
        Noidung first = noidung(new Intent().putExtra("file", "JUnit"));
        // The file is already copied by this point, so this handle and Noidung use the same file
        // on disk.
        SQLiteDatabase copy = DataSQLite.initDatabase(first, first.DATABASE_NAME);
        copy.execSQL("UPDATE Contentweb SET noidung = ? WHERE ten = ?", new Object[]{"Đã sửa", "JUnit"});
        copy.close();
        // The fresh Noidung shows the edited text, which would fail if the asset were copied
        // again.
        assertEquals("Đã sửa", text(noidung(first.getIntent()), R.id.txtnoidung));
    }

    @Test
    public void listScreenFromItsLauncherOpensContent() {
        // Danhsach has its own launcher entry, and row 3 is Espresso.
        Intent next = tapTitle(launch(Danhsach.class), 3);
        assertTrue(text(noidung(next), R.id.txtnoidung).startsWith("Espresso kiểm thử"));
    }
}
