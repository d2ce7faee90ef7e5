/*
 * Loads the factory and the init-listener holder by class name, as the host does. It checks the
 * factory's type and that each adapter comes back as one shared instance. It also checks that init
 * reaches the listener as success or fail, the logo callback fires, lifecycle calls reach the game
 * SDK, and only exit code 10 means exit.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import cn.uc.paysdk.face.commons.SDKError;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapterBase;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.channel.SFInitListenerAdapter;
import com.belsanex.cn.ganga.offline.uc.names.ClassNames;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** What the host starts through the factory it loads by name: load, init, logo, lifecycle, exit. */
@RunWith(RobolectricTestRunner.class)
public class SFChannelAdapterTest {

	/**
	 * Holds every value the init, logo and exit listeners report, in the order they arrive.
	 */
	private final List<Object> heard = new ArrayList<Object>();

	private Activity activity;

	private SFIAdapterFactory factory;

	private SFBasicAdapterBase basic;

	@Before
	public void loadAsTheHostDoes() throws Exception {
		activity = Robolectric.setupActivity(Activity.class);
		factory = (SFIAdapterFactory) Class.forName(new String(ClassNames.channelAdapterClassName))
				.newInstance();
		((SFInitListenerAdapter) Class.forName(new String(ClassNames.listenerFactoryClassName))
				.newInstance()).setInitListener(activity, (result, message) -> heard.add(result));
		basic = factory.createBasicAdapter(activity, "");
	}

	@Test
	public void factoryGivesType21AndTheSameAdapters() {
		assertEquals(21, factory.getType());
		assertSame(basic, factory.createBasicAdapter(activity, ""));
		assertSame(factory.createPayAdapter(activity, ""), factory.createPayAdapter(activity, ""));
		assertSame(factory.createLogoAdapter(activity, ""), factory.createLogoAdapter(activity, ""));
	}

	@Test
	public void initTellsTheListenerSuccessOrFail() {
		// The stub SDK's init answers both registered callbacks at once, and the listener hears
		// "success" exactly once.
		basic.onInit(activity);
		assertEquals(List.of("success"), heard);
		// The stub game SDK logs the bundle it is given, and the test expects neither app_id nor
		// app_key to be set in it.
		assertEquals("init app_id=null app_key=null", ShadowLog.getLogsForTag("UCGameSdk").get(0).msg);

		// Calls the pay-init callback's error path directly, since the stub SDK never fails init;
		// it needs the basic adapter to be a BasicAdapter.
		new PayInitCallback((BasicAdapter) basic, activity).onErrorResponse(new SDKError("down"));
		assertEquals(List.of("success", "fail"), heard);
	}

	@Test
	public void logoViewComesAfterTheCallbackHeardFalse() {
		assertNotNull(factory.createLogoAdapter(activity, "").getAnimationView(activity, false,
				completed -> heard.add(completed)));
		// The callback has heard false exactly once by the time getAnimationView returns.
		assertEquals(List.of(false), heard);
	}

	@Test
	public void lifecycleEventsReachTheGameSdk() {
		basic.onPause(activity);
		basic.onResume(activity);
		basic.onDestroy(activity);
		List<String> events = new ArrayList<String>();
		// Robolectric clears ShadowLog between tests, so only this test's three events appear
		// under this tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSdk")) {
			events.add(item.msg);
		}
		assertEquals(List.of("lifeCycle LIFE_ON_PAUSE", "lifeCycle LIFE_ON_RESUME",
				"lifeCycle LIFE_ON_DESTROY"), events);
	}

	@Test
	public void onlyExitCode10ExitsTheGame() {
		basic.onExit(activity, exit -> heard.add(exit));
		assertEquals(List.of(true), heard);

		// Code 0 is not an exit, so the list still holds only the true from the stub's code 10.
		new ExitCallback(exit -> heard.add(exit)).callback(0, null);
		assertEquals(List.of(true), heard);
	}
}
