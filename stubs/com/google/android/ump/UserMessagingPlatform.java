// Stand-in for Google's User Messaging Platform (consent): the consent status lives in the app's SharedPreferences; the form's
// show records consent as obtained, as if the user agreed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserMessagingPlatform {
    private static final String STATUS = "consent_status";

    public static ConsentInformation getConsentInformation(Context context) {
        final SharedPreferences prefs = prefs(context);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener successListener,
                    OnConsentInfoUpdateFailureListener failureListener) {
                // Derives the status from the debug geography alone and answers at once; the
                // library asks its server and answers later.
                boolean eea = params.debugSettings != null
                        && params.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
                if (getConsentStatus() != ConsentStatus.OBTAINED) {
                    prefs.edit().putInt(STATUS, eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED).apply();
                }
                successListener.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean isConsentFormAvailable() {
                return getConsentStatus() == ConsentStatus.REQUIRED;
            }

            @Override
            public int getConsentStatus() {
                return prefs.getInt(STATUS, ConsentStatus.UNKNOWN);
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        // Never fails and passes the form at once, unlike the library, which fetches it over the
        // network.
        successListener.onConsentFormLoadSuccess(new ConsentForm() {
            @Override
            public void show(Activity activity, OnConsentFormDismissedListener listener) {
                prefs(activity).edit().putInt(STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
                listener.onConsentFormDismissed(null);
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
