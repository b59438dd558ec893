/*
 * Sets up app-wide services when the process starts. It initializes the Creative SDK foundation
 * with the application context and attaches the crash report handler. It also answers the SDK's
 * auth credentials interface with the client ID and secret held in its constants.
 */
package editor.photo.collage;

import android.support.multidex.MultiDexApplication;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.auth.IAdobeAuthClientCredentials;

import editor.photo.collage.utils.CrashReportHandler;

public class MainApplication extends MultiDexApplication implements IAdobeAuthClientCredentials {

    private static final String CREATIVE_SDK_CLIENT_ID = "YOUR_CREATIVE_SDK_CLIENT_ID";

    private static final String CREATIVE_SDK_CLIENT_SECRET = "YOUR_CREATIVE_SDK_CLIENT_SECRET";

    @Override
    public void onCreate() {
        super.onCreate();

        AdobeCSDKFoundation.initializeCSDKFoundation(getApplicationContext());
        CrashReportHandler.attach(this);
    }

    @Override
    public String getClientID() {
        return CREATIVE_SDK_CLIENT_ID;
    }

    @Override
    public String getClientSecret() {
        return CREATIVE_SDK_CLIENT_SECRET;
    }
}
