/*
 * Async HTTP callback for MainAgoraActivity whose variant only changes the failure text: 0 shows
 * "Something went wrong" and any other value shows "error in block". On success the body is read
 * as JSON and its "Message" string is toasted. Failure, success and an unparseable body all end by
 * clicking hangupButton.
 */
package app.call.handlers;

import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToastResponseHandler extends AsyncHttpResponseHandler {
    public final int variant;
    public final MainAgoraActivity activity;

    public ToastResponseHandler(MainAgoraActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int i, Header[] headers, byte[] responseBody, Throwable error) {
        switch (this.variant) {
            case 0:
                Toast.makeText(this.activity, "Something went wrong", 0).show();
                this.activity.hangupButton.performClick();
                break;
            default:
                Toast.makeText(this.activity, "error in block", 0).show();
                this.activity.hangupButton.performClick();
                break;
        }
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onSuccess(int i, Header[] headers, byte[] responseBody) {
        switch (this.variant) {
            case 0:
                try {
                    // The body is decoded with the platform default charset; a body that is not a
                    // JSON object, or lacks "Message", throws JSONException, which is only
                    // printed, so no toast appears but the hang-up still runs.
                    Toast.makeText(this.activity, new JSONObject(new String(responseBody)).getString("Message"), 0).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.activity.hangupButton.performClick();
                break;
            default:
                try {
                    Toast.makeText(this.activity, new JSONObject(new String(responseBody)).getString("Message"), 0).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.activity.hangupButton.performClick();
                break;
        }
    }
}
