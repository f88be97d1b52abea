/*
 * Robolectric tests check the built app's resources and manifest. One test walks the nested
 * classes of three R classes by reflection and maps each id back to its entry name, type and
 * package. The other reads the label, icon, banner, theme and one declared permission through the
 * package manager.
 */
package com.weldalio.ginger_rangers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void everyIdOfTheThreeRClassesNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        // The two library R classes are expected to resolve to the app's package too.
        for (Class<?> r : new Class<?>[] {R.class, com.zenbevio.purchasing.R.class,
                com.zenbevio.purchasing.googleplay.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // R fields are static, so getInt reads them with a null receiver.
                    int id = field.getInt(null);
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals("com.weldalio.ginger_rangers", res.getResourcePackageName(id));
                    count++;
                }
            }
        }
        // The total over all three classes must be 51, so adding or removing any resource field
        // fails this check.
        assertEquals(3 * 17, count);
    }

    @Test
    public void appStartsWithItsLabelIconBannerThemeAndPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("com.weldalio.ginger_rangers", app.getPackageName());
        assertEquals("Ginger Rangers", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The permission must be declared by this app and protected at signature level.
        PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(app.getPackageName(), permission.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    }
}
