/*
 * Exercises the queues page: adding two queues over two inserted channels, and refusing both a
 * duplicate queue id and a queue with no downlink channel. It also edits a queue, then runs a
 * batch delete that keeps the queue a business still names. Queue ids are QA, QB and QC followed
 * by the mark. finally removes the business, then every such queue through one LIKE pattern whose
 * underscore matches any single character, then the channels.
 */
package com.cyvolio.messageproxy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The queues screen. */
public class SmsqueueinfoIT extends WebTestSupport {

	@Test
	public void queuesNeedUniqueIdsAndChannelsAndStayWhileABusinessUsesThem() throws Exception {
		String m = mark(), a = "QA" + m, b = "QB" + m;
		try {
			jdbc.update("insert into smsspinfo(sptype, spname) values(?,?),(?,?)", "P" + m, "主通道" + m, "S" + m, "备通道" + m);
			HtmlPage page = open("smsqueueinfo.xhtml");
			for (String queueid : new String[] { a, b }) {
				type(page, "form:queueid", queueid);
				type(page, "form:queuename", "队列" + queueid);
				type(page, "form:sptype1", "P" + m);
				type(page, "form:sparesptype2", "S" + m);
				page = click(page, "form:add");
				assertEquals("信息新增成功", lastAlert());
			}
			assertTrue(page.asNormalizedText().contains(a + "\t队列" + a + "\t\t主通道" + m + "\t备通道" + m));
			type(page, "form:queuename", "另一个" + a);
			page = click(page, "form:add");
			assertEquals("queueid已经存在,新增信息失败", lastAlert());
			type(page, "form:queueid", "QC" + m);
			// A new queue id with the first channel slot cleared leaves no downlink channel, which
			// the page refuses.
			type(page, "form:sptype1", "");
			page = click(page, "form:add");
			assertEquals("必须至少选择一个下行通道", lastAlert());

			rowButton(page, a, "修改");
			type(page, "form:queuename", "改名" + a);
			type(page, "form:sptype3", "S" + m);
			page = click(page, "form:edit");
			assertEquals("信息修改成功", lastAlert());
			// The edit fills slot 3, and the stored sptype joins the filled slots with |: P, then
			// S.
			assertEquals("P" + m + "|S" + m, jdbc.queryForObject("select sptype from smsqueueinfo where queueid=?", String.class, a));

			// A business whose M, U and T entries all name queue b. On the batch delete, b stays
			// and a goes, so one of the two ids remains.
			jdbc.update("insert into smsbizinfo(bizno, bizname, queuename) values('',?,?)", "用" + b, "M:" + b + "|U:" + b + "|T:" + b);
			tick(page, a);
			tick(page, b);
			page = click(page, "list:delete");
			assertEquals(b + ",被业务占用，无法删除删除;其余信息删除成功", lastAlert());
			assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(1) from smsqueueinfo where queueid in (?,?)", Integer.class, a, b));
		} finally {
			jdbc.update("delete from smsbizinfo where bizname=?", "用" + b);
			jdbc.update("delete from smsqueueinfo where queueid like ?", "Q_" + m);
			jdbc.update("delete from smsspinfo where sptype in (?,?)", "P" + m, "S" + m);
		}
	}
}
