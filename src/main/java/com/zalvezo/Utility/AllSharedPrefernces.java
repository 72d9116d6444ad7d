/*
 * Wraps one private preferences file holding UserID, UserData, DrInfo, OfflineSavedData and a
 * login flag, each under its own key. Each setter opens an editor, writes one key and calls apply,
 * which updates memory at once and saves to disk in the background, so a getter called right after
 * sees the new value. clearAll empties the file, after which the string getters return null and
 * isUserLogin returns false.
 */
package com.zalvezo.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the private preferences file "MyPreff". Getters always reread the
 * file, so the fields only hold the last value seen.
 */
public class AllSharedPrefernces {
    /**
     * Every getter and setter opens the file through this context, so it must not be null.
     */
    Context context;
    String UserID, UserData, DrInfo, OfflineSavedData;
    /**
     * Starts false and, like the string fields, changes only when a getter or setter runs.
     */
    boolean isUserLogin = false;

    public AllSharedPrefernces(Context context) {
        this.context = context;

    }

    public AllSharedPrefernces(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE);
    }

    public String getUserID() {
        SharedPreferences prefs = context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE);
        // Returns null when no user ID has been stored, or after clearAll.
        UserID = prefs.getString("UserID", null);
        return UserID;
    }

    public void setUserID(String userID) {
        SharedPreferences.Editor editor =  context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE).edit();
        this.UserID = userID;
        editor.putString("UserID",this.UserID);
        // apply() returns before the disk write finishes and reports no failure to the caller.
        editor.apply();
    }

    public String getUserData() {
        SharedPreferences prefs = context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE);
        UserData = prefs.getString("UserData", null);
        return UserData;
    }


    public void setUserData(String userData) {
        SharedPreferences.Editor editor =  context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE).edit();
        this.UserData = userData;
        editor.putString("UserData",this.UserData);
        editor.apply();
    }

    public String getDrInfo() {
        SharedPreferences prefs = context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE);
        DrInfo = prefs.getString("DrInfo", null);
        return DrInfo;
    }

    public void setDrInfo(String drInfo) {
        SharedPreferences.Editor editor =  context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE).edit();
        this.DrInfo = drInfo;
        editor.putString("DrInfo",this.DrInfo);
        editor.apply();
    }

    public String getOfflineSavedData() {
        SharedPreferences prefs = context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE);
        OfflineSavedData = prefs.getString("OfflineSavedData", null);
        return OfflineSavedData;
    }

    public void setOfflineSavedData(String offlineSavedData) {
        SharedPreferences.Editor editor =  context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE).edit();
        this.OfflineSavedData = offlineSavedData;
        editor.putString("OfflineSavedData",this.OfflineSavedData);
        editor.apply();
    }

    public boolean isUserLogin() {
        SharedPreferences prefs = context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE);
        // The key "isUsserLogin" must match the one setUserLogin writes; renaming either one alone
        // makes reads fall back to false.
        isUserLogin = prefs.getBoolean("isUsserLogin", false);
        return isUserLogin;
    }

    public void setUserLogin(boolean userLogin) {
        isUserLogin = userLogin;
        SharedPreferences.Editor editor =  context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isUsserLogin",this.isUserLogin);
        editor.apply();
    }

    /**
     * Removes every key in the file, including any written by other code, not only the ones this
     * class sets.
     */
    public void clearAll(){
        SharedPreferences.Editor editor = context.getSharedPreferences("MyPreff", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }
}
