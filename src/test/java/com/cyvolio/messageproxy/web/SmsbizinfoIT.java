/*
 * Walks the businesses page through add, duplicate-name refusal, edit, recharge and batch delete,
 * checking each alert and then the stored rows with jdbc. Two channels and two queues are inserted
 * first. Queue QM uses channel P as both main and spare, queue QU uses 01|02 with P as spare, and
 * channel X belongs to no queue. Every value carries the random mark m, and finally deletes
 * businesses, then queues, then channels.
 */
package com.cyvolio.messageproxy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The businesses screen. */
public class SmsbizinfoIT extends WebTestSupport {

	@Test
	public void businessesAreAddedEditedRechargedAndDeleted() throws Exception {
		String m = mark(), a = "业务A" + m, b = "业务B" + m;
		try {
			jdbc.update("insert into smsspinfo(sptype, spname) values(?,?),(?,?)", "P" + m, "主通道" + m, "X" + m, "他通道" + m);
			jdbc.update("insert into smsqueueinfo(queueid, queuename, sptype, sparesptype) values(?,?,?,?),(?,?,?,?)",
					"QM" + m, "移动队列" + m, "P" + m, "P" + m, "QU" + m, "联通队列" + m, "01|02", "P" + m);
			HtmlPage page = open("smsbizinfo.xhtml");
			for (String name : new String[] { a, b }) {
				type(page, "form:bizname", name);
				type(page, "form:sptypem", "QM" + m);
				type(page, "form:sptypeu", "QU" + m);
				type(page, "form:sptypet", "QU" + m);
				type(page, "form:bizstatus", "S");
				type(page, "form:roleno", "02");
				page = click(page, "form:add");
				assertEquals("信息增加成功", lastAlert());
			}
			type(page, "form:bizname", a);
			page = click(page, "form:add");
			assertEquals("已存在相同的业务名称！", lastAlert());
			// The list row joins the three queue names, each tagged with its network, and shows
			// status S as paused, with counts of 0.
			assertTrue(page.asNormalizedText().contains(a + "\t\t\t\t0\t0\t移动队列" + m + "(移动)|联通队列" + m + "(联通)|联通队列" + m + "(电信)\t暂停\t02"));

			rowButton(page, a, "修改");
			type(page, "form:contactname", "张三");
			page = click(page, "form:edit");
			assertEquals("信息修改成功", lastAlert());

			// A recharge through channel X is refused because none of the business's queues lists
			// X; channel P is in QM, so the same 200 through P succeeds.
			rowButton(page, a, "充值");
			type(page, "recharge:sptype", "X" + m);
			type(page, "recharge:mtcount", "200");
			page = click(page, "recharge:charge");
			assertEquals("此业务不存在此下行sp队列，请重新选择！", lastAlert());
			rowButton(page, a, "充值");
			type(page, "recharge:sptype", "P" + m);
			type(page, "recharge:mtcount", "200");
			page = click(page, "recharge:charge");
			assertEquals("短信充值成功", lastAlert());
			// After the recharge, the business holds 200 and its status has changed from S to N.
			// The recharge row records 200 as aftercount, the balance after charging from 0.
			Map<String, Object> row = jdbc.queryForMap("select * from smsbizinfo where bizname=?", a);
			assertEquals("张三", row.get("contactname"));
			assertEquals(200, row.get("mtcount"));
			assertEquals("N", row.get("bizstatus"));
			assertEquals(200, jdbc.queryForObject("select aftercount from smsrecharge where bizno=? and sptype=?",
					Integer.class, row.get("bizno"), "P" + m).intValue());
			// Recharge rows are not in the finally cleanup, so this is their only removal.
			jdbc.update("delete from smsrecharge where bizno=?", row.get("bizno"));

			tick(page, a);
			tick(page, b);
			page = click(page, "list:delete");
			assertEquals("信息删除成功", lastAlert());
			assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(1) from smsbizinfo where bizname in (?,?)", Integer.class, a, b));
		} finally {
			jdbc.update("delete from smsbizinfo where bizname in (?,?)", a, b);
			jdbc.update("delete from smsqueueinfo where queueid in (?,?)", "QM" + m, "QU" + m);
			jdbc.update("delete from smsspinfo where sptype in (?,?)", "P" + m, "X" + m);
		}
	}
}
