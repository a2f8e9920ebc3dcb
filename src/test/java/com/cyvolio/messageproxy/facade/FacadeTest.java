/*
 * Runs the IFacade methods against a live database reached through JNDI. The tests cover downlink
 * and uplink messages, day-end bills, recharges, businesses, channels, queues, client IPs and
 * dictionary items. init sets up the shared facade and a JdbcTemplate once per class. Most tests
 * make rows marked with random digits from mark and delete them again. The business test instead
 * snapshots and restores smsbizinfo, and the dictionary test edits a seeded item and puts its
 * remark back.
 */
package com.cyvolio.messageproxy.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.util.JndiCommonProvider;
import com.cyvolio.messageproxy.vo.Libclassd;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsdayend;
import com.cyvolio.messageproxy.vo.Smsmo;
import com.cyvolio.messageproxy.vo.Smsmt;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;
import com.cyvolio.messageproxy.vo.Smsrecharge;
import com.cyvolio.messageproxy.vo.Smssaveip;
import com.cyvolio.messageproxy.vo.Smsspinfo;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The facade's calls against the database that scripts/db.sh sets up; each test uses rows of
 * its own, marked by a mobile, name or date no other row has.
 */
public class FacadeTest {
	/**
	 * Shared by all tests; set once in init from IFacade.INSTANCE.
	 */
	private static IFacade facade;
	/**
	 * Direct SQL beside the facade, used only to copy, empty and restore smsbizinfo.
	 */
	private static JdbcTemplate jdbc;
	/**
	 * One unseeded generator, so each run draws fresh marks.
	 */
	private static final Random RANDOM = new Random();

	@BeforeClass
	public static void init() throws Exception {
		JndiCommonProvider.init();
		facade = IFacade.INSTANCE;
		jdbc = new JdbcTemplate((DataSource) new InitialContext().lookup("java:comp/env/jdbc/xlmessageproxy"));
	}

	/**
	 * Returns a string of the given number of random decimal digits, each drawn 0 to 9 on its own.
	 * For example, mark(8) gives eight digits that make "139" into an eleven-character mobile, and
	 * mark(0) gives an empty string. Two marks match only by chance, one in 10^digits.
	 */
	private static String mark(int digits) {
		StringBuilder mark = new StringBuilder();
		for (int i = 0; i < digits; i++)
			mark.append(RANDOM.nextInt(10));
		return mark.toString();
	}

	/**
	 * Saves a pending downlink row (status N, send time equal to input time, business 000003,
	 * sptype 01) for the given mobile. It returns what saveSmsmtreq returns: the same object with
	 * its seqid set, or null if the insert fails, in which case callers fail on getSeqid.
	 */
	private static Smsmt smsmt(String mobile, String inputtime) {
		Smsmt smsmt = new Smsmt();
		smsmt.setBizno("000003");
		smsmt.setSptype("01");
		smsmt.setMobile(mobile);
		smsmt.setContent("测试短信");
		smsmt.setInputtime(inputtime);
		smsmt.setSendtime(inputtime);
		smsmt.setSendstatus("N");
		return facade.saveSmsmtreq(smsmt);
	}

	@Test
	public void saveSmsmtreqHandsBackTheRowWithItsSeqid() {
		Smsmt smsmt = new Smsmt();
		smsmt.setMobile("139" + mark(8));
		Smsmt saved = facade.saveSmsmtreq(smsmt);
		assertSame(smsmt, saved);
		assertTrue(saved.getSeqid() > 0);
		assertEquals(smsmt.getMobile(), facade.findSmsmtById(saved.getSeqid()).getMobile());
		facade.deleteSmsmt(saved);

		// A 31-character sptype makes the insert fail. The facade then returns null instead of
		// throwing, and leaves seqid at its default 0.
		Smsmt tooLong = new Smsmt();
		tooLong.setSptype("0123456789012345678901234567890");
		assertNull("a failed insert hands back null", facade.saveSmsmtreq(tooLong));
		assertEquals(0, tooLong.getSeqid());
	}

