package com.ixlania.locate;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;

import com.ixlania.util.DateFormatterUtil;

/**
 * Points the settings at a new in-memory H2 database holding the shipped schema, and reads and writes its rows over JDBC.
 */
public abstract class LocateTestSupport {

	private static int databases;
	protected final String today = DateFormatterUtil.formatDate(new Date(), "yyyyMMdd");
	private Connection db;

	@Before
	public void openDatabase() throws Exception {
		// The counter gives each test a new database, e.g. locate1, then locate2.
		// DB_CLOSE_DELAY=-1 keeps it alive after connections close, and MODE=DB2 makes H2 accept
		// DB2 syntax.
		String url = "jdbc:h2:mem:locate" + (++databases) + ";MODE=DB2;DB_CLOSE_DELAY=-1";
		// Set as a system property so that settings read after this point use the new database.
		System.setProperty("database.url", url);
		db = DriverManager.getConnection(url, "sa", "");
		RunScript.execute(db, new InputStreamReader(getClass().getResourceAsStream("/schema.sql")));
	}

	@After
	public void closeDatabase() throws Exception {
		db.close();
	}

	protected void sql(String statement) throws Exception {
		Statement st = db.createStatement();
		st.executeUpdate(statement);
		st.close();
	}

	/** Each row of the query as its trimmed column values joined by '|'. */
	protected List<String> rows(String query) throws Exception {
		List<String> rows = new ArrayList<String>();
		Statement st = db.createStatement();
		ResultSet rs = st.executeQuery(query);
		while (rs.next()) {
			StringBuilder row = new StringBuilder();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				// String.valueOf turns SQL NULL into "null", and trim removes the padding of
				// fixed-width CHAR columns.
				row.append(i > 1 ? "|" : "").append(String.valueOf(rs.getString(i)).trim());
			}
			rows.add(row.toString());
		}
		st.close();
		return rows;
	}
}
