// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here), written for this
// project from its callers. It signs in locally and keeps the signed-in user in the app's SharedPreferences, like the
// real SDK keeps it across starts. See FirebaseUser.kt for the ID tokens that the backend replacement accepts.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final String USER = "user";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private String languageCode;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String user = prefs().getString(USER, null);
        try {
            return user == null ? null : FirebaseUser.fromJson(new JSONObject(user));
        } catch (JSONException e) {
            return null;
        }
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = credential.toUser();
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid."));
        }
        prefs().edit().putString(USER, user.toJson().toString()).commit();
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        prefs().edit().remove(USER).commit();
    }

    // getInstance() takes no Context: the real SDK gets it from FirebaseApp.
    private static SharedPreferences prefs() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("firebase_auth_stub", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
