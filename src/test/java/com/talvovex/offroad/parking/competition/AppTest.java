/*
 * Robolectric tests for the built app's resources and launch. One checks that every field of both
 * generated R classes maps back to a resource of the same type and name. The other starts the
 * manifest's launcher activity and checks its title and the app icon.
 */
package com.talvovex.offroad.parking.competition;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> r : new Class<?>[] {R.class, com.telnonor.dino.maze.run.simulator.R.class}) {
			for (Class<?> type : r.getClasses()) {
				for (Field f : type.getFields()) {
					// R fields are static, so no instance is passed.
					int id = f.getInt(null);
					// A field in R.string must resolve to type "string" and its own entry name.
					assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
					assertEquals(f.getName(), res.getResourceEntryName(id));
				}
			}
		}
	}

	@Test
	public void launcherStarts() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class must be an Activity, or asSubclass throws.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the create, start and resume steps.
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
		assertEquals(R.drawable.app_icon, activity.getApplicationInfo().icon);
	}
}
