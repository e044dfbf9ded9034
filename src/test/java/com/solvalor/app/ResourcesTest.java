/*
 * Loads every resource id in the generated R class through a Robolectric application's Resources
 * and picks a check by the nested class's simple name, so any id that cannot be loaded fails the
 * test. It then checks that the app name matches the launcher label and the app_name entries of
 * two animation library R classes.
 */
package com.solvalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdResolvesToAResourceOfItsType() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so the null receiver reads each id directly.
        int id = field.getInt(null);
        switch (type.getSimpleName()) {
          case "string":
            assertTrue(res.getString(id).length() > 0);
            break;
          case "integer":
            // The result is unused; the lookup throws if the id has no integer value.
            res.getInteger(id);
            break;
          case "color":
            res.getColor(id, null);
            break;
          case "raw":
            res.openRawResource(id).close();
            break;
          case "style":
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(id, true);
            TypedValue value = new TypedValue();
            // Passing true follows references, so value.data holds the final color that is
            // compared next with the app's colorPrimary.
            assertTrue(theme.resolveAttribute(android.R.attr.colorPrimary, value, true));
            assertEquals(res.getColor(R.color.colorPrimary, null), value.data);
            break;
          // The ids of any nested class not named above are loaded as drawables.
          default:
            assertNotNull(res.getDrawable(id, null));
        }
      }
    }
    String appName = res.getString(R.string.app_name);
    assertEquals(appName, app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    assertEquals(appName, res.getString(com.github.penfeizhou.animation.awebp.R.string.app_name));
    assertEquals(appName, res.getString(com.github.penfeizhou.animation.frameanimation.R.string.app_name));
  }
}
