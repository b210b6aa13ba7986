package com.dalsato.bananabenefits.Utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalsato.bananabenefits.Modals.Item;
import com.dalsato.bananabenefits.Modals.MoreApp;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    private void InitializeMoreApp(SQLiteDatabase db, MoreApp moreApp) {
        ContentValues Values = new ContentValues();

        Values.put("id", moreApp.AppID);
        Values.put("apptitle", moreApp.AppTitle);
        Values.put("applink", moreApp.AppLink);
        Values.put("appicon", moreApp.AppIcon);

        // insert returns -1 instead of throwing when a row is rejected, and that result is not
        // checked here.
        db.insert("moreapp", null, Values);
    }

    void InitializeItem(SQLiteDatabase DB, Item item) {
        ContentValues Values = new ContentValues();
        Values.put("categoryid", item.CategoryId);
        Values.put("tag", item.Tag);
        Values.put("caption", item.Caption);
        Values.put("description", item.Description);

        DB.insert("items", null, Values);
    }

    public List<Item> GetItemByCategory(int CategoryId) {
        SQLiteDatabase DB = this.getWritableDatabase();
        List<Item> descrptions = new ArrayList<>();

        String SelectQuery = "SELECT * FROM items Where categoryid =" + CategoryId;

        Cursor cursor = DB.rawQuery(SelectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Columns are read by position, so the items table's column order must match the
                // order of the Item constructor's arguments.
                descrptions.add(new Item(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }

        // With no matching rows this is an empty list, never null.
        return descrptions;
    }

    public List<Item> GetItemsByName(String searchCriteria) {
        List<Item> captions = new ArrayList<>();
        SQLiteDatabase DB = getWritableDatabase();

        // The search text is bound as an argument so quotes in it cannot alter the query
        String SelectQuery = "SELECT * FROM items Where tag like ? or caption like ?";
        // The % on both sides matches the text anywhere in tag or caption. SQLite LIKE ignores
        // case for ASCII letters. A % or _ in the search text also acts as a wildcard, and an
        // empty search matches every row whose tag or caption is not null.
        String pattern = "%" + searchCriteria + "%";

        Cursor cursor = DB.rawQuery(SelectQuery, new String[]{pattern, pattern});

        if (cursor.moveToFirst()) {
            do {
                captions.add(new Item(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }

        return captions;
    }

    public Item GetItemByID(int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        Item item = null;

        String SelectQuery = "SELECT * FROM items Where id =" + id;

        Cursor cursor = DB.rawQuery(SelectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Each row overwrites the previous one, so the last matching row wins. With no
                // match the method returns null.
                item = (new Item(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }

        return item;
    }

    public List<MoreApp> GetMoreAppList() {
        List<MoreApp> moreApps = new ArrayList<>();
        SQLiteDatabase DB = this.getWritableDatabase();

        String SelectQuery = "SELECT * FROM moreapp";

        Cursor cursor = DB.rawQuery(SelectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Positional reads as above, so moreapp's column order must match the MoreApp
                // constructor.
                moreApps.add(new MoreApp(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            } while (cursor.moveToNext());
        }

        return moreApps;
    }
}
