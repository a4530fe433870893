/*
 * Handles the HTTP reply that comes before a call. On success it reads channel and token fields
 * from the JSON body into the owning call activity and starts the call. On a failure callback or a
 * caught JSONException it opens FakeCallActivity and finishes the current activity. Two references
 * are kept: owner is cast to the call activity chosen by type and receives the parsed fields,
 * while activity is used only to start FakeCallActivity, show the blocked dialog and finish.
 */
package app.call.handlers;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

// Type 0 serves CallOtherAgoraActivity, any other type MainAgoraActivity
public final class ApiResponseHandler extends AsyncHttpResponseHandler {
    public final int type;
    public final BaseActivity owner;
    public final Activity activity;

    public ApiResponseHandler(BaseActivity baseActivity, Activity activity, int type) {
        this.type = type;
        this.owner = baseActivity;
        this.activity = activity;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Status code, headers, body and error are ignored, and both types take the same fallback.
        switch (this.type) {
            case 0: {
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, FakeCallActivity.class));
                activity.finish();
                break;
            }
            default: {
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, FakeCallActivity.class));
                activity.finish();
                break;
            }
        }
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        switch (this.type) {
            case 0: {
                BaseActivity baseActivity = this.owner;
                CallOtherAgoraActivity callOtherAgoraActivity = (CallOtherAgoraActivity) baseActivity;
                // new String(byte[]) decodes the body with the platform default charset.
                String response = new String(responseBody);
                try {
                    JSONObject json = new JSONObject(response);
                    // deviceId becomes the channel name and agoraId the RTC token; if either is
                    // missing the fallback runs and startCall is never reached.
                    String deviceId = json.getString("deviceId");
                    String agoraId = json.getString("agoraId");
                    callOtherAgoraActivity.channelName = deviceId;
                    callOtherAgoraActivity.rtcToken = agoraId;
                    CallOtherAgoraActivity.startCall(callOtherAgoraActivity);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Activity activity = this.activity;
                    activity.startActivity(new Intent(activity, FakeCallActivity.class));
                    activity.finish();
                    return;
                }
            }
            default: {
                String response = new String(responseBody);
                try {
                    JSONObject json = new JSONObject(response);
                    // A missing success key throws to the outer catch, so the reply falls back to
                    // FakeCallActivity instead of starting a call.
                    if (json.getString("success").equals("0")) {
                        // All four blocked fields must be present; if any is missing,
                        // FakeCallActivity opens and no dialog is shown.
                        try {
                            String message = json.getString("Message");
                            String buttonUrl = json.getString("BtnUrl");
                            String title = json.getString("Title");
                            String buttonTitle = json.getString("BtnTitle");
                            Activity activity = this.activity;
                            config.AppConstants.showBlockedDialog(activity, message, title, buttonTitle);
                            Toast.makeText(activity, "Sorry, You are Blocked", Toast.LENGTH_SHORT).show();
                            return;
                        } catch (JSONException e) {
                            Activity activity = this.activity;
                            activity.startActivity(new Intent(activity, FakeCallActivity.class));
                            activity.finish();
                            return;
                        }
                    }
                    try {
                        // app_id is written to the shared AppConstants.appId before channel_name
                        // and token are read, so a reply that lacks either of those still replaces
                        // appId before the fallback runs.
                        config.AppConstants.appId = json.getString("app_id");
                        String channel = json.getString("channel_name");
                        String token = json.getString("token");
                        // owner is cast only here, so a type that does not match the activity
                        // throws only on a successful, unblocked reply.
                        MainAgoraActivity mainAgoraActivity = (MainAgoraActivity) this.owner;
                        mainAgoraActivity.channelName = channel;
                        mainAgoraActivity.accessToken = token;
                        MainAgoraActivity.startCall(mainAgoraActivity);
                        return;
                    } catch (JSONException e) {
                        Activity activity = this.activity;
                        activity.startActivity(new Intent(activity, FakeCallActivity.class));
                        activity.finish();
                        e.printStackTrace();
                        return;
                    }
                } catch (JSONException e) {
                    Activity activity = this.activity;
                    activity.startActivity(new Intent(activity, FakeCallActivity.class));
                    activity.finish();
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
