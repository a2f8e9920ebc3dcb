/*
 * Checks the client IP page: adding two addresses under one bizno, querying them, editing the
 * in-use flag and deleting both in one batch. It also checks that a user without the role is
 * refused. The delete runs with the gateway stopped, so the rows still go while the alert asks for
 * a manual reload.
 */
package com.cyvolio.messageproxy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.FailingHttpStatusCodeException;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The client IPs screen, and what every screen does without the gateway or the role. */
public class SmssaveipIT extends WebTestSupport {

	@Test
	public void clientIpsAreAddedEditedAndDeleted() throws Exception {
		String bizno = "I" + mark();
		try {
			HtmlPage page = open("smssaveip.xhtml");
			for (String ip : new String[] { "127.0.0.1", "127.0.0.2" }) {
				type(page, "form:bizno", bizno);
				type(page, "form:ip", ip);
				type(page, "form:inuse", "1");
				page = click(page, "form:add");
				assertEquals("信息新增成功", lastAlert());
			}
			type(page, "query:bizno", bizno);
			page = click(page, "query:search");
			assertTrue(page.asNormalizedText().contains(bizno + "\t127.0.0.2\t有效"));

			rowButton(page, "127.0.0.2", "修改");
			type(page, "form:inuse", "0");
			page = click(page, "form:edit");
			assertEquals("信息修改成功", lastAlert());
			assertEquals("0", jdbc.queryForObject("select inuse from smssaveip where ip='127.0.0.2' and bizno=?", String.class, bizno));

			// The gateway is stopped before the delete, to show the rows are removed even when the
			// reload notice cannot be sent.
			gateway.stop(0);
			tick(page, "127.0.0.1");
			tick(page, "127.0.0.2");
			page = click(page, "list:delete");
			assertEquals("未能成功通知短信网关重载配置，请手动重载：http://localhost:" + GATEWAY_PORT + "/reloadSaveIp", lastAlert());
			assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(1) from smssaveip where bizno=?", Integer.class, bizno));
		} finally {
			// gateway is cleared and then started again in finally, so it runs again after this
			// test whether or not it passed.
			gateway = null;
			startGateway();
			jdbc.update("delete from smssaveip where bizno=?", bizno);
		}
	}

	@Test
	public void aUserWithoutTheRoleIsRefused() throws Exception {
		try {
			open("smssaveip.xhtml", "guest");
		} catch (FailingHttpStatusCodeException e) {
			assertEquals(500, e.getStatusCode());
			assertTrue(e.getResponse().getContentAsString().contains("XLRuntimeException"));
			return;
		}
		throw new AssertionError("guest was let in");
	}
}
