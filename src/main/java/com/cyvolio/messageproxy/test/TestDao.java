/*
 * Command-line check that calls JndiCommonProvider.init() to bind the data source, then prints a
 * fixed array of two ids.
 */
package com.cyvolio.messageproxy.test;

import com.cyvolio.messageproxy.util.JndiCommonProvider;

import java.util.Arrays;

public class TestDao {
	public TestDao() {

	}

	public static void main(String[] args) throws Exception {

		JndiCommonProvider.init(); // 初始化数据源

		long[] seqId = {2176,2184};
		System.out.println(Arrays.toString(seqId));
	}
}