	@Test
	public void downlinkDispatchTakesTheRowsAfterASeqidAndMarksThemSent() {
		String mobile = "138" + mark(8);
		Smsmt first = smsmt(mobile, "2030-01-01 10:00:00");
		Smsmt second = smsmt(mobile, "2030-01-01 11:00:00");
		Smsmt third = smsmt(mobile, "2030-01-01 12:00:00");
		Smsmt filter = new Smsmt();
		filter.setMobile(mobile);

		// The three rows are saved in order, so their seqids rise. querySmsmtByMinSeqId returns
		// only rows whose seqid is strictly greater than the bound: second and third after first,
		// and none after third.
		List<Smsmt> after = facade.querySmsmtByMinSeqId(filter, null, first.getSeqid(), 1).getDatas();
		assertEquals(Arrays.asList(second.getSeqid(), third.getSeqid()),
				Arrays.asList(after.get(0).getSeqid(), after.get(1).getSeqid()));
		PagedFliper fliper = new PagedFliper();
		fliper.setSortColumn("seqid");
		// A bound of -5 lies below every seqid, so all three rows qualify, yet with a fliper
		// sorted by seqid the call hands back only one of them.
		assertEquals(1, facade.querySmsmtByMinSeqId(filter, fliper, -5, 1).getDatas().size());
		assertEquals(0, facade.querySmsmtByMinSeqId(filter, null, third.getSeqid(), 1).getDatas().size());

		// Marks first and third as sent; with second still pending, the filter counts 2 rows at Y
		// and 1 at N.
		facade.updateSmsmtToSuccessBySeqId(Arrays.asList(first.getSeqid(), third.getSeqid()));
		filter.setSendstatus("Y");
		assertEquals(2, facade.getSmsmtCount(filter));
		filter.setSendstatus("N");
		assertEquals(1, facade.getSmsmtCount(filter));
		facade.deleteSmsmtByIds(first.getSeqid(), second.getSeqid(), third.getSeqid());
		// With sendstatus cleared, the filter matches by mobile alone, so a count of 0 shows that
		// all three rows were deleted.
		filter.setSendstatus(null);
		assertEquals(0, facade.getSmsmtCount(filter));
	}

	@Test
	public void downlinkRecordsAreFoundQueriedUpdatedAndDeleted() {
		String mobile = "137" + mark(8);
		Smsmt early = smsmt(mobile, "2030-02-01 08:00:00");
		Smsmt late = smsmt(mobile, "2030-02-03 08:00:00");
		Smsmt example = new Smsmt();
		example.setMobile(mobile);
		// findSmsmt returns a row only when a single one matches the example; here two do.
		assertNull("two rows match, so none is found", facade.findSmsmt(example));

		Smsmt filter = new Smsmt();
		filter.setMobile(mobile);
		// The input-date bounds are whole days and both include their own day. The late row at
		// 08:00 on the to-date counts, while the early row, a day before the from-date, does not,
		// which gives a rowcount of 1.
		filter.setInputFromDate("2030-02-02");
		filter.setInputToDate("2030-02-03");
		PagedFliper fliper = new PagedFliper();
		fliper.setSortColumn("inputtime desc");
		Sheet<Smsmt> sheet = facade.querySmsmt(filter, fliper);
		assertEquals(1, sheet.getRowcount());
		assertEquals(late.getSeqid(), sheet.getDatas().get(0).getSeqid());

		late.setContent("已修改");
		facade.updateSmsmt(late);
		assertEquals("已修改", facade.findSmsmtById(late.getSeqid()).getContent());
		facade.deleteSmsmt(late);
		// With late deleted, only early matches the same example, so findSmsmt now returns it.
		assertEquals(early.getSeqid(), facade.findSmsmt(example).getSeqid());
		facade.deleteSmsmtByIds(early.getSeqid());
		// findSmsmtById returns null for an id that has no row.
		assertNull(facade.findSmsmtById(early.getSeqid()));
	}

	@Test
	public void pagingKeepsTheLastPageAndBearsAnyPageSize() {
		String mobile = "136" + mark(8);
		long[] ids = new long[3];
		for (int i = 0; i < 3; i++)
			ids[i] = smsmt(mobile, "2030-03-0" + (i + 1) + " 08:00:00").getSeqid();
		Smsmt filter = new Smsmt();
		filter.setMobile(mobile);
		PagedFliper fliper = new PagedFliper();
		fliper.setSortColumn("seqid");
		// Three rows at two per page make two pages. Asking for page 9 serves the last page
		// instead, which holds just the third row, while rowcount still reports all 3.
		fliper.setPageSize(2);
		fliper.setPageNo(9);
		Sheet<Smsmt> last = facade.querySmsmt(filter, fliper);
		assertEquals(3, last.getRowcount());
		assertEquals(ids[2], last.getDatas().get(0).getSeqid());
		assertEquals(1, last.getDatas().size());
		// With Integer.MAX_VALUE rows per page, all three fit on page 1. Asking for page 2 falls
		// back to that page, and all three rows come back.
		fliper.setPageSize(Integer.MAX_VALUE);
		fliper.setPageNo(2);
		assertEquals(3, facade.querySmsmt(filter, fliper).getDatas().size());
		facade.deleteSmsmtByIds(ids);
		// An empty result is the shared Sheet.EMPTY instance, and its data list is empty, not
		// null.
		assertSame(Sheet.EMPTY, facade.querySmsmt(filter, fliper));
		assertTrue(Sheet.EMPTY.getDatas().isEmpty());
	}

