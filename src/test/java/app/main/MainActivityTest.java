/*
 * launch starts whichever activity the manifest marks as launcher and runs it through its full
 * setup, so the tests exercise the same start a user gets. The tests check that activity resources
 * come from DynamicResource's nested class and that the three theme services are registered. They
 * then walk one theme config through applyThemeConfig and setEffect. Values are read from
 * framework ids whose entry names the config uses, and each is compared with the value read before
 * any theme applied.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.dynamic.resource.DynamicResource;
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicBoolService;
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService;
import com.calverex.smart.theme.dynamic.resource.api.AbsThemeDynamicResourceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * getLaunchIntentForPackage gives the launcher intent, or null if the manifest has none, in
     * which case getComponent throws; setup() runs the activity through create, start and resume.
     */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Looks services up by class name, the same keys MainApplication registers them under.
     */
    private static Object service(Class<?> type) {
        return MicroContext.getInstance().findService(type.getName());
    }

    @Test
    public void launcherStartsOnDynamicResourcesAfterServicesAreRegistered() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // DynamicResources is private, so the test identifies it by its enclosing class. This
        // holds only if the activity's base context came from DynamicResource.wrap.
        assertEquals(DynamicResource.class, activity.getResources().getClass().getEnclosingClass());
        assertNotNull(service(AbsThemeDynamicResourceService.class));
        assertNotNull(service(AbsDynamicBoolService.class));
        assertNotNull(service(AbsDynamicDrawableService.class));
    }

    @Test
    public void dynamicResourceActivityStarts() {
        // Checks that this activity, started directly rather than through the launcher intent,
        // also gets resources from DynamicResource.
        DynamicResourceActivity activity =
                Robolectric.buildActivity(DynamicResourceActivity.class).setup().get();
        assertEquals(DynamicResource.class, activity.getResources().getClass().getEnclosingClass());
    }

    @Test
    public void themeReplacesTheValuesOfTheIdsItNames() throws Exception {
        Resources res = launch().getResources();
        // The theme keys values by entry name, which drops package and type, so
        // "config_allowAllRotations" in the config matches android:bool/config_allowAllRotations.
        int boolId = res.getIdentifier("config_allowAllRotations", "bool", "android");
        int otherBoolId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Base values are read before any theme is applied, so each later check compares against
        // them.
        boolean base = res.getBoolean(boolId);
        boolean otherBase = res.getBoolean(otherBoolId);
        int baseWidth = res.getDrawable(android.R.drawable.ic_delete).getIntrinsicWidth();
        int otherWidth = res.getDrawable(android.R.drawable.ic_input_add).getIntrinsicWidth();
        File image = File.createTempFile("theme", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 7 by 7 PNG, so a themed drawable shows as bitmap width 7. The final check that the
            // base width is not 7 keeps that comparison meaningful.
            Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Setting the bool to !base makes the change visible whichever value the device gives. The
        // drawable value is a file URI whose path DynamicDrawableService reads.
        String config = "{\"bool\": {\"config_allowAllRotations\": " + !base + "},"
                + " \"drawable\": {\"ic_delete\": \"" + android.net.Uri.fromFile(image) + "\"}}";
        AbsThemeDynamicResourceService theme =
                (AbsThemeDynamicResourceService) service(AbsThemeDynamicResourceService.class);
        AbsDynamicBoolService bools = (AbsDynamicBoolService) service(AbsDynamicBoolService.class);
        AbsDynamicDrawableService drawables =
                (AbsDynamicDrawableService) service(AbsDynamicDrawableService.class);

        // DynamicResources asks the services on each call, so res, fetched once, shows every later
        // change. useDefaultTheme false means the config is used without forcing.
        theme.applyThemeConfig(config, false, false);
        assertEquals(!base, res.getBoolean(boolId));
        assertEquals(7, ((BitmapDrawable) res.getDrawable(android.R.drawable.ic_delete)).getBitmap().getWidth());
        // Ids the config does not name keep their base values.
        assertEquals(otherBase, res.getBoolean(otherBoolId));
        assertEquals(otherWidth, res.getDrawable(android.R.drawable.ic_input_add).getIntrinsicWidth());

        // With effect off, both services give null and DynamicResources falls back to the base.
        // Effect is turned back on afterwards so the later steps see the theme again.
        bools.setEffect(false);
        drawables.setEffect(false);
        assertEquals(base, res.getBoolean(boolId));
        assertEquals(baseWidth, res.getDrawable(android.R.drawable.ic_delete).getIntrinsicWidth());
        bools.setEffect(true);
        drawables.setEffect(true);

        // The default theme is asked for and not forced, so the theme becomes empty and base
        // values return.
        theme.applyThemeConfig(config, true, false);
        assertEquals(base, res.getBoolean(boolId));
        assertEquals(baseWidth, res.getDrawable(android.R.drawable.ic_delete).getIntrinsicWidth());

        // Forcing uses the config even though the default theme is asked for.
        theme.applyThemeConfig(config, true, true);
        assertEquals(!base, res.getBoolean(boolId));

        // A null config gives the empty theme, forced or not.
        theme.applyThemeConfig(null, false, true);
        assertEquals(base, res.getBoolean(boolId));
        assertNotEquals(7, baseWidth);
    }
}
