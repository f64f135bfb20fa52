/*
 * Checks the services and DAOs from applicationContext.xml against a database, one scenario per
 * test. Each test seeds a table with sql(), takes a service bean from the context, calls its find
 * and update methods, and compares what comes back, or what rows() reads back, with expected
 * values. rows() results are compared as one string per row, with the columns joined by "|". A new
 * context is built before each test and closed after it, so no singleton bean is shared between
 * tests.
 */
package com.ixlania.locate.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.ixlania.locate.LocateTestSupport;
import com.ixlania.locate.bean.LocateOrderStatusLineItem;
import com.ixlania.locate.dto.LocateOrderStatusDto;
import com.ixlania.locate.model.LocateOrderStatus;
import com.ixlania.locate.model.LocateOrderUpdate;
import com.ixlania.locate.model.OpOrderStatus;
import com.ixlania.locate.model.OpOrderStatusId;
import com.ixlania.locate.model.OrderDetail;
import com.ixlania.locate.model.OrderHeader;

/**
 * The services and DAOs as applicationContext.xml wires them, against H2.
 */
public class PersistenceTest extends LocateTestSupport {

	/**
	 * Belongs to the current test only: it is created in startContext and closed in closeContext.
	 */
	private ClassPathXmlApplicationContext context;

	@Before
	public void startContext() {
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
	}

	@After
	public void closeContext() {
		// Closing destroys the context's singleton beans, so the next test's new context starts
		// from fresh beans.
		context.close();
	}

	@Test
	public void orderHeaderServiceFindsByFlagAndUpdatesStatusAndProcessFlag() throws Exception {
		// Rows cover one each of the process flags U and E, and two of P.
		sql("INSERT INTO PSLCOHD (OORDNO, OREQID, OPROC) VALUES (1, '101', 'U'), (2, '102', 'P'), (3, '103', 'P'), (4, '104', 'E')");
		IOrderHeaderService service = context.getBean(IOrderHeaderService.class);

		List<OrderHeader> unprocessed = service.findUnprocessedOrders();
		List<OrderHeader> forStatusUpdate = service.findOrdersForOpStatusUpdate();
		// Only the U order counts as unprocessed, and only the P orders are due a status update.
		// Order 4, flagged E, is in neither list.
		assertEquals(asList(1), orderNumbers(unprocessed));
		assertEquals(asList(2, 3), orderNumbers(forStatusUpdate));

		service.updateOrderStatus("102", "fulfilled");
		// Expected to set the flag, today's date, the count 4 and a process time on order 1 only,
		// leaving its status empty. Rows that are not touched keep 0 and an empty status.
		service.updateProcessFlag(unprocessed.get(0), "P", 4);

		assertEquals(asList("1|P|" + today + "|4|", "2|P|0|0|fulfilled", "3|P|0|0|", "4|E|0|0|"),
				rows("SELECT OORDNO, OPROC, OPRDAT, OPRCNT, OORSTS FROM PSLCOHD ORDER BY OORDNO"));
		// Only order 1 gets a process time, so updateOrderStatus on order 2 is expected to leave
		// the time alone.
		assertEquals(asList("1"), rows("SELECT OORDNO FROM PSLCOHD WHERE OPRTIM <> 0"));
	}

	@Test
	public void orderDetailServiceFindsLineItemsAndPopulatesLocateLineNumber() throws Exception {
		sql("INSERT INTO PSLCODT (LORDNO, LLINNO, LORDID, LSYSCD, LBKKEY) VALUES "
				+ "(7, 1, 'A7', 'OMS', 70), (7, 2, 'A7', 'OMS', 70), (7, 3, 'A7', 'WEB', 70), (8, 2, 'A8', 'OMS', 80)");
		IOrderDetailService service = context.getBean(IOrderDetailService.class);

		List<Integer> lines = new ArrayList<Integer>();
		for (OrderDetail detail : service.findOrderLineItems(7, "A7", "OMS")) {
			lines.add(detail.getOrderLineNumber());
		}
		assertEquals(asList(1, 2), lines);

		// backward key, request id, Locate line number, order line number, Locate item number
		service.populateLocateLineNumber(70, "555", 9, 2, 12);
		assertEquals(asList("7|1||0|0", "7|2|555|9|12", "7|3||0|0", "8|2||0|0"),
				rows("SELECT LORDNO, LLINNO, LREQID, LLCLIN, LLCITM FROM PSLCODT ORDER BY LORDNO, LLINNO"));
	}