	@Test
	public void uplinkRecordsAndTheirCount() {
		String mobile = "135" + mark(8);
		Smsmo smsmo = new Smsmo();
		smsmo.setSpType("11");
		smsmo.setMobile(mobile);
		smsmo.setContent("上行");
		smsmo.setRecvTime("2030-04-02 09:00:00");
		// insertSmsmo writes the new seqid into the object passed in.
		facade.insertSmsmo(smsmo);
		assertTrue(smsmo.getSeqid() > 0);
		Smsmo example = new Smsmo();
		example.setMobile(mobile);
		assertEquals(smsmo.getSeqid(), facade.findSmsmo(example).getSeqid());

		Smsmo filter = new Smsmo();
		filter.setMobile(mobile);
		// Both bounds set to the receive day include the 09:00 message. Moving the lower bound one
		// day later excludes it, so the count drops to 0.
		filter.setRecvFromDate("2030-04-02");
		filter.setRecvToDate("2030-04-02");
		assertEquals(1, facade.getSmsmoCount(filter));
		assertEquals(1, facade.querySmsmo(filter, new PagedFliper()).getRowcount());
		filter.setRecvFromDate("2030-04-03");
		assertEquals(0, facade.getSmsmoCount(filter));

		smsmo.setRemark("已读");
		facade.updateSmsmo(smsmo);
		assertEquals("已读", facade.findSmsmoById(smsmo.getSeqid()).getRemark());
		facade.deleteSmsmo(smsmo);
		assertNull(facade.findSmsmoById(smsmo.getSeqid()));
	}

	@Test
	public void dayEndBillsAreDeletedByDateAndBusinessOnly() {
		// The apostrophe puts a quote character into bizno, which this test carries through
		// insert, query, find and delete.
		String bizno = "D'" + mark(4);
		Smsdayend bill = new Smsdayend();
		bill.setBizno(bizno);
		bill.setSptype("01");
		bill.setBalancedate("2030-05-01");
		// Only bill has successnummt 7; other is a second row for the same business, one day
		// later.
		bill.setSuccessnummt(7);
		facade.insertSmsdayend(bill);
		Smsdayend other = new Smsdayend();
		other.setBizno(bizno);
		other.setBalancedate("2030-05-02");
		facade.insertSmsdayend(other);

		Smsdayend filter = new Smsdayend();
		filter.setBizno(bizno);
		filter.setFromdate("2030-05-01");
		filter.setTodate("2030-05-01");
		assertEquals(7, facade.querySmsdayend(filter, new PagedFliper()).getDatas().get(0).getSuccessnummt());
		Smsdayend example = new Smsdayend();
		example.setBizno(bizno);
		example.setBalancedate("2030-05-02");
		assertEquals(other.getSeqid(), facade.findSmsdayend(example).getSeqid());

		// deleteSmsdayend needs both a date and a business. An empty bizno or a null date deletes
		// nothing and returns 0. With both given, it removes only bill, the single row on that
		// date, and returns 1.
		assertEquals(0, facade.deleteSmsdayend("2030-05-01", ""));
		assertEquals(0, facade.deleteSmsdayend(null, bizno));
		assertNotNull(facade.findSmsdayendById(bill.getSeqid()));
		assertEquals(1, facade.deleteSmsdayend("2030-05-01", bizno));
		assertNull(facade.findSmsdayendById(bill.getSeqid()));

		other.setFailnummt(2);
		facade.updateSmsdayend(other);
		assertEquals(2, facade.findSmsdayendById(other.getSeqid()).getFailnummt());
		facade.deleteSmsdayendByIds(other.getSeqid());
		assertNull(facade.findSmsdayendById(other.getSeqid()));
	}

