/*
 * Drives the report pages through the web client. It checks each page's default date window, its
 * filtering and its figures against rows inserted directly with jdbc. Rows are dated relative to
 * today through day, marked with a random channel, mobile or business number, and deleted in
 * finally. Uplink, downlink and recharge pages default to two days back through today, and day-end
 * bills default to yesterday alone. business gives the pages a name to display, and rows counts
 * table rows by that text.
 */
package com.cyvolio.messageproxy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.LocalDate;

import jxl.Sheet;
import jxl.Workbook;

import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The report screens, on rows of their own over several days, one outside the default window. */
public class ReportsIT extends WebTestSupport {
	/**
	 * ISO yyyy-MM-dd text of today minus daysBack: day(0) is today and day(2) is the default lower
	 * bound of most pages.
	 */
	private static String day(int daysBack) {
		return LocalDate.now().minusDays(daysBack).toString();
	}

	private static String value(HtmlPage page, String id) {
		return page.<HtmlInput>getHtmlElementById(id).getValue();
	}

	/**
	 * Inserts a business whose bizname is prefix followed by bizno, so report rows can be found by
	 * that name.
	 */
	private static void business(String bizno, String prefix) {
		jdbc.update("insert into smsbizinfo(bizno, bizname, queuename) values(?,?,'M:a|U:b|T:c')", bizno, prefix + bizno);
	}

	/**
	 * Counts table rows that have a cell containing text. text sits inside a single-quoted XPath
	 * literal, so it must not contain an apostrophe.
	 */
	private static int rows(HtmlPage page, String text) {
		return page.getByXPath("//tr[td[contains(text(),'" + text + "')]]").size();
	}

	@Test
	public void uplinkListsTheLastTwoDaysAndExportsTheNewestMessagePerMobile() throws Exception {
		String channel = "C" + mark();
		// Four messages on one channel at 0, 1, 2 and 3 days back. The default window from day(2)
		// to day(0) keeps the first three.
		Object[][] rows = { { "13800000001", "最新", 0 }, { "13800000001", "较早", 1 }, { "13800000002", "两天前", 2 },
				{ "13800000001", "过期", 3 } };
		try {
			for (Object[] row : rows)
				jdbc.update("insert into smsmo(spType, mobile, content, channelNumber, recvTime) values('11',?,?,?,?)",
						row[0], row[1], channel, day((Integer) row[2]) + " 09:00:00");
			HtmlPage page = open("smsmo.xhtml");
			assertEquals(day(2), value(page, "query:recvfromdate"));
			assertEquals(day(0), value(page, "query:recvtodate"));
			type(page, "query:channelnumber", channel);
			page = click(page, "query:search");
			assertEquals(3, rows(page, channel));
			assertTrue(page.asNormalizedText().contains("短信创蓝\t13800000001\t最新\t" + channel));
			assertFalse(page.asNormalizedText().contains("过期"));

			// The export writes this file. Deleting it first keeps a file left by an earlier run
			// from passing the checks.
			File file = new File("src/main/webapp/WEB-INF/download/smsmo.xls");
			file.delete();
			click(page, "query:excel");
			Workbook book = Workbook.getWorkbook(file);
			Sheet sheet = book.getSheet(0);
			// The export keeps only the newest message per mobile. That gives the header,
			// 13800000001's newest and 13800000002's only message: 3 rows, with the mobile in
			// column 1 and the content in column 2.
			assertEquals(3, sheet.getRows());
			assertEquals("渠道名称", sheet.getCell(0, 0).getContents());
			assertEquals("最新", sheet.getCell(2, 1).getContents());
			assertEquals("13800000002", sheet.getCell(1, 2).getContents());
			book.close();
		} finally {
			jdbc.update("delete from smsmo where channelNumber=?", channel);
		}
	}

	@Test
	public void downlinkListsTheLastTwoDaysPaged() throws Exception {
		String mobile = "139" + mark() + "000";
		try {
			// One message per day, 0 to 3 days back. The one 3 days back falls outside the default
			// window, which leaves 3 rows on a single page.
			for (int daysBack = 0; daysBack <= 3; daysBack++)
				jdbc.update("insert into smsmt(bizno, sptype, mobile, content, inputtime, sendstatus) values('000003','12',?,?,?,'Y')",
						mobile, "第" + daysBack + "天", day(daysBack) + " 10:00:00");
			HtmlPage page = open("smsmt.xhtml");
			assertEquals(day(2), value(page, "query:inputfromdate"));
			type(page, "query:mobile", mobile);
			page = click(page, "query:search");
			assertEquals(3, rows(page, mobile));
			assertTrue(page.asNormalizedText().contains("短信美亚\t" + mobile + "\t第0天"));
			assertTrue(page.asNormalizedText().contains("第 1 / 1 页 共 3 条"));
		} finally {
			jdbc.update("delete from smsmt where mobile=?", mobile);
		}
	}

