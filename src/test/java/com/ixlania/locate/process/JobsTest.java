/*
 * Runs the three Requestor jobs end to end against an H2 database, a LocateStandInServer loaded
 * from a CSV file and a GreenMail SMTP server. Each test seeds tables with sql, runs a job, then
 * checks rows() output, the orders the Locate server holds and the mails received. Both servers
 * start before every test and stop after it, and their ports reach the jobs through system
 * properties.
 */
package com.ixlania.locate.process;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.mail.internet.MimeMessage;

import locate.standin.LocateStandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.ixlania.locate.LocateTestSupport;
import com.ixlania.locate.bean.LocateOrderStatusLineItem;
import com.ixlania.locate.builder.LocateOrderStatusUpdateRequestBuilder;
import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.microsretail.Locate.StatusListInquiryResponseMessageItemTypeBean;

/**
 * The three jobs from their Requestors, against the Locate stand-in (loaded from stubs/locate-orders.csv) and GreenMail.
 */
public class JobsTest extends LocateTestSupport {

	private LocateStandInServer locate;
	private GreenMail mail;

	@Before
	public void startServers() throws Exception {
		locate = new LocateStandInServer(0, "stubs/locate-orders.csv");
		// Set as a system property before any job runs, so the job's locate.webservice.url
		// resolves to this server's port.
		System.setProperty("locate.webservice.url", "http://localhost:" + locate.getPort() + "/locate");
		mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		mail.start();
		// LocateProcess uses system properties as mail defaults, so this port reaches javax.mail
		// and failure notices land in GreenMail.
		System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
	}

	@After
	public void stopServers() {
		locate.stop();
		mail.stop();
	}

	@Test
	public void orderUpdateFlagsEachRowByTheAnswerAndMailsTheFailure() throws Exception {
		// Two PSLCOUM rows: request 100003 is expected to succeed and request 999999 to fail.
		sql("INSERT INTO PSLCOUM (HORDNO, HREQID, HREVFG, HLOCCD, HSYSCD) VALUES "
				+ "(5003, '100003', 'N', 'STORE01', 'OMS'), (5009, '999999', 'Y', 'STORE01', 'OMS')");

		new LocateOrderUpdateRequestor().run();

		// Both rows are stamped with today's date; 5003 ends flagged P and 5009 flagged E.
		assertEquals(asList("5003|P|" + today, "5009|E|" + today), rows("SELECT HORDNO, HPROC, HPRDAT FROM PSLCOUM ORDER BY HORDNO"));
		assertEquals(asList(), rows("SELECT HORDNO FROM PSLCOUM WHERE HPRTIM = 0"));
		// Locate's copy of request 100003 now reads under_review N, matching the row's HREVFG.
		assertEquals("N", locate.getOrders().get("100003").getUnder_review());

		MimeMessage[] mails = mail.getReceivedMessages();
		// One failed row gives exactly one mail. Its subject and recipient come from the job's
		// mail settings, and its body names the job's log file.
		assertEquals(1, mails.length);
		assertEquals("Locate batch process failure", mails[0].getSubject());
		assertEquals("order.support@localhost", mails[0].getAllRecipients()[0].toString());
		assertTrue(GreenMailUtil.getBody(mails[0]).contains("logs/locateOrderUpdate.log"));
	}

	@Test
	public void orderStatusUpdateSendsEachRequestsLinesAndFlagsTheRows() throws Exception {
		sql("INSERT INTO PSLCOSU (SORDNO, SRQLIN, SLCLIN, SITSTS, SREQID, SLOCCD, SSYSCD, SITQTY, SAGENT, STRKNO) VALUES "
				+ "(5001, 3, 3, 'fulfilled', '100001', 'STORE01', 'OMS', 1, 'UPS', '1Z0003'), "
				+ "(5003, 1, 1, 'cancelled', '100003', 'STORE01', 'OMS', 1, '', ''), "
				+ "(5003, 2, 2, 'fulfilled', '100003', 'STORE01', 'OMS', 3, 'DHL', 'D42'), "
				+ "(5002, 1, 9, 'fulfilled', '100002', 'STORE04', 'OMS', 3, '', '')");

		new LocateOrderStatusUpdateRequestor().run();

		assertEquals("fulfilled,cancelled,fulfilled", statuses("100001"));
		assertEquals("cancelled,fulfilled", statuses("100003"));
		// Index 1 is the second item of 100003, which the row with SRQLIN 2 updated: agent DHL,
		// tracking D42, quantity 3.
		StatusListInquiryResponseMessageItemTypeBean shipped = locate.getOrders().get("100003").getItems()[1];
		assertEquals("DHL/D42/3", shipped.getShipping_agent() + "/" + shipped.getTracking_number() + "/" + shipped.getItem_qty());
		// Locate has no line 9 of request 100002: that row fails and the failure is mailed
		assertEquals("in_transit,unfulfillable", statuses("100002"));
		// Sorted by order and line: only the 5002 row ends flagged E and the rest P, each with
		// today's date.
		assertEquals(asList("5001|3|P|" + today, "5002|1|E|" + today, "5003|1|P|" + today, "5003|2|P|" + today),
				rows("SELECT SORDNO, SRQLIN, SPROC, SPRDAT FROM PSLCOSU ORDER BY SORDNO, SRQLIN"));
		assertEquals(1, mail.getReceivedMessages().length);
		assertTrue(GreenMailUtil.getBody(mail.getReceivedMessages()[0]).contains("logs/locateOrderStatusUpdate.log"));
	}

