/*
 * Holds the latest login's user name and password in static fields shared across the process.
 */
package com.solreria.shopok;

public class splashscreen {
    public static String user, pwd;
}
