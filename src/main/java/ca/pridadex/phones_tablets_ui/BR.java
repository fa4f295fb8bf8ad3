package ca.pridadex.phones_tablets_ui;

/**
 * Ids of the data binding variables, as the data binding compiler would write them.
 */
public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int genres = 2;
    public static final int isVisible = 3;
    public static final int mainError = 4;
    public static final int model = 5;
    public static final int viewModel = 6;
    public static final int viewmodel = 7;
}