	@Test
	public void opOrderStatusUpdateSavesItemsInTheConfiguredStatusesOnceAndUpdatesTheHeader() throws Exception {
		// 5003 carries OPROC U, and findOrdersForOpStatusUpdate selects only flag P, so its header
		// status is expected to stay blank.
		sql("INSERT INTO PSLCOHD (OORDNO, OREQID, OPROC) VALUES (5001, '100001', 'P'), (5002, '100002', 'P'), (5003, '100003', 'U')");

		new OpOrderStatusUpdateRequestor().run();
		assertEquals(asList("5001|1|1|fulfilled|SKU-1001|100001|U", "5001|2|2|cancelled|SKU-1002|100001|U",
				"5002|3|2|unfulfillable|SKU-2002|100002|U"), opStatusRows());

		// a second run saves the newly fulfilled line 3 and does not save the first two again
		locate.getOrders().get("100001").getItems()[2].setItem_status("fulfilled");
		new OpOrderStatusUpdateRequestor().run();
		assertEquals(asList("5001|1|1|fulfilled|SKU-1001|100001|U", "5001|2|2|cancelled|SKU-1002|100001|U",
				"5001|3|3|fulfilled|SKU-1003|100001|U", "5002|3|2|unfulfillable|SKU-2002|100002|U"), opStatusRows());
		// The value 5003| means a blank OORSTS, not NULL, because rows() would print null as the
		// text null.
		assertEquals(asList("5001|fulfilled", "5002|in_transit", "5003|"), rows("SELECT OORDNO, OORSTS FROM PSLCOHD ORDER BY OORDNO"));
	}

	@Test
	public void opOrderStatusUpdateFailsAndLeavesTheHeaderWhenTheItemsCannotBeSaved() throws Exception {
		sql("INSERT INTO PSLCOHD (OORDNO, OREQID, OPROC) VALUES (5001, '100001', 'P')");
		// a tracking number longer than its column: the items of the order cannot be saved
		locate.getOrders().get("100001").getItems()[0].setTracking_number("1Z0001-TRACKING-NUMBER-PAST-THE-COLUMN");
		// fail throws an AssertionError, which is not an Exception, so the catch below cannot hide
		// a run that wrongly succeeds.
		try {
			new OpOrderStatusUpdateRequestor().run();
			fail("the job ran without saving the items");
		} catch (Exception expected) {
			// Nothing of the order is written: there are no PSLCSLR rows and the header status is
			// still blank.
			assertEquals(asList(), opStatusRows());
			assertEquals(asList("5001|"), rows("SELECT OORDNO, OORSTS FROM PSLCOHD"));
		}
	}

	@Test
	public void jobFailsWhenLocateCannotBeReached() throws Exception {
		sql("INSERT INTO PSLCOUM (HORDNO, HREQID) VALUES (5003, '100003')");
		locate.stop();
		try {
			new LocateOrderUpdateRequestor().run();
			fail("the job ran without Locate");
		} catch (Exception expected) {
			// The row still reads U, so the failed run changed nothing in PSLCOUM.
			assertEquals(asList("U"), rows("SELECT HPROC FROM PSLCOUM"));
		}
	}

	@Test
	public void statusUpdateLineIsTheLocateLineOnlyWhenPartialUpdatesAreAllowed() throws Exception {
		assertEquals(Integer.valueOf(2), builtLineNumber("Y"));
		assertEquals(Integer.valueOf(3), builtLineNumber("N"));
	}

	private Integer builtLineNumber(String allowPartialUpdates) throws Exception {
		// Set before the context is created so the context sees it, and cleared in finally so
		// later tests do not.
		System.setProperty("locate.preference.allow.partial.updates", allowPartialUpdates);
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			LocateOrderStatusLineItem item = new LocateOrderStatusLineItem();
			item.setRequestSystemLine(3);
			item.setLocateLineItemNumber(2);
			LocateOrderStatusDto dto = new LocateOrderStatusDto();
			dto.setItemList(asList(item));
			LocateOrderStatusUpdateRequestBuilder builder = context.getBean(LocateOrderStatusUpdateRequestBuilder.class);
			builder.build(dto);
			return builder.getRequestMessage().getMessage_body().getOrder().getItems()[0].getLine_no();
		} finally {
			context.close();
			System.clearProperty("locate.preference.allow.partial.updates");
		}
	}

	/**
	 * Joins Locate's item_status values for the request with commas, in item order.
	 */
	private String statuses(String requestId) {
		StringBuilder statuses = new StringBuilder();
		for (StatusListInquiryResponseMessageItemTypeBean item : locate.getOrders().get(requestId).getItems()) {
			statuses.append(statuses.length() > 0 ? "," : "").append(item.getItem_status());
		}
		return statuses.toString();
	}

	private java.util.List<String> opStatusRows() throws Exception {
		return rows("SELECT DORDNO, DRQLIN, DLCLIN, DITSTS, \"DITEM#\", DREQID, DPROC FROM PSLCSLR ORDER BY DORDNO, DRQLIN");
	}
}
