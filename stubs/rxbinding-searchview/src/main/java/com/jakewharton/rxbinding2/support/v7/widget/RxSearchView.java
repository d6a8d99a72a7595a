/*
 * Stand-in for RxBinding's RxSearchView of rxbinding-appcompat-v7 (com.jakewharton.rxbinding2.support.v7.widget).
 * The served 2.2.0 takes the support library's android.support.v7.widget.SearchView, while the app passes
 * androidx.appcompat.widget.SearchView. Only queryTextChangeEvents is here; it uses InitialValueObservable from
 * the served rxbinding core.
 */
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RxSearchView {

    private RxSearchView() {
    }

    /**
     * Emits the current query first, then an event for each change of the text (not submitted) and for each
     * submit (submitted). The view's query text listener is taken while subscribed and cleared on dispose.
     * Must be subscribed to on the main thread.
     */
    public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(final SearchView view) {
        return new InitialValueObservable<SearchViewQueryTextEvent>() {
            @Override
            protected void subscribeListener(Observer<? super SearchViewQueryTextEvent> observer) {
                Listener listener = new Listener(view, observer);
                // Nothing here checks the thread; RxBinding's own version first checks for the
                // main thread and otherwise sends the observer an IllegalStateException without
                // taking the listener.
                observer.onSubscribe(listener);
                view.setOnQueryTextListener(listener);
            }

            @Override
            protected SearchViewQueryTextEvent getInitialValue() {
                return new SearchViewQueryTextEvent(view.getQuery(), false);
            }
        };
    }

    private static final class Listener extends MainThreadDisposable implements SearchView.OnQueryTextListener {

        private final SearchView mView;
        private final Observer<? super SearchViewQueryTextEvent> mObserver;

        Listener(SearchView view, Observer<? super SearchViewQueryTextEvent> observer) {
            mView = view;
            mObserver = observer;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (!isDisposed()) {
                mObserver.onNext(new SearchViewQueryTextEvent(newText, false));
            }
            // false keeps the view's own handling (suggestions) going.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if (!isDisposed()) {
                mObserver.onNext(new SearchViewQueryTextEvent(query, true));
            }
            return false;
        }

        @Override
        protected void onDispose() {
            mView.setOnQueryTextListener(null);
        }
    }
}