	@Test
	public void rechargeCountIsTheSumOfTheRecharges() {
		String bizno = "R" + mark(5);
		Smsrecharge filter = new Smsrecharge();
		filter.setBizno(bizno);
		assertEquals(0, facade.getSmsrechargeCount(filter));
		for (int count : new int[] { 100, 50 }) {
			Smsrecharge recharge = new Smsrecharge();
			recharge.setBizno(bizno);
			recharge.setSptype("01");
			// The seconds come from count % 9, so 100 gives 10:00:01 and 50 gives 10:00:05, two
			// distinct times.
			recharge.setRechargetime("2030-06-01 10:00:0" + count % 9);
			recharge.setRechargecount(count);
			facade.insertSmsrecharge(recharge);
		}
		// getSmsrechargeCount sums rechargecount over the matching rows instead of counting them:
		// 0 before any insert, and 100 + 50 = 150 after.
		assertEquals(150, facade.getSmsrechargeCount(filter));
		filter.setFromdate("2030-06-01");
		filter.setTodate("2030-06-01");
		PagedFliper byLabel = new PagedFliper();
		byLabel.setSortColumn("充值时间 desc");
		List<Smsrecharge> rows = facade.querySmsrecharge(filter, byLabel).getDatas();
		assertEquals("a sort value that is no column list is left out", 2, rows.size());
		// Two recharges match this filter, so findSmsrecharge returns null.
		assertNull(facade.findSmsrecharge(filter));

		Smsrecharge first = facade.findSmsrechargeById(rows.get(0).getSeqid());
		first.setRemark("补充");
		facade.updateSmsrecharge(first);
		assertEquals("补充", facade.findSmsrechargeById(first.getSeqid()).getRemark());
		facade.deleteSmsrecharge(first);
		facade.deleteSmsrechargeByIds(rows.get(1).getSeqid());
		// Once both rows are gone, the sum for the business is back to 0.
		assertEquals(0, facade.getSmsrechargeCount(filter));
	}

	@Test
	public void businessesTakeTheNextNumberAndRefuseATakenName() {
		// smsbizinfo is copied to smsbizinfo_kept and then emptied, so getNewBizNo starts from no
		// rows. The finally block puts the original rows back even when an assertion fails.
		jdbc.execute("drop table if exists smsbizinfo_kept");
		jdbc.execute("create table smsbizinfo_kept as select * from smsbizinfo");
		try {
			jdbc.update("delete from smsbizinfo");
			// With no businesses, the next number is 000001: six digits, zero-padded.
			assertEquals("000001", facade.getNewBizNo());

			Smsbizinfo biz = new Smsbizinfo();
			biz.setBizname("O'测试业务" + mark(6));
			biz.setRoleno("01");
			biz.setQueuename("M:q'1|U:q2|T:q'1");
			// addSmsbizinfoData assigns bizno and seqid on the object passed in and returns that
			// same object.
			assertSame(biz, facade.addSmsbizinfoData(biz));
			assertEquals("000001", biz.getBizno());
			assertTrue(biz.getSeqid() > 0);
			// Setting the only bizno to 000009 makes the next number 000010, the stored number
			// plus one padded to six digits.
			biz.setBizno("000009");
			facade.updateSmsbizinfo(biz);
			assertEquals("000010", facade.getNewBizNo());

			Smsbizinfo same = new Smsbizinfo();
			same.setBizname(biz.getBizname());
			try {
				facade.addSmsbizinfoData(same);
				fail("a taken name is refused");
			} catch (XLRuntimeException e) {
				assertEquals("此业务名称已存在，请重新输入！", e.getMessage());
			}
			// The refused add inserted nothing: the name still finds the first business, and a
			// query by that name gives one row.
			assertEquals(biz.getSeqid(), facade.findSmsbizinfo(same).getSeqid());
			assertEquals(1, facade.querySmsbizinfo(same, null).getRowcount());
			// With a role list, a business matches only if its roleno is in the list. A list
			// holding 01 finds it, a list with a quoted value finds nothing, and an empty list
			// matches no row instead of dropping the condition.
			assertEquals(1, facade.querySmsbizinfo(same, new String[] { "02", "01" }, null).getRowcount());
			assertEquals(0, facade.querySmsbizinfo(same, new String[] { "0'2" }, null).getRowcount());
			assertEquals(0, facade.querySmsbizinfo(same, new String[0], null).getRowcount());
			// queuename holds M, U and T entries joined by |. q'1 appears in two of them, yet the
			// count is 1, so businesses are counted, not occurrences. An empty queue id matches
			// none.
			assertEquals(1, facade.findSmsbizinfoCountByQueueId("q'1"));
			assertEquals(0, facade.findSmsbizinfoCountByQueueId(""));

			facade.deleteSmsbizinfo(biz);
			assertNull(facade.findSmsbizinfoById(biz.getSeqid()));
		} finally {
			jdbc.update("delete from smsbizinfo");
			jdbc.update("insert into smsbizinfo select * from smsbizinfo_kept");
			jdbc.execute("drop table smsbizinfo_kept");
		}
	}

