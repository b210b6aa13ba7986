/*
 * A plain holder for one article row, with public mutable fields that the constructor sets in the
 * same order as the table's columns.
 */
package com.dalsato.bananabenefits.Modals;

/**
 * One article row of the items table, in its column order.
 */
public class Item {
    public int Id;
    public int CategoryId;
    public String Tag;
    public String Caption;
    public String Description;

    public Item(int id, int categoryId, String tag, String caption, String description) {
        Id = id;
        CategoryId = categoryId;
        Tag = tag;
        Caption = caption;
        Description = description;
    }
}
