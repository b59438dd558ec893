/*
 * Keeps a start counter in the app's private preferences, which reads 0 until it is first set;
 * apply writes to disk in the background while later reads already see the new value.
 */
package editor.photo.collage.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesFile {
    private final SharedPreferences preferences;

    public SharedPreferencesFile(Context context) {
        preferences = context.getSharedPreferences("editor.photo.collage", Context.MODE_PRIVATE);
    }

    public int getCountStart() {
        return preferences.getInt("count_start", 0);
    }

    public void setCountStart(int countStart) {
        preferences.edit().putInt("count_start", countStart).apply();
    }
}
