/*
 * Builds the launcher screen in code: it asks a new database handler for the items of category 1,
 * keeps only each item's caption in the order returned, and shows them in a plain single-line list
 * that fills the whole screen.
 */
package com.dalsato.bananabenefits;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalsato.bananabenefits.Modals.Item;
import com.dalsato.bananabenefits.Utils.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: lists the caption of every article of category 1.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<String> captions = new ArrayList<>();
        for (Item item : new DatabaseHandler(this).GetItemByCategory(1)) {
            captions.add(item.Caption);
        }

        // The list is created directly rather than from a layout, so it is the only child of the
        // content frame, which MainActivityTest reads back by position.
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, captions));
        setContentView(listView);
    }
}