	@Test
	public void rechargeLogListsTheLastTwoDays() throws Exception {
		String bizno = "9" + mark();
		try {
			business(bizno, "报表");
			// Each count is 100 plus the days back, so 103 marks the row outside the window.
			for (int daysBack = 0; daysBack <= 3; daysBack++)
				jdbc.update("insert into smsrecharge(bizno, sptype, rechargetime, rechargecount) values(?,'01',?,?)",
						bizno, day(daysBack) + " 08:00:00", 100 + daysBack);
			HtmlPage page = open("smsrecharge.xhtml");
			assertEquals(day(2), value(page, "query:fromdate"));
			type(page, "query:bizno", bizno);
			page = click(page, "query:search");
			assertEquals(3, rows(page, "报表" + bizno));
			assertTrue(page.asNormalizedText().contains("报表" + bizno + "\t行业短信(sp5)\t" + day(0) + " 08:00:00\t0\t100"));
			assertFalse(page.asNormalizedText().contains("\t103\t"));
		} finally {
			jdbc.update("delete from smsrecharge where bizno=?", bizno);
			jdbc.update("delete from smsbizinfo where bizno=?", bizno);
		}
	}

	@Test
	public void dayEndBillsListYesterday() throws Exception {
		String bizno = "9" + mark();
		try {
			business(bizno, "账单");
			// Days 1 and 2 back each get two bills, for sptype 01 and 11, with successnummt 10
			// times the days back and one more. The default window of yesterday alone shows day
			// 1's two rows, one of which carries 11.
			for (int daysBack = 1; daysBack <= 2; daysBack++)
				jdbc.update("insert into smsdayend(bizno, sptype, balancedate, successnummt) values(?,'01',?,?),(?,'11',?,?)",
						bizno, day(daysBack), 10 * daysBack, bizno, day(daysBack), 10 * daysBack + 1);
			HtmlPage page = open("smsdayend.xhtml");
			assertEquals(day(1), value(page, "query:fromdate"));
			assertEquals(day(1), value(page, "query:todate"));
			type(page, "query:bizno", bizno);
			page = click(page, "query:search");
			assertEquals(2, rows(page, "账单" + bizno));
			assertTrue(page.asNormalizedText().contains(day(1) + "\t账单" + bizno + "\t11\t0\t0\t0\t11"));
		} finally {
			jdbc.update("delete from smsdayend where bizno=?", bizno);
			jdbc.update("delete from smsbizinfo where bizno=?", bizno);
		}
	}

	@Test
	public void dayEndByChannelCountsWaitingSentAndFailedPerChannel() throws Exception {
		String bizno = "9" + mark();
		// Each row gives sptype, sendstatus and days back. Yesterday, sptype 01 has N, N and Y,
		// and sptype 11 has one E. The page therefore shows 2 waiting, 1 sent and 0 failed for 01,
		// and 0, 0, 1 for 11. The E row three days back lies outside the day shown. The sptype 12
		// channel has no rows and is still listed with zeros.
		String[][] rows = { { "01", "N", "1" }, { "01", "N", "1" }, { "01", "Y", "1" }, { "11", "E", "1" }, { "11", "E", "3" } };
		try {
			business(bizno, "汇总");
			for (String[] row : rows)
				jdbc.update("insert into smsmt(bizno, sptype, mobile, inputtime, sendstatus) values(?,?,'13900000000',?,?)",
						bizno, row[0], day(Integer.parseInt(row[2])) + " 12:00:00", row[1]);
			HtmlPage page = open("smsdayendbysptype.xhtml");
			type(page, "query:bizno", bizno);
			page = click(page, "query:search");
			String text = page.asNormalizedText();
			assertTrue(text.contains("行业短信(sp5)\t汇总" + bizno + "\t" + day(1) + "\t2\t1\t0"));
			assertTrue(text.contains("短信创蓝\t汇总" + bizno + "\t" + day(1) + "\t0\t0\t1"));
			assertTrue(text.contains("短信美亚\t汇总" + bizno + "\t" + day(1) + "\t0\t0\t0"));
		} finally {
			jdbc.update("delete from smsmt where bizno=?", bizno);
			jdbc.update("delete from smsbizinfo where bizno=?", bizno);
		}
	}
}
