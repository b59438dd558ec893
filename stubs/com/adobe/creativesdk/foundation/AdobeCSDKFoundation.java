// Stand-in for the Creative SDK's sign-in, which no registry serves: it logs the app's client ID.
package com.adobe.creativesdk.foundation;

import android.content.Context;
import android.util.Log;

import com.adobe.creativesdk.foundation.auth.IAdobeAuthClientCredentials;

public class AdobeCSDKFoundation {
    public static void initializeCSDKFoundation(Context context) {
        Log.i("AdobeCSDKFoundation", "Client " + ((IAdobeAuthClientCredentials) context).getClientID());
    }
}
