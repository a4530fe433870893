package app.call.handlers;

import com.belbenor.Ads.AdsActivity.SplashActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

import ads.manager.AdsConfig;
import config.AppConstants;

/**
 * Handles ad config responses. requestType 1 parses the config (a failed request falls back to
 * the cached copy), 0 does nothing, and any other value reads a "key" field.
 */
public final class AdsResponseHandler extends AsyncHttpResponseHandler {

    public final int requestType;

    public AdsResponseHandler(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        int type = requestType;
        // A failed config request is handled as a "no config" answer ("[]\r\n"): the cached copy
        // is used, and with none the splash moves on to the next screen.
        if (type == 1) {
            onSuccess(statusCode, headers, "[]\r\n".getBytes());
        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        switch (requestType) {
            case 0:
                break;
            case 1:
                try {
                    // An empty body goes straight to checkForUpdate, and the cached copy is not
                    // used.
                    if (responseBody == null || responseBody.length <= 0) {
                        ((SplashActivity) AdsConfig.getActivity()).checkForUpdate();
                        break;
                    }
                    String response = new String(responseBody);
                    // "[]\r\n" is an empty JSON array followed by CRLF. It falls through to the
                    // cached response.
                    if (!response.equals("[]\r\n")) {
                        JSONObject json = new JSONObject(response);
                        try {
                            AdsConfig.configJson = json.optJSONObject("Flags");
                        } catch (Exception e) {
                            AdsConfig.configJson = null;
                            AdsConfig.getActivity();
                        }
                        if (AdsConfig.getConfigJson() != null) {
                            // Only responses that carry a "Flags" object are cached. commit writes
                            // synchronously before loadConfig runs.
                            AdsConfig.getActivity().getSharedPreferences("AdsData", 0).edit().putString("APIResponce", response).commit();
                            AdsConfig.loadConfig(json);
                            break;
                        }
                    }
                    // Fall back to the last stored response
                    String cached = AdsConfig.getActivity().getSharedPreferences("AdsData", 0).getString("APIResponce", "0");
                    // "0" is the default when nothing was stored, so with no cache at all the
                    // splash moves on to the next screen.
                    if (cached == null || cached.equals("[]\r\n") || cached.equals("0")) {
                        ((SplashActivity) AdsConfig.getActivity()).startNextScreen();
                        break;
                    }
                    JSONObject cachedJson = new JSONObject(cached);
                    try {
                        AdsConfig.configJson = cachedJson.optJSONObject("Flags");
                    } catch (Exception e) {
                        AdsConfig.configJson = null;
                        AdsConfig.getActivity();
                    }
                    // A cached response without "Flags" leads to checkForUpdate.
                    if (AdsConfig.configJson != null) {
                        AdsConfig.loadConfig(cachedJson);
                        break;
                    }
                    ((SplashActivity) AdsConfig.getActivity()).checkForUpdate();
                } catch (JSONException e) {
                    // A response or cached copy that is not JSON is logged and handled as an empty
                    // body: checkForUpdate goes on with the settings as they stand.
                    e.printStackTrace();
                    ((SplashActivity) AdsConfig.getActivity()).checkForUpdate();
                }
                break;
            default: {
                String keyResponse = new String(responseBody);
                try {
                    // If "key" is missing or the body is not valid JSON, AppConstants.appId keeps
                    // its previous value.
                    AppConstants.appId = new JSONObject(keyResponse).getString("key");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
