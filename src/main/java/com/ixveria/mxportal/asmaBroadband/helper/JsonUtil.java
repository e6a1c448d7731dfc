package com.ixveria.mxportal.asmaBroadband.helper;

import android.util.Log;

import com.ixveria.mxportal.asmaBroadband.data.model.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    private static final String TAG = "JsonUtil";

    /**
     * Reads the body's "statusCode". A body that isn't JSON with that code leaves it at 0.
     */
    public static ApiResponse jsonString2ApiResponse(String json) {
        ApiResponse apiResponse = new ApiResponse();
        try {
            apiResponse.setStatusCode(new JSONObject(json).getInt("statusCode"));
        } catch (JSONException e) {
            Log.d(TAG, "No statusCode in: " + json);
        }
        return apiResponse;
    }
}
