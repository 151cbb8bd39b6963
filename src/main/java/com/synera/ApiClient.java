/*
 * Posts a JSON object to a fixed log endpoint on a configurable host through Volley, writing the
 * reply or the error to the Android log. One request queue is created on the first call and reused
 * by later calls. Sending is asynchronous, so the method returns before any reply arrives.
 */
package com.synera;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class ApiClient {

    private static final String BASE_URL = System.getProperty("HOST_ADDRESS", BuildConfig.HOST_ADDRESS);
    private static final String ENDPOINT = "wp-json/appsite/v1/update-app-log/";

    private static RequestQueue requestQueue;

    public static void sendDataToServer(Context context, JSONObject dataToSend) {
        // The queue is built from the first caller's context and kept for all later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                BASE_URL + ENDPOINT,
                dataToSend,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Volley", "Response: " + response.toString());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("Volley", "Error: " + error.toString());
                    }
                }
        );

        // Adding the request only queues the POST. The listeners above run later with the outcome,
        // and nothing is returned to the caller.
        requestQueue.add(jsonObjectRequest);
    }
}
