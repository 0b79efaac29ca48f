/*
 * Robolectric tests that check the generated R class against the packaged resources and check how
 * the launcher starts MainActivity. The first test walks each nested class of R and each of its
 * fields, compares each id with the resource it names and adds the ids into a sum. The second test
 * builds MainActivity from the launch intent and checks its title, theme and primary color.
 */
package com.dravalia.mutualaid;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdOfRAnswersTheResourceOfItsName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    long sum = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        sum += id;
        // Each nested class of R bears the name of a resource type, such as string or style.
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in resource names become underscores in R field names, so the replace is needed
        // before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    // The ids stay those that the app was built with: a changed id changes their sum.
    assertEquals(93788770644L, sum);
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void launcherStartsMainActivityUnderAppTheme() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.dravalia.mutualaid");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() carries the activity through onCreate, so setTheme has run before the theme is read.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // Passing true resolves references, so primary.data holds the color value itself, comparable
    // with getColor.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
    assertEquals(activity.getColor(R.color.colorPrimary), primary.data);
  }
}
