/*
 * Plain holder with public mutable fields; each stays null until it is assigned.
 */
package model;

/**
 * One entry of the server's "Trending_Apps" list.
 */
public class TrendingApp {
    public String appId;
    public String title;
    public String imageLink;
    public String description;
}
