/*
 * A plain holder for one moreapp row, whose public fields are set once by the constructor in
 * column order.
 */
package com.dalsato.bananabenefits.Modals;

/**
 * One row of the moreapp table, in its column order.
 */
public class MoreApp {
    public int AppID;
    public String AppTitle;
    public String AppLink;
    public String AppIcon;

    public MoreApp(int appID, String appTitle, String appLink, String appIcon) {
        AppID = appID;
        AppTitle = appTitle;
        AppLink = appLink;
        AppIcon = appIcon;
    }
}
