/*
 * Wraps one app-wide SharedPreferences file in static typed getters and setters keyed by name.
 * initialize must run first, since every other method dereferences the static preferences or
 * editor fields it assigns. Each setter commits at once through the one shared editor, and each
 * getter returns a fixed default when the key is absent.
 */
package org.jalratix.isadaqah.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePreferenceClass {
     private static final String USER_PREFS = "iSADAQA";
     private static SharedPreferences preferences;
     private static SharedPreferences.Editor editor;

     public static void initialize(Context context) {
          if (preferences == null)
          {
               preferences = PreferenceManager.getDefaultSharedPreferences(context);
          }

          if (editor == null)
          {
               editor = preferences.edit();
          }
          // Whatever the branches above assigned, both fields end up bound to the private file
          // named by USER_PREFS, so every later read and write uses that file.
          preferences = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
          editor = preferences.edit();
     }

     //Int Value
     public static void setValue_int(final String PrefName,final int PrefValue)
     {
          // commit writes synchronously before returning, so a value set here is visible to the
          // getters straight away.
          editor.putInt(PrefName, PrefValue).commit();
     }

     public static int getValue_int(final String PrefName)
     {
          return preferences.getInt(PrefName, 0);
     }

     //Get String Value
     public static String getValue_string(final String PrefName)
     {
          return preferences.getString(PrefName, "");
     }

     public static void setValue_string(final String PrefName,final String PrefValue)
     {
          editor.putString(PrefName, PrefValue).commit();
     }

     //Get Boolean Value
     public static boolean getValue_boolean(final String PrefName)
     {
          return preferences.getBoolean(PrefName, false);
     }

     /**
      * Same lookup as getValue_boolean, but a key that was never set reads as true instead of
      * false.
      */
     public static boolean getValue_boolean_Reverse(final String PrefName)
     {
          return preferences.getBoolean(PrefName, true);
     }

     public static void setValue_boolean(final String PrefName,final boolean PrefValue)
     {
          editor.putBoolean(PrefName, PrefValue).commit();
     }

     //Get Float Value
     public static float getValue_float(final String PrefName)
     {
          return preferences.getFloat(PrefName, 0f);
     }

     public static void setValue_float(final String PrefName,final float PrefValue)
     {
          editor.putFloat(PrefName, PrefValue).commit();
     }

     //Get Long Value
     public static long getValue_long(final String PrefName)
     {
          return preferences.getLong(PrefName, 0);
     }

     public static void setValue_long(final String PrefName,final long PrefValue)
     {
          editor.putLong(PrefName, PrefValue).commit();
     }

     public static boolean containsValue(final String data){
          // True for any stored key, even one holding a default such as 0 or an empty string.
          if(preferences.contains(data)){
               return true;
          }else{
               return false;
          }
     }

     public static void clearData(){
          // Removes every key in the USER_PREFS file, after which each getter returns its default;
          // for example, getValue_int gives 0.
          editor.clear().commit();
     }

}
