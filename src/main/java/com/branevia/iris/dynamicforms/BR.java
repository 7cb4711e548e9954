/*
 * Gives each bindable variable a fixed int id, numbered 1 to 21 in alphabetical order of name,
 * with 0 taken by _all. Binding classes match these ids in setVariable and pass them to
 * notifyPropertyChanged, as the add-contact binding does with presenter (13) and view (21).
 */
package com.branevia.iris.dynamicforms;

public class BR {
    public static final int _all = 0;
    public static final int authData = 1;
    public static final int currentPathFilter = 2;
    public static final int documentListFragment = 3;
    public static final int form = 4;
    public static final int formDoc = 5;
    public static final int formValue = 6;
    public static final int handler = 7;
    public static final int holder = 8;
    public static final int inputType = 9;
    public static final int isEditable = 10;
    public static final int item = 11;
    public static final int linkDocsQuery = 12;
    public static final int presenter = 13;
    public static final int primaryText = 14;
    public static final int query = 15;
    public static final int secondaryText = 16;
    public static final int selection = 17;
    public static final int useDownloadData = 18;
    public static final int userData = 19;
    public static final int userDetails = 20;
    public static final int view = 21;
}
