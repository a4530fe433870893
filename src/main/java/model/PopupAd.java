/*
 * Plain holder with public mutable fields; each stays null until it is assigned.
 */
package model;

/**
 * One entry of the server's "Popup_Ads" list.
 */
public class PopupAd {
    public String appId;
    public String title;
    public String imageLink;
    public String description;
}