	@Test
	public void orderUpdatesFindOnlyUnprocessedAndFlagOnlyThatOrderAndRequest() throws Exception {
		// Order 1 has two requests, order 2 shares request 11 with order 1, and order 3 is already
		// P.
		sql("INSERT INTO PSLCOUM (HORDNO, HREQID, HPROC) VALUES (1, '11', 'U'), (1, '12', 'U'), (2, '11', 'U'), (3, '13', 'P')");
		ILocateOrderUpdateService service = context.getBean(ILocateOrderUpdateService.class);

		List<String> found = new ArrayList<String>();
		for (LocateOrderUpdate update : service.findOrdersToProcess()) {
			// The request id is trimmed, so the comparison ignores any trailing spaces in the
			// stored value.
			found.add(update.getId().getOpOrderNumber() + "/" + update.getId().getRequestId().trim());
		}
		assertEquals(asList("1/11", "1/12", "2/11"), found);

		// Only the pair (1, 11) is flagged. (1, 12) and (2, 11) each share just one part of that
		// key.
		service.updateProcessFlag(1, "11", "E");
		service.updateProcessFlag(3, "13", "E");
		// Row 3 is expected to stay P with date 0, so the update is expected to skip a row that is
		// already processed.
		assertEquals(asList("1|11|E|" + today, "1|12|U|0", "2|11|U|0", "3|13|P|0"),
				rows("SELECT HORDNO, HREQID, HPROC, HPRDAT FROM PSLCOUM ORDER BY HORDNO, HREQID"));
		assertEquals(asList("1"), rows("SELECT HORDNO FROM PSLCOUM WHERE HPRTIM <> 0"));
	}

	@Test
	public void orderStatusesFindOnlyUnprocessedByRequestAndFlagOnlyTheListedLines() throws Exception {
		sql("INSERT INTO PSLCOSU (SORDNO, SRQLIN, SLCLIN, SITSTS, SREQID, SPROC) VALUES (5, 1, 1, 'fulfilled', '21', 'U'), "
				+ "(5, 2, 2, 'fulfilled', '21', 'U'), (5, 3, 3, 'fulfilled', '21', 'U'), (5, 4, 4, 'fulfilled', '21', 'P'), "
				+ "(6, 1, 1, 'cancelled', '20', 'U')");
		ILocateOrderStatusService service = context.getBean(ILocateOrderStatusService.class);

		List<String> found = new ArrayList<String>();
		for (LocateOrderStatus status : service.findOrderStatusToProcess()) {
			// The expected order puts request 20 before 21 even though it was inserted last.
			found.add(status.getRequestId().trim() + "/" + status.getId().getRequestSystemLine());
		}
		assertEquals(asList("20/1", "21/1", "21/2", "21/3"), found);

		LocateOrderStatusDto dto = new LocateOrderStatusDto();
		dto.setRequestId("21");
		dto.setOrderNumber(5);
		dto.setItemList(asList(lineItem(1), lineItem(2), lineItem(4)));
		service.updateProcessFlag(dto, "P");

		assertEquals(asList("5|1|P|" + today, "5|2|P|" + today, "5|3|U|0", "5|4|P|0", "6|1|U|0"),
				rows("SELECT SORDNO, SRQLIN, SPROC, SPRDAT FROM PSLCOSU ORDER BY SORDNO, SRQLIN"));
	}

	@Test
	public void orderStatusResponseIsNotSavedTwiceForOneKey() throws Exception {
		IOpOrderStatusService service = context.getBean(IOpOrderStatusService.class);
		service.saveOrderStatus(asList(opOrderStatus(1, "fulfilled")));
		service.saveOrderStatus(asList(opOrderStatus(1, "cancelled"), opOrderStatus(2, "cancelled")));

		assertEquals(asList("9|1|fulfilled", "9|2|cancelled"), rows("SELECT DORDNO, DRQLIN, DITSTS FROM PSLCSLR ORDER BY DRQLIN"));
	}

	/**
	 * The list keeps the service's order, so the assertions check the sequence as well as the
	 * members.
	 */
	private static List<Integer> orderNumbers(List<OrderHeader> orderHeaders) {
		List<Integer> numbers = new ArrayList<Integer>();
		for (OrderHeader orderHeader : orderHeaders) {
			numbers.add(orderHeader.getOrderNumber());
		}
		return numbers;
	}

	/**
	 * Only the request-system line is set; that is all the status test uses to name the lines to
	 * flag.
	 */
	private static LocateOrderStatusLineItem lineItem(int requestSystemLine) {
		LocateOrderStatusLineItem item = new LocateOrderStatusLineItem();
		item.setRequestSystemLine(requestSystemLine);
		return item;
	}

	private static OpOrderStatus opOrderStatus(int line, String itemStatus) {
		OpOrderStatus orderStatus = new OpOrderStatus();
		// Passes order 9 and the same line number twice, so the keys differ only by line.
		orderStatus.setId(new OpOrderStatusId(9, line, line));
		orderStatus.setItemStatus(itemStatus);
		return orderStatus;
	}
}