	@Test
	public void queuesChannelsAndClientIps() {
		String mark = mark(6);
		Smsspinfo sp = new Smsspinfo();
		sp.setSptype("S" + mark);
		sp.setSpname("通道" + mark);
		sp.setMtcount(500);
		sp.setAutocontrol(1);
		facade.insertSmsspinfo(sp);
		Smsspinfo bySptype = new Smsspinfo();
		bySptype.setSptype(sp.getSptype());
		assertEquals(sp.getSeqid(), facade.findSmsspinfo(bySptype).getSeqid());
		assertEquals(500, facade.querySmsspinfo(bySptype, null).getDatas().get(0).getMtcount());

		Smsqueueinfo queue = new Smsqueueinfo();
		queue.setQueueid("Q" + mark);
		queue.setQueuename("队列" + mark);
		// The queue lists two channel codes joined by |, and findSmsqueueinfoCountBySptype finds
		// it by the second code alone. After the queue is deleted, the count returns to 0.
		queue.setSptype("01|" + sp.getSptype());
		queue.setSparesptype("02");
		facade.insertSmsqueueinfo(queue);
		Smsqueueinfo byName = new Smsqueueinfo();
		byName.setQueuename(queue.getQueuename());
		assertEquals(queue.getSeqid(), facade.findSmsqueueinfo(byName).getSeqid());
		assertEquals(1, facade.querySmsqueueinfo(byName, new PagedFliper()).getRowcount());
		assertEquals(1, facade.findSmsqueueinfoCountBySptype(sp.getSptype()));
		queue.setSparesptype("03");
		facade.updateSmsqueueinfo(queue);
		assertEquals("03", facade.findSmsqueueinfoById(queue.getSeqid()).getSparesptype());
		facade.deleteSmsqueueinfoByIds(queue.getSeqid());
		assertEquals(0, facade.findSmsqueueinfoCountBySptype(sp.getSptype()));

		sp.setSpname("改名" + mark);
		facade.updateSmsspinfo(sp);
		assertEquals(sp.getSpname(), facade.findSmsspinfoById(sp.getSeqid()).getSpname());
		facade.deleteSmsspinfoByIds(sp.getSeqid());
		assertNull(facade.findSmsspinfoById(sp.getSeqid()));

		Smssaveip ip = new Smssaveip();
		ip.setBizno("I" + mark.substring(1));
		ip.setIp("127.0.0.1");
		ip.setInuse("1");
		facade.insertSmssaveip(ip);
		Smssaveip byBizno = new Smssaveip();
		byBizno.setBizno(ip.getBizno());
		assertEquals(ip.getSeqid(), facade.findSmssaveip(byBizno).getSeqid());
		assertEquals(1, facade.querySmssaveip(byBizno, null).getRowcount());
		ip.setInuse("0");
		facade.updateSmssaveip(ip);
		assertEquals("0", facade.findSmssaveipById(ip.getSeqid()).getInuse());
		facade.deleteSmssaveip(ip);
		assertNull(facade.findSmssaveipById(ip.getSeqid()));
	}

	@Test
	public void dictionaryItemsAreFoundAndUpdated() {
		Libclassd example = new Libclassd();
		// The class code alone matches many items, so findLibclassd returns null; adding itemNo
		// picks out one seeded item.
		example.setClassNo("MessageSpType");
		assertNull("many items match", facade.findLibclassd(example));
		example.setItemNo("24");
		Libclassd item = facade.findLibclassd(example);
		assertEquals("短信吉信通", item.getItemName());
		// The seeded remark is kept here and written back at the end, because this test changes a
		// shared row rather than one of its own. If an assertion fails first, the row keeps the
		// test remark.
		String remark = item.getRemark();
		item.setRemark("检'查" + mark(4));
		facade.updateLibclassd(item);
		assertEquals(item.getRemark(), facade.findLibclassdById(item.getSeqid()).getRemark());
		Libclassd byRemark = new Libclassd();
		byRemark.setRemark(item.getRemark());
		// A lookup by the new remark alone finds this item, since the random digits in the remark
		// set it apart.
		assertEquals(item.getSeqid(), facade.findLibclassd(byRemark).getSeqid());
		item.setRemark(remark);
		facade.updateLibclassd(item);
	}
}
