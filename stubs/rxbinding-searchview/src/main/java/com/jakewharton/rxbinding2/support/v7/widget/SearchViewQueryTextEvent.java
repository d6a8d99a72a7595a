/*
 * Stand-in for RxBinding's SearchViewQueryTextEvent of rxbinding-appcompat-v7, for the androidx SearchView (see
 * RxSearchView). The app reads queryText() and isSubmitted().
 */
package com.jakewharton.rxbinding2.support.v7.widget;

/**
 * Unlike RxBinding's event, this one has no view() and no value-based equals or hashCode.
 */
public final class SearchViewQueryTextEvent {

    private final CharSequence mQueryText;
    private final boolean mSubmitted;

    SearchViewQueryTextEvent(CharSequence queryText, boolean submitted) {
        mQueryText = queryText;
        mSubmitted = submitted;
    }

    public CharSequence queryText() {
        return mQueryText;
    }

    public boolean isSubmitted() {
        return mSubmitted;
    }
}
