/*
 * Runs the SP channels page through add, duplicate-id refusal, edit, query, balance lookup and a
 * batch delete that keeps a channel a queue uses. Both channel ids get their own random mark.
 * finally removes the queue before the channels.
 */
package com.cyvolio.messageproxy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The SP channels screen. */
public class SmsspinfoIT extends WebTestSupport {

	@Test
	public void channelsAreAddedEditedQueriedForBalanceAndDeletedUnlessAQueueUsesThem() throws Exception {
		String a = "A" + mark(), b = "B" + mark();
		try {
			HtmlPage page = open("smsspinfo.xhtml");
			for (String sptype : new String[] { a, b }) {
				type(page, "form:sptype", sptype);
				type(page, "form:spname", "通道" + sptype);
				type(page, "form:mtcount", "300");
				page = click(page, "form:add");
				assertEquals("信息新增成功", lastAlert());
			}
			type(page, "form:sptype", a);
			type(page, "form:spname", "另一个名称");
			page = click(page, "form:add");
			assertEquals("通道ID已经存在，添加失败！", lastAlert());

			rowButton(page, a, "修改");
			type(page, "form:spname", "改名" + a);
			page = click(page, "form:edit");
			assertEquals("信息修改成功", lastAlert());
			assertEquals("改名" + a, jdbc.queryForObject("select spname from smsspinfo where sptype=?", String.class, a));
			// Editing the name leaves mtcount at the 300 set on add, and the balance alert reports
			// that same 300.
			assertEquals(Integer.valueOf(300), jdbc.queryForObject("select mtcount from smsspinfo where sptype=?", Integer.class, a));

			type(page, "query:sptype", a);
			page = click(page, "query:search");
			assertTrue(page.asNormalizedText().contains("改名" + a));
			type(page, "getBalanceValue", a);
			page = click(page, "list:balance");
			assertEquals("剩余短信条数：300", lastAlert());

			// The queue lists b in its | channel list. After the page is opened again, deleting a
			// and b removes only a, so one of the two channels remains.
			jdbc.update("insert into smsqueueinfo(queueid, queuename, sptype, sparesptype) values(?,?,?,?)", b, b, "01|" + b, "02");
			page = open("smsspinfo.xhtml");
			tick(page, a);
			tick(page, b);
			page = click(page, "list:delete");
			assertEquals(b + ",被队列占用，无法删除删除;其余信息删除成功", lastAlert());
			assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(1) from smsspinfo where sptype in (?,?)", Integer.class, a, b));
		} finally {
			jdbc.update("delete from smsqueueinfo where queueid=?", b);
			jdbc.update("delete from smsspinfo where sptype in (?,?)", a, b);
		}
	}
}
