package app.call.report;

import android.widget.Toast;

import com.belbenor.Activity.AgainCallActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 shows a fixed text, and any other kind shows the server's "Message". onFailure says so
 * and lets the report (kind 0) or the block be made again.
 */
public final class ReportResponseHandler extends AsyncHttpResponseHandler {
    public final int kind;
    public final AgainCallActivity activity;

    public ReportResponseHandler(AgainCallActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
        switch (kind) {
            case 0: {
                // Decodes with the platform default charset. A missing or malformed "Message" is
                // caught and printed, and no toast is shown.
                String jsonString = new String(response);
                try {
                    // The value is read only to require that the key exists.
                    new JSONObject(jsonString).getString("Message");
                    Toast.makeText(activity, "User report successfully", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                String jsonString = new String(response);
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String message = jsonObject.getString("Message");
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // The post failed: the user is told, and the report or block can be sent again.
        if (kind == 0) {
            activity.isReported = false;
            activity.isSpamReported = false;
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            activity.isBlocked = false;
            Toast.makeText(activity, "error in block", Toast.LENGTH_SHORT).show();
        }
    }
}
