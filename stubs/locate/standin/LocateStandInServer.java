/*
 * Stand-in for the Locate order broker server (not available here): a small HTTP server that keeps orders
 * in memory, loaded at its start from a CSV file (one item a line), and answers the order update, status
 * update and status list inquiry requests from that store. Requests and responses are the
 * com.microsretail.Locate beans written as XML by java.beans.XMLEncoder, as the project's invoker sends them.
 * Start: java -cp ... locate.standin.LocateStandInServer PORT CSV_FILE
 */
package locate.standin;

import com.microsretail.Locate.MessageHeaderTypeBean;
import com.microsretail.Locate.OrderUpdateRequestMessageOrderTypeBean;
import com.microsretail.Locate.OrderUpdateRequestMessageTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageBodyTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageResponseTypeBean;
import com.microsretail.Locate.OrderUpdateResponseMessageTypeBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageRequestIdBean;
import com.microsretail.Locate.StatusListInquiryRequestMessageTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageBodyTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageItemTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageOrderTypeBean;
import com.microsretail.Locate.StatusListInquiryResponseMessageTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageItemTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageOrderTypeBean;
import com.microsretail.Locate.StatusUpdateRequestMessageTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageBodyTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageResponseTypeBean;
import com.microsretail.Locate.StatusUpdateResponseMessageTypeBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocateStandInServer {

	private final Map<String, StatusListInquiryResponseMessageOrderTypeBean> orders =
			new LinkedHashMap<String, StatusListInquiryResponseMessageOrderTypeBean>();
	private final HttpServer server;

	public static void main(String[] args) throws IOException {
		LocateStandInServer standIn = new LocateStandInServer(Integer.parseInt(args[0]), args[1]);
		System.out.println("Locate stand-in on http://localhost:" + standIn.getPort() + "/ with "
				+ standIn.getOrders().size() + " order(s) from " + args[1]);
	}

	/** Loads the orders of the CSV file and starts serving on the port (0: a free one). */
	public LocateStandInServer(int port, String csvFile) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(csvFile));
		for (String line : lines.subList(1, lines.size())) {
			if (!line.trim().isEmpty()) load(line.split(",", -1));
		}
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	// request_id,order_id,order_status,order_date,order_type,under_review,originating_system_cd,originating_location_cd,
	// originating_location_description,line_no,requesting_system_line_no,item_id,item_qty,item_status,status_date,
	// shipping_agent,tracking_number,fulfilling_location_cd,fulfilling_system_cd
	private void load(String[] f) {
		StatusListInquiryResponseMessageOrderTypeBean order = orders.get(f[0]);
		if (order == null) {
			order = new StatusListInquiryResponseMessageOrderTypeBean();
			order.setRequest_id(f[0]);
			order.setOrder_id(f[1]);
			order.setOrder_status(f[2]);
			order.setOrder_date(f[3]);
			order.setOrder_type(Integer.valueOf(f[4]));
			order.setUnder_review(f[5]);
			order.setOriginating_system_cd(f[6]);
			order.setOriginating_location_cd(f[7]);
			order.setOriginating_location_description(f[8]);
			order.setItems(new StatusListInquiryResponseMessageItemTypeBean[0]);
			orders.put(f[0], order);
		}
		StatusListInquiryResponseMessageItemTypeBean item = new StatusListInquiryResponseMessageItemTypeBean();
		item.setLine_no(Integer.valueOf(f[9]));
		item.setRequesting_system_line_no(Integer.valueOf(f[10]));
		item.setItem_id(f[11]);
		item.setItem_qty(Integer.valueOf(f[12]));
		item.setItem_status(f[13]);
		item.setStatus_date(f[14]);
		item.setShipping_agent(f[15]);
		item.setTracking_number(f[16]);
		item.setFulfilling_location_cd(f[17]);
		item.setFulfilling_system_cd(f[18]);
		StatusListInquiryResponseMessageItemTypeBean[] items = Arrays.copyOf(order.getItems(), order.getItems().length + 1);
		items[items.length - 1] = item;
		order.setItems(items);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The in-memory store: the orders by request id. */
	public Map<String, StatusListInquiryResponseMessageOrderTypeBean> getOrders() {
		return orders;
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		XMLDecoder decoder = new XMLDecoder(exchange.getRequestBody());
		Object request = decoder.readObject();
		decoder.close();

		Object response;
		if (request instanceof OrderUpdateRequestMessageTypeBean) {
			response = orderUpdate((OrderUpdateRequestMessageTypeBean) request);
		} else if (request instanceof StatusUpdateRequestMessageTypeBean) {
			response = statusUpdate((StatusUpdateRequestMessageTypeBean) request);
		} else {
			response = statusList((StatusListInquiryRequestMessageTypeBean) request);
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLEncoder encoder = new XMLEncoder(out);
		encoder.writeObject(response);
		encoder.close();
		exchange.sendResponseHeaders(200, out.size());
		exchange.getResponseBody().write(out.toByteArray());
		exchange.close();
	}

	private static MessageHeaderTypeBean header(String error) {
		MessageHeaderTypeBean header = new MessageHeaderTypeBean();
		header.setXaction_response(error == null ? "OK" : "ERROR");
		return header;
	}

	/** Sets the order's under review flag; not OK for an unknown request id. */
	private OrderUpdateResponseMessageTypeBean orderUpdate(OrderUpdateRequestMessageTypeBean request) {
		OrderUpdateRequestMessageOrderTypeBean sent = request.getMessage_body().getOrder();
		StatusListInquiryResponseMessageOrderTypeBean order = orders.get(sent.getRequest_id());
		String error = null;
		if (order == null) {
			error = "Unknown request id " + sent.getRequest_id();
		} else {
			order.setUnder_review(sent.getUnder_review());
		}
		System.out.println("OrderUpdate " + sent.getRequest_id() + " under_review=" + sent.getUnder_review()
				+ ": " + (error == null ? "OK" : error));

		OrderUpdateResponseMessageResponseTypeBean result = new OrderUpdateResponseMessageResponseTypeBean();
		result.setResponse_description(error == null ? "OK" : error);
		OrderUpdateResponseMessageBodyTypeBean body = new OrderUpdateResponseMessageBodyTypeBean();
		body.setResponse(result);
		OrderUpdateResponseMessageTypeBean response = new OrderUpdateResponseMessageTypeBean();
		response.setMessage_header(header(error));
		response.setMessage_body(body);
		return response;
	}

	/** Sets status, tracking, agent and quantity of the named lines; not OK for an unknown request id or line. */
	private StatusUpdateResponseMessageTypeBean statusUpdate(StatusUpdateRequestMessageTypeBean request) {
		StatusUpdateRequestMessageOrderTypeBean sent = request.getMessage_body().getOrder();
		StatusListInquiryResponseMessageOrderTypeBean order = orders.get(sent.getRequest_id());
		String error = null;
		int errorLine = 0;
		if (order == null) {
			error = "Unknown request id " + sent.getRequest_id();
		} else {
			for (StatusUpdateRequestMessageItemTypeBean item : sent.getItems()) {
				if (findItem(order, item.getLine_no()) == null) {
					error = "Unknown line " + item.getLine_no() + " of request id " + sent.getRequest_id();
					errorLine = item.getLine_no();
					break;
				}
			}
		}
		if (error == null) {
			for (StatusUpdateRequestMessageItemTypeBean item : sent.getItems()) {
				StatusListInquiryResponseMessageItemTypeBean stored = findItem(order, item.getLine_no());
				stored.setItem_status(item.getItem_status());
				stored.setTracking_number(item.getTracking_number());
				stored.setShipping_agent(item.getShipping_agent());
				stored.setItem_qty(item.getItem_qty());
			}
		}
		System.out.println("StatusUpdate " + sent.getRequest_id() + " " + sent.getItems().length + " line(s): "
				+ (error == null ? "OK" : error));

		StatusUpdateResponseMessageResponseTypeBean result = new StatusUpdateResponseMessageResponseTypeBean();
		result.setLine_no(errorLine);
		result.setOrder_id(sent.getOrder_id());
		result.setRequest_id(Integer.parseInt(sent.getRequest_id()));
		result.setResponse_description(error == null ? "OK" : error);
		StatusUpdateResponseMessageBodyTypeBean body = new StatusUpdateResponseMessageBodyTypeBean();
		body.setResponse(result);
		StatusUpdateResponseMessageTypeBean response = new StatusUpdateResponseMessageTypeBean();
		response.setMessage_header(header(error));
		response.setMessage_body(body);
		return response;
	}

	private static StatusListInquiryResponseMessageItemTypeBean findItem(
			StatusListInquiryResponseMessageOrderTypeBean order, Integer lineNo) {
		for (StatusListInquiryResponseMessageItemTypeBean item : order.getItems()) {
			if (item.getLine_no().equals(lineNo)) return item;
		}
		return null;
	}

	/** Answers the stored orders of the asked request ids. */
	private StatusListInquiryResponseMessageTypeBean statusList(StatusListInquiryRequestMessageTypeBean request) {
		List<StatusListInquiryResponseMessageOrderTypeBean> found = new ArrayList<StatusListInquiryResponseMessageOrderTypeBean>();
		for (StatusListInquiryRequestMessageRequestIdBean requestId : request.getMessage_body().getLookup_data().getRequest_ids()) {
			if (orders.containsKey(requestId.getRequest_id())) found.add(orders.get(requestId.getRequest_id()));
		}
		System.out.println("StatusListInquiry: " + found.size() + " of "
				+ request.getMessage_body().getLookup_data().getRequest_ids().length + " request id(s) found");

		StatusListInquiryResponseMessageBodyTypeBean body = new StatusListInquiryResponseMessageBodyTypeBean();
		body.setOrders(found.toArray(new StatusListInquiryResponseMessageOrderTypeBean[found.size()]));
		StatusListInquiryResponseMessageTypeBean response = new StatusListInquiryResponseMessageTypeBean();
		response.setMessage_header(header(null));
		response.setMessage_body(body);
		return response;
	}
}
