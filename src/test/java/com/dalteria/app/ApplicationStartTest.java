package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.android.volley.Request;
import com.dalteria.app.activity.RegisterActivity;
import com.dalteria.app.service.ApiRequestService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obdaza.MyApplication;
import com.obdaza.location.LocationUtil;
import com.obdaza.location.MyLocation;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.PreferencesUtils;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest extends AppTest {

	@Test
	public void applicationFromTheManifestRunsItsWholeOnCreate() throws Exception {
		final DalteRiaApplication app = (DalteRiaApplication) RuntimeEnvironment.getApplication();
		assertSame(app, DalteRiaApplication.getDalteRiaApplication());
		assertNotNull(MyApplication.getRequestQueue());
		assertTrue(ImageLoader.getInstance().isInited());
		assertTrue(CommonUtils.IF_CHECK_VERSION);
		assertTrue(CommonUtils.screenWidth > 0);
		assertNotNull(app.getInjector());
		// the location started in onCreate is saved once it arrives
		waitFor(new Check() {
			public boolean ok() {
				return "北京市".equals(PreferencesUtils.getLocation(app).getCname());
			}
		});
	}

	@Test
	public void aLocationRequestEndsWithItsFirstFix() throws Exception {
		final DalteRiaApplication app = (DalteRiaApplication) RuntimeEnvironment.getApplication();
		LocationUtil location = new LocationUtil();
		location.saveBDLocation(app);
		location.saveBDLocation(app);
		waitFor(() -> "北京市".equals(PreferencesUtils.getLocation(app).getCname()));
		PreferencesUtils.saveLocation(app, new MyLocation());
		ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
		assertEquals("", PreferencesUtils.getLocation(app).getCname());
	}

	@Test
	public void aReplyReachesTheScreensNamedCallback() {
		RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
		ApiRequestService service = new ApiRequestService();
		ArrayList<String> params = new ArrayList<String>();
		params.add("mobile=13800000000");
		service.onRequestEnd(ApiRequestService.AC_GETCODE, "{\"code\":\"SUCCESS\",\"msg\":\"ok\",\"data\":\"4321\"}",
				screen, "ac=user_getCode", params, null, Request.Method.POST);
		assertEquals("4321", lastToast());
	}
}
