/*
 * Runs DatabaseHandler against the Robolectric application and checks several behaviours: seeding
 * on first open, listing by category, search by tag or caption, lookup by id, the moreapp list,
 * and an upgrade that restores the seeded data. The helpers ids and count reduce results to values
 * that compare with a single assertEquals.
 */
package com.dalsato.bananabenefits.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalsato.bananabenefits.Modals.Item;
import com.dalsato.bananabenefits.Modals.MoreApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own handler.
     */
    private final DatabaseHandler handler = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Keeping only the ids lets one list equality check both which items came back and their
     * order.
     */
    private static List<Integer> ids(List<Item> items) {
        List<Integer> ids = new ArrayList<>();
        for (Item item : items) ids.add(item.Id);
        return ids;
    }

    private static int count(SQLiteDatabase db, String table) {
        // count(*) always returns exactly one row, so moving to the first row and reading column 0
        // gives the total.
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void firstOpenCreatesAndSeedsTheTables() {
        SQLiteDatabase db = handler.getReadableDatabase();
        // The Category table exists but is seeded empty, while items and moreapp are filled.
        assertEquals(0, count(db, "Category"));
        assertEquals(59, count(db, "items"));
        assertEquals(46, count(db, "moreapp"));
        // Row 25 checks that non-ASCII caption text, including the escaped character, is stored
        // exactly.
        try (Cursor cursor = db.rawQuery("SELECT caption FROM items WHERE id = 25", null)) {
            cursor.moveToFirst();
            assertEquals("बाल झ\u095cने की समस्या", cursor.getString(0));
        }
    }

    @Test
    public void categoryListsItsItemsInIdOrder() {
        List<Item> items = handler.GetItemByCategory(1);
        List<Integer> expected = new ArrayList<>();
        // Category 1 holds ids 1 through 59 in ascending order, so index 58 is id 59. Category 2
        // has no rows and gives an empty list, not null.
        for (int id = 1; id <= 59; id++) expected.add(id);
        assertEquals(expected, ids(items));
        assertEquals("केला सर्वोत्तम औषधि", items.get(0).Caption);
        assertEquals("सावधानी", items.get(58).Tag);
        assertTrue(handler.GetItemByCategory(2).isEmpty());
    }

    @Test
    public void searchMatchesTagOrCaption() {
        // Item 1 matches by its tag, the others by their captions only.
        assertEquals(List.of(1, 43, 58, 59), ids(handler.GetItemsByName("केला")));
        // A term containing a single quote must return an empty list rather than throw.
        assertTrue(handler.GetItemsByName("it's").isEmpty());
    }

    @Test
    public void openingAnArticleGivesAllItsText() {
        Item item = handler.GetItemByID(56);
        assertEquals(56, item.Id);
        assertEquals(1, item.CategoryId);
        assertEquals("कुत्ते के काटने", item.Tag);
        assertEquals("कुत्ते के काटने पर", item.Caption);
        assertEquals("<b>पागल कुत्ते के काटने पर</b> जंगली केलो के बीज खाने और उसको पीसकर काटे स्थान पर लागने से <b>लाभ होता</b> है।",
                item.Description);
        // 60 is one past the last seeded id, so the lookup finds no row and returns null.
        assertNull(handler.GetItemByID(60));
    }

    @Test
    public void moreAppsAreListedInIdOrder() {
        List<MoreApp> apps = handler.GetMoreAppList();
        assertEquals(46, apps.size());
        // Ids run from 1 to 46 without gaps, so element i must have id i + 1.
        for (int i = 0; i < apps.size(); i++) assertEquals(i + 1, apps.get(i).AppID);
        MoreApp first = apps.get(0);
        assertEquals("केला के फायदे", first.AppTitle);
        assertEquals("com.dalsato.bananabenefits", first.AppLink);
        assertEquals("img1", first.AppIcon);
        MoreApp last = apps.get(45);
        assertEquals("अन्य \u090dप्स", last.AppTitle);
        assertEquals("", last.AppLink);
        assertEquals("img46", last.AppIcon);
    }

    @Test
    public void upgradeRebuildsTheTablesAsSeeded() {
        SQLiteDatabase db = handler.getWritableDatabase();
        // These three edits make every table differ from its seed: an item is deleted, a link is
        // changed, and a category row is added.
        db.execSQL("DELETE FROM items WHERE id = 59");
        db.execSQL("UPDATE moreapp SET applink = 'changed' WHERE id = 1");
        db.execSQL("INSERT INTO Category(id, caption) VALUES (1, 'extra')");

        // onUpgrade is called directly on the open database. The checks that follow expect all
        // three tables to be rebuilt as seeded, which undoes every edit.
        handler.onUpgrade(db, 1, 2);

        assertEquals(0, count(db, "Category"));
        assertEquals(59, count(db, "items"));
        assertEquals(46, count(db, "moreapp"));
        assertEquals("सावधानी", handler.GetItemByID(59).Tag);
        assertEquals("com.dalsato.bananabenefits", handler.GetMoreAppList().get(0).AppLink);
    }
}
