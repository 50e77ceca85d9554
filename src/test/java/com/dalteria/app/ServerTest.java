package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.EditText;

import com.dalteria.app.activity.RegisterActivity;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.MD5;
import com.obdaza.volley.HttpRequest;

@RunWith(RobolectricTestRunner.class)
public class ServerTest extends AppTest {

	@Test
	public void theScreensCallbackReceivesTheStandInsReply() throws Exception {
		RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
		((EditText) screen.findViewById(R.id.et_account)).setText("13955500401");
		screen.findViewById(R.id.tv_identify_code).performClick();
		waitFor(new Check() {
			public boolean ok() {
				return lastToast() != null;
			}
		});
		String code = lastToast();
		assertTrue(code.matches("\\d{6}"));
		// the stand-in issued it: it accepts that code for the number
		assertEquals("SUCCESS", post("user_reg", HttpRequest.getIntance().getPostHashMap(Arrays.asList(
				"mobile=13955500401", "code=" + code, "pwd=" + new MD5().getMD5ofStr("secret")))));
	}

	@Test
	public void aTamperedSignatureIsRefused() throws Exception {
		Map<String, String> form = HttpRequest.getIntance().getPostHashMap(Arrays.asList("mobile=13955500402", "isReg=1"));
		form.put("mobile", "13955500403");
		assertEquals("SIGN_ERROR", post("user_getCode", form));
	}

	/** Posts the form to api.php as the app does and answers the reply's code. */
	private static String post(String ac, Map<String, String> form) throws Exception {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> field : form.entrySet()) {
			body.append(body.length() == 0 ? "" : "&").append(field.getKey()).append('=')
					.append(URLEncoder.encode(field.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(HostConstants.APP_HOST_URL + "?ac=" + ac).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = connection.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		return new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getString("code");
	}
}
