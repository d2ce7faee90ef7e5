/*
 * Drives the pay adapter from SFChannelAdapter against the stub pay SDK. It checks which listener
 * method fires, the record up appends to report.dat, and the order line SDKCore logs. Subscriber
 * ids set on the telephony shadow choose the carrier pay code, and static state in SDKCore, the
 * config and SFUtilsInterface outlives one call, so tests put back what they change.
 */
package com.belsanex.cn.ganga.offline.uc.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.SDKCore;

import com.belsanex.cn.ganga.offline.basic.IPR;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Pay through the adapter that the factory creates, and the report of each answer. */
@RunWith(RobolectricTestRunner.class)
public class PayAdapterTest {

	/**
	 * Records each listener call as the method name and result, so a test can compare the whole
	 * sequence or check that it is empty.
	 */
	private final List<String> heard = new ArrayList<String>();

	private final SFIPayResultListener listener = new SFIPayResultListener() {
		@Override
		public void onSuccess(String result) {
			heard.add("onSuccess " + result);
		}

		@Override
		public void onFailed(String result) {
			heard.add("onFailed " + result);
		}
	};

	private Activity activity;

	private SFPayAdapter payAdapter;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		setImsi("460001234567890");
		payAdapter = new SFChannelAdapter().createPayAdapter(activity, "");
	}

	/**
	 * SDKCore's paid flag is static, so without this reset a test that sets it would leave later
	 * tests answered as paid.
	 */
	@After
	public void answerUnpaidAgain() {
		SDKCore.setPaid(false);
	}

	private void setImsi(String imsi) {
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
	}

	private List<String> orders() {
		List<String> orders = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKCore")) {
			orders.add(item.msg);
		}
		return orders;
	}

	/** The one record that up wrote, checked field by field up to its event code. */
	private void assertOneRecord(int payPointId, int price, int eventCode) throws Exception {
		byte[] record = Files.readAllBytes(new File(activity.getFilesDir(), SFUtilsInterface.REPORT_FILE)
				.toPath());
		IPR reader = SFUtilsInterface.ir(record);
		assertEquals(0x98, reader.readI32());
		// The length counts the bytes after the first eight, which are the tag and this field.
		assertEquals(record.length - 8, reader.readU32());
		// The 64-bit load time is stored as two 32-bit halves, and the low half is masked to
		// unsigned first; for example, high 1 and low -1 give 0x1FFFFFFFF.
		assertEquals(SFUtilsInterface.gi(), reader.readI32() * 0x100000000L + (reader.readI32() & 0xffffffffL));
		assertEquals(payPointId, reader.readI32());
		assertEquals(SFChannelAdapter.class.getName().hashCode(), reader.readI32());
		assertEquals("SFChannelAdapter", reader.readUTF8AsStringWithLength(2));
		assertEquals(price, reader.readI32());
		// 0xffff marks a failed pay and 0 a successful one, as the two tests below expect.
		assertEquals(eventCode, reader.readU16());
	}

	@Test
	public void unpaidAnswerFailsAndIsReported() throws Exception {
		payAdapter.pay(activity, "1", listener);
		assertEquals(List.of("onFailed FAILED"), heard);
		assertOneRecord(1, 600, 0xffff);
	}

	@Test
	public void paidAnswerSucceedsAndIsReported() throws Exception {
		SDKCore.setPaid(true);
		payAdapter.pay(activity, "2", listener);
		assertEquals(List.of("onSuccess SUCCESS"), heard);
		assertOneRecord(2, 1200, 0);
	}

	@Test
	public void orderCarriesAmountNameAndTheCarriersPayCode() {
		payAdapter.pay(activity, "1", listener);
		// The three ids yield CM0001, WO0001 and EG0002. Pay point 1 logs 300.0, half its
		// configured price of 600, while pay point 2 logs its full 1200.
		setImsi("460061234567890");
		payAdapter.pay(activity, "1", listener);
		setImsi("460111234567890");
		payAdapter.pay(activity, "2", listener);
		assertEquals(List.of("order_amount=300.0 pay_code=CM0001 product_name=100 Gold",
				"order_amount=300.0 pay_code=WO0001 product_name=100 Gold",
				"order_amount=1200.0 pay_code=EG0002 product_name=Extra Life"), orders());
	}

	@Test
	public void cmccCodeNeedsCmccOrSdkEnabled() {
		// The adapter is expected to read this same config object, so these changes steer its next
		// pay, and both flags end at their shipped values for later tests.
		Config config = ConfigLoader.getConfig();
		config.cmccEnabled = false;
		config.sdkEnabled = true;
		payAdapter.pay(activity, "1", listener);
		config.sdkEnabled = false;
		payAdapter.pay(activity, "1", listener);
		config.cmccEnabled = true;
		assertEquals(List.of("order_amount=300.0 pay_code=CM0001 product_name=100 Gold",
				"order_amount=300.0 pay_code=null product_name=100 Gold"), orders());
	}

	@Test
	public void badKeyUnknownPayPointOrNoImsiChargesNothing() {
		// The host's paying flag is set before each case, and the adapter must clear it on the
		// early return without reaching the listener or SDKCore.
		SFUtilsInterface.sp(true);
		payAdapter.pay(activity, "gold", listener);
		assertFalse(SFUtilsInterface.paying);

		SFUtilsInterface.sp(true);
		payAdapter.pay(activity, "99", listener);
		assertFalse(SFUtilsInterface.paying);

		SFUtilsInterface.sp(true);
		setImsi(null);
		payAdapter.pay(activity, "1", listener);
		assertFalse(SFUtilsInterface.paying);

		assertTrue(heard.isEmpty());
		assertTrue(orders().isEmpty());
	}
}
