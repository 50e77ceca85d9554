package com.dalteria.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.StartUpActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The start command (mvn -B -q test -Dtest=StartApp): the host's part of a launcher start. Robolectric
 * creates the manifest's Application, AppTest points the app at the server stand-in; this launches
 * StartUpActivity, runs it until it starts the home screen, starts that, and saves a picture and the
 * visible texts of each screen (target/screens/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		// a later start: the first one shows the guide, which leads to the login
		RuntimeEnvironment.getApplication().getSharedPreferences("com.dalteria.app", Context.MODE_PRIVATE).edit()
				.putBoolean("startup", false).commit();
		// The same intent a tap on the launcher icon sends.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		final StartUpActivity splash = Robolectric.buildActivity(StartUpActivity.class, launch).setup().get();
		show(splash, "1-splash");
		// The splash finishes once it has started the next screen.
		waitFor(new Check() {
			public boolean ok() {
				return splash.isFinishing();
			}
		});
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Builds whichever class the intent names, so the next line checks it rather than assuming
		// it.
		Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		assertTrue(home instanceof PageHomeActivity);
		// the banner reply and its first picture come from the stand-in
		final ViewGroup banner = (ViewGroup) ((ViewGroup) home.findViewById(R.id.slideshowView)).getChildAt(0);
		// The screenshot waits until the banner has a page and no load is pending for its first
		// picture.
		waitFor(new Check() {
			public boolean ok() {
				return banner.getChildCount() > 0
						&& ImageLoader.getInstance().getLoadingUriForView((ImageView) banner.getChildAt(0)) == null;
			}
		});
		show(home, "2-home");
		assertTrue(home.findViewById(R.id.fragment_container).isShown());
	}

	private static void show(Activity screen, String name) throws Exception {
		View root = screen.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so the screen must already be laid out.
		// NATIVE graphics mode makes draw give real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		// Creates target/screens on the first run.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		StringBuilder texts = new StringBuilder();
		texts(root, texts);
		System.out.println(screen.getClass().getSimpleName() + " (" + file + "):" + texts);
	}

	private static void texts(View view, StringBuilder texts) {
		// Only text that is shown and not empty is listed.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			texts.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
