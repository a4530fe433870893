/*
 * HTTP response handler that writes a successful response body into SessionPreferences under a key
 * chosen by mode. On failure it writes nothing, so any value stored earlier is left in place.
 */
package app.call.handlers;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import prefs.SessionPreferences;

/**
 * Stores the dummy-video lists fetched when home opens: mode 0 the video list, mode 1 the image
 * list. FakeCallActivity picks its video from both.
 */
public final class SessionResponseHandler extends AsyncHttpResponseHandler {
    public final SessionPreferences preferences;
    /**
     * Picks the preference key; only 0 is special-cased.
     */
    public final int mode;

    public SessionResponseHandler(SessionPreferences preferences, int mode) {
        this.preferences = preferences;
        this.mode = mode;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Mode 0 stores under dummyVideo1, and every other value, not just 1, stores under
        // dummyVideo2; new String decodes the bytes with the platform default charset.
        preferences.putString(mode == 0 ? "dummyVideo1" : "dummyVideo2", new String(responseBody));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
