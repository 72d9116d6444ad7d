package com.zalvezo.Utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

public class CommonFunctions {
    private static final String EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    public static final String CHANNEL_ID = "tschool_123";
    public static final String CHANNEL_NAME = "tschool_channel";

    /* Check app connect to internet-
     *  or not*/

    public static boolean isInternetConnected(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Also true while a connection is still being set up, not only once it is up.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /*Show Toast in Short time*/
    public static void ShowToastShort(Context context, String str){
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /*Show Toast in Long time*/
    public static void ShowToastLong(Context context, String str){
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    /*Check string have text or not*/
    public static boolean hastext(String text)
    {
        return !TextUtils.isEmpty(text);
    }

    /*Check correct email formate*/
    public static boolean checkEmail(String email) {
        // Matches against the platform's Patterns.EMAIL_ADDRESS; email must not be null.
        if (!Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)) {
            return false;
        }
        return true;
    }

    /*Match phone number is correct or not*/
    public static boolean checkPhoneNumber(String phone){
        // Counts characters, not digits: any string of 10 or more characters passes.
        if(phone.length() > 9){
            return true;
        }else{
            return false;
        }
    }

    /*Match code number is correct or not*/
    public static boolean checkVerificationCode(String code){
        // Exactly 4 characters passes, whatever they are.
        if(code.length() == 4){
            return true;
        }else{
            return false;
        }
    }

    /* Check String Not Empty */
    public static boolean stringHasValue(String str){
        // False for null, empty, and the text "null" in any case, e.g. "NULL".
        if(str != null && str != "" && !(str.equalsIgnoreCase("null")) && str.length() != 0){
            return true;
        }else{
            return false;
        }
    }

    /*Return Scaled Image Size*/
    public static Bitmap getScaledBitmap(Bitmap bitmap,int newWidth,int newHeight){
        // Targets must be positive, since zero divides by zero. The other side keeps the image's
        // proportion: 1000x800 into 300x300 gives height 240, result 300x240.
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        int divider;
        int scaledHeight;

        if(imageWidth > newWidth && (divider = imageWidth/newWidth) > 0) {
            scaledHeight = imageHeight*newWidth/imageWidth;
        } else {
            newWidth = imageWidth;
            scaledHeight = imageHeight;
        }

        // This step scales from the original height: 400x1200 into 300x300 gives width 100, result
        // 100x300.
        if(scaledHeight > newHeight && (divider = imageHeight/newHeight) > 0) {
            newWidth = imageWidth*newHeight/imageHeight;
        } else {
            newHeight = scaledHeight;
        }

        return Bitmap.createScaledBitmap(bitmap,newWidth,newHeight,true);
    }


    public static String getBase64String(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 100; NO_WRAP keeps the Base64 text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);

        return Base64.encodeToString(byteArrayOutputStream.toByteArray(),Base64.NO_WRAP);
    }


    public static String getFileExtension(String path) {
        // Returns the text after the last dot, e.g. "a/b.jpg" gives "jpg"; with no dot the whole
        // path comes back.
        int extIndex = path.lastIndexOf(".");
        return path.substring(extIndex + 1);
    }

}
