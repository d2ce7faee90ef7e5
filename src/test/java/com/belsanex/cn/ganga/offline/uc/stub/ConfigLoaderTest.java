/*
 * Checks that the config loaded from the class path has the expected app fields, carrier switches
 * and two pay points. Pay point 1 is checked field by field and pay point 2 only by id, price and
 * name.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

	@Test
	public void readsTheShippedConfig() {
		Config config = ConfigLoader.getInstance().getConfig();
		assertEquals("Star Farm", config.appName);
		assertFalse(config.sdkEnabled);
		assertTrue(config.egameEnabled && config.wostoreEnabled && config.cmccEnabled);
		assertEquals("300001", config.appId);
		assertEquals("a1b2c3d4e5", config.appKey);
		assertEquals(2, config.payPoints.size());
		PayPoint first = (PayPoint) config.payPoints.get(0);
		assertEquals(1, first.payPointId);
		// A rate of 50 at price 600 goes with the order_amount of 300.0 that PayAdapterTest
		// expects for pay point 1.
		assertEquals(50, first.rate);
		assertEquals("CM0001", first.cmccPayCode);
		assertEquals("EG0001", first.egamePayCode);
		assertEquals("WO0001", first.wostorePayCode);
		assertEquals(600, first.price);
		assertEquals("100 Gold", first.productName);
		PayPoint second = (PayPoint) config.payPoints.get(1);
		assertEquals(2, second.payPointId);
		assertEquals(1200, second.price);
		assertEquals("Extra Life", second.productName);
	}
}
